/*
 * List adapter for the event chat, backed by the Message2 list passed in. items is that same list,
 * not a copy, so addItem also grows the caller's list. Each row layout is chosen by sender: the
 * current user, the system, or anyone else. Each row gets its own ParticipantViewHolder stored as
 * the view's tag.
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

public final class ParticipantAdapter extends BaseAdapter {
    final EventDetailActivity activity;
    public List<Message2> items;
    private LayoutInflater inflater;

    public ParticipantAdapter(EventDetailActivity eventdetailactivity, Context context, List list) {
        super();
        this.activity = eventdetailactivity;
        inflater = LayoutInflater.from(context);
        items = list;
    }

    public final void addItem(Message2 message) {
        items.add(message);
        // The scroll and notifyDataSetChanged happen in ScrollToBottomRunnable, posted to
        // listView, so they run after this call returns.
        activity.listView.post(new ScrollToBottomRunnable(this));
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public final long getItemId(int pos) {
        return pos;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup viewgroup) {
        Message2 message = items.get(pos);
        View view1;
        // The recycled view passed in is never reused; a new row is inflated on each call. The
        // current-user check comes before the system check, so it decides the layout whenever both
        // hold.
        if (message.from.isCurrentUser()) {
            view1 = inflater.inflate(R.layout.item_message_sent, null);
            ParticipantViewHolder participantviewholder = new ParticipantViewHolder(activity, view1, message);
            view1.setTag(participantviewholder);
        } else if (message.isFromSystem()) {
            view1 = inflater.inflate(R.layout.item_message_system, null);
            ParticipantViewHolder participantviewholder1 = new ParticipantViewHolder(activity, view1, message);
            view1.setTag(participantviewholder1);
        } else {
            view1 = inflater.inflate(R.layout.item_message_received, null);
            ParticipantViewHolder participantviewholder2 = new ParticipantViewHolder(activity, view1, message);
            view1.setTag(participantviewholder2);
        }
        return view1;
    }
}
