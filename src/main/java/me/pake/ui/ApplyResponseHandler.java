/*
 * Delivers apply results to ApplyRequester: a message whose what is 3 passes its obj to
 * onApplyResult on this handler's thread, and any other what is ignored.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class ApplyResponseHandler extends Handler {
    final ApplyRequester requester;

    ApplyResponseHandler(ApplyRequester applyrequester) {
        requester = applyrequester;
    }

    @Override   // android.os.Handler
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 3:
                requester.onApplyResult(message.obj);
                break;
        }
    }
}
