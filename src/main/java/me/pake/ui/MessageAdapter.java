/*
 * Backs MessageActivity's chat list with Message2 items and picks one of two row layouts by
 * whether the current user sent the message. addItem appends to the list, then posts a
 * MessageScrollTask that moves to the end and refreshes.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.Message2;

public final class MessageAdapter extends BaseAdapter {

    final MessageActivity activity;
    private LayoutInflater inflater;
    public List<Message2> items;

    @SuppressWarnings("rawtypes")
    public MessageAdapter(MessageActivity a, Context c, List list) {
        activity = a;
        inflater = LayoutInflater.from(c);
        // The given list itself becomes items, so changes made through either reference appear on
        // the next refresh.
        items = list;
    }

    public final void addItem(Message2 message) {
        items.add(message);
        // Posting defers the scroll and refresh to the list view's message queue, so they run
        // after this call returns.
        activity.messageList.post(new MessageScrollTask(this));
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Message2 message = items.get(position);

        // Every row is inflated afresh and the passed-in view is never reused. The holder fills
        // the row in its constructor, so the tag only keeps it attached.
        if (message.from.isCurrentUser()) {
            view = inflater.inflate(R.layout.item_chat_in, null);
            view.setTag(new MessageItemHolder(activity, view, message));
        }
        else {
            view = inflater.inflate(R.layout.item_chat_out, null);
            view.setTag(new MessageItemHolder(activity, view, message));
        }

        return view;
    }
}
