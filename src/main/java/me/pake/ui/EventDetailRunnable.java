package me.pake.ui;

import android.app.Activity;

import me.pake.PakeApplication;
import me.pake.event.Event;
import util.ApiResponse;

/**
 * Loads the friend list for the event on a worker thread, then hands the result, dialog and result code to
 * InviteRunnable on the UI thread.
 */
final class EventDetailRunnable implements Runnable {

    private final Event event;

    private final Activity activity;

    private final PakeProgressDialog dialog;

    private final int resultCode;

    EventDetailRunnable(Event event, Activity activity, PakeProgressDialog dialog, int resultCode) {
        this.event = event;
        this.activity = activity;
        this.dialog = dialog;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        final ApiResponse result = PakeApplication.getAppConfig().loadFriends(event.getEventId());
        activity.runOnUiThread(new InviteRunnable(this, dialog, activity, result, resultCode, event));
    }
}
