/*
 * Starts getting a picture for PictureActivity from the entry chosen in a dialog. The result
 * returns to the activity under one of two request codes.
 */
package me.pake.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

final class PictureSourceClickListener implements DialogInterface.OnClickListener {

    final PictureActivity activity;

    PictureSourceClickListener(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Entry 1 opens a chooser for openable image content under REQUEST_CODE_PHOTO_ALBUM. Every
        // other index, e.g. 0, starts the camera under REQUEST_CODE_PHOTO_CAMERAR.
        if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), PictureActivity.REQUEST_CODE_PHOTO_ALBUM);
        }
        else {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(i, PictureActivity.REQUEST_CODE_PHOTO_CAMERAR);
        }
    }
}
