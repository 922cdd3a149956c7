/*
 * Background step of ProfileUpdateTask: it sends the activity user's info update and posts the
 * response to the task's handler.
 */
package me.pake.ui;

import android.os.Message;

import me.pake.event.User;
import util.ApiResponse;

final class ProfileUpdateRunnable
    implements Runnable
{

    final ProfileUpdateTask owner;

    ProfileUpdateRunnable(ProfileUpdateTask profileupdatetask)
    {
        owner = profileupdatetask;
       
    }

    @Override
    public final void run()
    {
        User user = owner.activity.user;
        ApiResponse response = user.updateInfo();
        // The what value 3 has to match ProfileUpdateHandler's only case; a message with any other
        // value would be ignored.
        Message.obtain(owner.handler, 3, response).sendToTarget();
    }
}
