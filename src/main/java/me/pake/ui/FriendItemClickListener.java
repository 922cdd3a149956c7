/*
 * Opens the user page for the tapped row, using the position as an index into the activity user's
 * friend list. That list therefore has to follow the same order as the rows.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

final class FriendItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final UserFriendListActivity activity;

    FriendItemClickListener(UserFriendListActivity userfriendlistactivity)
    {
        activity = userfriendlistactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        UserActivity.show(activity, activity.user.getFriends().get(position));
    }
}
