/*
 * Loads the user's events off the UI thread and posts the response, with the progress dialog, back
 * to the activity's UI thread as a HistoryLoadResultRunnable.
 */
package me.pake.ui;

import util.ApiResponse;

final class HistoryLoadRunnable
    implements Runnable
{

    /**
     * Package-private so HistoryLoadResultRunnable can reach the activity through its owner.
     */
    final UserHistoryActivity activity;
    private final PakeProgressDialog dialog;

    HistoryLoadRunnable(UserHistoryActivity userhistoryactivity, PakeProgressDialog progressdialog)
    {
        activity = userhistoryactivity;
        dialog = progressdialog;
    }

    @Override
    public final void run()
    {
        ApiResponse apiresponse = activity.user.loadEvents();
        activity.runOnUiThread(new HistoryLoadResultRunnable(this, dialog, apiresponse));
    }
}
