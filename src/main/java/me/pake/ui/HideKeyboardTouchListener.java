package me.pake.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard on any touch (ImageViewFlipper, CommentActivity).
 */
final class HideKeyboardTouchListener implements View.OnTouchListener {
    final Activity activity;

    HideKeyboardTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = this.activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        // Flag 2 (HIDE_NOT_ALWAYS) hides the keyboard. Returning false lets the touch still reach
        // the view.
        if (focus != null)
            inputManager.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        return false;
    }
}
