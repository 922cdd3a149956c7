/*
 * Message button on a user profile. Logged-in users go straight to the message screen for the
 * profile's user; anyone else gets a prompt to log in first.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class UserMessageClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserMessageClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			MessageActivity.show(this.activity, this.activity.user);
			return;
		}
		if (!this.activity.user.isNotMale()) {
		}
		// The left button cancels and the right button goes to login. The button labels are not
		// set here, so the prompt shows whatever PakeDialog sets.
		PakeDialog dialog = new PakeDialog(this.activity, "乖乖，登录后再来找我~", true);
		dialog.setLeftButtonListener(new UserMessageCancelListener(this, dialog));
		dialog.setRightButtonListener(new UserMessageLoginListener(this, dialog));
		dialog.show();
	}
}
