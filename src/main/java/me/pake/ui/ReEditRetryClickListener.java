package me.pake.ui;

import android.view.View;

/**
 * Opens the birthday picker when clicked.
 */
final class ReEditRetryClickListener
    implements android.view.View.OnClickListener
{

    ReEditRetryClickListener(UserReEditProfileActivity userreeditprofileactivity)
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
