package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import me.pake.PakeApplication;
import util.ApiResponse;

/**
 * Sends the typed comment on the executor. The handler delivers the reply to the thread that built
 * the task.
 */
final class CommentSubmitTask {

    private int count;

    private PakeProgressDialog dialog;

    Handler handler;

    final ImageViewFlipper flipper;

    CommentSubmitTask(ImageViewFlipper flipper) {
        this.flipper = flipper;
        handler = new CommentSubmitHandler(this);
    }

    protected final void start() {
        dialog = new PakeProgressDialog(flipper);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请稍等...");
        dialog.setCancelable(false);
        dialog.show();

        count = count;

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
            // An unsuccessful reply shows the server message. Only code 0 counts as success.
            if (response != null && !response.isSuccessful()) {
                Toast.makeText(flipper, response.message, Toast.LENGTH_SHORT).show();
            }

            success = response.code == 0;
        }

        if (success) {
            flipper.searchInput.setText("");
            // 更新评论数
            try {
                // If the counter updates throw, they are skipped silently, and the comments screen
                // still opens.
                UserHistoryEventDetailActivity.mEventDataStatic.reCount++;
                flipper.items.get(ImageViewFlipper.currentIndex).commentCount++;
                flipper.refresh();
            } catch (Exception e) {
                /*ignore*/
            }

            // 打开评论
            CommentActivity.show(flipper, flipper.items.get(ImageViewFlipper.currentIndex));
        }
    }
}
