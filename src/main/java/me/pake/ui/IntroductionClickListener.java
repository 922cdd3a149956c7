/*
 * On click, opens the introduction screen, launched from the settings activity supplied at
 * construction.
 */
package me.pake.ui;

import android.view.View;

final class IntroductionClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	IntroductionClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		IntroductionActivity.show(this.activity);
	}
}
