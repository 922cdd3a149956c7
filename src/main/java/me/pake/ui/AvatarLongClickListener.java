/*
 * A long press on the avatar opens the photo editor. Returning false reports the long click as not
 * consumed.
 */
package me.pake.ui;

import android.view.View;

final class AvatarLongClickListener implements View.OnLongClickListener {
    final UserActivity activity;

    AvatarLongClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        UserEditPhotoActivity.show(activity);
        return false;
    }
}
