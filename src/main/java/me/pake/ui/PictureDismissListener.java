package me.pake.ui;

import android.content.DialogInterface;

final class PictureDismissListener implements DialogInterface.OnCancelListener {

    final PictureActivity activity;

    PictureDismissListener(PictureActivity activity0) {
        activity = activity0;
    }

    /**
     * Dismissing the picker leaves the activity unchanged.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        // do nothing
    }
}
