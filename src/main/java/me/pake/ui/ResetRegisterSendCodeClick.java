/*
 * Disables the send-code button so it cannot be pressed again while the auth code request runs on
 * the app executor.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class ResetRegisterSendCodeClick implements View.OnClickListener {
	final ResetPasswdRegisterActivity activity;

	ResetRegisterSendCodeClick(ResetPasswdRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.sendCodeButton.setEnabled(false);
		ResetRegisterSendCodeTask task = new ResetRegisterSendCodeTask(this);
		PakeApplication.getExecutor().execute(task);

	}

}
