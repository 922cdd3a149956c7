/*
 * Reloads the user's tags off the UI thread and posts the response to the task's handler with what
 * 3, for TagRemoveHandler.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class TagRemoveRunnable
    implements Runnable
{

    final TagRemoveTask owner;

    TagRemoveRunnable(TagRemoveTask tagremovetask)
    {
        owner = tagremovetask;
    }

    @Override
    public final void run()
    {

    	ApiResponse apiresponse =   owner.activity.user.loadUserTags();
        Message.obtain(owner.handler, 3, apiresponse).sendToTarget();
    }
}
