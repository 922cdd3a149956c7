package me.pake.ui;

import android.app.Activity;

import me.pake.PakeApplication;
import me.pake.event.Event;
import util.ApiResponse;

/**
 * Loads the friend list for the event on a worker thread, then hands the result, dialog and list type to
 * InviteRunnable on the UI thread.
 */
final class InviteListLoadRunnable implements Runnable {

    private final Event event;

    private final Activity activity;

    private final PakeProgressDialog dialog;

    private final int type;

    InviteListLoadRunnable(Event event, Activity activity, PakeProgressDialog dialog, int type) {
        this.event = event;
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void run() {
        final ApiResponse result = PakeApplication.getAppConfig().loadFriends(event.getEventId());
        activity.runOnUiThread(new InviteRunnable(this, dialog, activity, result, type, event));
    }
}
