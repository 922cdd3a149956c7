package me.pake.ui;

import android.widget.CompoundButton;

import util.SettingsStore;

final class PreferenceOptionTwoListener implements CompoundButton.OnCheckedChangeListener {
	
	final SettingPreferenceActivity activity;
	
	PreferenceOptionTwoListener(SettingPreferenceActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Every toggle writes the new checked state straight to the vibration setting, with no confirm
	 * step.
	 */
	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		SettingsStore.getInstance().setVibrationEnabled(paramBoolean);
	}
}
