/*
 * Calls openMap on the event with the detail activity, then dismisses the invite dialog; no
 * request is sent from here.
 */
package me.pake.ui;

import android.view.View;

final class SignUpDialogListener implements View.OnClickListener {
    final InviteDialog dialog;

    SignUpDialogListener(InviteDialog invitedialog) {
        dialog = invitedialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.detailActivity.mEventData.openMap(dialog.detailActivity);
        dialog.dismiss();
    }
}
