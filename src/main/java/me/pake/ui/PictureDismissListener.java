/*
 * Despite its name, this receives cancel events, not dismiss events. Its callback takes no action
 * for PictureActivity.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class PictureDismissListener implements DialogInterface.OnCancelListener {

    final PictureActivity activity;

    PictureDismissListener(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // do nothing
    }
}
