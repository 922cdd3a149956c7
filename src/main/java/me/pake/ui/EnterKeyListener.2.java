package me.pake.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

final class EnterKeyListener implements View.OnKeyListener {

    final ImageViewFlipper flipper;

    EnterKeyListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key down, so one Enter press triggers access$1800 once. Other keys pass
        // through.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.d("message", "return pressed");

            ImageViewFlipper.access$1800(flipper);
            return true;
        } else {
            return false;
        }
    }
}
