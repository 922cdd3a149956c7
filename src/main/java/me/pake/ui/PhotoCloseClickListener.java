/*
 * Close button of the photo editor. It finishes the activity without uploading any picked photo.
 */
package me.pake.ui;

import android.view.View;

final class PhotoCloseClickListener implements View.OnClickListener {
    final UserEditPhotoActivity activity;

    PhotoCloseClickListener(UserEditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
