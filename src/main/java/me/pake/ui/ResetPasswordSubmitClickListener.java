/*
 * Checks the two password fields and, when both checks pass, stores the password on the user and
 * starts PasswordResetTask.
 */
package me.pake.ui;

import android.view.View;

final class ResetPasswordSubmitClickListener
    implements android.view.View.OnClickListener
{

    ResetPasswordSubmitClickListener(UserResetPasswordActivity userresetpasswordactivity)
    {
        activity = userresetpasswordactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // At least six characters are required: "12345" stops here with a toast, while "123456"
        // goes on.
        if(activity.passwordEdit.getEditableText().toString().length() < 6)
        {
            activity.showToastShort("\u8BF7\u8F93\u5165\u81F3\u5C116\u4F4D\u7684\u5BC6\u7801");
            return;
        }
        // The comparison is exact, so a trailing space in one field makes the two differ.
        if(!activity.passwordEdit.getEditableText().toString().equals(activity.confirmPasswordEdit.getEditableText().toString()))
        {
            activity.showToastShort("\u8BF7\u8F93\u5165\u786E\u4FDD2\u6B21\u8F93\u5165\u7684\u5BC6\u7801\u76F8\u540C");
        } else
        {
            activity.user.password = activity.passwordEdit.getEditableText().toString();
            (new PasswordResetTask(activity)).execute();
            return;
        }
    }

    final UserResetPasswordActivity activity;
}
