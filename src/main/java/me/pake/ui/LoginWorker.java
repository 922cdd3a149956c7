/*
 * Background step of the password login. Only when loginName and password are both non-null and
 * non-empty does it call user.login and post the response as message 3 to the request's handler.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class LoginWorker implements Runnable {

    LoginWorker(LoginRequest loginrequest) {
        super();
        request = loginrequest;
    }

    public final void run() {
        if (request.activity.user.password != null && request.activity.user.loginName != null && request.activity.user.password.length() != 0 && request.activity.user.loginName.length() != 0) {
            ApiResponse obj = request.activity.user.login();
            Message.obtain(request.handler, 3, obj).sendToTarget();
        }
    }

    final LoginRequest request;
}
