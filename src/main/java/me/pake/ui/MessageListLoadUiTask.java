/*
 * Builds the list adapter from the loaded historyItems, then shows either the list or the empty
 * view.
 */
package me.pake.ui;

import android.view.View;

final class MessageListLoadUiTask implements Runnable {

    final MessageListLoadTask parent;

    MessageListLoadUiTask(MessageListLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The adapter wraps historyItems directly, so it shares that list.
        parent.activity.adapter = new MessageListAdapter(parent.activity, parent.activity, parent.activity.historyItems);
        parent.activity.listView.setAdapter(parent.activity.adapter);

        // 检查是否为空
        if (parent.activity.historyItems == null || parent.activity.historyItems.isEmpty()) {
            parent.activity.showEmptyView();
            parent.activity.listView.setVisibility(View.GONE);
        }
        else {
            parent.activity.listView.setVisibility(View.VISIBLE);
        }
    }
}
