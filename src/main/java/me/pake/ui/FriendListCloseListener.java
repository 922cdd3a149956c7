/*
 * Closes the friend list screen on tap; nothing is saved or reloaded.
 */
package me.pake.ui;

import android.view.View;

final class FriendListCloseListener
    implements android.view.View.OnClickListener
{

    final UserFriendListActivity activity;

    FriendListCloseListener(UserFriendListActivity userfriendlistactivity)
    {
        activity = userfriendlistactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
