package me.pake.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import util.cache.DiskCache;

/**
 * Like PictureSourceClickListener, but the camera writes its photo to the cached file
 * PHOTO_TEMP_FILE, which the caller reads when the result carries no intent.
 */
final class PictureSourceCancelClickListener implements DialogInterface.OnClickListener {
    final PictureActivity activity;

    PictureSourceCancelClickListener(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            new PictureSourceClickListener(activity).onClick(dialog, which);
        } else {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(DiskCache.getInstance(activity.getApplicationContext()).fileFor(PictureActivity.PHOTO_TEMP_FILE)));
            activity.startActivityForResult(i, PictureActivity.REQUEST_CODE_PHOTO_CAMERAR);
        }
        dialog.dismiss();
    }
}
