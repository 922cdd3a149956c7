/*
 * Opens the detail page for the tapped history event. The event is read from the list's own
 * adapter by position, so it matches the row shown, and the activity's user is passed along.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

import me.pake.event.Event;

final class HistoryItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final UserHistoryActivity activity;

    HistoryItemClickListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        UserHistoryEventDetailActivity.show(activity, (Event)activity.listView.getAdapter().getItem(position), activity.user);
    }
}
