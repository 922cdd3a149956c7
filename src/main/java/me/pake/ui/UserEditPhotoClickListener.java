package me.pake.ui;

import android.view.View;

final class UserEditPhotoClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditPhotoClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Opens the photo editor for the shown user.
	 */
	public final void onClick(View paramView) {
		UserEditPhotoActivity.show(this.activity);
	}
}
