/*
 * Passes touches on its view to UserHistoryActivity.callSuperOnTouchEvent; the returned value
 * decides whether the touch is consumed.
 */
package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;

final class HistoryTouchListener
    implements android.view.View.OnTouchListener
{

    final UserHistoryActivity activity;

    HistoryTouchListener(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        return UserHistoryActivity.callSuperOnTouchEvent(activity, motionevent);
    }
}
