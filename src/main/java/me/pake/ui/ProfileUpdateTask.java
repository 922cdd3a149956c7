/*
 * Sends the edited profile. startSubmit shows a cancelable spinner and runs ProfileUpdateRunnable
 * on the shared executor, and ProfileUpdateHandler hands the response to handleResult. On success
 * the user is saved to preferences. A user still signing up moves to state 7 and the tag editor,
 * and others leave the screen.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import util.ApiResponse;
import util.LoadingState;

final class ProfileUpdateTask {
    final UserEditProfileActivity activity;

    Handler handler;
    PakeProgressDialog progressDialog;

    ProfileUpdateTask(UserEditProfileActivity activity) {
        this.activity = activity;
        this.handler = new ProfileUpdateHandler(this);
    }

    protected final void startSubmit() {
        progressDialog = new PakeProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等...");
        progressDialog.setCancelable(true);
        progressDialog.show();

        ProfileUpdateRunnable postRunnable = new ProfileUpdateRunnable(this);
        PakeApplication.getExecutor().execute(postRunnable);
    }

    protected final void handleResult(Object result) {
        boolean isSuccessful = true;
        progressDialog.dismiss();
        // No response shows a network toast, and a response without status shows a connection
        // toast. Any nonzero code fails with no message, and every failure keeps the screen open
        // for another try.
        if (null == result) {
            activity.showToastShort("连接错误，请检查网络状态");
            isSuccessful = false;
        } else {
            ApiResponse apiResponse = (ApiResponse) result;
            if (apiResponse == null || apiResponse.status == null) {
                activity.showToastShort("网络连接失败");
                isSuccessful = false;
            } else if (apiResponse.code != 0) {
                // 设置失败
                isSuccessful = false;
            }
        }

        if (isSuccessful) {
            // 保存用户信息到配置文件
            activity.user.saveToPrefs(activity);
            if (activity.user.regCode != null) {
                // 从注册流程过来的注册
                LoadingState.setState(activity, 7);
                UserEditTagActivity.show(activity);
            } else {
                activity.finish();
            }
        }
    }
}
