/*
 * UI-thread end of the history load. It closes the dialog, then builds the history views when
 * checkData accepts the response, or finishes the activity when it does not.
 */
package me.pake.ui;

import util.ApiResponse;

final class HistoryLoadResultRunnable
    implements Runnable
{
	
    final HistoryLoadRunnable owner;
    private final PakeProgressDialog dialog;
    private final ApiResponse result;

    HistoryLoadResultRunnable(HistoryLoadRunnable historyloadrunnable, PakeProgressDialog progressdialog, ApiResponse response)
    {
        owner = historyloadrunnable;
        dialog = progressdialog;
        result = response;
    }

    @Override
    public final void run()
    {
        dialog.dismiss();
        if(ApiResponse.checkData(owner.activity, result))
            UserHistoryActivity.initViews(owner.activity);
        else
            owner.activity.finish();
    }
}
