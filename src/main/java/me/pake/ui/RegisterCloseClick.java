/*
 * Click handler that closes the registration screen by finishing its activity.
 */
package me.pake.ui;

import android.view.View;

final class RegisterCloseClick implements View.OnClickListener {
	final RegisterActivity activity;

	RegisterCloseClick(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
