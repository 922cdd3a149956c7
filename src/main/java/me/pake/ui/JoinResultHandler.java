package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class JoinResultHandler extends Handler {

    JoinResultHandler(EventJoinTask eventjointask) {
        super();
        task = eventjointask;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            // Code 3 is what JoinWorker posts. The result is handled before the dialog closes, and
            // other codes are ignored.
            case 3:
                task.onJoinResult(message.obj);
                task.progressDialog.dismiss();
                break;

        }
    }

    final EventJoinTask task;
}
