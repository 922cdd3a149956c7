/*
 * Launches whichever image source the user chose, then closes the source dialog. The request codes
 * passed to startActivityForResult let the activity tell the two kinds of result apart.
 */
package me.pake.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

final class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    final UserEditPhotoActivity activity;

    PhotoSourceClickListener(UserEditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Item 1 opens a chooser for any image type with request code 1. Every other item opens
        // the camera with request code 0.
        if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(intent, 0);
        }
        dialogInterface.dismiss();
    }
}
