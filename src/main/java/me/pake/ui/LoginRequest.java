/*
 * Starts a password login. start shows a non-cancelable spinner and runs a LoginWorker on the app
 * executor, and the worker's result reaches the LoginResultHandler that the constructor builds on
 * the constructing thread's looper.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;

final class LoginRequest {
    protected final void start() {
        progressDialog = new PakeProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在登录请稍等...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        LoginWorker loginworker = new LoginWorker(this);
        PakeApplication.getExecutor().execute(loginworker);
    }

    LoginRequest(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
        handler = new LoginResultHandler(this);
    }


    final LoginActivity activity;
    Handler handler;
    PakeProgressDialog progressDialog;
}
