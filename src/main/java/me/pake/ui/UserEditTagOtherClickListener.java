package me.pake.ui;

import android.view.View;

final class UserEditTagOtherClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditTagOtherClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Opens the same tag editor as UserEditTagClickListener.
	 */
	public final void onClick(View paramView) {
		UserEditTagActivity.show(this.activity);
	}
}
