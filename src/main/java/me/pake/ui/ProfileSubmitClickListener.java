/*
 * Copies the edited gender, school and occupation onto the user and submits them through a new
 * ProfileUpdateTask.
 */
package me.pake.ui;

import android.view.View;

import me.pake.R;

/**
 * 提交按钮事件
 */
final class ProfileSubmitClickListener implements View.OnClickListener {
    final UserEditProfileActivity activity;

    ProfileSubmitClickListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Gender is stored as 1 for the male button and as 2 for anything else, including no
        // checked button.
        if (activity.genderGroup.getCheckedRadioButtonId() == R.id.user_edit_profile_sex_male) {
            activity.user.sex = 1;
        } else {
            activity.user.sex = 2;
        }
        activity.user.school = activity.schoolInput.getEditableText().toString();
        activity.user.occupation = activity.occupationInput.getEditableText().toString();
        ProfileUpdateTask task = new ProfileUpdateTask(activity);
        task.startSubmit();
    }
}
