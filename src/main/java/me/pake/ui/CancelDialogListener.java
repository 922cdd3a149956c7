/*
 * Click listener that dismisses the PakeDialog it was built with, whichever view was clicked.
 */
package me.pake.ui;

import android.view.View;

final class CancelDialogListener implements View.OnClickListener {

    final EventLoadResultRunnable owner;

    private final PakeDialog dialog;

    CancelDialogListener(EventLoadResultRunnable owner, PakeDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
