/*
 * Clears the stored chat address, runs the background fetch against the replacement servers, then
 * checks the stored JSON and the host and port a newly built XmppSettings reads.
 */
package me.pake;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import util.XmppSettings;

public class XmppSettingsFetchTest extends TestBase {

	@Test
	public void fetchesAndStoresTheChatAddress() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("XMPPSETTING_PREFERENCE", 0);
		// TestBase stored this same address before the test, so without the clear the assertion
		// could pass even if the fetch wrote nothing.
		prefs.edit().clear().commit();
		XmppSettings.fetchInBackground();
		settle();
		assertEquals("{\"xmpp_ip\":\"127.0.0.1\",\"xmpp_port\":5222}", prefs.getString("XMPPSETTING", null));
		XmppSettings.instance = null;
		assertEquals("127.0.0.1", XmppSettings.getInstance().getHost());
		assertEquals(5222, XmppSettings.getInstance().getPort());
	}
}
