/*
 * Calls the event detail activity's static loadMore on each click, passing the activity it was
 * built with.
 */
package me.pake.ui;

import android.view.View;

final class RefreshClickListener
    implements android.view.View.OnClickListener
{

    RefreshClickListener(UserHistoryEventDetailActivity userhistoryeventdetailactivity)
    {
        activity = userhistoryeventdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        UserHistoryEventDetailActivity.loadMore(activity);
    }

    final UserHistoryEventDetailActivity activity;
}
