/*
 * Runs one apply request for the event in EventDetailActivity and updates that screen with the
 * result. submitApply stores the mode and type, shows a non-cancelable spinner and runs an
 * ApplyTask on PakeApplication's executor. The task calls applyToEvent and posts message 3 to
 * handler, which calls onApplyResult. applyType must be set before the task starts, because the
 * task reads it, and onApplyResult relies on submitApply having created progressDialog.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import me.pake.event.Message2;
import me.pake.event.User;
import util.ApiResponse;

final class ApplyRequester {
    final EventDetailActivity activity;
    private PakeProgressDialog progressDialog;
    Handler handler;
    int applyType;
    private ApplyMode applyMode;

    ApplyRequester(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
        // Built in the constructor, so the Handler binds to the creating thread's Looper and
        // onApplyResult runs on that thread.
        handler = new ApplyResponseHandler(this);
    }

    protected final void onApplyResult(Object obj) {
        progressDialog.dismiss();
        if (ApiResponse.checkData(activity, obj)) {
            User user = activity.mEventData.getOrCreateCurrentUser();
            // From here on, user.userType equals applyType, so the 5 check below tests the
            // submitted type. With type 2, neither NORMAL branch runs and any input panel is
            // removed.
            user.userType = applyType;
            if (applyMode == ApplyMode.NORMAL) {
                if (applyType == 4) {
                    User systemUser = User.systemUser();
                    User eventUser = new User(activity.mEventData);
                    Message2 message2 = new Message2(systemUser, eventUser, "小趴提示：参加活动时，记得点击签到按钮，不然影响你活动信誉值哦！");
                    activity.participantAdapter.addItem(message2);
                    PakeApplication.getAppData().saveMessage(message2);
                } else if (user.userType == 5)
                    activity.currentUserItem = null;
            }
            if (activity.inputPanel != null && user.userType != 5 && user.userType != 6) {
                activity.listView.removeFooterView(activity.inputPanel);
                activity.inputPanel = null;
            }
            activity.participantSection.refresh();
            activity.setUserApplyButton();
        }
    }

    protected final void submitApply(ApplyMode applymode, int type) {
        applyMode = applymode;
        applyType = type;
        progressDialog = new PakeProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApplyTask applytask = new ApplyTask(this);
        PakeApplication.getExecutor().execute(applytask);
    }
}
