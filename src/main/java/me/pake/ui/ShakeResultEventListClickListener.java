/*
 * Event-list button on the shake result screen. Logged-in users open the list for the activity's
 * current mEventType; others go to login with 7.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class ShakeResultEventListClickListener implements View.OnClickListener {
	
	final ShakeResultActivity activity;
	
	ShakeResultEventListClickListener(ShakeResultActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			EventListActivity.show(this.activity, this.activity.mEventType);
			return;
		}
		LoginActivity.show(this.activity, 7);
	}
}
