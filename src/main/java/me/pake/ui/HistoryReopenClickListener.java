/*
 * Restarts the history screen for the same user: a new UserHistoryActivity is shown first, then
 * this one finishes.
 */
package me.pake.ui;

import android.view.View;

final class HistoryReopenClickListener
    implements android.view.View.OnClickListener
{

    final UserHistoryActivity activity;

    HistoryReopenClickListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onClick(View view)
    {
        UserHistoryActivity.show(activity, activity.user);
        activity.finish();
    }
}
