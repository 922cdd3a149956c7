/*
 * UI-thread step used when no matching social account was found. It only dismisses the progress
 * dialog and swallows any exception from dismiss.
 */
package me.pake.ui;

final class UserSocialFetchFailTask implements Runnable {
	
	final UserSocialAccountFetchListener outer;
	private final PakeProgressDialog dialog;
	
	UserSocialFetchFailTask(UserSocialAccountFetchListener userSocialAccountFetchListener, PakeProgressDialog dialog) {
		this.outer = userSocialAccountFetchListener;
		this.dialog = dialog;
	}
	
	public final void run() {
		try {
			this.dialog.dismiss();
			return;
		} catch (Exception e) {
		}
	}
}
