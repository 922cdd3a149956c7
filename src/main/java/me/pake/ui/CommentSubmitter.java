/*
 * Drives the posting of a comment from CommentActivity. submit shows a modal spinner and runs
 * CommentSubmitTask on the application executor. onSubmitResult takes the outcome, dismisses the
 * spinner and reports failures with toasts. On success it scrolls the list to the top, raises the
 * shared reply count by one and clears the input box.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import me.pake.PakeApplication;
import me.pake.event.EventPost;
import util.ApiResponse;

final class CommentSubmitter
{
  /**
   * Created once per submitter and given a reference back to it.
   */
  Handler handler;
  private PakeProgressDialog progressDialog;
  final CommentActivity activity;

  CommentSubmitter(CommentActivity activity)
  {
    this.activity = activity;
    this.handler = new CommentSubmitHandler(this);
  }

  protected final void submit()
  {
    // A new dialog is made on each submit, so onSubmitResult dismisses the one from the latest
    // call; setCancelable(false) stops the user from closing it with the back key.
    this.progressDialog = new PakeProgressDialog(this.activity);
    this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    this.progressDialog.setMessage("请稍等...");
    this.progressDialog.setCancelable(false);
    this.progressDialog.show();
    CommentSubmitTask task = new CommentSubmitTask(this);
    PakeApplication.getExecutor().execute(task);
  }

  protected final void onSubmitResult(Object result)
  {
    // A null result is treated as a connection failure; otherwise it is cast to ApiResponse, and
    // only code 0 counts as success. For example, code 3 with message "x" shows "x" and leaves the
    // input text in place.
    boolean success = false;
    this.progressDialog.dismiss();
    if (result == null)
    {
      Toast.makeText(this.activity, "连接错误，请检查网络状态", Toast.LENGTH_SHORT).show();
    }
    else
    {
      ApiResponse response = (ApiResponse)result;
      if ((response != null) && (response.isSuccessful()))
      {
        // A successful response with a nonzero code shows the server's message, or the generic
        // network toast if that message is empty.
        if (response.code != 0)
        {
          if ((response.message != null) && (response.message.length() != 0))
            Toast.makeText(this.activity, response.message, Toast.LENGTH_SHORT).show();
          else
            Toast.makeText(this.activity, "网络错误", Toast.LENGTH_SHORT).show();
        }
      }
      else
        Toast.makeText(this.activity, "网络错误", Toast.LENGTH_SHORT).show();
      if (response.code == 0)
        success = true;
    }
    // EventPost.reply already put the server's reply at the top of the list, so it is only shown.
    if (success)
    {
      this.activity.commentList.post(new ScrollToTopTask((CommentAdapter)this.activity.commentList.getAdapter()));
      // Static counter on CommentActivity, so the increment is seen by every instance.
      CommentActivity.mComment.replyCount = (1 + CommentActivity.mComment.replyCount);
      this.activity.commentInput.setText("");
    }
  }
}
