package me.pake.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers what-3 results from TagLoadRunnable to its ProfileUpdateTask, closing the progress
 * dialog first.
 */
final class TagLoadTaskHandler extends Handler
{
	
	final ProfileUpdateTask owner;

    TagLoadTaskHandler(ProfileUpdateTask profileUpdateTask)
    {
        owner = profileUpdateTask;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            owner.progressDialog.dismiss();
            owner.handleResult(message.obj);
            break;
        }
    }
}
