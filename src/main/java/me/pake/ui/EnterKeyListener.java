/*
 * Sends a message or a comment when Enter goes down. Exactly one of activity and flipper is set,
 * depending on the constructor used: with a flipper it calls ImageViewFlipper.sendComment,
 * otherwise EventDetailActivity.sendMessage.
 */
package me.pake.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

final class EnterKeyListener implements View.OnKeyListener {
    final EventDetailActivity activity;

    final ImageViewFlipper flipper;

    EnterKeyListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
        this.flipper = null;
    }

    EnterKeyListener(ImageViewFlipper flipper) {
        this.activity = null;
        this.flipper = flipper;
    }

    @Override   // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-down event of Enter is consumed, so one press sends once; the Enter key-up
        // and every other key return false.
        if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (flipper != null) {
                Log.d("message", "return pressed");

                ImageViewFlipper.sendComment(flipper);
                return true;
            }
            EventDetailActivity.sendMessage(activity);
            return true;
        }
        return false;
    }
}
