/*
 * On click, opens the photo editing screen from the user profile activity.
 */
package me.pake.ui;

import android.view.View;

final class UserEditPhotoClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditPhotoClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		UserEditPhotoActivity.show(this.activity);
	}
}
