package me.pake.ui;

import android.app.Activity;

import me.pake.PakeApplication;
import me.pake.event.User;
import util.ApiResponse;

/**
 * Loads profile info off the UI thread, then opens the profile on the UI thread.
 */
final class UserProfileLoadTask implements Runnable {
	
	private final Activity activity;
	private final User user;
	private final PakeProgressDialog dialog;
	private final int flags;
	
	UserProfileLoadTask(User user, Activity activity2, PakeProgressDialog dialog2, int paramInt) {
		this.user = user;
		this.activity = activity2;
		this.dialog = dialog2;
		this.flags = paramInt;
	}
	
	public final void run() {
		// For the current user, the app-wide config object is loaded and opened instead of the
		// passed instance.
		User user = (this.user.isCurrentUser()) ? PakeApplication.getAppConfig() : this.user;
		ApiResponse localResponse = user.loadInfo();
		// flags pass through unchanged and become the Intent flags.
		this.activity.runOnUiThread(new UserProfileOpenTask(this, localResponse, this.activity, this.dialog, this.flags, user));
	}
}
