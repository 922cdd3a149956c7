/*
 * Holds the text views of one user-history row and fills them from an Event: title, description,
 * location, formatted start time, month and day, picCount, reCount and the row's avatar strip.
 * UserHistoryAdapter keeps it in the row tag and calls bindView on every reuse.
 */
package me.pake.ui;

import android.view.View;
import android.widget.TextView;

import me.pake.R;
import me.pake.PakeUtils;
import me.pake.event.Event;

public final class UserHistoryItemHolder
{

    public UserHistoryItemHolder(UserHistoryActivity userhistoryactivity, View view, Event event)
    {
        activity = userhistoryactivity;
        titleView = (TextView)view.findViewById(R.id.user_history_event_item_event_title);
        subtitleView = (TextView)view.findViewById(R.id.user_history_event_item_event_discription);
        locationView = (TextView)view.findViewById(R.id.user_history_event_item_event_address);
        infoView = (TextView)view.findViewById(R.id.user_history_item_event_time);
        monthView = (TextView)view.findViewById(R.id.user_history_item_event_month);
        dayView = (TextView)view.findViewById(R.id.user_history_item_event_date);
        countView = (TextView)view.findViewById(R.id.user_history_item_picture_number);
        likeCountView = (TextView)view.findViewById(R.id.user_history_item_event_comment_number);
        PakeUtils.disableScrollClickable(view, R.id.user_history_event_item_user_scrollview);
        bindView(event, view);
    }

    public final void bindView(Event event, View view)
    {
        titleView.setText(event.getTitle());
        subtitleView.setText(event.getDescription());
        locationView.setText(event.getLocation());
        infoView.setText(event.formatStartTime());
        // Date.getMonth is zero-based, so a March start gives 2; adding one and formatting to two
        // digits yields "03" before a fixed suffix.
        monthView.setText(String.format("%02d\u6708", new Object[] {
            Integer.valueOf(1 + event.getStartTime().getMonth())
        }));
        // getDate returns the day of the month, for example 7 for the 7th, shown without padding.
        dayView.setText(String.valueOf(event.getStartTime().getDate()));
        countView.setText(String.format("%d", new Object[] {
            Integer.valueOf(event.picCount)
        }));
        likeCountView.setText(String.valueOf(event.reCount));
        // A new EventImageListHolder is built over the row view on every bind, so the avatar strip
        // follows the current event's user list.
        imageListHolder = new EventImageListHolder(activity, view, event.userList.users);
    }

    private EventImageListHolder imageListHolder;
    private TextView titleView;
    private TextView subtitleView;
    private TextView locationView;
    private TextView infoView;
    private TextView monthView;
    private TextView dayView;
    private TextView countView;
    private TextView likeCountView;
    final UserHistoryActivity activity;
}
