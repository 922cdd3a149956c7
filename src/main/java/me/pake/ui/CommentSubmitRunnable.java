/*
 * Worker-thread step of a flipper comment: replies to the photo at the static currentIndex with
 * the typed text.
 */
package me.pake.ui;

import android.os.Message;

import me.pake.PakeApplication;
import util.ApiResponse;

final class CommentSubmitRunnable implements Runnable {

    final CommentSubmitTask task;

    CommentSubmitRunnable(CommentSubmitTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ApiResponse result = task.flipper.photos.get(ImageViewFlipper.currentIndex).reply(PakeApplication.getAppConfig(), task.flipper.commentEdit.getEditableText().toString());
        // Message 3 is the only code CommentSubmitHandler acts on, and it routes this response to
        // CommentSubmitTask.onSubmitResult.
        Message.obtain(task.handler, 3, result).sendToTarget();
    }
}
