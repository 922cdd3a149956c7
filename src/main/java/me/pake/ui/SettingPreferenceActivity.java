/*
 * Shows a preference screen with a finish button and two checkboxes, for sound and vibration, each
 * set from the SettingsStore singleton.
 */
package me.pake.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import me.pake.R;
import util.SettingsStore;

public class SettingPreferenceActivity extends MenuActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_preference_activity);

		((Button) findViewById(R.id.pref_finish_button))
				.setOnClickListener(new PreferenceFinishClickListener(this));

		CheckBox soundBox = (CheckBox) findViewById(R.id.pref_option_sound);
		// The listener is attached before setChecked, so it fires whenever the stored value
		// differs from the layout's default state.
		soundBox.setOnCheckedChangeListener(new PreferenceOptionOneListener(this));
		soundBox.setChecked(SettingsStore.getInstance().getSoundEnabled());

		CheckBox vibrationBox = (CheckBox) findViewById(R.id.pref_option_vibration);
		vibrationBox.setOnCheckedChangeListener(new PreferenceOptionTwoListener(this));
		vibrationBox.setChecked(SettingsStore.getInstance().getVibrationEnabled());
	}
}
