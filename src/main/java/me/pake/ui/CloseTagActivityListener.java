/*
 * Closes the tag editing screen on click, without saving anything or calling the server.
 */
package me.pake.ui;

import android.view.View;

final class CloseTagActivityListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    CloseTagActivityListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
