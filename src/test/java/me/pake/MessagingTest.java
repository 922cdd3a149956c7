package me.pake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.pake.event.Event;
import me.pake.event.Message2;
import me.pake.event.User;
import me.pake.ui.AboutActivity;
import me.pake.ui.EventDetailActivity;
import me.pake.ui.IntroductionActivity;
import me.pake.ui.LoginActivity;
import me.pake.ui.MessageActivity;
import me.pake.ui.MessageListActivity;
import me.pake.ui.PakeDialog;
import me.pake.ui.SettingActivity;
import me.pake.ui.SettingPreferenceActivity;
import me.pake.ui.ShakeActivity;
import me.pake.ui.UserReEditProfileActivity;
import me.pake.ui.UserResetPasswordActivity;
import me.pake.xmpp.dameon.ConnectionDaemon;
import me.pake.xmpp.dameon.NotificationService;
import replacement.Servers;
import util.SettingsStore;
import util.XmppSettings;

public class MessagingTest extends TestBase {
	/**
	 * Static counter behind newUser, so every user made in one JVM run gets a distinct id even
	 * across tests.
	 */
	private static int seq;
	/**
	 * Set only by tests that need a second user; closeConnections closes it if present.
	 */
	private Peer peer;

	/** A second user, logged in to the relay over a raw socket (one JSON object per line). */
	static final class Peer {
		final String uid;
		final Socket socket;
		final BufferedReader in;

		/**
		 * Connects, logs in as uid with resource "Smack" and asserts that the first reply line has
		 * ok true, so a Peer that exists is already logged in to the relay.
		 */
		Peer(String uid) throws Exception {
			this.uid = uid;
			socket = new Socket("127.0.0.1", 5222);
			// A readLine waiting more than 10 s throws instead of hanging the test, so a message
			// that never arrives fails next() rather than the whole run.
			socket.setSoTimeout(10000);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			send(new JSONObject().put("op", "login").put("user", uid).put("password", "x").put("resource", "Smack"));
			assertTrue(next().getBoolean("ok"));
		}

