/*
 * Handles the album-load response for EventDetailFetcher on the UI thread: it dismisses the
 * progress dialog, then either opens UserHistoryEventDetailActivity with the event or shows an
 * error toast.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;

import me.pake.event.Event;
import util.ApiResponse;

final class EventFetchResultHandler
    implements Runnable
{

    EventFetchResultHandler(EventDetailFetcher eventdetailfetcher, PakeProgressDialog pakeprogressdialog, ApiResponse apiresponse, Activity activity, Event event)
    {
        fetcher = eventdetailfetcher;
        dialog = pakeprogressdialog;
        result = apiresponse;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void run()
    {
        // The dialog is dismissed before any check, so it closes on every outcome, including a
        // response rejected by checkResponse.
        dialog.dismiss();
        // When checkResponse returns false, nothing more happens here; codes 0 and 8001 both open
        // the detail screen, and any other code shows the server message or a fixed fallback.
        if(ApiResponse.checkResponse(activity, result))
            if(result.code == 0 || result.code == 8001)
            {
                Intent intent = new Intent();
                intent.setClass(activity, UserHistoryEventDetailActivity.class);
                Bundle bundle = new Bundle();
                // The event travels as JSON under the "event" key and is serialized only after
                // loadAlbum has run on it.
                bundle.putString("event", (new Gson()).toJson(event));
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else
            if(TextUtils.isEmpty(result.message))
                Toast.makeText(activity, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
    }

    private final PakeProgressDialog dialog;
    private final Activity activity;
    private final ApiResponse result;
    private final Event event;
    final EventDetailFetcher fetcher;
}
