/*
 * Fills a LinearContainer, found by the user list view id in the given activity, with one avatar
 * item per user. Each item gets a UserImageViewHolder that loads the avatar and sets its click
 * listener at construction.
 */
package me.pake.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import me.pake.R;
import me.pake.View.LinearContainer;
import me.pake.event.User;

public final class EventDetailImageListHolder extends LinearContainer
{

    public EventDetailImageListHolder(UserHistoryEventDetailActivity userhistoryeventdetailactivity, Activity activity, List list)
    {
        super(activity, R.id.user_history_detail_user_listview);
        this.activity = userhistoryeventdetailactivity;
        users = list;
        // The holder objects are not kept; their work is done once their constructors return.
        for(User user : (List<User>)list)
        {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.user_history_event_user, null);
            new UserImageViewHolder(userhistoryeventdetailactivity, itemView, user);
            addItem(itemView);
        }

    }

    final UserHistoryEventDetailActivity activity;
    public List<User> users;
}
