/*
 * On click, creates a FeedbackAgent for the settings activity and starts its feedback screen. A
 * new agent is made on every click.
 */
package me.pake.ui;

import android.view.View;

import com.umeng.fb.FeedbackAgent;

final class FeedbackClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	FeedbackClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		new FeedbackAgent(this.activity).startFeedbackActivity();
	}
}
