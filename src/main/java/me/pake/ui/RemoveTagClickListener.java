/*
 * Removes a bound tag by starting a TagEditTask in mode 1 with the tapped tag view. That view's
 * text names the tag, and the view leaves the layout on success.
 */
package me.pake.ui;

import android.view.View;

final class RemoveTagClickListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    RemoveTagClickListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        (new TagEditTask(activity, view, 1)).start();
    }
}
