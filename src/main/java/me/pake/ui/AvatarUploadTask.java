/*
 * Drives one avatar upload. uploadAvatar shows a cancelable spinner and hands the bytes to
 * AvatarUploadRunnable on the shared executor. The response comes back through AvatarUploadHandler
 * to handleResult, which closes the spinner and, on success, either continues the sign-up flow or
 * closes the photo screen.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import me.pake.PakeApplication;
import util.ApiResponse;
import util.LoadingState;

final class AvatarUploadTask {

    final UserEditPhotoActivity activity;

    private PakeProgressDialog progressDialog;
    /**
     * Built in the constructor, so the task must be created on a thread that has a Looper,
     * normally the UI thread.
     */
    Handler handler;

    AvatarUploadTask(UserEditPhotoActivity activity) {
        this.activity = activity;
        this.handler = new AvatarUploadHandler(this);
    }

    /**
     * Relies on uploadAvatar having run first, since progressDialog is only set there. When
     * checkData returns false, nothing further happens here.
     */
    protected final void handleResult(Object result) {
        progressDialog.dismiss();
        boolean isSuccessful = ApiResponse.checkData(activity, result);
        if (isSuccessful) {
            Toast.makeText(activity, "设置头像成功", Toast.LENGTH_SHORT).show();
            if (activity.user.regCode != null) {
                // 从注册流程过来的注册
                LoadingState.setState(activity, 6);
                UserEditProfileActivity.show(activity);
            } else {
                activity.finish();
            }
        }
    }

    protected final void uploadAvatar(byte[] bytes) {
        progressDialog = new PakeProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍等...");
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new AvatarUploadCancelListener(this));
        progressDialog.show();

        AvatarUploadRunnable uploadRunnable = new AvatarUploadRunnable(this, bytes);
        PakeApplication.getExecutor().execute(uploadRunnable);
    }
}
