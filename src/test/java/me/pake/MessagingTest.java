package me.pake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.pake.event.Message2;
import me.pake.event.User;
import me.pake.ui.MessageActivity;
import me.pake.ui.MessageListActivity;
import me.pake.ui.ShakeActivity;
import replacement.Servers;
import util.SettingsStore;

public class MessagingTest extends TestBase {
	private static int seq;
	private Peer peer;

	/** A second user, logged in to the relay over a raw socket (one JSON object per line). */
	static final class Peer {
		final String uid;
		final Socket socket;
		final BufferedReader in;

		Peer(String uid) throws Exception {
			this.uid = uid;
			socket = new Socket("127.0.0.1", 5222);
			socket.setSoTimeout(10000);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			send(new JSONObject().put("op", "login").put("user", uid).put("password", "x").put("resource", "Smack"));
			assertTrue(next().getBoolean("ok"));
		}

		void send(JSONObject o) throws Exception {
			OutputStream out = socket.getOutputStream();
			out.write((o + "\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
		}

		/** Sends a chat (to "u…") or group message (to "e…") with the body the app writes. */
		void say(String to, String text) throws Exception {
			send(new JSONObject().put("op", "message").put("type", to.startsWith("e") ? "groupchat" : "chat").put("to", to)
					.put("from", uid).put("body", new JSONObject().put("content", text).put("from", new JSONObject().put("name", "Bob").put("sex", 2)).toString()));
		}

		JSONObject next() throws Exception {
			return new JSONObject(in.readLine());
		}

		void close() throws Exception {
			socket.close();
		}
	}

	@After
	public void closeConnections() throws Exception {
		if (peer != null)
			peer.close();
		PakeApplication.getXmppDaemon().logoutAsync();
	}

	/** A new registered user of the replacement API. */
	static String newUser(String name) {
		return Servers.user("1380000" + String.format("%04d", ++seq) + (int) (Math.random() * 9), "secret", name);
	}

	/** Makes uid the app's logged-in user, as the login screen does. */
	static User login(String uid, String name) {
		User me = new User(RuntimeEnvironment.getApplication());
		me.userId = uid;
		me.token = Servers.token(uid);
		me.username = name;
		PakeApplication.setAppConfig(me);
		return me;
	}

	/** Runs the main looper until the condition holds (the daemon and database have their own threads). */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			shadowOf(Looper.getMainLooper()).idle();
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent chatWith(User other) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
		intent.putExtra("user", new com.google.gson.Gson().toJson(other));
		return intent;
	}

	@Test
	public void chatSendsThroughTheRelayAndStoresTheMessage() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		login(a, "Alice");
		peer = new Peer(b);
		User bob = new User(b);
		bob.username = "Bob";
		MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, chatWith(bob)).setup().get();
		waitFor(() -> chat.findViewById(R.id.message_list) != null && ((ListView) chat.findViewById(R.id.message_list)).getAdapter() != null);
		assertEquals("Bob", ((TextView) chat.findViewById(R.id.message_list_title)).getText().toString());
		((EditText) chat.findViewById(R.id.message_input)).setText("你好");
		chat.findViewById(R.id.message_send_button).performClick();
		ListView list = chat.findViewById(R.id.message_list);
		assertEquals(1, list.getAdapter().getCount());
		JSONObject got = peer.next();
		assertEquals(a + "@127.0.0.1/Smack", got.getString("from"));
		assertEquals("你好", new JSONObject(got.getString("body")).getString("content"));
		waitFor(() -> PakeApplication.getAppData().getMessages(a, b).size() == 1);
		Message2 sent = (Message2) list.getAdapter().getItem(0);
		assertEquals(3, sent.getStatus());
		waitFor(() -> ((EditText) chat.findViewById(R.id.message_input)).getText().length() == 0);
	}

	static ListView messageRows(Activity list) {
		return list.findViewById(R.id.messages);
	}

	static String rowText(ListView rows, int position, int id) {
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
	}

	@Test
	public void receivedMessageIsUnreadNotifiesAndUpdatesBadgeListAndOpenChat() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		login(a, "Alice");
		peer = new Peer(b);
		SettingsStore.instance = null;
		ActivityController<MessageListActivity> lc = Robolectric.buildActivity(MessageListActivity.class).setup();
		MessageListActivity list = lc.get();
		waitFor(() -> PakeApplication.getXmppDaemon().w());
		peer.say(a, "在吗");
		waitFor(() -> PakeApplication.getAppData().getUnreadCount() == 1 && messageRows(list).getAdapter().getCount() == 1);
		waitFor(() -> list.findViewById(R.id.menu_button).isSelected());
		assertEquals("Bob", rowText(messageRows(list), 0, R.id.tvTitle));
		assertEquals("在吗", rowText(messageRows(list), 0, R.id.tvSubTitle));
		assertEquals("1", rowText(messageRows(list), 0, R.id.tvCount));
		assertNotNull(shadowOf((Vibrator) list.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		NotificationManager nm = (NotificationManager) list.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification note = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("在吗", note.tickerText.toString());
		// tapping it brings the shake screen forward, which opens the message list
		Intent tap = shadowOf(note.contentIntent).getSavedIntent();
		lc.pause();
		RuntimeEnvironment.getApplication().getSharedPreferences("LOADING", 0).edit().putInt("state", 2).commit();
		ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class).setup();
		settle();
		shake.newIntent(tap);
		Intent next;
		while ((next = shadowOf(shake.get()).getNextStartedActivity()) != null && !next.getComponent().getClassName().equals(MessageListActivity.class.getName()))
			;
		assertNotNull(next);
		// in the open chat with Bob the next message shows at once and stays read
		User bob = new User(b);
		MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, chatWith(bob)).setup().get();
		waitFor(() -> ((ListView) chat.findViewById(R.id.message_list)).getAdapter() != null);
		waitFor(() -> PakeApplication.getAppData().getUnreadCount() == 0);
		peer.say(a, "我到了");
		waitFor(() -> ((ListView) chat.findViewById(R.id.message_list)).getAdapter().getCount() == 2);
		waitFor(() -> PakeApplication.getAppData().getMessages(a, b).size() == 2);
		assertEquals(0, PakeApplication.getAppData().getUnreadCount());
	}

	@Test
	public void messagesToAnOfflineUserArriveAsOneBundleAtLogin() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		peer = new Peer(b);
		peer.say(a, "一");
		peer.say(a, "二");
		login(a, "Alice");
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		Thread.sleep(3000);
		android.database.Cursor c = PakeApplication.getAppData().getReadableDatabase().rawQuery("select ufrom, uto, stime from messages", null);
		while (c.moveToNext()) System.err.println("DBG row " + c.getString(0) + " " + c.getString(1) + " " + c.getLong(2) + " a=" + a + " b=" + b);
		System.err.println("DBG conv " + PakeApplication.getAppData().getMessages(a, b).size());
		waitFor(() -> PakeApplication.getAppData().getMessages(a, b).size() == 2);
		waitFor(() -> messageRows(list).getAdapter() != null && messageRows(list).getAdapter().getCount() == 1 && rowText(messageRows(list), 0, R.id.tvCount).equals("2"));
		assertEquals("二", rowText(messageRows(list), 0, R.id.tvSubTitle));
	}
}
