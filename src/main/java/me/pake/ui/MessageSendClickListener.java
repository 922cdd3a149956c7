/*
 * Send-button handler that calls MessageActivity.sendMessage, the same path that Enter takes in
 * MessageKeyListener.
 */
package me.pake.ui;

import android.view.View;

final class MessageSendClickListener implements View.OnClickListener {

    final MessageActivity activity;

    /**
     * 绑定按钮事件
     */
    MessageSendClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendMessage();
    }
}
