package me.pake.ui;

import android.view.View;

/**
 * Reloads the profile views through the activity's refreshProfile method.
 */
final class ProfileRefreshClickListener implements View.OnClickListener {
    final UserEditProfileActivity activity;

    ProfileRefreshClickListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.refreshProfile();
    }
}
