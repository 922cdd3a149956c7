/*
 * Click handler that dismisses the PakeDialog it was built with.
 */
package me.pake.ui;

import android.view.View;

final class PakeDialogDismissListener implements View.OnClickListener {

    final PakeDialog dialog;

    PakeDialogDismissListener(PakeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
