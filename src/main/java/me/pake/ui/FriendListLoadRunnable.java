/*
 * Background step of opening the friend list. It fetches friends through the app config off the UI
 * thread. It then hands the response, the dialog and the intent flags to FriendListOpenRunnable on
 * the UI thread.
 */
package me.pake.ui;

import android.app.Activity;

import me.pake.PakeApplication;
import util.ApiResponse;

final class FriendListLoadRunnable
    implements Runnable
{

    private final Activity activity;
    private final PakeProgressDialog dialog;
    /**
     * Passed through unchanged as the flags of the friend list intent.
     */
    private final int mode;

    FriendListLoadRunnable(Activity activity, PakeProgressDialog dialog, int mode)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        ApiResponse res = PakeApplication.getAppConfig().loadFriends(null);
        activity.runOnUiThread(new FriendListOpenRunnable(this, dialog, activity, res, mode));
    }
}
