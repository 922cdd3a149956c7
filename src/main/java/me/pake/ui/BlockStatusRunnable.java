/*
 * Reads whether the event's group is blocked and, through runOnUiThread, hands the button to
 * BlockedTextRunnable or UnblockTextRunnable so its label and selected state match. InviteDialog
 * passes it to runAsync when the dialog opens.
 */
package me.pake.ui;

import android.widget.Button;

import me.pake.PakeApplication;

final class BlockStatusRunnable implements Runnable {
    final InviteDialog dialog;
    private final Button button;

    BlockStatusRunnable(InviteDialog invitedialog, Button button) {
        this.dialog = invitedialog;
        this.button = button;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        if (PakeApplication.getAppData().isGroupBlocked(dialog.detailActivity.mEventData.getEventId())) {
            dialog.detailActivity.runOnUiThread(new BlockedTextRunnable(this, button));
        } else {
            dialog.detailActivity.runOnUiThread(new UnblockTextRunnable(this, button));
        }
    }
}
