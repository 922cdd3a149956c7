package me.pake.ui;

import android.view.View;

import me.pake.ShareHelper;

final class ShareAppClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	ShareAppClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	/**
	 * Shares fixed text, an image link, a subtitle and a site link. The message text ends with
	 * CRLF after its link.
	 */
	public final void onClick(View paramView) {
		String msgTitle = "我刚刚注册了乐聚，这里面时时刻刻都有一群好玩的人在等着跟你一起“二”，感觉又回到了高中时代有木有？兄弟姐妹赶紧上啊  http://www.app.example/share/app\r\n",
			   img_url  = "http://www.app.example/share/img",
			   sub_title = "找人一起把一件件浪漫事变成现实",
			   site = "http://www.app.example";
		ShareHelper.shareWithImage(this.activity, msgTitle, img_url, sub_title, site);
	}
}
