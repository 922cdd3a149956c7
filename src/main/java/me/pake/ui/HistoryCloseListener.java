/*
 * Finishes the history screen on click; it behaves the same as HistoryBackClickListener.
 */
package me.pake.ui;

import android.view.View;

final class HistoryCloseListener
    implements android.view.View.OnClickListener
{

    final UserHistoryActivity activity;

    HistoryCloseListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
