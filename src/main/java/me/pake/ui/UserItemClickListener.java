package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

import me.pake.event.User;

final class UserItemClickListener implements AdapterView.OnItemClickListener {
    UserItemClickListener(InviteUserListActivity caller) {
        super();
        activity = caller;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes users directly, so users must match the adapter's item order.
        UserActivity.show(activity, (User) activity.users.get(position));
    }

    final InviteUserListActivity activity;
}
