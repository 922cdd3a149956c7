/*
 * Finishes the reset-password activity on click, leaving the screen without sending any request.
 */
package me.pake.ui;

import android.view.View;

final class ResetPasswordCloseClickListener
    implements android.view.View.OnClickListener
{

    ResetPasswordCloseClickListener(UserResetPasswordActivity userresetpasswordactivity)
    {
        activity = userresetpasswordactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final UserResetPasswordActivity activity;
}
