/*
 * Passes the upload result to the owning task on the thread this handler was created on. Only
 * messages with what 3 are handled, and any other code is ignored.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class AvatarUploadHandler extends Handler {
    final AvatarUploadTask owner;

    AvatarUploadHandler(AvatarUploadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 3: {
                owner.handleResult(message.obj);
                break;
            }
        }
    }
}
