/*
 * Background step of SetUserFieldTask: it sends the task's text as the user's new description and
 * posts the response to the task's handler with what 3.
 */
package me.pake.ui;

import android.os.Message;

import me.pake.event.User;
import util.ApiResponse;

final class SetUserFieldRunnable
    implements Runnable
{

    final SetUserFieldTask owner;

    SetUserFieldRunnable(SetUserFieldTask setuserfieldtask)
    {
        owner = setuserfieldtask;
    }

    @Override
    public final void run()
    {
        User user = owner.activity.user;
        ApiResponse apiresponse = user.updateDescription(owner.text);
        Message.obtain(owner.handler, 3, apiresponse).sendToTarget();
    }
}
