/*
 * Forwards every touch on its view to MenuActivity.onTouchEvent, whose result tells Android
 * whether the touch was consumed.
 */
package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;

final class MenuTouchListener implements View.OnTouchListener {

    MenuTouchListener(MenuActivity menuactivity) {
        super();
        activity = menuactivity;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        return activity.onTouchEvent(motionevent);
    }

    final MenuActivity activity;
}
