/*
 * Opens the message screen for the user whose history is shown; the history screen is not
 * finished.
 */
package me.pake.ui;

import android.view.View;

final class HistoryMessageClickListener
    implements android.view.View.OnClickListener
{

    final UserHistoryActivity activity;

    HistoryMessageClickListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onClick(View view)
    {
        MessageActivity.show(activity, activity.user);
    }
}
