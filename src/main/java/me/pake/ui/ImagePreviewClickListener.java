/*
 * Opens ImageViewFlipper at the clicked post's position in the adapter's entries.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.EventPost;

final class ImagePreviewClickListener
    implements android.view.View.OnClickListener
{

    ImagePreviewClickListener(UserHistoryEventDetailActivity userhistoryeventdetailactivity, EventPost eventpost, int i)
    {
        activity = userhistoryeventdetailactivity;
        entry = eventpost;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        // The activity's event is copied into the static field before the viewer starts, so the
        // value is already in place when the viewer runs.
        UserHistoryEventDetailActivity.mEventDataStatic = activity.mEventData;
        ImageViewFlipper.show(activity, position);
    }

    final UserHistoryEventDetailActivity activity;
    private EventPost entry;
    private int position;
}
