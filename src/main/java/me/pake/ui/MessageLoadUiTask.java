package me.pake.ui;

final class MessageLoadUiTask implements Runnable {

    final MessageLoadTask parent;

    /**
     * 加载消息列表的异步任务之UI
     */
    MessageLoadUiTask(MessageLoadTask parent) {
        this.parent = parent;
    }

    /**
     * Runs on the UI thread. The adapter shares the activity's messages list.
     */
    @Override
    public void run() {
        parent.activity.messageList.setAdapter(new MessageAdapter(parent.activity, parent.activity, parent.activity.messages));
        // Select the last row so it will scroll into view...
        parent.activity.messageList.setSelection(parent.activity.messages.size());
    }
}
