/*
 * On any touch of its view, hides the detail screen's action bar and selects the share icon, then
 * returns false so the touch still reaches the view's own handling.
 */
package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;

final class ContentTouchListener implements View.OnTouchListener {
    final EventDetailActivity activity;

    ContentTouchListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.actionBar.setVisibility(View.GONE);
        activity.shareIcon.setSelected(true);
        return false;
    }
}
