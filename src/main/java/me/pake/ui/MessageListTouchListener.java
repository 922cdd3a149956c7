/*
 * Forwards touches on the message list to the activity's onTouchEvent and returns its result. The
 * touch is consumed only when the activity handles it.
 */
package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;

final class MessageListTouchListener implements View.OnTouchListener {

    final MessageListActivity activity;

    MessageListTouchListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent evt) {
        return activity.onTouchEvent(evt);
    }
}
