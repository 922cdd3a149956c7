/*
 * Opens the matching screen for a tapped row of the recent-message list, based on the kind of
 * message in that row.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

import me.pake.event.Event;
import me.pake.event.Message2;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MessageListActivity activity;

    MessageItemClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adView, View view, int position, long id) {
        view.setPressed(true);

        // The message is read by position from the activity's adapter, so the adapter must already
        // be set.
        Message2 msg = activity.adapter.items.get(position);
        // 私聊
        if (msg.isUserToUser()) {
            // In a private chat the other party is opened: the recipient when the current user
            // sent the message, the sender otherwise.
            if (msg.from.isCurrentUser()) {
                MessageActivity.show(activity, msg.to);
            }
            else {
                MessageActivity.show(activity, msg.from);
            }
        }
        // 事件
        else if (msg.isToEnterprise()) {
            // The recipient's userId is used as the id of the event to show.
            EventDetailActivity.show(activity, new Event(msg.to.userId));
        }
        // 系统消息 (系统，活动，团队）---》单项活动消息
        else {
            MessageActivity.show(activity, msg.from);
        }
    }
}
