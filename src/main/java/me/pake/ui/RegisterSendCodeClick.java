/*
 * Click handler that asks the registration activity to check the entered verification code.
 */
package me.pake.ui;

import android.view.View;

final class RegisterSendCodeClick implements View.OnClickListener {
	final RegisterActivity activity;

	RegisterSendCodeClick(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.checkVerifyCode();
	}

}
