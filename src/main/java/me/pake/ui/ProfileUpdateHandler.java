package me.pake.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers what-3 results from ProfileUpdateRunnable to its ProfileUpdateTask, closing the progress
 * dialog first.
 */
final class ProfileUpdateHandler extends Handler
{
	
	final ProfileUpdateTask owner;

    ProfileUpdateHandler(ProfileUpdateTask profileUpdateTask)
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
