/*
 * Backs the user-history list with Event items, sorting them once at construction with
 * EventDateComparator and binding each row through a UserHistoryItemHolder kept in the row tag.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;

import me.pake.R;
import me.pake.event.Event;

public final class UserHistoryAdapter
    extends BaseAdapter
{

    public UserHistoryAdapter(UserHistoryActivity userhistoryactivity, Context context, List list)
    {
        super();
        activity = userhistoryactivity;
        inflater = LayoutInflater.from(context);
        historyList = list;
        // The sort works in place on the caller's list, since historyList holds the same
        // reference; null or empty lists skip the sort.
        if(list != null && !list.isEmpty())
            Collections.sort(historyList, new EventDateComparator(userhistoryactivity));
    }

    @Override
    public final int getCount()
    {
        return historyList.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return historyList.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // New rows get a holder that binds in its constructor; recycled rows reuse the tagged
        // holder and rebind it to position i.
        if(view == null)
        {
            view = inflater.inflate(R.layout.user_history_item, null);
            view.setTag(new UserHistoryItemHolder(activity, view, historyList.get(i)));
            return view;
        } else
        {
            UserHistoryItemHolder userhistoryitemholder = (UserHistoryItemHolder)view.getTag();
            userhistoryitemholder.bindView(historyList.get(i), view);
            return view;
        }
    }

    final UserHistoryActivity activity;
    private LayoutInflater inflater;
    public List<Event> historyList;
}
