/*
 * Runs on the UI thread after BlockStatusRunnable finds the group not blocked, setting one fixed
 * label and clearing the selected state that BlockToggleListener reads.
 */
package me.pake.ui;

import android.widget.Button;

final class UnblockTextRunnable implements Runnable {
    final BlockStatusRunnable statusRunnable;
    private final Button button;

    UnblockTextRunnable(BlockStatusRunnable blockstatusrunnable, Button button) {
        this.statusRunnable = blockstatusrunnable;
        this.button = button;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        button.setText("\u5c4f\u853d\u6d88\u606f");
        button.setSelected(false);
    }
}
