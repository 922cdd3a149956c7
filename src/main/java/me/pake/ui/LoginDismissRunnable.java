/*
 * Closes the login progress dialog on the UI thread and swallows any exception. LoginTask posts it
 * after every registration attempt, whether or not it succeeds.
 */
package me.pake.ui;

final class LoginDismissRunnable implements Runnable {

    LoginDismissRunnable(LoginTask logintask, PakeProgressDialog pakeprogressdialog) {
        super();
        task = logintask;
        dialog = pakeprogressdialog;
    }

    public final void run() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    final LoginTask task;
    private final PakeProgressDialog dialog;
}
