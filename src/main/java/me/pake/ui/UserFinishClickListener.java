/*
 * Closes the user profile screen by finishing its activity on click.
 */
package me.pake.ui;

import android.view.View;

final class UserFinishClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserFinishClickListener(UserActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		this.activity.finish();
	}
}
