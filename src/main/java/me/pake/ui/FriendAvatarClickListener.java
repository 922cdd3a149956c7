/*
 * Opens the user page for the one friend captured at construction. FriendViewHolder.bind makes a
 * new instance on every bind, so the captured user matches the row.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class FriendAvatarClickListener
    implements android.view.View.OnClickListener
{

    private User user;
    final UserFriendListActivity activity;

    FriendAvatarClickListener(UserFriendListActivity userfriendlistactivity, User user)
    {
        activity = userfriendlistactivity;
        this.user = user;
    }

    @Override
    public final void onClick(View view)
    {
        UserActivity.show(activity, user);
    }
}
