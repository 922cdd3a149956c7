/*
 * Click handler that finishes MessageListActivity.
 */
package me.pake.ui;

import android.view.View;

final class MessageListCloseListener implements View.OnClickListener {

    final MessageListActivity activity;

    MessageListCloseListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
