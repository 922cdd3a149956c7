/*
 * Shares the app from the settings screen. It builds a title, image address, subtitle and site
 * address, and passes them with the activity to ShareHelper.shareWithImage.
 */
package me.pake.ui;

import android.view.View;

import me.pake.ShareHelper;

final class ShareAppClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	ShareAppClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		String msgTitle = ShareHelper.APP_SHARE_TEXT,
			   img_url  = "http://www.app.example/share/img",
			   sub_title = "找人一起把一件件浪漫事变成现实",
			   site = "http://www.app.example";
		ShareHelper.shareWithImage(this.activity, msgTitle, img_url, sub_title, site);
	}
}
