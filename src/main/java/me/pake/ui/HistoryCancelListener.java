/*
 * Cancel listener with an empty onCancel body, so cancelling the dialog triggers no further action
 * on the history screen.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class HistoryCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    final UserHistoryActivity owner;

    HistoryCancelListener(UserHistoryActivity userhistoryactivity)
    {
        owner = userhistoryactivity;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
    }
}
