/*
 * Worker half of an apply, run by ApplyRequester on PakeApplication's executor: it fetches or
 * creates the current user, calls applyToEvent with the requester's applyType, and posts the
 * ApiResponse as message 3 to the requester's handler.
 */
package me.pake.ui;

import android.os.Message;

import me.pake.event.User;
import util.ApiResponse;

final class ApplyTask implements Runnable {
    final ApplyRequester requester;

    ApplyTask(ApplyRequester applyrequester) {
        this.requester = applyrequester;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        User user = requester.activity.mEventData.getOrCreateCurrentUser();
        ApiResponse apiResponse = requester.activity.mEventData.applyToEvent(user, requester.applyType);
        android.os.Message message = Message.obtain(requester.handler, 3, apiResponse);
        message.sendToTarget();
    }
}
