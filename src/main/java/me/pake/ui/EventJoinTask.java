/*
 * Sends the event invitation from the invite list screen. start shows a cancelable spinner and
 * runs a JoinWorker on the app executor. The worker's response comes back through the
 * JoinResultHandler made in the constructor, which calls onJoinResult and then closes the spinner.
 * That handler uses the looper of the thread that constructs the task.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import me.pake.event.Event;
import util.ApiResponse;

final class EventJoinTask {

    public EventJoinTask(InviteUserListActivity inviteUserListActivity, Event event) {
        super();
        activity = inviteUserListActivity;
        handler = new JoinResultHandler(this);
        mEvent = event;
    }

    protected final void start() {
        progressDialog = new PakeProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        JoinWorker joinworker = new JoinWorker(this);
        PakeApplication.getExecutor().execute(joinworker);
    }

    public final void onJoinResult(Object obj) {
        if (ApiResponse.checkData(activity, obj)) {
            // After checkData accepts the response, an mType of 1 moves on to the event's detail
            // screen, and any other type just closes the invite list.
            if (activity.mType == 1)
                EventDetailActivity.show(activity, mEvent);
            else
                activity.finish();
        }
    }

    Event mEvent;
    PakeProgressDialog progressDialog;
    Handler handler;
    final InviteUserListActivity activity;
}
