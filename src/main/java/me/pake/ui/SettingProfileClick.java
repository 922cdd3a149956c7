/*
 * Opens the profile editor when PakeUtils reports the app as ready, and the login screen
 * otherwise.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeUtils;

final class SettingProfileClick implements View.OnClickListener {
	final SettingActivity activity;
	SettingProfileClick(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		
		
		if (PakeUtils.isAppReady()) {
			UserReEditProfileActivity
			.show(activity);
		} else {
			LoginActivity.show(activity);
		}
	}

}
