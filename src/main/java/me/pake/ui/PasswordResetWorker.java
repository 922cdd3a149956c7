/*
 * Runs on the app executor, calls resetPassword with the user's token and posts the response to
 * the task's handler with what 3.
 */
package me.pake.ui;

import android.os.Message;

import me.pake.event.User;
import util.ApiResponse;

final class PasswordResetWorker
    implements Runnable
{

    PasswordResetWorker(PasswordResetTask passwordresettask)
    {
        task = passwordresettask;
    }

    @Override
    public final void run()
    {
        User user = task.activity.user;
        ApiResponse result = user.resetPassword(task.activity.user.token);
        android.os.Message.obtain(task.handler, 3, result).sendToTarget();
    }

    final PasswordResetTask task;
}
