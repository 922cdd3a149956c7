package me.pake;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import replacement.Servers;
import util.XmppSettings;

/**
 * Base of the Robolectric tests: the replacement servers (stubs/server) run once per JVM, start each
 * test with no users or events, and the chat address points at them before any activity starts.
 */
@RunWith(TestBase.Runner.class)
public abstract class TestBase {

	/**
	 * Robolectric, with the replacement servers loaded once for all sandboxes, so their state is one, and
	 * with httpclient's classes taken from the class path (the sandbox would prefer android-all's legacy
	 * org.apache.http.conn.ssl classes, which break the app's https calls).
	 */
	public static class Runner extends RobolectricTestRunner {
		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
			return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
					.doNotAcquirePackage("replacement.").doNotAcquirePackage("org.apache.http.").build();
		}
	}

	@Before
	public void startServers() {
		Servers.start();
		Servers.reset();
		RuntimeEnvironment.getApplication().getSharedPreferences("XMPPSETTING_PREFERENCE", 0).edit()
				.putString("XMPPSETTING", "{\"xmpp_ip\":\"127.0.0.1\",\"xmpp_port\":5222}").commit();
		XmppSettings.instance = null;
	}

	/** Runs the main looper and waits for the app's executor until both stay quiet (10 s at most). */
	protected void settle() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		ThreadPoolExecutor executor = (ThreadPoolExecutor) PakeApplication.getExecutor();
		long end = System.currentTimeMillis() + 10000;
		for (int quiet = 0; quiet < 3;) {
			looper.idle();
			boolean idle = executor.getTaskCount() == executor.getCompletedTaskCount() && looper.isIdle();
			quiet = idle ? quiet + 1 : 0;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the app did not settle within 10 s");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
