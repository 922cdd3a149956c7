package me.pake.ui;

import android.view.View;

final class UserEditTagAltClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditTagAltClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Opens the same tag editor as UserEditTagClickListener.
	 */
	public final void onClick(View paramView) {
		UserEditTagActivity.show(this.activity);
	}
}
