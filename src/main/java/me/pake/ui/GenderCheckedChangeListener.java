/*
 * Mirrors the gender radio group into the sex text view: the male button's id sets one fixed
 * label, and any other id, including -1 when the group is cleared, sets the other.
 */
package me.pake.ui;

import android.widget.RadioGroup;

import me.pake.R;

final class GenderCheckedChangeListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    GenderCheckedChangeListener(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        if(i == R.id.user_edit_profile_sex_male)
            activity.sexView.setText("\u7537");
        else
            activity.sexView.setText("\u5973");
    }

    final UserReEditProfileActivity activity;
}
