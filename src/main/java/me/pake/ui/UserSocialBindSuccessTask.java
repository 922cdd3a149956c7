/*
 * UI-thread step after a successful bind. It refreshes the profile views and saves the updated
 * user to preferences, then closes the dialog, ignoring any dismiss exception.
 */
package me.pake.ui;

final class UserSocialBindSuccessTask implements Runnable {
	
	final UserSocialBindTask outer;
	private final PakeProgressDialog dialog;
	
	UserSocialBindSuccessTask(UserSocialBindTask userSocialBindTask, PakeProgressDialog dialog) {
		this.outer = userSocialBindTask;
		this.dialog = dialog;
	}
	
	public final void run() {
		this.outer.outer.activity.updateViews();
		this.outer.outer.activity.user.saveToPrefs(this.outer.outer.activity);
		try {
			this.dialog.dismiss();
			return;
		} catch (Exception e) {
		}
	}
}
