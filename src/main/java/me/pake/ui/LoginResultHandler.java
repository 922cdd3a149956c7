/*
 * UI-thread end of the password login. It reacts to message 3 from LoginWorker by either
 * completing the login or clearing the token and saving, through static LoginActivity helpers.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class LoginResultHandler extends Handler {

    LoginResultHandler(LoginRequest loginrequest) {
        super();
        request = loginrequest;
    }

    public final void handleMessage(Message message) {
        // Only message code 3 is handled; any other code is ignored.
        switch (message.what) {
            case 3:
                // The dialog closes before either callback runs. handleLoginResult decides between
                // success and failure.
                request.progressDialog.dismiss();
                if (request.activity.handleLoginResult(message.obj))
                    LoginActivity.completeLogin(request.activity);
                else
                    LoginActivity.clearTokenAndSave(request.activity);
                break;

        }
    }

    final LoginRequest request;
}
