/*
 * Worker-thread step: asks the activity's registration for a phone SMS and posts the response as
 * message 3 to the task's handler.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class GetTokenRunnable implements Runnable {

    final GetRegisterTokenTask task;

    GetTokenRunnable(GetRegisterTokenTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ApiResponse response = task.activity.registration.requestPhoneSms();
        Message.obtain(task.handler, 3, response).sendToTarget();
    }
}
