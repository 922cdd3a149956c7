package me.pake.ui;

import me.pake.event.Message2;

final class MessageAddTask implements Runnable {

    final MessageActivity activity;
    private final Message2 item;

    MessageAddTask(MessageActivity activity0, Message2 item0) {
        activity = activity0;
        item = item0;
    }

    /**
     * Assumes the list's adapter is a MessageAdapter.
     */
    @Override
    public void run() {
        ((MessageAdapter)activity.messageList.getAdapter()).addItem(item);
    }
}
