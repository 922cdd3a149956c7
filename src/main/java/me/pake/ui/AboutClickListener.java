/*
 * On click, opens the about screen, using the settings activity given at construction as the
 * launching context.
 */
package me.pake.ui;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	AboutClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		AboutActivity.show(this.activity);
	}
}
