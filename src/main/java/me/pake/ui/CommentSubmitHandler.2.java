package me.pake.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Hands the reply result (message 3) to the submitter on the handler's thread. Other messages are
 * ignored.
 */
final class CommentSubmitHandler extends Handler
{
  final CommentSubmitter submitter;

  CommentSubmitHandler(CommentSubmitter paramCommentSubmitter)
  {
    this.submitter = paramCommentSubmitter;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 3:
    }
    this.submitter.onSubmitResult(paramMessage.obj);
  }
}
