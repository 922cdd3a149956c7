/*
 * UI-thread step that closes the bind progress dialog. UserSocialBindTask posts it after every
 * bind attempt, and any exception from dismiss is swallowed.
 */
package me.pake.ui;

final class UserSocialBindDismissTask implements Runnable {
	
	final UserSocialBindTask outer;
	private final PakeProgressDialog dialog;
	
	UserSocialBindDismissTask(UserSocialBindTask userSocialBindTask, PakeProgressDialog dialog) {
		this.outer = userSocialBindTask;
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
