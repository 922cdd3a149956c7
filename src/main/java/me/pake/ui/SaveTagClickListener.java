/*
 * Saves the signature text. With a regCode, an unchanged signature goes straight to the shake
 * screen and a changed one is saved with action 1. Without one, an unchanged signature just closes
 * the screen and a changed one is saved with action 2.
 */
package me.pake.ui;

import android.view.View;

final class SaveTagClickListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    SaveTagClickListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(activity.user.regCode != null)
        {
            // The comparison is exact, so even a whitespace change counts as a change and triggers
            // a save.
            if(activity.signatureInput.getEditableText().toString().equals(activity.user.getDescription()))
            {
                ShakeActivity.show(activity);
                return;
            } else
            {
                (new SetUserFieldTask(activity)).start(1, activity.signatureInput.getEditableText().toString());
                return;
            }
        }
        if(activity.signatureInput.getEditableText().toString().equals(activity.user.getDescription()))
            activity.finish();
        else
            (new SetUserFieldTask(activity)).start(2, activity.signatureInput.getEditableText().toString());
    }
}
