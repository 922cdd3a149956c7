/*
 * Mirrors the gender radio choice into the profile's text label. The male button shows 男, and any
 * other checked id, including -1 for a cleared group, shows 女.
 */
package me.pake.ui;

import android.widget.RadioGroup;

import me.pake.R;

final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final UserEditProfileActivity activity;

    GenderCheckedListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.user_edit_profile_sex_male) {
            activity.sexView.setText("男");
        } else {
            activity.sexView.setText("女");
        }
    }
}
