/*
 * Submits a NORMAL apply with type 2 for the dialog's event screen, then dismisses the dialog
 * without waiting for the result.
 */
package me.pake.ui;

import android.view.View;

final class ApplyNormalListener implements View.OnClickListener {
    final InviteDialog dialog;

    ApplyNormalListener(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        (new ApplyRequester(dialog.detailActivity)).submitApply(ApplyMode.NORMAL, 2);
        dialog.dismiss();
    }
}
