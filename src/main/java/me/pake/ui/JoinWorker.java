package me.pake.ui;

import android.os.Message;

import me.pake.PakeApplication;
import util.ApiResponse;

final class JoinWorker implements Runnable {

    JoinWorker(EventJoinTask eventjointask) {
        super();
        task = eventjointask;
    }

    public final void run() {
        // Runs on the executor and reads the live selection set. The reply returns to the handler
        // as code 3.
        ApiResponse apiresponse = task.mEvent.callUsers(PakeApplication.getAppConfig(), task.activity.adapter.selectedIds, task.activity.mType);
        Message.obtain(task.handler, 3, apiresponse).sendToTarget();
    }

    final EventJoinTask task;
}
