/*
 * Drives one password reset. startSubmit shows a non-cancelable spinner and runs the reset task on
 * the app executor, and the handler then calls onSubmitFinished on the UI thread. The data of a
 * checked response is parsed into the account. If the account then reports logged in, it becomes
 * the app config, is saved to preferences, and the screen closes with RESULT_OK.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import org.json.JSONObject;
import me.pake.PakeApplication;
import util.ApiResponse;

final class ResetPasswordSubmitter {
	final ResetPasswdUserEditPasswordActivity activity;
	Handler handler;
	PakeProgressDialog progressDialog;

	ResetPasswordSubmitter(ResetPasswdUserEditPasswordActivity activity) {
		this.activity = activity;
		this.handler = new ResetPasswordSubmitHandler(this);
	}

	protected final void startSubmit() {
		progressDialog = new PakeProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请稍等...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		ResetPasswordSubmitTask task = new ResetPasswordSubmitTask(this);
		PakeApplication.getExecutor().execute(task);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected final void onSubmitFinished(Object result) {
		progressDialog.dismiss();
		if (ApiResponse.checkData(this.activity, result)) {
			// data is cast to JSONObject, so a checked response must carry that type.
			JSONObject info = (JSONObject) ((ApiResponse) result).data;
			activity.account.parseJson(info);
			// If the parsed data leaves the account not logged in, a data error is shown and the
			// screen stays open.
			if (activity.account.isLoggedIn()) {
				PakeApplication.setAppConfig(activity.account);
				activity.account.saveToPrefs(activity);
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				activity.showToastShort("数据错误");
			}
		} else {
			// A failed check clears the account token, so the next attempt does not carry it.
			activity.account.token = null;
		}
	}
}
