/*
 * Opens UserActivity for the event's creator, read from mEventData on each click, so it follows
 * the activity's current event data.
 */
package me.pake.ui;

import android.view.View;

final class UserListClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    UserListClickListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserActivity.show(activity, activity.mEventData.getCreator());
    }
}
