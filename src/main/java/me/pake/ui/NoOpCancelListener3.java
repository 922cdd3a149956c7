/*
 * A dialog cancel listener whose onCancel does nothing, so cancelling triggers no extra action.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class NoOpCancelListener3
    implements android.content.DialogInterface.OnCancelListener
{

    NoOpCancelListener3()
    {
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
    }
}
