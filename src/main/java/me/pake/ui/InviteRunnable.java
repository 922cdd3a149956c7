/*
 * Runs after an invite list load. It closes the progress dialog, then, when ApiResponse.checkData
 * accepts the result, opens InviteUserListActivity with the type and the event.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import me.pake.event.Event;
import util.ApiResponse;

final class InviteRunnable implements Runnable {
    private final PakeProgressDialog dialog;
    private final Activity activity;
    private final ApiResponse result;
    private final int type;
    private final Event event;

    /**
     * The caller argument is not stored; only the dialog, activity, result, type and event are
     * kept.
     */
    InviteRunnable(InviteListLoadRunnable caller, PakeProgressDialog dialog, Activity activity, ApiResponse result, int type, Event event) {
        super();
        this.dialog = dialog;
        this.activity = activity;
        this.result = result;
        this.type = type;
        this.event = event;
    }

    public final void run() {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (ApiResponse.checkData(activity, result)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // The event is passed as a Gson JSON string under the key event, next to the int under
            // type.
            bundle.putString("event", new Gson().toJson(event));
            intent.putExtras(bundle);
            intent.setClass(activity, InviteUserListActivity.class);
            activity.startActivity(intent);
            // Only a caller that is an EventCreateActivity is finished; other callers stay open
            // beneath the invite list.
            if (activity instanceof EventCreateActivity)
                activity.finish();
        }
    }
}
