/*
 * Opens the area picker dialog on click, handing it the owning profile-edit activity together with
 * that activity's city view.
 */
package me.pake.ui;

import android.view.View;

final class AreaPickerClickListener
    implements android.view.View.OnClickListener
{

    AreaPickerClickListener(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        UserEditAreaDialog.start(activity, activity.cityView);
    }

    final UserReEditProfileActivity activity;
}
