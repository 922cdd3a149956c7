/*
 * Loads the conversation between the configured user and the activity's mUser into
 * activity.messages. It then runs MessageLoadUiTask on the UI thread to show it.
 */
package me.pake.ui;

import me.pake.PakeApplication;

final class MessageLoadTask implements Runnable {

    final MessageActivity activity;

    /**
     * 加载消息列表的异步任务
     */
    MessageLoadTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messages = PakeApplication.getAppData().getConversation(PakeApplication.getAppConfig().userId, activity.mUser.userId);
        activity.runOnUiThread(new MessageLoadUiTask(this));
    }
}
