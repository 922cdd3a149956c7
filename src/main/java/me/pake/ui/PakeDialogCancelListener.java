package me.pake.ui;

import android.view.View;

final class PakeDialogCancelListener implements View.OnClickListener {

    final PakeDialog dialog;

    PakeDialogCancelListener(PakeDialog dialog0) {
        dialog = dialog0;
    }

    /**
     * Closes the dialog, the same as the dismiss listener.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
