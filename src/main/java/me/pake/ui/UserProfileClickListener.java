/*
 * Opens UserActivity from the event detail activity for the user captured at construction; unlike
 * UserHistoryItemClickListener, it does not skip the current user.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class UserProfileClickListener
    implements android.view.View.OnClickListener
{

    UserProfileClickListener(UserHistoryEventDetailActivity userhistoryeventdetailactivity, User user)
    {
        activity = userhistoryeventdetailactivity;
        this.user = user;
    }

    @Override
    public final void onClick(View view)
    {
        UserActivity.show(activity, user);
    }

    final UserHistoryEventDetailActivity activity;
    private User user;
}
