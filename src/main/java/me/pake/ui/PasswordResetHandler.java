/*
 * Receives the worker's result on the thread whose looper created it; only messages with what 3,
 * the value PasswordResetWorker sends, dismiss the dialog and reach onResult.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class PasswordResetHandler extends Handler
{

    PasswordResetHandler(PasswordResetTask passwordresettask)
    {
        super();
        task = passwordresettask;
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

    final PasswordResetTask task;
}
