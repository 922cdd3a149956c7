/*
 * Registers the new account. startRegistration shows a non-cancelable spinner and runs
 * PasswordRegisterRunnable on the shared executor, and the response returns through
 * PasswordRegisterHandler to handleResult. On success the token is copied onto the user, the
 * global config is set to this user and the user is saved to preferences. Users in the sign-up
 * flow move to state 5 and the photo editor, and others just close the screen.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import util.ApiResponse;
import util.LoadingState;

final class PasswordRegisterTask {

    final UserEditPasswordActivity activity;

    Handler handler;
    PakeProgressDialog progressDialog;

    PasswordRegisterTask(UserEditPasswordActivity activity) {
        this.activity = activity;
        this.handler = new PasswordRegisterHandler(this);
    }

    protected final void startRegistration() {
        progressDialog = new PakeProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等...");
        // Not cancelable, so the user must wait for the server's answer before doing anything else
        // on this screen.
        progressDialog.setCancelable(false);
        progressDialog.show();

        PasswordRegisterRunnable postRunnable = new PasswordRegisterRunnable(this);
        PakeApplication.getExecutor().execute(postRunnable);
    }

    protected final void handleResult(Object result) {
        boolean isSuccessful = true;
        progressDialog.dismiss();
        // No result at all means no response came back, and a response without status counts as a
        // failed connection. Code 1 means the phone number is already registered, and any other
        // nonzero code fails with no toast.
        if (null == result) {
            activity.showToastShort("连接错误，请检查网络状态");
            isSuccessful = false;
        } else {
            ApiResponse apiResponse = (ApiResponse) result;
            if (apiResponse == null || apiResponse.status == null) {
                activity.showToastShort("网络连接失败");
                isSuccessful = false;
            } else if (apiResponse.code == 1) {
                activity.showToastShort("该手机已被注册");
                isSuccessful = false;
            } else if (apiResponse.code != 0) {
                isSuccessful = false;
            }
        }

        if (isSuccessful) {
            // 保存用户信息到配置文件，并设置全局的配置信息缓存
            activity.user.token = activity.token;
            PakeApplication.setAppConfig(activity.user);
            if (activity.user.regCode != null) {
                // 从注册流程过来的注册
                LoadingState.setState(activity, 5);
                activity.user.saveToPrefs(activity);
                UserEditPhotoActivity.show(activity);
            } else {
                activity.user.saveToPrefs(activity);
                activity.finish();
            }
        }
    }
}
