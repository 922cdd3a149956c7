/*
 * Background job that loads the profile data for a user. It then posts a UserProfileOpenTask to
 * the UI thread with the response, dialog, intent flags and the user object it loaded.
 */
package me.pake.ui;

import android.app.Activity;

import me.pake.PakeApplication;
import me.pake.event.User;
import util.ApiResponse;

final class UserProfileLoadTask implements Runnable {
	
	private final Activity activity;
	private final User user;
	private final PakeProgressDialog dialog;
	private final int flags;
	
	UserProfileLoadTask(User user, Activity activity, PakeProgressDialog dialog, int flags) {
		this.user = user;
		this.activity = activity;
		this.dialog = dialog;
		this.flags = flags;
	}
	
	public final void run() {
		// For the signed-in user, loadInfo runs on the shared app config object instead of the
		// passed copy. That same object is then handed on.
		User user = (this.user.isCurrentUser()) ? PakeApplication.getAppConfig() : this.user;
		ApiResponse response = user.loadInfo();
		this.activity.runOnUiThread(new UserProfileOpenTask(this, response, this.activity, this.dialog, this.flags, user));
	}
}
