/*
 * Tap handler that opens ResetPasswdGetRegisterTokenActivity with argument 0; unlike registration,
 * the login screen stays open beneath it.
 */
package me.pake.ui;

import android.view.View;

final class ResetPasswordListener implements android.view.View.OnClickListener {

    ResetPasswordListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        ResetPasswdGetRegisterTokenActivity.show(activity, 0);
    }

    final LoginActivity activity;
}
