/*
 * Shows a short toast with a fixed message; Toast needs a looper thread, so run it on the UI
 * thread, for example through runOnUiThread.
 */
package me.pake.ui;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final BaseActivity activity;

    private final String message;

    ToastRunnable(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
