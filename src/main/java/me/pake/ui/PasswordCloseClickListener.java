/*
 * Close button of the password screen. It finishes the activity without storing the entered
 * account or password.
 */
package me.pake.ui;

import android.view.View;

final class PasswordCloseClickListener implements View.OnClickListener {
    final UserEditPasswordActivity activity;

    PasswordCloseClickListener(UserEditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
