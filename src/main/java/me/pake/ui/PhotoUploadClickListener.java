/*
 * Sends the picked photo as the new avatar. With no photo picked it only shows a toast.
 */
package me.pake.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

final class PhotoUploadClickListener implements View.OnClickListener {
    final UserEditPhotoActivity activity;

    PhotoUploadClickListener(UserEditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.photo != null) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Encodes as JPEG at quality 100, the highest setting, entirely in memory. The
            // resulting byte array goes to a fresh AvatarUploadTask.
            activity.photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            new AvatarUploadTask(activity).uploadAvatar(outputStream.toByteArray());
        } else {
            Toast.makeText(activity, "请先选择图片", Toast.LENGTH_SHORT).show();
        }
    }
}
