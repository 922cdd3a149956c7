/*
 * Handles a comment load response on the UI side. A failed request shows a network error toast, a
 * successful one with a nonzero code shows the server's message, and only code 0 opens
 * CommentActivity. Every branch closes the progress dialog.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import util.ApiResponse;

final class CommentOpenRunnable implements Runnable {
    final CommentLoadTask owner;
    private final ApiResponse result;
    private final Activity context;
    private final PakeProgressDialog progressDialog;

    CommentOpenRunnable(CommentLoadTask owner, ApiResponse result, Activity context, PakeProgressDialog progressDialog) {
        this.owner = owner;
        this.result = result;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        if (!result.isSuccessful()) {
            Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        } else if (result.isSuccessful() && result.code != 0) {
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        } else {
            progressDialog.dismiss();

            Intent intent = new Intent();
            intent.setClass(context, CommentActivity.class);
            context.startActivity(intent);
        }
    }
}
