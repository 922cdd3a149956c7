/*
 * Opens the history view for the shown user through UserActivity.showHistory, and leaves the
 * current activity open.
 */
package me.pake.ui;

import android.view.View;

final class OpenUserHistoryClickListener
    implements android.view.View.OnClickListener
{

    final UserHistoryActivity activity;

    OpenUserHistoryClickListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onClick(View view)
    {
        UserActivity.showHistory(activity, activity.user);
    }
}