		/**
		 * Each object is written as one line, because the relay splits messages on the newline;
		 * UTF-8 keeps the Chinese test texts intact, and flush makes the relay see the line at
		 * once.
		 */
		void send(JSONObject o) throws Exception {
			OutputStream out = socket.getOutputStream();
			out.write((o + "\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
		}

		/** Sends a chat (to "u…") or group message (to "e…") with the body the app writes. */
		void say(String to, String text) throws Exception {
			// The message type is picked from the first letter of the target: an id starting with
			// "e" is sent as groupchat, any other as chat. The body is itself a JSON string with
			// the content and a "from" object whose name is always "Bob", whatever uid sends it.
			send(new JSONObject().put("op", "message").put("type", to.startsWith("e") ? "groupchat" : "chat").put("to", to)
					.put("from", uid).put("body", new JSONObject().put("content", text).put("from", new JSONObject().put("name", "Bob").put("sex", 2)).toString()));
		}

		/**
		 * Blocks for exactly one line from the relay and parses it; it is bound by the 10 s socket
		 * timeout.
		 */
		JSONObject next() throws Exception {
			return new JSONObject(in.readLine());
		}

		void close() throws Exception {
			socket.close();
		}
	}

	@Before
	public void defaultSettings() {
		// Drops the cached settings object so each test starts from what is stored, not from
		// switches an earlier test changed.
		SettingsStore.instance = null;
	}

	@After
	public void closeConnections() throws Exception {
		if (peer != null)
			peer.close();
		// Logs the daemon out after each test so the next test's login starts from a logged-out
		// connection.
		PakeApplication.getXmppDaemon().logoutAsync();
	}

	/** A new registered user of the replacement API. */
	static String newUser(String name) {
		// Ids are "137" followed by the counter padded to eight digits, e.g. the first call gives
		// "13700000001". The value Servers.user returns is what the tests use as uid.
		return Servers.user(String.format("137%08d", ++seq), "secret", name);
	}

	/** Makes uid the app's logged-in user, as the login screen does. */
	static User login(String uid, String name) {
		// Builds the user from the application context and installs it with setAppConfig. The
		// daemon test below relies on this: a second login call switches the daemon to the new
		// user.
		User me = new User(RuntimeEnvironment.getApplication());
		me.userId = uid;
		// The token comes from the replacement server, so the app's API calls authenticate as this
		// uid.
		me.token = Servers.token(uid);
		me.username = name;
		PakeApplication.setAppConfig(me);
		return me;
	}

	/** Runs the main looper until the condition holds (the daemon and database have their own threads). */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Ten-second deadline for the whole wait.
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked before anything runs, so a condition that already holds costs
		// only the final idle.
		while (!condition.call()) {
			// Runs the main-thread work that the daemon and database threads have posted, such as
			// adapter updates, which would otherwise never execute under Robolectric.
			shadowOf(Looper.getMainLooper()).idle();
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// A short pause lets the background threads make progress between checks.
			Thread.sleep(20);
		}
		// One last idle so UI work posted just as the condition became true is done before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Asks the app's database on its own thread, so the test never races the app's tasks. */
	static <T> T db(Callable<T> query) throws Exception {
		// The query goes through the app data's runAsync, so it runs in the same order as the
		// app's own queued tasks. get fails with a TimeoutException after 10 s, and an exception
		// thrown inside the query comes back wrapped in an ExecutionException.
		FutureTask<T> task = new FutureTask<T>(query);
		PakeApplication.getAppData().runAsync(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	static int unread() throws Exception {
		return db(() -> PakeApplication.getAppData().getTotalCount());
	}

	static int stored(String a, String b) throws Exception {
		// Counts the stored messages between the two users, which the tests use to tell a
		// delivered message from one still in flight.
		return db(() -> PakeApplication.getAppData().getConversation(a, b).size());
	}

	static Intent chatWith(User other) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
		// The chat screen reads the other user from the "user" extra as Gson JSON. The message
		// list tests check that extra for the user's id.
		intent.putExtra("user", new com.google.gson.Gson().toJson(other));
		return intent;
	}

	@Test
	public void chatSendsThroughTheRelayAndStoresTheMessage() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		login(a, "Alice");
		// Bob connects before the chat opens, so the relay has a live session to forward Alice's
		// message to.
		peer = new Peer(b);
		User bob = new User(b);
		bob.username = "Bob";
		MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, chatWith(bob)).setup().get();
		// The adapter is set up asynchronously, so the test waits for it before typing.
		waitFor(() -> chat.findViewById(R.id.message_list) != null && ((ListView) chat.findViewById(R.id.message_list)).getAdapter() != null);
		assertEquals("Bob", ((TextView) chat.findViewById(R.id.message_list_title)).getText().toString());
		((EditText) chat.findViewById(R.id.message_input)).setText("你好");
		chat.findViewById(R.id.message_send_button).performClick();
		ListView list = chat.findViewById(R.id.message_list);
		// The sent message is in the adapter right after the click, before the relay or the
		// database has answered.
		assertEquals(1, list.getAdapter().getCount());
		JSONObject got = peer.next();
		// The relay stamps the sender with its full address: the uid, the relay host and the
		// resource.
		assertEquals(a + "@127.0.0.1/Smack", got.getString("from"));
		assertEquals("你好", new JSONObject(got.getString("body")).getString("content"));
		// Storing happens on the database thread after sending, so it is polled rather than
		// asserted.
		waitFor(() -> stored(a, b) == 1);
		Message2 sent = (Message2) list.getAdapter().getItem(0);
		// Once the peer has received it, the message in the adapter carries status 3. The failure
		// test at the end expects 4 and 5 instead.
		assertEquals(3, sent.getStatus());
		// The input box is cleared asynchronously after sending.
		waitFor(() -> ((EditText) chat.findViewById(R.id.message_input)).getText().length() == 0);
	}

