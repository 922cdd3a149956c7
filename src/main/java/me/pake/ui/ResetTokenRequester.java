/*
 * Requests a reset auth code behind a non-cancelable spinner and then interprets the response on
 * the UI thread. Any failure shows a dialog and clears the user's token. On success, the token
 * moves to the static ResetPasswdGetRegisterTokenActivity.token, and the user is stored without it
 * as the app config and in preferences. The next reset screen then opens with that token before
 * this one closes.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import me.pake.PakeApplication;
import util.ApiResponse;

final class ResetTokenRequester {
	final ResetPasswdGetRegisterTokenActivity activity;
	Handler handler;
	private PakeProgressDialog progressDialog;

	ResetTokenRequester(ResetPasswdGetRegisterTokenActivity activity) {
		this.activity = activity;
		this.handler = new ResetTokenHandler(this);
	}

	protected final void startFetch() {
		progressDialog = new PakeProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在获取验证码，请稍等...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		ResetTokenFetchTask task = new ResetTokenFetchTask(this);
		PakeApplication.getExecutor().execute(task);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected final void onFetchFinished(Object result) {
		boolean success = false;
		progressDialog.dismiss();

		// A null result, a missing status or an unsuccessful response all lead to the same
		// connection-failure dialog.
		if (result == null) {
			activity.showDialog("网络连接失败");
			activity.user.token = null;
		} else {
			ApiResponse response = (ApiResponse) result;
			if (response != null && response.status != null) {
				if (!response.isSuccessful()) {
					activity.showDialog("网络连接失败");
					activity.user.token = null;
				} else {

					// A nonzero code shows the response message, or a fixed error text when that
					// message is null.
					if (response.code != 0) {
						if (response.message != null) {
							activity.showDialog(response.message);
						} else {
							activity.showDialog("网络错误");
						}
						activity.user.token = null;

					} else {
						// Only when the code is 0 does handleLoginResponse decide whether the
						// request succeeded.
						success = activity.user.handleLoginResponse(response);
					}
				}
			} else {
				activity.showDialog("网络连接失败");
				activity.user.token = null;
			}
		}
		if (success) {
			ResetPasswdGetRegisterTokenActivity.token = activity.user.token;
			// The token is cleared from the user before saving, so the object passed to
			// setAppConfig and saveToPrefs carries no token.
			activity.user.token = null;
			PakeApplication.getInstance();
			PakeApplication.setAppConfig(activity.user);
			activity.user.saveToPrefs(activity); 
			ResetPasswdRegisterActivity.show(activity, ResetPasswdGetRegisterTokenActivity.token);
			activity.finish();
		}
	}
}
