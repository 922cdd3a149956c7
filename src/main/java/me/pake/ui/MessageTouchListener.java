/*
 * Hides the soft keyboard whenever the chat list is touched.
 */
package me.pake.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class MessageTouchListener implements View.OnTouchListener {
    final MessageActivity activity;

    /**
     * 绑定listView事件
     */
    MessageTouchListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from getCurrentFocus, so some view in the activity must hold
        // focus when the list is touched.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Returning false leaves the touch unconsumed, so the list still scrolls and takes clicks.
        return false;
    }
}
