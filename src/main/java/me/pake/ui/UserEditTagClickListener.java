/*
 * Opens the tag editing screen from the profile activity, the same action as the other tag
 * listeners.
 */
package me.pake.ui;

import android.view.View;

final class UserEditTagClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditTagClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		UserEditTagActivity.show(this.activity);
	}
}
