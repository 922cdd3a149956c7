/*
 * Saves the user's description. start records the follow-up action and the text, shows a spinner,
 * and runs SetUserFieldRunnable on the app executor. The handler then calls onResult with the
 * response. After a success, action 1 opens the shake screen, 2 finishes the activity, and any
 * other value, such as 0, stays on screen.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import me.pake.PakeApplication;
import util.ApiResponse;

final class SetUserFieldTask
{

    private PakeProgressDialog dialog;
    private int action;
    String text;
    final UserEditTagActivity activity;
    Handler handler;

    SetUserFieldTask(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
        handler = new SetUserFieldHandler(this);
    }

    protected final void start(int action, String text)
    {
        this.action = action;
        this.text = text;
        dialog = new PakeProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("\u8BF7\u7A0D\u7B49...");
        // Not cancelable, so the screen stays blocked until the save responds.
        dialog.setCancelable(false);
        dialog.show();
        SetUserFieldRunnable runnable = new SetUserFieldRunnable(this);
        PakeApplication.getExecutor().execute(runnable);
    }

    protected final void onResult(Object obj)
    {
        dialog.dismiss();
        if(ApiResponse.checkData(activity, obj))
        {
            // The local description changes only after checkData accepts the response, and empty
            // text leaves it as it was.
            if(!TextUtils.isEmpty(text))
                activity.user.description = text;
            Toast.makeText(activity, "\u8BBE\u7F6E\u6210\u529F", Toast.LENGTH_SHORT).show();
            // Example: SubmitTagClickListener passes 0, so only the success toast shows and the
            // screen stays open.
            if(action == 1)
                ShakeActivity.show(activity);
            else
            if(action == 2)
                activity.finish();
        }
    }
}
