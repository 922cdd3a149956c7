/*
 * A click passes the re-edit profile activity to its static showDatePicker; the activity field is
 * declared below the constructor but is set there.
 */
package me.pake.ui;

import android.view.View;

/**
 * Opens the birthday picker when clicked.
 */
final class ReEditBirthdayClickListener
    implements android.view.View.OnClickListener
{

    ReEditBirthdayClickListener(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        UserReEditProfileActivity.showDatePicker(activity);
    }

    final UserReEditProfileActivity activity;
}
