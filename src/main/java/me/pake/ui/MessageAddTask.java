/*
 * Runnable that appends one message through the list's MessageAdapter. The list's adapter must be
 * a MessageAdapter, or the cast fails.
 */
package me.pake.ui;

import me.pake.event.Message2;

final class MessageAddTask implements Runnable {

    final MessageActivity activity;
    private final Message2 item;

    MessageAddTask(MessageActivity activity, Message2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        ((MessageAdapter)activity.messageList.getAdapter()).addItem(item);
    }
}
