/*
 * Cancel listener for the avatar upload progress dialog. Its callback is empty, so the background
 * upload keeps running after a cancel.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class AvatarUploadCancelListener implements DialogInterface.OnCancelListener {
    final AvatarUploadTask owner;

    AvatarUploadCancelListener(AvatarUploadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