	static ListView messageRows(Activity list) {
		return list.findViewById(R.id.messages);
	}

	/**
	 * Inflates a fresh row through getView with no recycled view, so the text can be read without
	 * laying out the ListView.
	 */
	static String rowText(ListView rows, int position, int id) {
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
	}

	@Test
	public void receivedMessageIsUnreadNotifiesAndUpdatesBadgeListAndOpenChat() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		login(a, "Alice");
		peer = new Peer(b);
		ActivityController<MessageListActivity> lc = Robolectric.buildActivity(MessageListActivity.class).setup();
		MessageListActivity list = lc.get();
		// Waits for the daemon's w() to be true before the peer sends anything.
		waitFor(() -> PakeApplication.getXmppDaemon().w());
		peer.say(a, "在吗");
		// One unread message and one conversation row must both appear.
		waitFor(() -> unread() == 1 && messageRows(list).getAdapter().getCount() == 1);
		// The selected menu button is the badge the test expects once something is unread.
		waitFor(() -> list.findViewById(R.id.menu_button).isSelected());
		assertEquals("Bob", rowText(messageRows(list), 0, R.id.tvTitle));
		assertEquals("在吗", rowText(messageRows(list), 0, R.id.tvSubTitle));
		assertEquals("1", rowText(messageRows(list), 0, R.id.tvCount));
		assertNotNull(shadowOf((Vibrator) list.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		NotificationManager nm = (NotificationManager) list.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification's ticker shows the message content.
		Notification note = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("在吗", note.tickerText.toString());
		// tapping it brings the shake screen forward, which opens the message list
		Intent tap = shadowOf(note.contentIntent).getSavedIntent();
		lc.pause();
		RuntimeEnvironment.getApplication().getSharedPreferences("LOADING", 0).edit().putInt("state", 2).commit();
		ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class).setup();
		settle();
		// The tap's intent is delivered to the shake screen as a new intent.
		shake.newIntent(tap);
		Intent next;
		// Drains the shake screen's started activities until the message list turns up. If it
		// never does, the loop ends on null and the assertNotNull fails.
		while ((next = shadowOf(shake.get()).getNextStartedActivity()) != null && !next.getComponent().getClassName().equals(MessageListActivity.class.getName()))
			;
		assertNotNull(next);
		// in the open chat with Bob the next message shows at once and stays read
		User bob = new User(b);
		MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, chatWith(bob)).setup().get();
		waitFor(() -> ((ListView) chat.findViewById(R.id.message_list)).getAdapter() != null);
		// Opening the chat with Bob marks his earlier message read.
		waitFor(() -> unread() == 0);
		peer.say(a, "我到了");
		waitFor(() -> ((ListView) chat.findViewById(R.id.message_list)).getAdapter().getCount() == 2);
		waitFor(() -> stored(a, b) == 2);
		// A message arriving while its chat is open is stored but never counted as unread.
		assertEquals(0, unread());
	}

