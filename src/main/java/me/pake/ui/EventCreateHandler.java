package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class EventCreateHandler extends Handler {
    EventCreateHandler(EventCreateTask task) { this.task = task; }
    final EventCreateTask task;

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            // Code 3 is what EventCreateRunnable posts. The dialog closes before onEventCreated
            // reads obj.
            case 3:
                this.task.dialog.dismiss();
                this.task.onEventCreated(message.obj);
        }
    }
}
