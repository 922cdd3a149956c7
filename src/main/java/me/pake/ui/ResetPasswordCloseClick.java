/*
 * Click handler that closes the password edit screen by finishing its activity.
 */
package me.pake.ui;

import android.view.View;

final class ResetPasswordCloseClick implements View.OnClickListener {
	final ResetPasswdUserEditPasswordActivity activity;

	ResetPasswordCloseClick(ResetPasswdUserEditPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
