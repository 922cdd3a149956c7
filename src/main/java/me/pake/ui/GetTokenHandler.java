/*
 * Delivers message 3, the SMS request response, to the task on the handler's thread after
 * dismissing the task's dialog; other message codes are dropped.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class GetTokenHandler extends Handler {

    final GetRegisterTokenTask task;

    GetTokenHandler(GetRegisterTokenTask task) {
        this.task = task;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 3:
                task.dialog.dismiss();
                task.onTokenResult(message.obj);
                break;

            default:
                break;
        }
    }
}
