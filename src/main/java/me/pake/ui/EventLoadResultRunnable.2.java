package me.pake.ui;

import android.content.Intent;
import android.widget.Toast;

import me.pake.PakeApplication;
import me.pake.event.EventRecord;
import util.ApiResponse;

/**
 * Runs on the UI thread. The progress dialog is dismissed before any outcome is shown.
 */
final class EventLoadResultRunnable implements Runnable {

    final EventLoaderRunnable loader;

    private final PakeProgressDialog dialog;

    private final ApiResponse response;

    private final BaseActivity activity;

    private final EventRecord event;

    EventLoadResultRunnable(EventLoaderRunnable loader, PakeProgressDialog dialog, ApiResponse response, BaseActivity activity, EventRecord event) {
        this.loader = loader;
        this.dialog = dialog;
        this.response = response;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void run() {
        dialog.dismiss();

        if (response != null && response.isSuccessful()) {
            // Code 3000 means no matching events, so offer to create one.
            if (response.code == 3000) {
                // 组局
                PakeDialog alertDialog = new PakeDialog(activity, "没有找到相关活动，组个局吧！", true);
                alertDialog.mLeftButton.setText("取消");
                alertDialog.mRightButton.setText("确定");
                alertDialog.setLeftButtonListener(new CancelDialogListener(this, alertDialog));
                alertDialog.setRightButtonListener(new CreateEventClickListener(this, activity, event, alertDialog));
                alertDialog.show();
            } else if (response.code != 0) {
                // Falls back to a generic text when the server sent no message.
                if (response.message != null) {
                    activity.showToastShort(response.message);
                } else {
                    activity.showToastShort("数据错误");
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, EventListActivity.class);
                // The list travels in a static field, so it must be set before startActivity.
                EventListActivity.mEventListStatic = event.events;
                PakeApplication.getAppConfig().getInterest().addEvent(event);
                activity.startActivity(intent);
            }
        } else {
            // Null and unsuccessful responses both show as a network error.
            Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }
}
