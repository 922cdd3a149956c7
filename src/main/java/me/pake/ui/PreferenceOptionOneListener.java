/*
 * Keeps the sound setting in SettingsStore in step with a toggle. Each checked-state change is
 * written straight through, with no other check.
 */
package me.pake.ui;

import android.widget.CompoundButton;

import util.SettingsStore;

final class PreferenceOptionOneListener implements CompoundButton.OnCheckedChangeListener {
	
	final SettingPreferenceActivity activity;
	
	PreferenceOptionOneListener(SettingPreferenceActivity activity) {
		this.activity = activity;
	}
	
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		SettingsStore.getInstance().setSoundEnabled(isChecked);
	}
}
