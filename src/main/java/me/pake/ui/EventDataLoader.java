/*
 * Loads more album data for the activity's event on the calling thread, then hands the response to
 * EventDataLoadResultHandler on the UI thread, since views may only be touched there.
 */
package me.pake.ui;

import util.ApiResponse;

final class EventDataLoader
    implements Runnable
{

    EventDataLoader(UserHistoryEventDetailActivity userhistoryeventdetailactivity)
    {
        activity = userhistoryeventdetailactivity;
    }

    @Override
    public final void run()
    {
        ApiResponse apiresponse = activity.mEventData.loadAlbum();
        activity.runOnUiThread(new EventDataLoadResultHandler(this, apiresponse));
    }

    final UserHistoryEventDetailActivity activity;
}
