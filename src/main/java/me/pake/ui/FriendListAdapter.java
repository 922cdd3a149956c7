/*
 * Adapts a list of User objects to friend list rows. A row is inflated once and keeps its
 * FriendViewHolder in the view tag, so a recycled row is only rebound to the new user.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.User;

public final class FriendListAdapter extends BaseAdapter
{

    final UserFriendListActivity activity;
    private LayoutInflater inflater;
    public List<User> items;

    public FriendListAdapter(UserFriendListActivity userfriendlistactivity, Context context, List list)
    {
        activity = userfriendlistactivity;
        inflater = LayoutInflater.from(context);
        items = list;
    }

    @Override
    public final int getCount()
    {
        int i;
        // A null list shows as empty instead of throwing.
        if(items != null)
            i = items.size();
        else
            i = 0;
        return i;
    }

    @Override
    public final Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        // The position doubles as the id, so ids move when the list changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        if(view == null)
        {
            // Inflating with a null parent ignores the layout params of the row's root element.
            // The new holder binds the user itself, so only the recycled branch calls bind.
            view = inflater.inflate(R.layout.user_friend_list_item, null);
            view.setTag(new FriendViewHolder(activity, view, items.get(i)));
        } else
        {
            // A recycled row was built by the branch above, so its tag is a FriendViewHolder.
            FriendViewHolder friendviewholder = (FriendViewHolder)view.getTag();
            User user = items.get(i);
            friendviewholder.bind(user);
        }
        return view;
    }
}
