/*
 * Click handler that closes the reset code screen by finishing its activity.
 */
package me.pake.ui;

import android.view.View;

final class ResetRegisterCloseClick implements View.OnClickListener {
	final ResetPasswdRegisterActivity activity;

	ResetRegisterCloseClick(ResetPasswdRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
