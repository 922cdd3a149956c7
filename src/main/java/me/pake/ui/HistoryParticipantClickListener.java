/*
 * Opens UserActivity for the sender of a chat message, building a new User from message.from on
 * each click. The message is the one captured when its row was bound.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.Message2;
import me.pake.event.User;

final class HistoryParticipantClickListener implements View.OnClickListener {
    final EventDetailActivity activity;
    private Message2 message;

    HistoryParticipantClickListener(EventDetailActivity eventdetailactivity, Message2 message) {
        this.activity = eventdetailactivity;
        this.message = message;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserActivity.show(activity, new User(message.from));
    }
}
