package me.pake.ui;

import android.view.View;

final class UserReEditProfileClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserReEditProfileClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Opens the profile editor.
	 */
	public final void onClick(View paramView) {
		UserReEditProfileActivity.show(this.activity);
	}
}
