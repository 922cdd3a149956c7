/*
 * Cancel callback for a PictureActivity dialog that takes no action, so cancelling changes nothing
 * in the activity.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class PictureCancelListener implements DialogInterface.OnCancelListener {

    final PictureActivity activity;

    PictureCancelListener(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // do nothing
    }
}
