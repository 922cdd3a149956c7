/*
 * Backs the post list of the event detail screen with a list of EventPost entries, one inflated
 * row per entry, each row keeping its EventEntryViewHolder in the view tag. New posts go in at the
 * front, and a scroll task is then posted to the activity's list.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.EventPost;

public final class EventDetailAdapter
    extends BaseAdapter
{

    /**
     * The list is held by reference, so this adapter and any other code holding the same list see
     * the same entries.
     */
    public EventDetailAdapter(UserHistoryEventDetailActivity userhistoryeventdetailactivity, Context context, List list)
    {
        super();
        activity = userhistoryeventdetailactivity;
        inflater = LayoutInflater.from(context);
        entries = list;
    }

    public final void addEntry(EventPost eventpost)
    {
        // Inserting at index 0 shifts every existing position by one; the posted
        // ScrollToBottomTask then moves the selection and notifies the adapter.
        entries.add(0, eventpost);
        activity.commentList.post(new ScrollToBottomTask(this));
    }

    @Override
    public final int getCount()
    {
        // A null list counts as empty.
        List<EventPost> list = entries;
        if(list != null)
            return list.size();
        else
            return 0;
    }

    @Override
    public final Object getItem(int i)
    {
        return entries.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // A fresh row builds a holder that binds in its constructor; a recycled row reuses the
        // holder stored in its tag and rebinds it to position i.
        if(view == null)
        {
            EventPost eventpost = entries.get(i);
            view = inflater.inflate(R.layout.user_history_event_detail_album_item, null);
            view.setTag(new EventEntryViewHolder(activity, view, eventpost, i));
            return view;
        } else
        {
            EventEntryViewHolder evententryviewholder = (EventEntryViewHolder)view.getTag();
            evententryviewholder.bind(entries.get(i), i);
            return view;
        }
    }

    final UserHistoryEventDetailActivity activity;
    public List<EventPost> entries;
    private LayoutInflater inflater;
}
