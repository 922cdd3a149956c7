/*
 * Opens the history screen for the user held in the profile activity's user field, read at click
 * time.
 */
package me.pake.ui;

import android.view.View;

final class UserHistoryClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserHistoryClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		UserHistoryActivity.show(this.activity, this.activity.user);
	}
}
