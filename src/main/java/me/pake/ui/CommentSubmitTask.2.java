package me.pake.ui;

import android.os.Message;

import me.pake.PakeApplication;
import util.ApiResponse;

/**
 * Runs on the app executor. It sends the reply response back as the obj of message 3.
 */
final class CommentSubmitTask
  implements Runnable
{
  final CommentSubmitter submitter;

  CommentSubmitTask(CommentSubmitter paramCommentSubmitter)
  {
    this.submitter = paramCommentSubmitter;
  }

  @Override
  public final void run()
  {
    ApiResponse localApiResponse = CommentActivity.mComment.reply(PakeApplication.getAppConfig(), this.submitter.activity.commentInput.getEditableText().toString());
    Message.obtain(this.submitter.handler, 3, localApiResponse).sendToTarget();
  }
}
