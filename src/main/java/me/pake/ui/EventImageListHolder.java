/*
 * Fills the LinearContainer built from the given row view with one avatar item per user of an
 * event, inflating each item with the activity's inflater and letting an EventImageViewHolder set
 * it up.
 */
package me.pake.ui;

import android.view.View;

import java.util.List;

import me.pake.R;
import me.pake.View.LinearContainer;
import me.pake.event.User;

public final class EventImageListHolder extends LinearContainer
{

    public EventImageListHolder(UserHistoryActivity userhistoryactivity, View view, List list)
    {
        super(view);
        activity = userhistoryactivity;
        images = list;
        for(User user : (List<User>)list)
        {
            View itemView = userhistoryactivity.inflater.inflate(R.layout.user_history_event_user, null);
            new EventImageViewHolder(userhistoryactivity, itemView, user);
            addItem(itemView);
        }

    }

    final UserHistoryActivity activity;
    public List<User> images;
}
