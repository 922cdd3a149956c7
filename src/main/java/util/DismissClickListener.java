/*
 * Click handler that only dismisses the given dialog; LocationHelper uses it for the left button
 * of its location-failed dialog.
 */
package util;

import android.view.View;

import me.pake.ui.PakeDialog;

final class DismissClickListener implements View.OnClickListener {
	private final PakeDialog dialog;
	final LocationHelper owner;

	DismissClickListener(LocationHelper locationhelper, PakeDialog pakedialog) {
		owner = locationhelper;
		dialog = pakedialog;
	}

	public final void onClick(View view) {
		dialog.dismiss();
	}
}
