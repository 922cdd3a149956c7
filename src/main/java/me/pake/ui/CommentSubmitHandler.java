package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class CommentSubmitHandler extends Handler {

    final CommentSubmitTask task;

    CommentSubmitHandler(CommentSubmitTask task) {
        this.task = task;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 3 carries the comment reply. Other codes are ignored.
        switch (message.what) {
            case 3:
                task.onSubmitResult(message.obj);
                break;

            default:
                break;
        }
    }
}
