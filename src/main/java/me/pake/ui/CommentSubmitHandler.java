package me.pake.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Hands the reply result (message 3) to the flipper's task or to the submitter on the handler's
 * thread. Other messages are ignored.
 */
final class CommentSubmitHandler extends Handler {

    final CommentSubmitTask task;

    final CommentSubmitter submitter;

    CommentSubmitHandler(CommentSubmitTask task) {
        this.task = task;
        this.submitter = null;
    }

    CommentSubmitHandler(CommentSubmitter submitter)
    {
        this.task = null;
        this.submitter = submitter;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 3 carries the comment reply. Other codes are ignored.
        switch (message.what) {
            case 3:
                if (task != null) {
                    task.onSubmitResult(message.obj);
                } else {
                    this.submitter.onSubmitResult(message.obj);
                }
                break;

            default:
                break;
        }
    }
}
