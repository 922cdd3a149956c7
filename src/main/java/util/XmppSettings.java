/*
 * Holds the XMPP server host and port as a process-wide instance persisted as JSON in private
 * preferences. getInstance loads the saved JSON on first use and falls back to the field defaults.
 * fetchInBackground runs XmppSettingsFetcher, which may replace the instance and save it.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import me.pake.PakeApplication;

public class XmppSettings {

	public static XmppSettings getInstance() {
		if (instance == null) {
			SharedPreferences sp = PakeApplication.getInstance()
					.getSharedPreferences("XMPPSETTING_PREFERENCE",
							Context.MODE_PRIVATE);
			String setting = sp.getString("XMPPSETTING", "");
			// An empty or malformed saved string makes fromJson return null, which the default
			// below handles.
			instance = JsonUtil.fromJson(setting, XmppSettings.class);
		}
		if (instance == null) {
			instance = new XmppSettings();
		}
		return instance;
	}

	public static XmppSettings instance;

	public static void fetchInBackground() {
		PakeApplication.getExecutor().execute(new XmppSettingsFetcher());
	}

	@SerializedName("xmpp_ip")
	private String host = "203.0.113.10";

	@SerializedName("xmpp_port")
	private int port = 5222;

	public final void save(Context context) {
		SharedPreferences sp = context.getSharedPreferences(
				"XMPPSETTING_PREFERENCE", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		String setting = JsonUtil.toJson(this);
		e.putString("XMPPSETTING", setting);
		e.commit();
	}

	public final String getHost() {
		return host;
	}

	public final int getPort() {
		return port;
	}

}
