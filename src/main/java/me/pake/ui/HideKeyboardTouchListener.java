package me.pake.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener implements View.OnTouchListener {
    final ImageViewFlipper flipper;

    HideKeyboardTouchListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InputMethodManager inputManager = (InputMethodManager) flipper.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 2 (HIDE_NOT_ALWAYS) hides the keyboard. Returning false lets the touch still reach
        // the view.
        inputManager.hideSoftInputFromWindow(flipper.getCurrentFocus().getApplicationWindowToken(), 2);

        return false;
    }
}
