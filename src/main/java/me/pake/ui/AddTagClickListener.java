/*
 * Adds the tag typed in the activity's input box. Empty input is ignored, and a tag the user
 * already has or a full tag list gets a toast. Any other input starts an add-mode TagEditTask
 * whose view is the input box itself.
 */
package me.pake.ui;

import android.view.View;
import android.widget.Toast;

final class AddTagClickListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    AddTagClickListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        String s = activity.addTagInput.getEditableText().toString();
        if(s.length() > 0)
        {
            if(activity.user.tags.contains(s))
                Toast.makeText(activity, (new StringBuilder("\u5DF2\u7ECF\u6DFB\u52A0\u6807\u7B7E\u201C")).append(s).append("\u201C").toString(), Toast.LENGTH_SHORT).show();
            else
            if(activity.user.tags.size() >= UserEditTagActivity.MAX_TAGS)
                activity.showToastShort("\u6700\u591A\u53EA\u80FD\u6DFB\u52A010\u4E2A\u6807\u7B7E\u54E6");
            else
                (new TagEditTask(activity, activity.addTagInput, 0)).start();
        }
    }
}
