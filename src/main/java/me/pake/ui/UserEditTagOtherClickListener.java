/*
 * Opens the tag editing screen from the profile activity, the same action as
 * UserEditTagClickListener.
 */
package me.pake.ui;

import android.view.View;

final class UserEditTagOtherClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserEditTagOtherClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		UserEditTagActivity.show(this.activity);
	}
}
