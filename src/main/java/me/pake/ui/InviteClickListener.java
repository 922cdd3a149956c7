/*
 * Opens InviteUserListActivity for the detail screen's event, passing 0 as the third argument, on
 * every click of its view.
 */
package me.pake.ui;

import android.view.View;

final class InviteClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    InviteClickListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        InviteUserListActivity.show(activity, activity.mEventData, 0);
    }
}
