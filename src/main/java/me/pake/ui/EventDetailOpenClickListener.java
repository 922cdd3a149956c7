/*
 * Opens EventDetailActivity for the event held by the user-history detail activity, reading
 * mEventData at click time rather than at construction.
 */
package me.pake.ui;

import android.view.View;

final class EventDetailOpenClickListener
    implements android.view.View.OnClickListener
{

    EventDetailOpenClickListener(UserHistoryEventDetailActivity userhistoryeventdetailactivity)
    {
        activity = userhistoryeventdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        EventDetailActivity.show(activity, activity.mEventData);
    }

    final UserHistoryEventDetailActivity activity;
}
