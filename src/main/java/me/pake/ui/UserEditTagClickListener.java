package me.pake.ui;

import android.view.View;

final class UserEditTagClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditTagClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Opens the tag editor.
	 */
	public final void onClick(View paramView) {
		UserEditTagActivity.show(this.activity);
	}
}
