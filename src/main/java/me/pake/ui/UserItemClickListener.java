package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

final class UserItemClickListener implements AdapterView.OnItemClickListener {
    UserItemClickListener(InviteUserListActivity caller) {
        super();
        activity = caller;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes users directly, so users must match the adapter's item order.
        UserActivity.show(activity, activity.users.get(position));
    }

    final InviteUserListActivity activity;
}
