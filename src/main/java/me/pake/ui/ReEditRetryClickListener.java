package me.pake.ui;

import android.view.View;

/**
 * Calls the editor's static reload when clicked.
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
        UserReEditProfileActivity.reload(activity);
    }

    final UserReEditProfileActivity activity;
}
