package me.pake.ui;

import android.view.View;

final class UserReEditProfileClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserReEditProfileClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Opens the profile editor.
	 */
	public final void onClick(View view) {
		UserReEditProfileActivity.show(this.activity);
	}
}
