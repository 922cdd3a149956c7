/*
 * List adapter for the invite screen that shows each User in an invite_user_item row. It tracks
 * the checked user ids in selectedIds, which SelectionChangeListener updates and JoinWorker reads
 * when sending invitations.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.pake.R;
import me.pake.event.User;

public final class InviteUserAdapter extends BaseAdapter {

    public InviteUserAdapter(InviteUserListActivity inviteUserListActivity, Context context, List<User> list) {
        super();
        activity = inviteUserListActivity;
        inflater = LayoutInflater.from(context);
        users = list;
        // Every user's id goes in here, so each row starts checked; users that share an id share a
        // single entry in the set.
        selectedIds = new HashSet<String>();
        for (User user : list) {
            selectedIds.add(user.userId);
        }
    }

    public final int getCount() {
        return users.size();
    }

    public final Object getItem(int i) {
        return users.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        // A new row gets a holder whose constructor binds the user at this position, while a
        // recycled row reuses the holder stored in its tag and only rebinds it.
        if (view == null) {
            view = inflater.inflate(R.layout.invite_user_item, null);
            UserViewHolder userviewholder = new UserViewHolder(activity, view, users.get(i));
            view.setTag(userviewholder);
        } else {
            UserViewHolder holder = (UserViewHolder) view.getTag();
            holder.bind(users.get(i));
        }
        return view;
    }

    public List<User> users;
    public Set<String> selectedIds;
    final InviteUserListActivity activity;
    private LayoutInflater inflater;
}
