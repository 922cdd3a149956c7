/*
 * Runs on the app executor, sends the already edited user to the server through updateInfo and
 * posts the response to the task's handler with what 3.
 */
package me.pake.ui;

import android.os.Message;

import me.pake.event.User;
import util.ApiResponse;

final class ProfileSaveWorker
    implements Runnable
{

    ProfileSaveWorker(ProfileSaveTask profilesavetask)
    {
        task = profilesavetask;
    }

    @Override
    public final void run()
    {
        User user = task.activity.user;
        ApiResponse result = user.updateInfo();
        android.os.Message.obtain(task.handler, 3, result).sendToTarget();
    }

    final ProfileSaveTask task;
}
