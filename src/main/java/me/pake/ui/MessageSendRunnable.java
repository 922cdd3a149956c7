package me.pake.ui;

import me.pake.event.Message2;

final class MessageSendRunnable implements Runnable {
    private final Message2 message;
    final EventDetailActivity activity;

    MessageSendRunnable(EventDetailActivity activity, Message2 message2) {
        this.activity = activity;
        this.message = message2;
    }

    @Override
    public final void run() {
        String str = "message send content=" + this.message.content
                + " status=" + this.message.getStatus();
        // Changes views, so this must run on the UI thread.
        this.activity.participantAdapter.notifyDataSetChanged();
        this.activity.messageInput.setText("");
    }
}
