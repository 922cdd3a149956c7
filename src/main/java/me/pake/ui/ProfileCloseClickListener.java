/*
 * Close button of the profile editor. It finishes the activity without submitting the edited
 * fields.
 */
package me.pake.ui;

import android.view.View;

final class ProfileCloseClickListener implements View.OnClickListener {
    final UserEditProfileActivity activity;

    ProfileCloseClickListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
