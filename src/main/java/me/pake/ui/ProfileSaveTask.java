/*
 * Saves the edited profile. execute shows a cancelable spinner and runs ProfileSaveWorker on the
 * app executor, and the worker's response comes back through ProfileSaveHandler to onResult.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import util.ApiResponse;

final class ProfileSaveTask
{

    ProfileSaveTask(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
        handler = new ProfileSaveHandler(this);
    }

    protected final void execute()
    {
        dialog = new PakeProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("\u8BF7\u7A0D\u7B49...");
        // Because the dialog can be cancelled, the user may dismiss it while the save is still
        // running; the result is still delivered and can close the activity.
        dialog.setCancelable(true);
        dialog.show();
        ProfileSaveWorker profilesaveworker = new ProfileSaveWorker(this);
        PakeApplication.getExecutor().execute(profilesaveworker);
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
            // Only code 0 counts as success; any other code ends silently, leaving the activity
            // open with the edited fields.
            if(obj == null || ((ApiResponse) (obj)).status == null)
            {
                activity.showToastShort("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25");
                flag = false;
            } else
            if(((ApiResponse) (obj)).code == 0)
                flag = true;
            else
                flag = false;
        }
        if(flag)
        {
            activity.user.saveToPrefs(activity);
            activity.finish();
        }
    }

    final UserReEditProfileActivity activity;
    PakeProgressDialog dialog;
    Handler handler;
}
