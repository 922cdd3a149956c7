/*
 * Requests a phone SMS during registration. start shows a non-cancelable spinner and runs
 * GetTokenRunnable on the app executor. The response comes back as message 3 through
 * GetTokenHandler, which is built in the constructor, into onTokenResult on that handler's thread.
 * On success the registration becomes the app config and RegisterActivity opens with the new
 * token.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import util.ApiResponse;
import util.LoadingState;

final class GetRegisterTokenTask {

    final GetRegisterTokenActivity activity;

    PakeProgressDialog dialog;

    Handler handler;

    GetRegisterTokenTask(GetRegisterTokenActivity activity) {
        this.activity = activity;
        this.handler = new GetTokenHandler(this);
    }

    protected final void start() {
        dialog = new PakeProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("正在获取验证码，请稍等...");
        dialog.setCancelable(false);
        dialog.show();

        GetTokenRunnable runnable = new GetTokenRunnable(this);
        PakeApplication.getExecutor().execute(runnable);
    }

    protected final void onTokenResult(Object tokenApiResponse) {
        boolean success = false;

        dialog.dismiss();

        // Null, status-less or unsuccessful responses all show the same network-failure dialog and
        // clear the pending token.
        if (tokenApiResponse == null) {
            activity.showDialog("网络连接失败");
            activity.registration.token = null;
        } else {
            ApiResponse result = (ApiResponse) tokenApiResponse;
            if (result == null || result.status == null) {
                activity.showDialog("网络连接失败");
                activity.registration.token = null;
            } else if (!result.isSuccessful()) {
                activity.showDialog("网络连接失败");
                activity.registration.token = null;
            } else if (result.code != 0) {
                if (result.message != null) {
                    activity.showDialog(result.message);
                } else {
                    activity.showDialog("网络错误");
                }

                activity.registration.token = null;
            } else {
                success = activity.registration.handleLoginResponse(result);
            }
        }

        if (success) {
            // The token moves from the registration to the activity before the registration is
            // installed as the app config, so the installed config carries no token.
            LoadingState.setState(activity, 3);
            activity.token = activity.registration.token;
            activity.registration.token = null;

            PakeApplication.getInstance();
            PakeApplication.setAppConfig(activity.registration);

            RegisterActivity.show(activity, activity.token);
            activity.finish();
        }
    }
}
