/*
 * Opens UserActivity for the participant captured at construction; ParticipantItem attaches one to
 * each avatar, so tapping an avatar shows that user.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class ParticipantClickListener implements View.OnClickListener {
    final EventDetailActivity activity;
    private User user;

    ParticipantClickListener(EventDetailActivity eventdetailactivity, User user) {
        this.activity = eventdetailactivity;
        this.user = user;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserActivity.show(activity, user);
    }
}
