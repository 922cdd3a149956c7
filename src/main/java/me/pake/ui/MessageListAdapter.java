/*
 * Adapts the recent conversations for MessageListActivity, one item_chat_history row per
 * TypedMessage, reusing rows through MessageListItemHolder.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.TypedMessage;

public final class MessageListAdapter extends BaseAdapter {

    final MessageListActivity activity;
    private LayoutInflater inflater;
    public List<TypedMessage> items;

    /**
     * The raw-typed list becomes items directly and is expected to hold TypedMessage entries.
     */
    public MessageListAdapter(MessageListActivity a, Context c, List list) {
        inflater = LayoutInflater.from(c);
        items = list;
        activity = a;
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
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        MessageListItemHolder holder;

        // A new view gets a holder that binds in its constructor. A recycled view's holder is
        // rebound, e.g. a view reused for position 9 gets bind(items.get(9)).
        if (view == null) {
            view = inflater.inflate(R.layout.item_chat_history, null);
            holder = new MessageListItemHolder(activity, view, items.get(position));
            view.setTag(holder);
        }
        else {
            holder = (MessageListItemHolder) view.getTag();
            holder.bind(items.get(position));
        }

        return view;
    }

}
