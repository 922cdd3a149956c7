/*
 * Delivers ProfileSaveWorker's result on the thread whose looper created it; only what 3 is
 * handled, dismissing the task's dialog and passing the response to onResult.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class ProfileSaveHandler extends Handler
{

    ProfileSaveHandler(ProfileSaveTask profilesavetask)
    {
        super();
        task = profilesavetask;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            task.dialog.dismiss();
            task.onResult(message.obj);
            break;

        default:
            break;
        }
    }

    final ProfileSaveTask task;
}
