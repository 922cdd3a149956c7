/*
 * Each tap builds and starts a new RecommendTagsLoader, so every tap shows its own dialog and
 * sends its own request.
 */
package me.pake.ui;

import android.view.View;

final class RecommendTagsClickListener
    implements android.view.View.OnClickListener
{

    final UserEditTagActivity activity;

    RecommendTagsClickListener(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
    }

    @Override
    public final void onClick(View view)
    {
        (new RecommendTagsLoader(activity)).load();
    }
}
