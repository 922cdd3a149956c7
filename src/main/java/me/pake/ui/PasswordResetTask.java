/*
 * Runs a password reset. execute shows a non-cancelable spinner and starts PasswordResetWorker on
 * the app executor; the worker posts its response to PasswordResetHandler, and the handler calls
 * onResult back on this task.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import util.ApiResponse;

final class PasswordResetTask
{

    PasswordResetTask(UserResetPasswordActivity userresetpasswordactivity)
    {
        activity = userresetpasswordactivity;
        // The handler must be created on the UI thread, because the no-argument Handler
        // constructor binds to the current thread's looper and onResult touches views.
        handler = new PasswordResetHandler(this);
    }

    protected final void execute()
    {
        dialog = new PakeProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("\u8BF7\u7A0D\u7B49...");
        dialog.setCancelable(false);
        dialog.show();
        PasswordResetWorker passwordresetworker = new PasswordResetWorker(this);
        PakeApplication.getExecutor().execute(passwordresetworker);
    }

    protected final void onResult(Object obj)
    {
        dialog.dismiss();
        boolean flag;
        if(obj == null)
        {
            activity.showToastShort("\u8FDE\u63A5\u9519\u8BEF\uFF0C\u8BF7\u68C0\u67E5\u7F51\u7EDC\u72B6\u6001");
            flag = false;
        } else
        {
            obj = (ApiResponse)obj;
            // A null object or a null status shows a network toast, code 1 shows its own toast,
            // code 0 succeeds, and any other code fails without a message.
            if(obj == null || ((ApiResponse) (obj)).status == null)
            {
                activity.showToastShort("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25");
                flag = false;
            } else
            if(((ApiResponse) (obj)).code == 1)
            {
                activity.showToastShort("\u8BE5\u624B\u673A\u5DF2\u88AB\u6CE8\u518C");
                flag = false;
            } else
            {
                flag = true;
                if(((ApiResponse) (obj)).code != 0)
                    flag = false;
            }
        }
        if(flag)
        {
            // On success the user, which already holds the new password, is saved to preferences
            // before the screen closes.
            activity.user.saveToPrefs(activity);
            activity.finish();
            return;
        } else
        {
            return;
        }
    }

    final UserResetPasswordActivity activity;
    PakeProgressDialog dialog;
    Handler handler;
}
