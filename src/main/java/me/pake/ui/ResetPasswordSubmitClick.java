/*
 * Validates the new password before submitting: the confirmation must be at least six characters
 * long and equal the first entry, otherwise a toast explains which check failed.
 */
package me.pake.ui;

import android.view.View;

final class ResetPasswordSubmitClick implements View.OnClickListener {
	final ResetPasswdUserEditPasswordActivity activity;

	ResetPasswordSubmitClick(ResetPasswdUserEditPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.confirmPasswordInput.getEditableText().toString()
				.length() < 6) {
			activity.showToastShort("请输入至少6位的密码");
		} else if (!activity.confirmPasswordInput.getEditableText().toString()
				.equals(activity.passwordInput.getEditableText().toString())) {
			activity.showToastShort("请输入确保2次输入的密码相同");
		} else {
			// Only after both checks pass is the password stored on the account and a submitter
			// started.
			activity.account.password = activity.confirmPasswordInput
					.getEditableText().toString();
			ResetPasswordSubmitter task = new ResetPasswordSubmitter(activity);

			task.startSubmit();
		}
	}

}
