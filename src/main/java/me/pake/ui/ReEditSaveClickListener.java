/*
 * Checks that a name is set, copies the profile form into the activity's user, then starts
 * ProfileSaveTask.
 */
package me.pake.ui;

import android.text.TextUtils;
import android.view.View;

import me.pake.R;

final class ReEditSaveClickListener
    implements android.view.View.OnClickListener
{

    ReEditSaveClickListener(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        String name = activity.usernameEdit.getEditableText().toString();
        // An empty name stops the save and shows a toast.
        if(TextUtils.isEmpty(name))
        {
            activity.showToastShort("\u8BF7\u8BBE\u7F6E\u7528\u6237\u540D");
        } else
        {
            // Fields are written to the user before the request, so they stay changed in memory
            // even if the save fails.
            activity.user.username = name;
            // Sex is stored as 1 for the male button and 2 for anything else, including no
            // selection.
            if(activity.genderGroup.getCheckedRadioButtonId() == R.id.user_edit_profile_sex_male)
                activity.user.sex = 1;
            else
                activity.user.sex = 2;
            activity.user.school = activity.schoolEdit.getEditableText().toString();
            activity.user.occupation = activity.occupationEdit.getEditableText().toString();
            (new ProfileSaveTask(activity)).execute();
            return;
        }
    }

    final UserReEditProfileActivity activity;
}
