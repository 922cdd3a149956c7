/*
 * Forwards a tap on the pick button to the photo editor's selectPhoto method.
 */
package me.pake.ui;

import android.view.View;

final class PhotoPickClickListener implements View.OnClickListener {
    final UserEditPhotoActivity activity;

    PhotoPickClickListener(UserEditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPhoto();
    }
}
