package me.pake.ui;

import android.os.Message;

import me.pake.PakeApplication;
import util.ApiResponse;

final class EventCreateRunnable implements Runnable {
    EventCreateRunnable(EventCreateTask task) {
        this.task = task;
    }

    final EventCreateTask task;

    @Override
    public final void run() {
        ApiResponse response = this.task.event
                .createEvent(PakeApplication.getAppConfig());
        // Code 3 is the only code EventCreateHandler acts on, and the response travels in obj.
        Message.obtain(this.task.handler, 3, response).sendToTarget();
    }
}
