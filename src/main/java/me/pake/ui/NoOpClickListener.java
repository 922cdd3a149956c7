/*
 * A click listener that keeps a reference to the event detail activity but does nothing when
 * clicked.
 */
package me.pake.ui;

import android.view.View;

final class NoOpClickListener
    implements android.view.View.OnClickListener
{

    NoOpClickListener(UserHistoryEventDetailActivity userhistoryeventdetailactivity)
    {
        activity = userhistoryeventdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
    }

    final UserHistoryEventDetailActivity activity;
}
