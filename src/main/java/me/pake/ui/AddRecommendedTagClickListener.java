/*
 * Handles a tap on a recommended tag. If the user already has MAX_TAGS or more tags, it shows a
 * short toast; otherwise it starts an add-mode TagEditTask (mode 0) with the tapped view.
 */
package me.pake.ui;

import android.view.View;

final class AddRecommendedTagClickListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    AddRecommendedTagClickListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(activity.user.tags.size() >= UserEditTagActivity.MAX_TAGS)
            activity.showToastShort("\u6700\u591A\u53EA\u80FD\u6DFB\u52A010\u4E2A\u6807\u7B7E\u54E6");
        else
            (new TagEditTask(activity, view, 0)).start();
    }
}
