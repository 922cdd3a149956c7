/*
 * Forwards message 3 to the register task on the handler's thread, closing the task's progress
 * dialog first. Other message codes are ignored.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class PasswordRegisterHandler extends Handler {
    final PasswordRegisterTask owner;

    PasswordRegisterHandler(PasswordRegisterTask owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 3: {
                owner.progressDialog.dismiss();
                owner.handleResult(message.obj);
                break;
            }
        }
    }
}
