/*
 * Validates the password form before registering. The nickname must be non-empty, the password
 * must have at least six characters and the confirmation must match it exactly. Only then is the
 * password stored on the user and a PasswordRegisterTask started.
 */
package me.pake.ui;

import android.view.View;

final class PasswordSubmitClickListener implements View.OnClickListener {
    final UserEditPasswordActivity activity;

    PasswordSubmitClickListener(UserEditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The nickname is written to the user before any check, so it stays set even when
        // validation fails.
        activity.user.username = activity.accountInput.getEditableText().toString();
        if (activity.user.username.length() <= 0) {
            activity.showToastShort("请输入您的昵称");
        } else if (activity.passwordInput.getEditableText().toString().length() < 6) {
            activity.showToastShort("请输入至少6位的密码");
        } else if (!activity.passwordInput.getEditableText().toString().equals(activity.confirmInput.getEditableText().toString())) {
            activity.showToastShort("请输入确保2次输入的密码相同");
        } else {
            activity.user.password = activity.passwordInput.getEditableText().toString();
            PasswordRegisterTask task = new PasswordRegisterTask(activity);
            task.startRegistration();
        }
    }
}
