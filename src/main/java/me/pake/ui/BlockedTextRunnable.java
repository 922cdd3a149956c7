/*
 * Runs on the UI thread after BlockStatusRunnable finds the group blocked, setting one fixed label
 * on the button and marking it selected, the state BlockToggleListener reads.
 */
package me.pake.ui;

import android.widget.Button;

final class BlockedTextRunnable implements Runnable {
    final BlockStatusRunnable statusRunnable;
    private final Button button;

    BlockedTextRunnable(BlockStatusRunnable blockstatusrunnable, Button button) {
        this.statusRunnable = blockstatusrunnable;
        this.button = button;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        button.setText("\u53d6\u6d88\u5c4f\u853d");
        button.setSelected(true);
    }
}
