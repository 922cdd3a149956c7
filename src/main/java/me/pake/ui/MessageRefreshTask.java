/*
 * Refreshes the chat adapter so changed data is redrawn, then empties the message input box.
 */
package me.pake.ui;

final class MessageRefreshTask implements Runnable {

    final MessageActivity activity;
    private final MessageAdapter adapter;

    MessageRefreshTask(MessageActivity activity, MessageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
        activity.messageInput.setText("");
    }
}
