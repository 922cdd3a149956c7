/*
 * Stores the app data's recent messages in the activity's historyItems. It then runs
 * MessageListLoadUiTask through runOnUiThread so the list is built on the UI thread.
 */
package me.pake.ui;

import me.pake.PakeApplication;

final class MessageListLoadTask implements Runnable {

    final MessageListActivity activity;

    MessageListLoadTask(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.historyItems = PakeApplication.getAppData().getRecentMessages();
        activity.runOnUiThread(new MessageListLoadUiTask(this));
    }

}
