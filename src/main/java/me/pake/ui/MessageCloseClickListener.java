/*
 * Click handler that finishes MessageActivity, closing the conversation screen.
 */
package me.pake.ui;

import android.view.View;

final class MessageCloseClickListener implements View.OnClickListener {

    final MessageActivity activity;

    /**
     * 绑定按钮事件
     */
    MessageCloseClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
