/*
 * Fetches XMPP settings with 3000 ms connect and read timeouts and installs them as
 * XmppSettings.instance.
 */
package util;

import me.pake.PakeApplication;

final class XmppSettingsFetcher implements Runnable {
	public final void run() {
		try {
			// A missing data field, including after a failed request, throws on toString and
			// leaves the instance unchanged; data Gson cannot parse resets it to defaults without
			// saving.
			String response = Http.getWithTimeout(
					"http://api.service.example/rest/pksys/xmppinfo", 3000, 3000).data
					.toString();
			XmppSettings setting = JsonUtil.fromJson(response,
					XmppSettings.class);
			if (setting != null) {
				XmppSettings.instance = setting;
				setting.save(PakeApplication.getInstance());
			} else {
				XmppSettings.instance = new XmppSettings();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
