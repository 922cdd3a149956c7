package me.pake.ui;

import android.view.KeyEvent;
import android.view.View;

final class EnterKeyListener implements View.OnKeyListener {
    final EventDetailActivity activity;

    EnterKeyListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the ACTION_DOWN of Enter submits, so one press sends once. Other keys return false
        // and pass through.
        if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            EventDetailActivity.submitComment(activity);
            return true;
        }
        return false;
    }
}
