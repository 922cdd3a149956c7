/*
 * Refreshes one event and hands the outcome to the UI thread: run calls refreshInfo, then posts an
 * EventLoadResultRunnable carrying the response, dialog and event through runOnUiThread.
 */
package me.pake.ui;

import android.app.Activity;

import me.pake.event.Event;
import util.ApiResponse;

final class EventLoadTask implements Runnable {
    private final Event event;
    private final Activity activity;
    private final PakeProgressDialog dialog;

    EventLoadTask(Event event, Activity activity, PakeProgressDialog progressDialog) {
        this.event = event;
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        ApiResponse response = event.refreshInfo();
        activity.runOnUiThread(new EventLoadResultRunnable(this, dialog, response, activity, event));
    }
}
