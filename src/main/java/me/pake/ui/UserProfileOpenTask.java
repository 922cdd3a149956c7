/*
 * Runs on the UI thread after UserProfileLoadTask and turns its ApiResponse into one of three
 * outcomes: a network-error toast, a server-message toast, or opening UserActivity. The progress
 * dialog is dismissed on each of the three paths.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;

import me.pake.event.User;
import util.ApiResponse;

final class UserProfileOpenTask implements Runnable {
	
	final UserProfileLoadTask outer;
	private final Activity activity;
	private final ApiResponse result;
	private final User user;
	private final PakeProgressDialog dialog;
	private final int flags;
	
	UserProfileOpenTask(UserProfileLoadTask userProfileLoadTask, ApiResponse apiResponse, Activity activity, PakeProgressDialog dialog, int flags, User user) {
		this.outer = userProfileLoadTask;
		this.result = apiResponse;
		this.activity = activity;
		this.dialog = dialog;
		this.flags = flags;
		this.user = user;
	}
	
	public final void run() {
		// A failed request shows a fixed network-error toast and nothing else.
		if (!this.result.isSuccessful())
		{
			Toast.makeText(this.activity, "网络错误", Toast.LENGTH_SHORT).show();
			this.dialog.dismiss();
			return;
		}
		else if ((this.result.isSuccessful()) && (this.result.code != 0))
		{
			// The request went through but the code is nonzero, so the server's own message is
			// shown as is.
			Toast.makeText(this.activity, this.result.message, Toast.LENGTH_SHORT).show();
			this.dialog.dismiss();
			return;
		}else{
			// On success, the user is passed as a Gson JSON string under "user". The caller's
			// flags are both set on the intent and used to derive "type".
			this.dialog.dismiss();
			Intent intent = new Intent();
			intent.setFlags(this.flags);
			Bundle bundle = new Bundle();
			String userStr = new Gson().toJson(this.user);
			bundle.putString("user", userStr);
			// Only an exact match of Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000) gives
			// type 0. Combined flags such as 0x14000000 give type 1.
			bundle.putInt("type", (this.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP) ? 0 : 1);
			intent.putExtras(bundle);
			intent.setClass(this.activity, UserActivity.class);
			this.activity.startActivity(intent);
			return;
		}
	
	}
}
