/*
 * Turns the ApiResponse of an event search into UI feedback. It stops the shake controller's
 * loading state, then picks one outcome: a network-error toast, a no-results dialog, a failure
 * toast, or on success a list of Event objects shown in EventListActivity. The no-results dialog
 * wires CancelLoadingClickListener and CreateEventOrLoginClickListener to its two buttons, and
 * both receive this instance. The optional callback runs only on the success path.
 */
package me.pake.event;

import java.util.ArrayList;
import java.util.List;

import me.pake.ui.BaseActivity;
import me.pake.ui.EventListActivity;
import me.pake.ui.PakeDialog;

import util.ApiResponse;
import util.ShakeController;

final class UiCallback implements Runnable {
    final EventSearchTask owner;
    private final BaseActivity activity;
    private final ApiResponse response;
    private final ShakeController shakeController;
    private final String keyword;
    private final Runnable callback;

    UiCallback(final EventSearchTask task, final ShakeController shakeController,
            final ApiResponse response, final BaseActivity activity, final Runnable callback,
            final String keyword) {
        super();
        this.owner = task;
        this.shakeController = shakeController;
        this.response = response;
        this.activity = activity;
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        // Loading is cancelled before any branch, so the loading indicator stops whatever the
        // outcome.
        shakeController.cancelLoading();

        // A null response, a null status or an unsuccessful response all get the same toast, so
        // every later branch can read response fields without null checks.
        if (response == null || response.status == null || response.isSuccessful() == false) {
            activity.showToastShort("网络错误");
        } else if (response.isSuccessful()) {
            if (response.code == 3000) { // no matching events
                // The shake controller is destroyed before the dialog opens, yet the same instance
                // is still passed to the cancel listener below.
                this.shakeController.destroy();
                final PakeDialog searchNoResult = new PakeDialog(activity, "没有相关活动，组个局吧！", true);
                searchNoResult.mLeftButton.setText("取消");
                // Left button: dismiss and cancel loading. Right button: create an event under the
                // searched keyword, or log in first.
                searchNoResult.setLeftButtonListener(new CancelLoadingClickListener(this,
                        searchNoResult, shakeController));
                searchNoResult.mRightButton.setText("确认");
                searchNoResult.setRightButtonListener(new CreateEventOrLoginClickListener(this,
                        activity, keyword, searchNoResult));
                searchNoResult.show();
            } else if (response.code != 0) { // fail
                if (response.message != null) {
                    activity.showToastShort(response.message);
                } else {
                    activity.showToastShort("数据错误");
                }
            } else { // success
                final List<Event> list = new ArrayList<Event>();
                // The class must be exactly org.json.JSONArray, because getClass() is compared, so
                // a subclass instance or any other data type falls to the data-error toast.
                if (response.data != null && response.isSuccessful()
                        && response.data.getClass() == org.json.JSONArray.class) {
                    final org.json.JSONArray resultList = (org.json.JSONArray) response.data;
                    for (int i = 0; i < resultList.length(); ++i) {
                        // An element that fails to parse is logged and skipped while the loop
                        // continues. For example, five elements with one bad entry give a list of
                        // four.
                        try {
                            list.add(new Event(resultList.getJSONObject(i)));
                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // An empty result opens nothing and shows no toast.
                    if (list.size() > 0)
                        EventListActivity.show(activity, list);
                } else {
                    activity.showToastShort("数据错误");
                }
                // Reached only when the code is 0, whether or not the data held an array; the
                // callback is posted to the UI thread rather than run inline.
                if (this.callback != null) {
                    activity.runOnUiThread(callback);
                }
            }
        }
    }
}
