/*
 * Click handler that runs LoginActivity.attemptLogin again for its screen on every tap.
 */
package me.pake.ui;

import android.view.View;

final class LoginRetryListener implements android.view.View.OnClickListener {
    LoginRetryListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        LoginActivity.attemptLogin(activity);
    }

    final LoginActivity activity;
}
