/*
 * Sends the registration request with the activity's token from an executor thread. It posts the
 * response to the task's handler as message 3.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class PasswordRegisterRunnable implements Runnable {
    final PasswordRegisterTask owner;

    PasswordRegisterRunnable(PasswordRegisterTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiResponse response = owner.activity.user.register(owner.activity.token);
        Message.obtain(owner.handler, 3, response).sendToTarget();
    }
}
