package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;

import me.pake.event.Event;
import util.ApiResponse;

/**
 * The UI-thread half of EventLoadTask. It dismisses the progress dialog, then either shows a toast
 * or opens EventDetailActivity.
 */
final class EventLoadResultRunnable implements Runnable {
    final EventLoadTask task;
    private final PakeProgressDialog dialog;
    private final ApiResponse response;
    private final Activity activity;
    private final Event event;

    EventLoadResultRunnable(EventLoadTask eventLoadTask, PakeProgressDialog progressDialog, ApiResponse apiResponse, Activity activity1, Event eventRecord) {
        this.task = eventLoadTask;
        this.dialog = progressDialog;
        this.response = apiResponse;
        this.activity = activity1;
        this.event = eventRecord;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        // An exception from dismiss is only logged, so the response below is still handled.
        try {
            dialog.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A failed response shows a fixed toast. A successful one with code 0 opens the detail
        // screen.
        if (!response.isSuccessful()) {
            Toast.makeText(activity, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
        } else if (!response.isSuccessful() || response.code == 0) {
            Intent intent = new Intent();
            intent.setClass(activity, EventDetailActivity.class);
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String s = gson.toJson(event);
            // The event is passed as a Gson JSON string under the key "event".
            bundle.putString("event", s);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Only InviteUserListActivity finishes itself after launching the detail screen.
            if (activity instanceof InviteUserListActivity) {
                activity.finish();
            }
        } else if (response.message != null && response.message.length() > 0) {
            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_SHORT).show();
        }
    }
}
