/*
 * Submits a comment in one of two modes, chosen by the constructor. For a flipper, start shows a
 * blocking spinner and hands CommentSubmitRunnable to the app executor. The result comes back
 * through a CommentSubmitHandler as message 3 into onSubmitResult, which reports errors, bumps the
 * reply counts and opens the comments screen. For a submitter, run itself makes the network call
 * on whatever thread runs it and posts message 3 to the submitter's handler.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import me.pake.PakeApplication;
import util.ApiResponse;

/**
 * Sends the typed comment on the executor. The handler delivers the reply to the thread that built
 * the task. Built for a CommentSubmitter, it runs on the app executor and sends the reply response
 * back as the obj of message 3.
 */
final class CommentSubmitTask
  implements Runnable
{

    /**
     * Created in start and dismissed in onSubmitResult, so start must run before any result
     * arrives.
     */
    private PakeProgressDialog dialog;

    Handler handler;

    final ImageViewFlipper flipper;

    final CommentSubmitter submitter;

    CommentSubmitTask(ImageViewFlipper flipper) {
        this.flipper = flipper;
        this.submitter = null;
        // A Handler built this way binds to the looper of the constructing thread, so results are
        // handled there.
        handler = new CommentSubmitHandler(this);
    }

    CommentSubmitTask(CommentSubmitter submitter)
    {
        this.flipper = null;
        this.submitter = submitter;
    }

    @Override
    public final void run()
    {
        // Replies to the static CommentActivity.mComment rather than to a flipper photo.
        ApiResponse response = CommentActivity.mComment.reply(PakeApplication.getAppConfig(), this.submitter.activity.commentInput.getEditableText().toString());
        Message.obtain(this.submitter.handler, 3, response).sendToTarget();
    }

    protected final void start() {
        dialog = new PakeProgressDialog(flipper);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请稍等...");
        dialog.setCancelable(false);
        dialog.show();

        CommentSubmitRunnable runnable = new CommentSubmitRunnable(this);
        PakeApplication.getExecutor().execute(runnable);
    }

    protected final void onSubmitResult(Object apiResponseObject) {
        boolean success = false;

        dialog.dismiss();

        if (apiResponseObject == null) {
            Toast.makeText(flipper, "连接错误，请检查网络状态", Toast.LENGTH_SHORT).show();
        } else {
            ApiResponse response = (ApiResponse) apiResponseObject;
            if (response != null && !response.isSuccessful()) {
                Toast.makeText(flipper, response.message, Toast.LENGTH_SHORT).show();
            }

            // Success means code 0; a response that is not successful has already shown its
            // message as a toast.
            success = response.code == 0;
        }

        if (success) {
            flipper.commentEdit.setText("");
            // 更新评论数
            try {
                // The count updates sit in a try, so any failure in them still lets the comments
                // screen open below.
                UserHistoryEventDetailActivity.mEventDataStatic.reCount++;
                flipper.photos.get(ImageViewFlipper.currentIndex).replyCount++;
                flipper.updateButton();
            } catch (Exception e) {
                /*ignore*/
            }

            // 打开评论
            CommentActivity.show(flipper, flipper.photos.get(ImageViewFlipper.currentIndex));
        }
    }
}
