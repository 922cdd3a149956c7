/*
 * Passes what-3 tag edit results to TagEditTask on the looper of the thread that created the task,
 * closing the task's dialog before onResult runs.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class TagEditHandler extends Handler
{
	
	
	
    final TagEditTask owner;

    TagEditHandler(TagEditTask tageditask)
    {
        super();
        owner = tageditask;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            owner.dialog.dismiss();
            owner.onResult(message.obj);
            break;
        }
    }
}
