/*
 * UI-thread completion of a social login. It records loading state 10, stores the AccountInfo on
 * the user and clears regCode. It then saves the user to preferences, makes it the app config and
 * returns RESULT_OK.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;

import me.pake.PakeApplication;
import me.pake.event.AccountInfo;
import util.LoadingState;

final class LoginSuccessRunnable implements Runnable {

    LoginSuccessRunnable(LoginTask logintask, AccountInfo accountinfo, PakeProgressDialog pakeprogressdialog) {
        super();
        task = logintask;
        account = accountinfo;
        dialog = pakeprogressdialog;
    }

    public final void run() {
        LoadingState.setState(task.listener.activity, 10);
        task.listener.activity.user.authAccount = account;
        task.listener.activity.user.regCode = null;
        task.listener.activity.user.saveToPrefs(task.listener.activity);
        PakeApplication.setAppConfig(task.listener.activity.user);
        task.listener.activity.setResult(Activity.RESULT_OK, new Intent());
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        // Any dismiss exception has been swallowed, so the screen still finishes.
        task.listener.activity.finish();
    }

    final LoginTask task;
    private final AccountInfo account;
    private final PakeProgressDialog dialog;
}
