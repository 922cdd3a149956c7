/*
 * Tap handler that opens GetRegisterTokenActivity with argument 5 and then finishes the login
 * screen, so registration takes its place.
 */
package me.pake.ui;

import android.view.View;

final class RegisterClickListener implements android.view.View.OnClickListener {

    RegisterClickListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        GetRegisterTokenActivity.show(activity, 5);
        activity.finish();
    }

    final LoginActivity activity;
}
