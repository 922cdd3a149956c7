/*
 * Click handler for the right button of the location-failed dialog: it opens the system settings
 * screen through the stored context and then dismisses the dialog.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import me.pake.ui.PakeDialog;

final class SettingsClickListener implements View.OnClickListener {
	final LocationHelper owner;
	private final Context context;
	private final PakeDialog dialog;

	SettingsClickListener(LocationHelper locationhelper, Context context,
			PakeDialog pakedialog) {
		owner = locationhelper;
		this.context = context;
		dialog = pakedialog;
	}

	public final void onClick(View view) {
		context.startActivity(new Intent(Settings.ACTION_SETTINGS));
		dialog.dismiss();
	}
}
