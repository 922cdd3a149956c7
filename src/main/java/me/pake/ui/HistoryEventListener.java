/*
 * Opens UserHistoryEventDetailActivity for the detail screen's event and the current user that
 * InviteDialog captured when it was built, then dismisses the dialog.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class HistoryEventListener implements View.OnClickListener {
    final InviteDialog dialog;
    private final User user;

    HistoryEventListener(InviteDialog invitedialog, User user) {
        dialog = invitedialog;
        this.user = user;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserHistoryEventDetailActivity.show(dialog.detailActivity, dialog.detailActivity.mEventData, user);
        dialog.dismiss();
    }
}
