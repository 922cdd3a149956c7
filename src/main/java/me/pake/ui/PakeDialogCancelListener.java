/*
 * Click handler that dismisses the PakeDialog it was built with.
 */
package me.pake.ui;

import android.view.View;

final class PakeDialogCancelListener implements View.OnClickListener {

    final PakeDialog dialog;

    PakeDialogCancelListener(PakeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
