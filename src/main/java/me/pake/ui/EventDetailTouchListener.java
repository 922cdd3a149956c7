package me.pake.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class EventDetailTouchListener implements View.OnTouchListener {
    EventDetailTouchListener(EventDetailActivity activity) { this.activity = activity; }
    final EventDetailActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.activity.actionBar.setVisibility(View.GONE);
        this.activity.shareIcon.setSelected(true);
        View focus = this.activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard step is
        // skipped.
        if (focus != null)
            ((InputMethodManager) this.activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Returning false leaves the touch unconsumed, so the touched view still scrolls and
        // handles clicks.
        return false;
    }
}
