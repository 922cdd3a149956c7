/*
 * Back button of the history screen; it only finishes UserHistoryActivity, the same as
 * HistoryCloseListener.
 */
package me.pake.ui;

import android.view.View;

final class HistoryBackClickListener
    implements android.view.View.OnClickListener
{

    final UserHistoryActivity activity;

    HistoryBackClickListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
