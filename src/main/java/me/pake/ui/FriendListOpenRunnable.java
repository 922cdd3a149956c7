/*
 * UI-thread half of the friend list load. It closes the progress dialog. UserFriendListActivity
 * starts with the given flags only when ApiResponse.checkData accepts the result.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;

import util.ApiResponse;

final class FriendListOpenRunnable
    implements Runnable
{

    final FriendListLoadRunnable owner;
    private final PakeProgressDialog dialog;
    private final Activity activity;
    private final ApiResponse result;
    private final int flags;

    FriendListOpenRunnable(FriendListLoadRunnable runnable, PakeProgressDialog progressdialog, Activity activity, ApiResponse response, int flags)
    {
        owner = runnable;
        dialog = progressdialog;
        this.activity = activity;
        result = response;
        this.flags = flags;
    }

    @Override
    public final void run()
    {
        // The dialog is closed before the check, so it also goes away when loading fails.
        dialog.dismiss();
        if(ApiResponse.checkData(activity, result))
        {
            Intent intent = new Intent();
            intent.setClass(activity, UserFriendListActivity.class);
            intent.setFlags(flags);
            activity.startActivity(intent);
            // The shake screen stays on the back stack; any other caller is finished, so going
            // back from the friend list skips it.
            if(!(activity instanceof ShakeActivity))
                activity.finish();
        }
    }
}
