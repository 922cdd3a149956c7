/*
 * When the badge of a chat row is tapped, this opens the profile screen for the row's sender,
 * wrapped in a new User.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.Message2;
import me.pake.event.User;

final class MessageAvatarClickListener implements View.OnClickListener {
    final MessageItemHolder holder;
    private Message2 item;


    MessageAvatarClickListener(MessageItemHolder holder, Message2 msg) {
        this.holder = holder;
        item = msg;
    }

    @Override
    public final void onClick(View view) {
        UserActivity.show(holder.activity, new User(item.from));
    }
}
