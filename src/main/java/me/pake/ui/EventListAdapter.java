/*
 * Backs the event ListView with the caller's list, which is held by reference rather than copied.
 * getView inflates a cell only when no recycled view is given, and otherwise rebinds the
 * EventItemViewHolder stored in its tag.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.Event;

public final class EventListAdapter extends BaseAdapter {
    final EventListActivity activity;

    private LayoutInflater inflater;

    public List<Event> events;

    public EventListAdapter(EventListActivity activity, Context context, List events) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.events = events;
    }

    @Override
    public final int getCount() {
        return this.events.size();
    }

    @Override
    public final Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are just positions, so they do not follow an event when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.event_list_cell, null);
            view.setTag(new EventItemViewHolder(activity, view, events.get(position), position % 2 == 0));
        } else {
            ((EventItemViewHolder) view.getTag()).bind(events.get(position), position % 2 == 0);
        }

        // Backgrounds alternate by parity: position 3 gives 3 % 2 = 1 and bg_cell_item_1, position
        // 4 gives bg_cell_item_0.
        if (position % 2 == 0) {
            view.setBackgroundResource(R.drawable.bg_cell_item_0);
        } else {
            view.setBackgroundResource(R.drawable.bg_cell_item_1);
        }

        return view;
    }
}
