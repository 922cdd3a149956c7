/*
 * Click handler that closes the login screen it holds by calling finish on that activity when it
 * is tapped.
 */
package me.pake.ui;

import android.view.View;

final class CloseLoginListener implements android.view.View.OnClickListener {
    CloseLoginListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        activity.finish();
    }

    final LoginActivity activity;
}
