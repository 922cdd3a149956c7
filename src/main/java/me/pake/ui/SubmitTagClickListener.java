/*
 * Saves a non-empty signature with action 0, which keeps the screen open after success; empty
 * input only gets a toast.
 */
package me.pake.ui;

import android.view.View;
import android.widget.Toast;

final class SubmitTagClickListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    SubmitTagClickListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        String text = activity.signatureInput.getEditableText().toString();
        if(text.length() > 0)
            (new SetUserFieldTask(activity)).start(0, text);
        else
            Toast.makeText(activity, "\u8F93\u5165\u5185\u5BB9\u4E3A\u7A7A", Toast.LENGTH_SHORT).show();
    }
}
