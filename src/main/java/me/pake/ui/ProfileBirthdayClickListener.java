/*
 * On a click, passes the edit-profile activity held since construction to the static
 * UserEditProfileActivity.showBirthdayPicker.
 */
package me.pake.ui;

import android.view.View;

/**
 * Opens the birthday picker.
 */
final class ProfileBirthdayClickListener implements View.OnClickListener {
    final UserEditProfileActivity activity;

    ProfileBirthdayClickListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserEditProfileActivity.showBirthdayPicker(activity);
    }
}
