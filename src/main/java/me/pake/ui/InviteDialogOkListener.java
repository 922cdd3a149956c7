/*
 * Opens InviteUserListActivity for the detail screen's event with 0 as the third argument, then
 * dismisses the invite dialog.
 */
package me.pake.ui;

import android.view.View;

final class InviteDialogOkListener implements View.OnClickListener {
    final InviteDialog dialog;

    InviteDialogOkListener(InviteDialog invitedialog) {
        this.dialog = invitedialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        InviteUserListActivity.show(dialog.detailActivity, dialog.detailActivity.mEventData, 0);
        dialog.dismiss();
    }
}
