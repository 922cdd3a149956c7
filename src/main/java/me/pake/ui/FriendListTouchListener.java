package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards list touches to the activity's dispatchSuperTouchEvent, whose result decides whether the touch is
 * consumed.
 */
final class FriendListTouchListener
    implements android.view.View.OnTouchListener
{

    final UserFriendListActivity activity;

    FriendListTouchListener(UserFriendListActivity userfriendlistactivity)
    {
        activity = userfriendlistactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        return UserFriendListActivity.dispatchSuperTouchEvent(activity, motionevent);
    }
}