	@Test
	public void messagesToAnOfflineUserArriveAsOneBundleAtLogin() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		// Bob sends while Alice has no session, so the relay must keep the messages until her
		// login.
		peer = new Peer(b);
		peer.say(a, "一");
		peer.say(a, "二");
		login(a, "Alice");
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		waitFor(() -> stored(a, b) == 2);
		// Both messages fold into a single row with count 2, and its subtitle is the later one.
		waitFor(() -> messageRows(list).getAdapter() != null && messageRows(list).getAdapter().getCount() == 1 && rowText(messageRows(list), 0, R.id.tvCount).equals("2"));
		assertEquals("二", rowText(messageRows(list), 0, R.id.tvSubTitle));
	}

	static Message2 msg(String from, String fromName, String to, String toName, String text, long time) {
		User f = new User(from), t = new User(to);
		f.username = fromName;
		t.username = toName;
		Message2 m = new Message2(f, t, text);
		// Times are milliseconds since the epoch, so messages made at 1000, 2000 and so on sort in
		// that order.
		m.time = new Date(time);
		m.deadline = new Date(0);
		return m;
	}

	static String started(Activity activity) throws Exception {
		Intent[] next = new Intent[1];
		// The one-element array lets the lambda hand the intent out. An implicit intent has no
		// component, so its action is returned instead.
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0].getComponent() != null ? next[0].getComponent().getClassName() : next[0].getAction();
	}

	static String tomorrowEvent(String creator) {
		// The event starts 86,400,000 ms, that is one day, after now.
		return Servers.event(creator, "读书会", "周六读书", "一起读书", "书店", 45.751, 126.631, System.currentTimeMillis() + 86400000L);
	}

	@Test
	public void messageListShowsRecentConversationsAndOpensThem() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob"), c = newUser("Carol"), d = newUser("Dan");
		String e = tomorrowEvent(b);
		login(a, "Alice");
		ActivityController<MessageListActivity> empty = Robolectric.buildActivity(MessageListActivity.class).setup();
		// With no conversations the list shows its error layout, whose button leads to the shake
		// screen and finishes the list.
		waitFor(() -> empty.get().findViewById(R.id.message_list_error_layout).getVisibility() == View.VISIBLE);
		Button goShake = empty.get().findViewById(R.id.message_list_error_button);
		assertEquals("去摇一摇", goShake.getText().toString());
		goShake.performClick();
		assertTrue(empty.get().isFinishing());
		// Four conversations: Bob to Alice, Bob to the event, Carol to Alice, and Alice's own
		// message to Dan.
		PakeApplication.getAppData().saveMessageAndRefresh(msg(b, "Bob", a, "Alice", "一", 1000));
		PakeApplication.getAppData().saveMessageAndRefresh(msg(b, "Bob", e, "周六读书", "二", 2000));
		PakeApplication.getAppData().saveMessageAndRefresh(msg(c, "Carol", a, "Alice", "三", 3000));
		PakeApplication.getAppData().saveMessageAndRefresh(msg(a, "Alice", d, "Dan", "四", 4000));
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		ListView rows = messageRows(list);
		waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
		// unread conversations first, newest first within each group
		String[] order = { "三", "二", "一", "四" };
		for (int i = 0; i < 4; i++)
			assertEquals(order[i], rowText(rows, i, R.id.tvSubTitle));
		assertEquals("Carol", rowText(rows, 0, R.id.tvTitle));
		assertEquals("Dan", rowText(rows, 3, R.id.tvTitle));
		assertEquals(3, unread());
		// A user conversation opens MessageActivity right away, with that user in the extra.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		Intent chat = shadowOf(list).getNextStartedActivity();
		assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
		assertTrue(chat.getStringExtra("user").contains(c));
		rows.performItemClick(rows.getAdapter().getView(3, null, rows), 3, 3);
		assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("user").contains(d));
		rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
		// The event row's activity starts asynchronously, so started waits for it.
		assertEquals(EventDetailActivity.class.getName(), started(list));
		// a conversation is level with itself and with another user chat of the same time
		util.RecentMessageComparator rule = new util.RecentMessageComparator(PakeApplication.getAppData());
		me.pake.event.TypedMessage x = new me.pake.event.TypedMessage("u1", "u0", "{}", 5000, 0, 0), y = new me.pake.event.TypedMessage("u2", "u0", "{}", 5000, 0, 0);
		// The comparator must give 0 for a message against itself, and opposite signs, or 0 both
		// ways, for two user chats with the same time.
		assertEquals(0, rule.compare(x, x));
		assertEquals(0, rule.compare(x, y) + rule.compare(y, x));
	}

	@Test
	public void eventGroupChatReachesMembersAndBlockedEventsReceiveNothing() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		String e = tomorrowEvent(a);
		Servers.join(e, b, 4);
		login(a, "Alice");
		peer = new Peer(b);
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		EventDetailActivity.show(list, new Event(e));
		Intent[] open = new Intent[1];
		waitFor(() -> (open[0] = shadowOf(list).getNextStartedActivity()) != null);
		EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, open[0]).setup().get();
		ListView rows = detail.findViewById(R.id.event_detail_participants);
		// Participants and group messages share this list, so it must be filled and the daemon
		// ready before the count is taken.
		waitFor(() -> rows.getAdapter() != null && PakeApplication.getXmppDaemon().w());
		int before = rows.getAdapter().getCount();
		((EditText) detail.findViewById(R.id.comment_input)).setText("大家好");
		detail.findViewById(R.id.comment_send).performClick();
		JSONObject got = peer.next();
		assertEquals("groupchat", got.getString("type"));
		assertEquals(e, got.getString("to"));
		assertEquals("大家好", new JSONObject(got.getString("body")).getString("content"));
		peer.say(e, "收到");
		// Alice's own comment and Bob's reply add two rows.
		waitFor(() -> rows.getAdapter().getCount() == before + 2);
		waitFor(() -> db(() -> PakeApplication.getAppData().getChatMessages(e).size()) == 2);
		// block the event's messages from the options dialog
		detail.findViewById(R.id.window_top_button_right).performClick();
		Dialog options = ShadowDialog.getLatestDialog();
		Button block = options.findViewById(R.id.button_block);
		// The block button shows 屏蔽消息 while the event is not blocked; its text is filled
		// asynchronously.
		waitFor(() -> block.getText().toString().equals("屏蔽消息"));
		block.performClick();
		waitFor(() -> db(() -> PakeApplication.getAppData().isGroupBlocked(e)));
		peer.say(e, "还在吗");
		peer.say(a, "私聊");
		// The private message is sent after the group one and acts as a marker. Once it is stored,
		// the earlier group message has had its chance to arrive, so the unchanged count of 2
		// shows it was dropped.
		waitFor(() -> stored(a, b) == 1);
		assertEquals(2, (int) db(() -> PakeApplication.getAppData().getChatMessages(e).size()));
		assertEquals(before + 2, rows.getAdapter().getCount());
		// unblocked again, the event's messages come through
		detail.findViewById(R.id.window_top_button_right).performClick();
		Button unblock = ShadowDialog.getLatestDialog().findViewById(R.id.button_block);
		// After blocking, the same button reads 取消屏蔽 and unblocks.
		waitFor(() -> unblock.getText().toString().equals("取消屏蔽"));
		unblock.performClick();
		peer.say(e, "回来了");
		waitFor(() -> rows.getAdapter().getCount() == before + 3);
	}

	@Test
	public void daemonStartsFromReceiversReconnectsAndFollowsTheUser() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob"), c = newUser("Carol");
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// Before anyone logs in, a boot broadcast starts no service.
		assertNull(shadowOf(app).getNextStartedService());
		login(a, "Alice");
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals("me.pake.xmpp.dameon.NotificationService", service.getAction());
		// Creates the service from the started intent and runs one start command with flags 0 and
		// start id 1.
		Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
		ConnectionDaemon daemon = PakeApplication.getXmppDaemon();
		waitFor(() -> daemon.w());
		// dropped connections come back: network back, media mounted, screen unlocked
		String[] wakeUps = { ConnectivityManager.CONNECTIVITY_ACTION, Intent.ACTION_MEDIA_MOUNTED, Intent.ACTION_USER_PRESENT };
		for (String action : wakeUps) {
			// After q() the daemon must report not authenticated. The broadcast then has to bring
			// w() back to true.
			daemon.q();
			assertFalse(daemon.isAuthenticated());
			app.sendBroadcast(new Intent(action));
			waitFor(() -> daemon.w());
		}
		// another login: the daemon now receives for Bob into Bob's messages
		login(b, "Bob");
		ConnectionDaemon bobs = PakeApplication.getXmppDaemon();
		// The new login may give a new daemon object. The test waits for it to come up and for the
		// old one's n() to be false.
		waitFor(() -> bobs.w() && !daemon.n());
		peer = new Peer(c);
		peer.say(b, "hi Bob");
		// Carol's message to Bob is stored under Bob's conversation, so the daemon now receives
		// for Bob.
		waitFor(() -> stored(c, b) == 1);
	}

	@Test
	public void settingsEntriesLeadWhereTheyShould() throws Exception {
		String a = newUser("Alice");
		login(a, "Alice");
		ActivityController<SettingActivity> sc = Robolectric.buildActivity(SettingActivity.class).setup();
		SettingActivity s = sc.get();
		// Each entry pairs a settings row with the screen its click must start; these start at
		// once, without waiting.
		Object[][] entries = { { R.id.mine_profile_setting, UserReEditProfileActivity.class }, { R.id.mine_account_setting, UserResetPasswordActivity.class },
				{ R.id.mine_preference_setting, SettingPreferenceActivity.class }, { R.id.mine_about, AboutActivity.class },
				{ R.id.mine_introduction, IntroductionActivity.class } };
		for (Object[] entry : entries) {
			s.findViewById((Integer) entry[0]).performClick();
			assertEquals(((Class<?>) entry[1]).getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		}
		s.findViewById(R.id.mine_shareapp).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(s).getNextStartedActivity().getAction());
		s.findViewById(R.id.mine_writecomment).performClick();
		s.findViewById(R.id.mine_checkupdate).performClick();
		// The check-update toast appears at once, and its result only after the main looper runs.
		assertEquals("正在检查更新...", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您使用的已经是最新版本，无需更新", ShadowToast.getTextOfLatestToast());
		// without a network it offers the wireless settings, and checks once back from there
		ConnectivityManager cm = (ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is saved so it can be restored after the offline part.
		NetworkInfo network = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		s.findViewById(R.id.mine_checkupdate).performClick();
		PakeDialog dialog = (PakeDialog) ShadowDialog.getLatestDialog();
		assertEquals("当前网络不可用，是否设置网络？", dialog.mMessage.getText().toString());
		assertEquals("取消", dialog.mLeftButton.getText().toString());
		// Cancel closes the dialog and starts nothing.
		dialog.mLeftButton.performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(s).getNextStartedActivity());
		s.findViewById(R.id.mine_checkupdate).performClick();
		dialog = (PakeDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定", dialog.mRightButton.getText().toString());
		dialog.mRightButton.performClick();
		ShadowActivity.IntentForResult wireless = shadowOf(s).getNextStartedActivityForResult();
		assertEquals("android.settings.WIRELESS_SETTINGS", wireless.intent.getAction());
		// The wireless settings screen is started for a result with request code 8. Returning with
		// RESULT_OK triggers a new update check.
		assertEquals(8, wireless.requestCode);
		shadowOf(cm).setActiveNetworkInfo(network);
		ShadowToast.reset();
		shadowOf(s).receiveResult(wireless.intent, Activity.RESULT_OK, null);
		assertEquals("正在检查更新...", ShadowToast.getTextOfLatestToast());
		// logout asks first, then shows 登录 and the next tap opens the login screen
		TextView logout = s.findViewById(R.id.mine_logout);
		assertEquals("退出当前账号", logout.getText().toString());
		logout.performClick();
		PakeDialog confirm = (PakeDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定退出当前账号？", confirm.mMessage.getText().toString());
		// In the logout confirmation, the left button performs the logout.
		confirm.mLeftButton.performClick();
		assertEquals("登录", logout.getText().toString());
		assertFalse(PakeApplication.getAppConfig().isLoggedIn());
		waitFor(() -> !PakeApplication.getXmppDaemon().isAuthenticated());
		// Once logged out, both the profile row and the former logout row lead to the login
		// screen.
		s.findViewById(R.id.mine_profile_setting).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		logout.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void soundAndVibrationSwitchesPersistAndDecideTheAlert() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		login(a, "Alice");
		SettingPreferenceActivity prefs = Robolectric.buildActivity(SettingPreferenceActivity.class).setup().get();
		CheckBox sound = prefs.findViewById(R.id.pref_option_sound), vibration = prefs.findViewById(R.id.pref_option_vibration);
		assertTrue(sound.isChecked() && vibration.isChecked());
		sound.performClick();
		vibration.performClick();
		prefs.findViewById(R.id.pref_finish_button).performClick();
		assertTrue(prefs.isFinishing());
		// The saved JSON is compared as an exact string, so key order matters.
		assertEquals("{\"vibrationEnabled\":false,\"soundEnabled\":false}", prefs.getSharedPreferences("SETTING_PREFERENCE", 0).getString("SETTING", ""));
		// Clears the cached settings so the next read comes from the file just written.
		SettingsStore.instance = null;
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
		waitFor(() -> PakeApplication.getXmppDaemon().w());
		peer = new Peer(b);
		peer.say(a, "静音");
		waitFor(() -> stored(a, b) == 1);
		Vibrator vibrator = (Vibrator) list.getSystemService(Context.VIBRATOR_SERVICE);
		assertNull(shadowOf(vibrator).getPattern());
		// With sound off, no sound pool is ever created, so the field stays null.
		assertNull(ReflectionHelpers.getField(PakeApplication.getAppData(), "soundPool"));
		// switched back on, the next message vibrates and plays dingdong
		SettingPreferenceActivity again = Robolectric.buildActivity(SettingPreferenceActivity.class).setup().get();
		((CheckBox) again.findViewById(R.id.pref_option_sound)).performClick();
		((CheckBox) again.findViewById(R.id.pref_option_vibration)).performClick();
		// The switches here are changed without pressing the finish button, and the next message
		// already vibrates and plays.
		peer.say(a, "响铃");
		waitFor(() -> stored(a, b) == 2);
		assertNotNull(shadowOf(vibrator).getPattern());
		SoundPool pool = ReflectionHelpers.getField(PakeApplication.getAppData(), "soundPool");
		// The sound pool loads asynchronously. Reporting the sound as loaded lets the pending play
		// take place.
		shadowOf(pool).notifyResourceLoaded(R.raw.dingdong, true);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.dingdong));
	}

	@Test
	public void aSendThatCannotReachTheRelayShowsTheFailedIconAndIsNotStored() throws Exception {
		String a = newUser("Alice"), b = newUser("Bob");
		RuntimeEnvironment.getApplication().getSharedPreferences("XMPPSETTING_PREFERENCE", 0).edit()
				.putString("XMPPSETTING", "{\"xmpp_ip\":\"127.0.0.1\",\"xmpp_port\":1}").commit();
		// Clears the cached XMPP settings so the value just written is read.
		XmppSettings.instance = null;
		login(a, "Alice");
		MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, chatWith(new User(b))).setup().get();
		ListView list = chat.findViewById(R.id.message_list);
		waitFor(() -> list.getAdapter() != null);
		((EditText) chat.findViewById(R.id.message_input)).setText("在吗");
		chat.findViewById(R.id.message_send_button).performClick();
		Message2 sent = (Message2) list.getAdapter().getItem(0);
		// A send that cannot reach the relay ends in status 4, shows the status icon and is not
		// stored.
		waitFor(() -> sent.getStatus() == 4);
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.msg_status).getVisibility());
		assertEquals(0, stored(a, b));
		// a user the relay refuses (logged out: no id) gets status 5
		startServers();
		// A user built only from the context has no id.
		User nobody = new User(RuntimeEnvironment.getApplication());
		PakeApplication.setAppConfig(nobody);
		Message2 refused = new Message2(nobody, new User(b), "在吗");
		refused.send(chat, null);
		// With the servers started, a send as that user ends in status 5.
		waitFor(() -> refused.getStatus() == 5);
	}
}
