/*
 * Tap handler for a row's avatar that opens UserActivity for the user the row was bound to;
 * UserViewHolder.bind creates a new one on every bind.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class UserAvatarClickListener implements View.OnClickListener {
    UserAvatarClickListener(InviteUserListActivity inviteUserListActivity, User user) {
        super();
        activity = inviteUserListActivity;
        this.user = user;
    }

    public final void onClick(View view) {
        UserActivity.show(activity, user);
    }

    final InviteUserListActivity activity;
    private User user;
}
