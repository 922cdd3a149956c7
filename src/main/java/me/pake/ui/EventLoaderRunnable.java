/*
 * Worker-thread step of event loading: fetches the event's list with the current app config, then
 * posts the response, together with the dialog and activity, to EventLoadResultRunnable on the UI
 * thread.
 */
package me.pake.ui;

import me.pake.PakeApplication;
import me.pake.event.EventRecord;
import util.ApiResponse;

final class EventLoaderRunnable implements Runnable {

    private final EventRecord event;

    private final BaseActivity activity;

    private final PakeProgressDialog dialog;

    EventLoaderRunnable(EventRecord event, BaseActivity activity, PakeProgressDialog dialog) {
        this.event = event;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        final ApiResponse result = event.fetchList(PakeApplication.getAppConfig());
        activity.runOnUiThread(new EventLoadResultRunnable(this, dialog, result, activity, event));
    }
}
