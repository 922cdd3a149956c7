/*
 * Sends the typed message when Enter is pressed in the input field.
 */
package me.pake.ui;

import android.view.KeyEvent;
import android.view.View;

final class MessageKeyListener implements View.OnKeyListener {

    final MessageActivity activity;

    /**
     * 输入框回车事件绑定
     */
    MessageKeyListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter sends and is consumed, so one press sends once. All
        // other keys pass through to the field.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.sendMessage();
            return true;
        } else {
            return false;
        }
    }
}
