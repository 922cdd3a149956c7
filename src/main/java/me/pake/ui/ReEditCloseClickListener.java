/*
 * Closes the profile edit screen on click by finishing the activity, without copying the form into
 * the user.
 */
package me.pake.ui;

import android.view.View;

final class ReEditCloseClickListener
    implements android.view.View.OnClickListener
{

    ReEditCloseClickListener(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final UserReEditProfileActivity activity;
}
