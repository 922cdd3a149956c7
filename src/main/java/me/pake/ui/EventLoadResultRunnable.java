/*
 * Either constructor leaves the other caller's fields null: the EventLoadTask form sets task and
 * event, and the EventLoaderRunnable form sets loader and record. run chooses a path by record
 * alone, so a list result never reaches the single-event code. That code either starts
 * EventDetailActivity, with the event serialized by Gson under the extra key "event", or shows a
 * toast.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;

import me.pake.PakeApplication;
import me.pake.event.Event;
import me.pake.event.EventRecord;
import util.ApiResponse;

/**
 * The UI-thread half of EventLoadTask. It dismisses the progress dialog, then either shows a toast
 * or opens EventDetailActivity. Built by EventLoaderRunnable with an EventRecord, it shows the
 * list result instead; the progress dialog is dismissed before any outcome is shown.
 */
final class EventLoadResultRunnable implements Runnable {
    final EventLoadTask task;
    final EventLoaderRunnable loader;
    private final PakeProgressDialog dialog;
    private final ApiResponse response;
    private final Activity activity;
    private final Event event;
    private final EventRecord record;

    EventLoadResultRunnable(EventLoadTask eventLoadTask, PakeProgressDialog progressDialog, ApiResponse apiResponse, Activity activity, Event eventRecord) {
        this.task = eventLoadTask;
        this.dialog = progressDialog;
        this.response = apiResponse;
        this.activity = activity;
        this.event = eventRecord;
        this.loader = null;
        this.record = null;
    }

    EventLoadResultRunnable(EventLoaderRunnable loader, PakeProgressDialog dialog, ApiResponse response, BaseActivity activity, EventRecord event) {
        this.loader = loader;
        this.dialog = dialog;
        this.response = response;
        this.activity = activity;
        this.record = event;
        this.task = null;
        this.event = null;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        // runList dismisses the dialog itself, without the try that guards the dismiss below.
        if (record != null) {
            runList((BaseActivity) activity, record);
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (!response.isSuccessful()) {
            Toast.makeText(activity, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
        } else if (!response.isSuccessful() || response.code == 0) {
            Intent intent = new Intent();
            intent.setClass(activity, EventDetailActivity.class);
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String s = gson.toJson(event);
            bundle.putString("event", s);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Only an InviteUserListActivity caller is finished once the detail screen starts;
            // other callers stay beneath it.
            if (activity instanceof InviteUserListActivity) {
                activity.finish();
            }
        } else if (response.message != null && response.message.length() > 0) {
            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the EventLoaderRunnable result: a null or failed response gets a toast, and a
     * successful one is split by code into 3000, other nonzero codes, and 0.
     */
    private void runList(BaseActivity activity, EventRecord event) {
        dialog.dismiss();

        if (response != null && response.isSuccessful()) {
            // Code 3000 shows a two-button PakeDialog: the left button goes to
            // CancelDialogListener, and the right one opens EventCreateActivity with this record.
            if (response.code == 3000) {
                // 组局
                PakeDialog alertDialog = new PakeDialog(activity, "没有找到相关活动，组个局吧！", true);
                alertDialog.mLeftButton.setText("取消");
                alertDialog.mRightButton.setText("确定");
                alertDialog.setLeftButtonListener(new CancelDialogListener(this, alertDialog));
                alertDialog.setRightButtonListener(new CreateEventClickListener(this, activity, event, alertDialog));
                alertDialog.show();
            } else if (response.code != 0) {
                if (response.message != null) {
                    activity.showToastShort(response.message);
                } else {
                    activity.showToastShort("数据错误");
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, EventListActivity.class);
                // The records reach EventListActivity through the static mEventListStatic, not the
                // Intent, so it must be set before startActivity; the interest data is refreshed
                // from the same record first.
                EventListActivity.mEventListStatic = event.events;
                PakeApplication.getAppConfig().getInterest().refresh(event);
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }
}
