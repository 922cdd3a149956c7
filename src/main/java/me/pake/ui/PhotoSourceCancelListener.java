/*
 * Cancel listener for the photo source dialog. Its callback is empty, so backing out changes
 * nothing on the photo screen.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class PhotoSourceCancelListener implements DialogInterface.OnCancelListener {
    final UserEditPhotoActivity activity;

    PhotoSourceCancelListener(UserEditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
