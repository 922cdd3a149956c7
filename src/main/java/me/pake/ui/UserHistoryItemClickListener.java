/*
 * Opens the profile of the user stored in the clicked view's tag, unless that user is the
 * activity's own user.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class UserHistoryItemClickListener
    implements android.view.View.OnClickListener
{

    UserHistoryItemClickListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // A missing or non-User tag throws inside the try and is only printed, so the click does
        // nothing.
        try
        {
            User user = (User)view.getTag();
            if(!user.isSameUser(activity.user))
                UserActivity.show(activity, user);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    final UserHistoryActivity activity;
}
