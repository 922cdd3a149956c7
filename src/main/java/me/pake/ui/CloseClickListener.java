/*
 * Closes the event detail screen on click by finishing the activity it was built with; the clicked
 * view is ignored.
 */
package me.pake.ui;

import android.view.View;

final class CloseClickListener
    implements android.view.View.OnClickListener
{

    CloseClickListener(UserHistoryEventDetailActivity userhistoryeventdetailactivity)
    {
        activity = userhistoryeventdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final UserHistoryEventDetailActivity activity;
}
