/*
 * Fetches an event's album on the calling thread and then posts EventFetchResultHandler to the
 * activity's UI thread with the response, the progress dialog to dismiss and the event to open.
 */
package me.pake.ui;

import android.app.Activity;

import me.pake.event.Event;
import util.ApiResponse;

final class EventDetailFetcher
    implements Runnable
{

    EventDetailFetcher(Event event, Activity activity, PakeProgressDialog pakeprogressdialog)
    {
        this.event = event;
        this.activity = activity;
        progressDialog = pakeprogressdialog;
    }

    @Override
    public final void run()
    {
        ApiResponse apiresponse = event.loadAlbum();
        activity.runOnUiThread(new EventFetchResultHandler(this, progressDialog, apiresponse, activity, event));
    }

    private final Event event;
    private final Activity activity;
    private final PakeProgressDialog progressDialog;
}
