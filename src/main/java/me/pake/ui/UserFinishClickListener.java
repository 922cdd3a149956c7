package me.pake.ui;

import android.view.View;

final class UserFinishClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserFinishClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Closes the profile screen.
	 */
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
