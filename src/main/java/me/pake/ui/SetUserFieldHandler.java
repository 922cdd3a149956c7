/*
 * Runs on the looper of the thread that created the task and passes what-3 messages to
 * SetUserFieldTask.onResult.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class SetUserFieldHandler extends Handler
{

    final SetUserFieldTask owner;

    SetUserFieldHandler(SetUserFieldTask setuserfieldtask)
    {
        owner = setuserfieldtask;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            owner.onResult(message.obj);
            break;
        }
    }
}
