package util;

import android.content.Context;
import android.content.SharedPreferences;

import me.pake.PakeApplication;

public class SettingsStore {
	
	private boolean vibrationEnabled;
	private boolean soundEnabled;
	
	public static SettingsStore instance;
	
	public static SettingsStore getInstance(){
		if (instance == null) {
			instance = JsonUtil.fromJson(PakeApplication.getInstance().getSharedPreferences("SETTING_PREFERENCE", Context.MODE_PRIVATE).getString("SETTING", ""), SettingsStore.class);
			if (instance == null) {
				instance = new SettingsStore();
			}
		}
		return instance;
	}
	
	private void saveSettings(Context context){
		SharedPreferences.Editor editor = context.getSharedPreferences("SETTING_PREFERENCE", Context.MODE_PRIVATE).edit();
		editor.putString("SETTING", JsonUtil.toJson(this));
		editor.commit();
	}
	
	public SettingsStore() {
		super();
		vibrationEnabled = true;
		soundEnabled = true;
	}

	public void setVibrationEnabled(boolean vibrationEnabled) {
		this.vibrationEnabled = vibrationEnabled;
		saveSettings(PakeApplication.getInstance());
	}

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
		saveSettings(PakeApplication.getInstance());
	}

	public boolean getVibrationEnabled() {
		return vibrationEnabled;
	}
	
	public boolean getSoundEnabled() {
		return soundEnabled;
	}

}
