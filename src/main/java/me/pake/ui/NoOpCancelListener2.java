/*
 * Dialog cancel listener with an empty body and no state, so one instance can serve any dialog.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class NoOpCancelListener2
    implements android.content.DialogInterface.OnCancelListener
{

    NoOpCancelListener2()
    {
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
    }
}
