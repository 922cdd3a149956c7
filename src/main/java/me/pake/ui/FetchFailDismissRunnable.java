/*
 * LoginAuthListener runs this on the UI thread when no matching account was found. It closes the
 * progress dialog and ignores any exception the dismiss throws.
 */
package me.pake.ui;

final class FetchFailDismissRunnable implements Runnable {

    FetchFailDismissRunnable(LoginAuthListener loginauthlistener, PakeProgressDialog pakeprogressdialog) {
        super();
        listener = loginauthlistener;
        dialog = pakeprogressdialog;
    }

    public final void run() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    final LoginAuthListener listener;
    private final PakeProgressDialog dialog;
}
