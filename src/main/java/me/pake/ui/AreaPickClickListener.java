/*
 * Opens the area picker dialog from the profile editor and passes it the region view that the
 * dialog writes its result into.
 */
package me.pake.ui;

import android.view.View;

final class AreaPickClickListener implements View.OnClickListener {
    final UserEditProfileActivity activity;

    AreaPickClickListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserEditAreaDialog.start(activity, activity.regionView);
    }
}
