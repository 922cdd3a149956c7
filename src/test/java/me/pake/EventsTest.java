/*
 * Exercises the event features against Servers. Each test creates accounts and events there, puts
 * a location and a logged-in user into the app config, opens a screen through its show method or
 * an intent, then checks both the UI and each user's "utype" in the event as Servers reports it.
 * next chains screens: it waits until one activity has started another, then builds the new one
 * from that intent and settles. waitFor and expectType repeat settle until a background result
 * shows up, and fail after 100 rounds. freshState resets LocationHelper's singleton and the stored
 * start state before each test, and the static counter keeps every account email distinct.
 */
package me.pake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import me.pake.event.Event;
import me.pake.event.EventPost;
import me.pake.event.User;
import me.pake.ui.CommentActivity;
import me.pake.ui.ImageViewFlipper;
import me.pake.ui.PostEventPictureActivity;
import me.pake.ui.UserHistoryEventDetailActivity;
import me.pake.ui.EventCreateActivity;
import me.pake.ui.EventDetailActivity;
import me.pake.ui.EventListActivity;
import me.pake.ui.InviteUserListActivity;
import me.pake.ui.LoginActivity;
import me.pake.ui.PositionPickerActivity;
import me.pake.ui.ShakeActivity;
import me.pake.ui.ShakeResultActivity;
import me.pake.ui.ShakeResultDetailActivity;
import replacement.Servers;
import util.GBLocation;
import util.LocationHelper;

/** The events jobs (issue 5) against the replacement server: shake, search, lists, detail, apply, invite, create, album, photos. */
public class EventsTest extends TestBase {
	/**
	 * Never reset, so the addresses events1@…, events2@… stay distinct across every test in the
	 * run.
	 */
	static int users;
	/**
	 * Fixed once when the class loads, 86,400,000 ms (24 hours) later, so events made by any test
	 * start in the future.
	 */
	static final long TOMORROW = System.currentTimeMillis() + 86400000L;

	@Before
	public void freshState() throws Exception {
		// LocationHelper keeps a private static instance. Clearing it by reflection makes each
		// test start without whatever a previous test left in it.
		Field f = LocationHelper.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		// State 2 is the value the guide stores in CoreTest, so the screens here skip the
		// first-start guide.
		RuntimeEnvironment.getApplication().getSharedPreferences("LOADING", 0).edit().putInt("state", 2).commit();
	}

	static String user(String name) {
		// The pre-increment gives the first account the number 1. Every account shares one
		// password, and the returned string is used as the user id.
		return Servers.user("events" + ++users + "@example.org", "secret1", name);
	}

	/** The app's user is logged in as a new account (logging in itself is the accounts area's job). */
	static String login(String name) {
		String uid = user(name);
		// The shared config object is changed in place, so a screen built before the login, as in
		// the no-event search test, sees the new user on its next click.
		User me = PakeApplication.getAppConfig();
		me.userId = uid;
		me.token = Servers.token(uid);
		me.username = name;
		return uid;
	}

	static Location fix(double lat, double lon) {
		// The fix carries a provider and the current time. The same builder feeds both at() and
		// the simulated location in the shake test.
		Location l = new Location(LocationManager.NETWORK_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	/** The phone already knows where it is. */
	static void at(double lat, double lon) {
		// Sets the config's location directly, without going through LocationManager.
		PakeApplication.getAppConfig().location = new GBLocation(fix(lat, lon));
	}

	static void click(Activity a, int id) {
		// performClick returns true only when a click listener ran, so a view with no listener
		// fails here instead of doing nothing.
		assertTrue(a.findViewById(id).performClick());
	}

	static int utype(String eid, String uid) throws Exception {
		// Scans the event's "eus" array for the entry whose "uid" matches and returns its "utype".
		// A result of 0 means no entry at all, as asserted for the unchecked friend in the invite
		// test.
		JSONArray eus = new JSONObject(Servers.eventInfo(eid)).getJSONArray("eus");
		for (int i = 0; i < eus.length(); i++)
			if (eus.getJSONObject(i).getString("uid").equals(uid))
				return eus.getJSONObject(i).getInt("utype");
		return 0;
	}

	void waitFor(BooleanSupplier done) {
		// The condition is checked before each settle, so one already true costs nothing. After
		// 100 settles, the next false check (i = 100) fails with "timed out".
		for (int i = 0; !done.getAsBoolean(); i++) {
			assertTrue("timed out", i < 100);
			settle();
		}
	}

	/** The server side of a click: waits for the user's type in the event, then lets the screen follow. */
	void expectType(String eid, String uid, int type) {
		// A BooleanSupplier cannot throw the checked JSON exceptions, so they are rethrown as
		// AssertionError and fail the test.
		waitFor(() -> {
			try {
				return utype(eid, uid) == type;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		settle();
	}

	@SuppressWarnings("unchecked")
	<T extends Activity> T next(Activity from, Class<T> type) {
		// A one-element array lets the lambda keep the intent it popped, since a captured local
		// must be effectively final. Each poll consumes an intent, so the one found is the one
		// used.
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		Intent intent = started[0];
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T a = (T) Robolectric.buildActivity(type, intent).setup().get();
		settle();
		return a;
	}

	static Activity host() {
		// A plain platform Activity used as the caller of static show methods, so the intent they
		// start can be caught on it.
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** EventDetailActivity.show, as the list, the invitations and the album header call it, and the screen it opens. */
	EventDetailActivity detail(Activity from, String eid) {
		EventDetailActivity.show(from, new Event(eid));
		settle();
		return ready(next(from, EventDetailActivity.class));
	}

	/** The detail screen fills itself after its messages load on the database thread. */
	EventDetailActivity ready(EventDetailActivity d) {
		// The adapter appearing on the participants list is taken as the sign that filling is
		// done. Tests later unwrap it as a HeaderViewListAdapter.
		waitFor(() -> ((ListView) d.findViewById(R.id.event_detail_participants)).getAdapter() != null);
		return d;
	}

	ShakeResultActivity shakeResult(String recordJson) {
		// A shake record goes in the "eventtype" extra as JSON. The tests write it by hand with
		// "etype", an optional "id" and "reCount", and an "rcUsers" array.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ShakeResultActivity.class).putExtra("eventtype", recordJson);
		return Robolectric.buildActivity(ShakeResultActivity.class, i).setup().get();
	}

	/** EventCreateActivity.show(activity, keyword), as the "组个局吧" dialogs call it. */
	EventCreateActivity create(String keyword) {
		Activity h = host();
		// Called on host() so the intent that show starts can be caught there.
		EventCreateActivity.show(h, keyword);
		return next(h, EventCreateActivity.class);
	}

	static Dialog dialog() {
		// The latest dialog shown anywhere in the process, whichever screen opened it.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void shakeFirstAsksForThePositionThenShowsTheEventTypeNearby() throws Exception {
		String a = user("阿甲"), b = user("阿乙");
		Servers.event(a, "攀岩会", "周六攀岩", "岩馆一起攀岩", "岩馆", 25.001, 102.701, TOMORROW);
		Servers.event(b, "攀岩会", "周日攀岩", "室外攀岩", "西山", 25.002, 102.702, TOMORROW);
		// An accelerometer is registered with the shadow sensor manager before the shake screen is
		// built, so the screen has one to listen to.
		android.hardware.SensorManager sensors = (android.hardware.SensorManager)
				RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		android.hardware.Sensor accelerometer = ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class).setup().get();
		LocationManager lm = (LocationManager) shake.getSystemService(Context.LOCATION_SERVICE);

		// No location is stored yet, so the search button is expected to show a toast and register
		// for location updates.
		click(shake, R.id.search_friend_button);
		settle();
		assertEquals("正在获取位置...", ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());

		// The simulated fix at 25.0, 102.7 lies a few hundred metres from both events, at offsets
		// of 0.001 and 0.002 degrees.
		shadowOf(lm).simulateLocation(fix(25.0, 102.7));
		settle();
		// Two successive readings with x jumping from 0 to 15, and 9.8 on z for gravity, are the
		// shake the screen sees.
		for (float x : new float[] {0, 15}) // the phone is shaken
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0, 9.8f}).build());
		settle();
		ShakeResultActivity result = next(shake, ShakeResultActivity.class);
		assertEquals("攀岩会", text(result, R.id.event_name_text));
		// Two events of the same type were found, so the second friend image slot is visible and
		// the third is gone.
		assertEquals("有2个相关活动", text(result, R.id.related_active_count));
		assertEquals(View.VISIBLE, result.findViewById(R.id.firend_image2).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.firend_image3).getVisibility());
		// a place south and west of the equator and meridian keeps its own coordinates
		me.pake.event.EventRecord south = new me.pake.event.EventRecord(new JSONObject().put("lat", -33.9).put("lon", -70.6));
		assertEquals(-33.9, south.lat, 0);
		assertEquals(-70.6, south.lon, 0);
	}

	@Test
	public void aLoneEventNearbyOpensItsOwnResultScreen() {
		String a = user("阿丁");
		Servers.event(a, "观星社", "山顶观星", "带上望远镜", "山顶", 25.501, 103.201, TOMORROW);
		at(25.5, 103.2);
		// The record's etype differs from the only nearby event's type, so the detail that opens
		// comes from the new search, not from the record.
		ShakeResultActivity result = shakeResult("{\"etype\":\"旧的\",\"rcUsers\":[]}");
		click(result, R.id.create_submit_button); // an empty keyword shakes again
		settle();
		ShakeResultDetailActivity detail = next(result, ShakeResultDetailActivity.class);
		assertEquals("山顶观星", text(detail, R.id.match_record_name));
		assertEquals("带上望远镜", text(detail, R.id.match_record_desc));
	}

	@Test
	public void keywordSearchListsTheEventsFound() {
		login("小明");
		Servers.event(user("阿丙"), "桌游社", "狼人杀之夜", "周五晚上 玩狼人杀", "桌游吧", 26.001, 103.001, TOMORROW);
		at(26.0, 103.0);
		ShakeResultActivity result = shakeResult("{\"etype\":\"桌游社\",\"rcUsers\":[]}");
		// Both words of the query appear in the event's description, not in its title.
		type(result, R.id.create_desc_input, "晚上 玩狼人杀");
		click(result, R.id.create_submit_button);
		settle();
		EventListActivity list = next(result, EventListActivity.class);
		ListAdapter rows = ((ListView) list.findViewById(R.id.event_list_list)).getAdapter();
		assertEquals(1, rows.getCount());
		View row = rows.getView(0, null, null);
		assertEquals("狼人杀之夜", ((TextView) row.findViewById(R.id.eventTitle)).getText().toString());
		assertEquals("桌游吧", ((TextView) row.findViewById(R.id.eventLocation)).getText().toString());
	}

	@Test
	public void searchWithNoEventOffersToCreateOneOrToLogIn() {
		// No user is logged in at first, so the dialog's right button leads to LoginActivity.
		at(26.5, 103.5);
		ShakeResultActivity result = shakeResult("{\"etype\":\"x\",\"rcUsers\":[]}");
		type(result, R.id.create_desc_input, "没有这种活动");
		click(result, R.id.create_submit_button);
		settle();
		assertEquals("没有相关活动，组个局吧！", ((TextView) dialog().findViewById(R.id.pake_dialog_message)).getText().toString());
		dialog().findViewById(R.id.pake_dialog_right_button).performClick();
		next(result, LoginActivity.class);

		login("小亮");
		// The typed keyword is still in the input. After login() the same dialog button opens the
		// create screen, with that keyword as its title.
		click(result, R.id.create_submit_button);
		settle();
		dialog().findViewById(R.id.pake_dialog_right_button).performClick();
		EventCreateActivity create = next(result, EventCreateActivity.class);
		assertEquals("没有这种活动", text(create, R.id.event_create_title));
	}

	@Test
	public void browsingATypeListsItsEventsOrOffersToCreate() throws Exception {
		login("小华");
		String eid = Servers.event(user("阿戊"), "羽毛球", "周末羽毛球", "双打", "体育馆", 27.001, 104.001, TOMORROW);
		// The type id is read back from the stored event, so the hand-written record points at a
		// real type.
		long typeId = new JSONObject(Servers.eventInfo(eid)).getLong("etypeid");
		at(27.0, 104.0);
		ShakeResultActivity result = shakeResult("{\"id\":\"" + typeId + "\",\"etype\":\"羽毛球\",\"reCount\":1,\"rcUsers\":[]}");
		click(result, R.id.search_select_button);
		settle();
		EventListActivity list = next(result, EventListActivity.class);
		ListView rows = list.findViewById(R.id.event_list_list);
		assertEquals(1, rows.getAdapter().getCount());

		ShakeResultActivity none = shakeResult("{\"id\":\"999999\",\"etype\":\"无人问津\",\"reCount\":0,\"rcUsers\":[]}");
		// No settle comes before the dialog is read: with a "reCount" of 0 and an unknown id, the
		// dialog appears within the click.
		click(none, R.id.search_select_button);
		assertEquals("没有相关活动，组个局吧！", ((TextView) dialog().findViewById(R.id.pake_dialog_message)).getText().toString());
	}

	@Test
	public void eventDetailFromTheListShowsTheEventAndItsPeople() throws Exception {
		login("小刚");
		String creator = user("阿己"), fan = user("阿庚");
		String eid = Servers.event(creator, "读书会", "三月读书会", "一起读小说", "图书馆二楼", 28.001, 105.001, TOMORROW);
		// Joining with type 4 gives the fan the same type that an apply click reaches in the apply
		// test.
		Servers.join(eid, fan, 4);
		Event event = new Event(new JSONObject(Servers.eventInfo(eid)));
		// A saved group message gives the detail screen something to load from local data.
		PakeApplication.getAppData().saveMessage(new me.pake.event.Message2(new User(fan, "阿庚"), new User(event), "大家好"));
		at(28.0, 105.0);
		// show is given the list, and the list screen is then built without an intent. The restart
		// check below shows that the screen reads mEventListStatic.
		EventListActivity.show(host(), java.util.Collections.singletonList(event));
		EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
		ListView rows = list.findViewById(R.id.event_list_list);
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		settle();
		EventDetailActivity d = ready(next(list, EventDetailActivity.class));
		assertEquals("三月读书会", text(d, R.id.event_detail_title));
		assertEquals("一起读小说", text(d, R.id.event_detail_date));
		assertEquals("图书馆二楼", text(d, R.id.event_detail_content));
		// The address view holds the start time, formatted as yyyy-MM-dd HH:mm.
		assertTrue(text(d, R.id.event_detail_address).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		assertEquals("报名", text(d, R.id.event_detail_apply));
		// the fan and the visitor (me) sit in the participant row; the creator has the avatar above
		assertEquals(2, ((android.view.ViewGroup) d.findViewById(R.id.container_participants)).getChildCount());
		assertNotNull(d.findViewById(R.id.input_say_hi));
		ListAdapter messages = ((HeaderViewListAdapter) ((ListView) d.findViewById(R.id.event_detail_participants)).getAdapter()).getWrappedAdapter();
		assertEquals(2, messages.getCount()); // the group message and the system hint for visitors
		if (d.getCurrentFocus() != null)
			d.getCurrentFocus().clearFocus();
		assertNull(d.getCurrentFocus());
		d.findViewById(R.id.event_detail_participants).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		EventListActivity.mEventListStatic = null; // the list is gone after the process was restarted
		// With the static list cleared, the list screen finishes itself during setup.
		assertTrue(Robolectric.buildActivity(EventListActivity.class).setup().get().isFinishing());
		assertEquals("大家好", ((me.pake.event.Message2) messages.getItem(0)).content);
	}

	@Test
	public void applyThenCheckInAtTheEvent() throws Exception {
		String me = login("小红");
		String eid = Servers.event(user("阿辛"), "骑行会", "环湖骑行", "沿湖骑二十公里", "湖边", 29.0, 106.0, TOMORROW);
		// About 0.14 km from the event: 0.001 degrees of latitude is roughly 111 m and of
		// longitude about 87 m at this latitude, well inside the check-in range.
		at(29.001, 106.001);
		EventDetailActivity d = detail(host(), eid);
		click(d, R.id.event_detail_apply);
		expectType(eid, me, 4);
		assertEquals("签到", text(d, R.id.event_detail_apply));
		// Once the user has applied, the say-hi view is removed from the layout.
		assertEquals(null, d.findViewById(R.id.input_say_hi));

		click(d, R.id.event_detail_apply);
		expectType(eid, me, 7);
		assertEquals("签到成功", text(d, R.id.event_detail_apply));
		// After check-in, the button shows success and is disabled, so it cannot be pressed again.
		assertFalse(d.findViewById(R.id.event_detail_apply).isEnabled());
	}

	@Test
	public void checkInOnlyWithin3km() throws Exception {
		String me = login("小军");
		String eid = Servers.event(me, "晨跑团", "江边晨跑", "早上六点集合跑步", "江边", 30.0, 107.0, TOMORROW);
		at(30.05, 107.0); // about 5.6 km away
		EventDetailActivity d = detail(host(), eid);
		assertEquals("签到", text(d, R.id.event_detail_apply));
		click(d, R.id.event_detail_apply);
		settle();
		assertEquals("请到活动地点再签到", ShadowToast.getTextOfLatestToast());
		// The refused check-in leaves the creator at type 1.
		assertEquals(1, utype(eid, me));

		at(30.02, 107.0); // about 2.2 km away
		click(d, R.id.event_detail_apply);
		// Within 3 km the creator's check-in gives type 8, not the 7 an applicant reaches in the
		// apply test.
		expectType(eid, me, 8);
		assertEquals("签到成功", text(d, R.id.event_detail_apply));
	}

	@Test
	public void invitedUsersApplyInTwoSteps() throws Exception {
		String me = login("小丽");
		String eid = Servers.event(user("阿壬"), "摄影社", "外滩夜拍", "带三脚架", "外滩", 31.0, 108.0, TOMORROW);
		// Type 3 is the type an invite gives, as the two invite tests assert.
		Servers.join(eid, me, 3);
		at(31.0, 108.0);
		EventDetailActivity d = detail(host(), eid);
		assertEquals("报名", text(d, R.id.event_detail_apply));
		// An invited user's first click moves them to 2 with the label unchanged, and only the
		// second click reaches 4.
		click(d, R.id.event_detail_apply);
		expectType(eid, me, 2);
		assertEquals("报名", text(d, R.id.event_detail_apply));
		click(d, R.id.event_detail_apply);
		expectType(eid, me, 4);
	}

	@Test
	public void sayHiMakesAVisitorKnown() throws Exception {
		String me = login("小芳");
		String eid = Servers.event(user("阿癸"), "茶话会", "下午茶", "喝茶聊天", "茶馆", 32.0, 109.0, TOMORROW);
		at(32.0, 109.0);
		EventDetailActivity d = detail(host(), eid);
		// Saying hi moves a visitor with no entry to type 2 and removes the say-hi view.
		click(d, R.id.input_say_hi);
		expectType(eid, me, 2);
		assertEquals(null, d.findViewById(R.id.input_say_hi));
		assertEquals("报名", text(d, R.id.event_detail_apply));
	}

	@Test
	public void aVisitorsFirstGroupMessageAlsoSaysHi() throws Exception {
		String me = login("小云");
		String eid = Servers.event(user("阿未"), "合唱团", "周末合唱", "一起唱歌", "礼堂", 32.5, 109.5, TOMORROW);
		at(32.5, 109.5);
		EventDetailActivity d = detail(host(), eid);
		type(d, R.id.comment_input, "我能来吗");
		// A visitor's first group message reaches the same type 2, and the message is appended
		// last in the list.
		click(d, R.id.comment_send);
		expectType(eid, me, 2);
		ListAdapter messages = ((HeaderViewListAdapter) ((ListView) d.findViewById(R.id.event_detail_participants)).getAdapter()).getWrappedAdapter();
		assertEquals("我能来吗", ((me.pake.event.Message2) messages.getItem(messages.getCount() - 1)).content);
	}

	@Test
	public void optionsDialogBlocksSharesAndShowsTheMap() throws Exception {
		login("小强");
		String eid = Servers.event(user("阿子"), "钓鱼会", "水库钓鱼", "自带鱼竿", "东湖水库", 33.0, 110.0, TOMORROW);
		at(33.0, 110.0);
		EventDetailActivity d = detail(host(), eid);
		click(d, R.id.window_top_button_right);
		settle();
		Button block = dialog().findViewById(R.id.button_block);
		assertEquals("屏蔽消息", block.getText().toString());
		// For this visitor, the apply_normal entry in the options dialog is hidden.
		assertEquals(View.GONE, dialog().findViewById(R.id.apply_normal).getVisibility());
		block.performClick();
		settle();
		// Blocking is stored locally through the app data. The dialog opened again must then offer
		// to unblock.
		waitFor(() -> PakeApplication.getAppData().isGroupBlocked(eid));
		click(d, R.id.window_top_button_right);
		waitFor(() -> ((Button) dialog().findViewById(R.id.button_block)).getText().toString().equals("取消屏蔽"));

		dialog().findViewById(R.id.dialog_share).performClick();
		Intent share = shadowOf(d).getNextStartedActivity();
		// Sharing starts a chooser that wraps an intent whose text includes the event's
		// description.
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("自带鱼竿"));
		me.pake.event.Event bare = new me.pake.event.Event(eid); // no creator known yet
		bare.setTitle("水库钓鱼");
		// Even without a known creator, the share text includes the event id.
		assertTrue(bare.getShareText().contains(eid));

		click(d, R.id.window_top_button_right);
		// The dialog_sign_up entry starts an ACTION_VIEW intent whose data contains the event
		// latitude "33.0".
		dialog().findViewById(R.id.dialog_sign_up).performClick();
		Intent map = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertTrue(map.getDataString().contains("33.0"));
	}

	@Test
	public void inviteFriendsToAnEvent() throws Exception {
		String me = login("小美");
		String friend = user("阿丑"), other = user("阿卯");
		// A past event that the user shared with both friend and other gives the invite list its
		// two rows.
		String past = Servers.event(friend, "球友会", "上周的球赛", "踢球", "球场", 34.0, 111.0, TOMORROW);
		Servers.join(past, me, 4);
		Servers.join(past, other, 4);
		String eid = Servers.event(me, "球友会", "这周的球赛", "继续踢球", "球场", 34.0, 111.0, TOMORROW);
		at(34.0, 111.0);
		EventDetailActivity d = detail(host(), eid);
		click(d, R.id.event_detail_left_icon);
		settle();
		InviteUserListActivity invite = next(d, InviteUserListActivity.class);
		assertEquals("邀请好友", text(invite, R.id.title));
		ListView rows = invite.findViewById(R.id.user_list_view);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("阿丑", ((TextView) row.findViewById(R.id.invite_user_item_name)).getText().toString());
		assertEquals(((User) rows.getAdapter().getItem(0)).getAge(), ((TextView) row.findViewById(R.id.invite_user_item_age)).getText().toString());
		// Rows start checked, so inviting without touching anything would invite every listed
		// friend.
		assertTrue(((android.widget.CheckBox) row.findViewById(R.id.invite_user_item_chceckbox)).isChecked());
		// the row recycled for the other friend unchecks that friend only
		row = rows.getAdapter().getView(1, row, rows);
		assertEquals("阿卯", ((TextView) row.findViewById(R.id.invite_user_item_name)).getText().toString());
		row.findViewById(R.id.invite_user_item_chceckbox).performClick();
		click(invite, R.id.invite_button);
		expectType(eid, friend, 3);
		assertEquals(0, utype(eid, other));
		// The unchecked friend gets no entry in the event, and the invite screen closes after
		// sending.
		assertTrue(invite.isFinishing());
	}

	@Test
	public void createAnEventThenInviteNearbyPeople() throws Exception {
		String me = login("小东");
		String near = user("阿寅");
		// The nearby user sits 0.0001 degrees from the user's own position, about 11 m away.
		Servers.locate(near, 35.0001, 112.0001);
		at(35.0, 112.0);
		EventCreateActivity create = create("烧烤");
		type(create, R.id.event_create_title, "河边烧烤");
		type(create, R.id.event_create_address, "河滩公园");
		type(create, R.id.event_create_description, "自带食材和炭");
		click(create, R.id.event_create_time);
		// DatePicker months are zero-based, so 4 is May and the field reads "-05-01". Next year
		// keeps the date in the future.
		int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
		((DatePickerDialog) dialog()).updateDate(year, 4, 1);
		((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		((TimePickerDialog) dialog()).updateTime(18, 30);
		((TimePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(year + "-05-01 18:30", text(create, R.id.event_create_time));
		click(create, R.id.event_create_submit);
		settle();

		InviteUserListActivity invite = next(create, InviteUserListActivity.class);
		// Coming from the create screen, the invite list is titled for nearby people and lists the
		// user placed by Servers.locate.
		assertEquals("邀请附近的人", text(invite, R.id.title));
		View first = ((ListView) invite.findViewById(R.id.user_list_view)).getAdapter().getView(0, null, null);
		assertEquals("阿寅", ((TextView) first.findViewById(R.id.invite_user_item_name)).getText().toString());
		click(invite, R.id.invite_button);
		settle();
		EventDetailActivity d = ready(next(invite, EventDetailActivity.class));
		assertEquals("河边烧烤", text(d, R.id.event_detail_title));
		String eid = d.mEventData.eventId;
		// The creator has type 1 and the invited nearby user type 3.
		assertEquals(1, utype(eid, me));
		assertEquals(3, utype(eid, near));
		JSONObject ev = new JSONObject(Servers.eventInfo(eid));
		assertEquals("河滩公园", ev.getString("location"));
		// The stored latitude is the config's own 35.0, since no position was picked.
		assertEquals(35.0, ev.getDouble("lat"), 1e-6);
	}

	@Test
	public void createFormRefusesEachMissingField() {
		login("小北");
		at(35.5, 112.5);
		Intent noType = new Intent(host(), EventCreateActivity.class).putExtra("from", "elsewhere");
		// Without a keyword extra, the create screen leaves the title empty.
		assertEquals("", text(Robolectric.buildActivity(EventCreateActivity.class, noType).setup().get(), R.id.event_create_title));
		EventCreateActivity create = create("");
		// A one-character title fails the two-character minimum; the two-character title then
		// passes.
		type(create, R.id.event_create_title, "爬");
		click(create, R.id.event_create_submit);
		assertEquals("请输入活动主题（至少2个字）", ShadowToast.getTextOfLatestToast());
		type(create, R.id.event_create_title, "爬山");
		click(create, R.id.event_create_submit);
		assertEquals("请输入活动地点", ShadowToast.getTextOfLatestToast());
		type(create, R.id.event_create_address, "南山");
		click(create, R.id.event_create_submit);
		assertEquals("请设置活动时间", ShadowToast.getTextOfLatestToast());
		// A Date placed as the time view's tag, one hour ahead, gets past the time check without
		// the pickers.
		create.findViewById(R.id.event_create_time).setTag(new java.util.Date(System.currentTimeMillis() + 3600000L));
		// A two-character description fails the five-character minimum, so no activity is ever
		// started.
		type(create, R.id.event_create_description, "早起");
		click(create, R.id.event_create_submit);
		assertEquals("请输入活动介绍（至少5个字）", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(create).getNextStartedActivity());
	}

	@Test
	public void pickAPositionForTheNewEvent() {
		login("小西");
		at(36.0, 113.0);
		EventCreateActivity create = create("野营");
		type(create, R.id.event_create_address, "森林");
		click(create, R.id.event_create_pick_address);
		// The picker is opened for a result, which is delivered back through receiveResult below.
		Intent open = shadowOf(create).getNextStartedActivityForResult().intent;
		PositionPickerActivity picker = Robolectric.buildActivity(PositionPickerActivity.class, open).setup().get();
		assertEquals("森林", text(picker, R.id.searchkey));
		click(picker, R.id.search);
		settle();
		// Searching for the keyword finds nothing, so the address is typed by hand and saved.
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		type(picker, R.id.position_picker_address, "森林公园北门");
		click(picker, R.id.position_picker_save_address);
		assertTrue(picker.isFinishing());
		shadowOf(create).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals("森林公园北门", text(create, R.id.event_create_address));
		// The geo point is in microdegrees: 36.0 × 1,000,000 = 36,000,000, the config's latitude,
		// unchanged because no search result replaced it.
		assertEquals(36000000, create.mGeoPoint.getLatitudeE6());
	}

	static byte[] picture(int color) {
		// A 64 × 48 solid-colour PNG; the callers vary the colour so each picture's bytes differ.
		Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** Album photos posted by another member through the app's own upload call; newest first in the album. */
	static void photos(String eid, String uid, int n) {
		User u = new User(uid);
		u.token = Servers.token(uid);
		// Each post must return code 0. Photo i is captioned with its number and has red 20·i, so
		// photo 9 has red 180.
		for (int i = 1; i <= n; i++)
			assertEquals(0, new EventPost(eid, u, "第" + i + "张").comment(u, picture(Color.rgb(20 * i, 90, 160))).code);
	}

	/** UserHistoryEventDetailActivity.show, as the options dialog and the history list call it. */
	UserHistoryEventDetailActivity album(Activity from, Event event) {
		UserHistoryEventDetailActivity.show(from, event, PakeApplication.getAppConfig());
		settle();
		return next(from, UserHistoryEventDetailActivity.class);
	}

	static EventPost[] shown(UserHistoryEventDetailActivity a) {
		// The header row is excluded by unwrapping the adapter, so the array holds only the posts.
		ListView list = a.findViewById(R.id.event_history_detail_info_list);
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		EventPost[] posts = new EventPost[rows.getCount()];
		for (int i = 0; i < posts.length; i++)
			posts[i] = (EventPost) rows.getItem(i);
		return posts;
	}

	@Test
	public void albumPagesThroughPicturesAndACheckedInUserPostsOne() throws Exception {
		String me = login("小南");
		String friend = user("阿卯");
		String eid = Servers.event(friend, "郊游", "春游", "去植物园", "植物园", 37.0, 114.0, TOMORROW);
		// Type 7 is the checked-in type from the apply test, which allows posting pictures.
		Servers.join(eid, me, 7);
		photos(eid, friend, 9);
		at(37.0, 114.0);
		EventDetailActivity d = detail(host(), eid);
		click(d, R.id.window_top_button_right);
		dialog().findViewById(R.id.history_event).performClick();
		settle();
		UserHistoryEventDetailActivity album = next(d, UserHistoryEventDetailActivity.class);
		assertEquals("春游", text(album, R.id.event_detail_title));
		// The first page holds 8 of the 9 photos, newest first, so photo 9 leads.
		assertEquals(8, shown(album).length);
		assertEquals("第9张", shown(album)[0].content);
		TextView more = album.findViewById(R.id.more_load_button);
		// The click goes to the load-more button's parent. It brings in the ninth photo, and a
		// second click finds nothing more.
		assertTrue(((View) more.getParent()).performClick());
		waitFor(() -> shown(album).length == 9 && more.getText().toString().equals("更多"));
		assertTrue(((View) more.getParent()).performClick());
		waitFor(() -> more.getText().toString().equals("没有更多"));

		click(album, R.id.event_history_create_picture);
		// Item 1 of the source dialog opens the gallery.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 相册
		ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(picture(Color.RED));
		}
		shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		ShadowActivity.IntentForResult post = shadowOf(album).getNextStartedActivityForResult();
		// The picked picture goes to PostEventPictureActivity under request code 2.
		assertEquals(2, post.requestCode);
		PostEventPictureActivity poster = Robolectric.buildActivity(PostEventPictureActivity.class, post.intent).setup().get();
		// another pick is shown, and a cancelled pick after it keeps it
		click(poster, R.id.event_post_picture_view);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent gallery = shadowOf(poster).getNextStartedActivityForResult().intent;
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(poster).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// The cancelled second result must leave the 30 px picture in place.
		shadowOf(poster).receiveResult(gallery, Activity.RESULT_CANCELED, null);
		assertEquals(30, ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.event_post_picture_view)).getDrawable()).getBitmap().getWidth());
		type(poster, R.id.post_event_picture_content, "大家的合影");
		click(poster, R.id.post_event_picture_submit_button);
		waitFor(() -> "上传图片成功".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(album).receiveResult(post.intent, Activity.RESULT_OK, shadowOf(poster).getResultIntent());
		assertEquals("大家的合影", shown(album)[0].content);
		// The album now reports 10 pictures: the 9 posted earlier plus this one.
		assertEquals(10, new JSONObject(Servers.eventInfo(eid)).getInt("repic"));

		// a camera result that brings its picture only as an extra, as the album hands it on
		Intent shot = new Intent(album, PostEventPictureActivity.class).putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
		poster = Robolectric.buildActivity(PostEventPictureActivity.class, shot).setup().get();
		assertEquals(40, ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.event_post_picture_view)).getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void onlyCheckedInUsersMayPostPictures() throws Exception {
		String me = login("小中");
		String eid = Servers.event(user("阿辰"), "郊游", "秋游", "去爬山", "山脚", 37.5, 114.5, TOMORROW);
		// Type 4, applied but not checked in, is refused with a toast and starts nothing.
		Servers.join(eid, me, 4);
		at(37.5, 114.5);
		Event event = new Event(eid);
		event.refreshInfo();
		UserHistoryEventDetailActivity album = album(host(), event);
		click(album, R.id.event_history_create_picture);
		assertEquals("亲，签到后才可以上传图片哦~", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(album).getNextStartedActivity());
	}

	/**
	 * A horizontal fling at y 400. The method then waits until the flipper view is enabled again,
	 * before the caller reads the page.
	 */
	void fling(Activity a, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 400, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 400, 0));
		waitFor(() -> a.findViewById(R.id.image_view_flipper).isEnabled());
	}

	@Test
	public void photoViewerFlipsWithWrapAroundAndSendsAReply() throws Exception {
		String me = login("小北");
		String friend = user("阿巳");
		String eid = Servers.event(friend, "郊游", "夏游", "去海边", "海边", 38.0, 115.0, TOMORROW);
		photos(eid, friend, 3);
		at(38.0, 115.0);
		Event event = new Event(eid);
		event.refreshInfo();
		UserHistoryEventDetailActivity album = album(host(), event);
		ListView list = album.findViewById(R.id.event_history_detail_info_list);
		View row = list.getAdapter().getView(1, null, list); // row 0 is the header
		row.findViewById(0x7f0b0204).performClick();
		ImageViewFlipper viewer = next(album, ImageViewFlipper.class);
		// The first row is the newest photo, so the viewer opens on 1/3 with caption 3.
		assertEquals("1/3", text(viewer, R.id.current_page_text));
		assertEquals("第3张", text(viewer, R.id.description_text_view));
		fling(viewer, 100, 500); // to the right: the previous photo, wrapping to the last
		assertEquals("3/3", text(viewer, R.id.current_page_text));
		assertEquals("第1张", text(viewer, R.id.description_text_view));
		fling(viewer, 500, 100); // to the left: the next photo, wrapping to the first
		assertEquals("1/3", text(viewer, R.id.current_page_text));
		fling(viewer, 500, 100);
		// Two left flings from 3/3 reach 2/3, which is index 1 in the album, so the reply count
		// rises on shown(album)[1].
		assertEquals("2/3", text(viewer, R.id.current_page_text));

		type(viewer, R.id.comment_word, "拍得真好");
		click(viewer, R.id.comment_button);
		settle();
		CommentActivity comments = next(viewer, CommentActivity.class);
		ListView replies = comments.findViewById(R.id.comment_list);
		assertEquals(1, replies.getAdapter().getCount());
		assertEquals("拍得真好", ((EventPost) replies.getAdapter().getItem(0)).content);
		assertEquals(1, shown(album)[1].replyCount);
		// The previous button closes the viewer.
		click(viewer, R.id.previous_button);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void commentsOnAPhotoListRepliesAndAddOneOnTop() throws Exception {
		String me = login("小东");
		String friend = user("阿午");
		String eid = Servers.event(friend, "郊游", "冬游", "去滑雪", "雪场", 39.0, 116.0, TOMORROW);
		photos(eid, friend, 1);
		Event event = new Event(eid);
		event.loadAlbum();
		User u = new User(friend);
		u.token = Servers.token(friend);
		event.albums.get(0).reply(u, "第一条");
		event.albums.get(0).reply(u, "第二条");
		// The event is loaded again so the photo handed to the screen already counts the two
		// replies.
		event = new Event(eid);
		event.loadAlbum();
		EventPost photo = event.albums.get(0);
		Activity h = host();
		CommentActivity.show(h, photo);
		settle();
		CommentActivity comments = next(h, CommentActivity.class);
		ListView list = comments.findViewById(R.id.comment_list);
		assertEquals(2, list.getAdapter().getCount());
		View top = list.getAdapter().getView(0, null, list);
		// Replies are listed newest first, so the second reply is on top.
		assertEquals("第二条", ((TextView) top.findViewById(0x7f0b0019)).getText().toString());
		assertEquals("阿午", ((TextView) top.findViewById(0x7f0b0017)).getText().toString());

		type(comments, R.id.comment_input, "我也去");
		click(comments, R.id.comment_send);
		// The count goes from 2 to 3. The new reply then tops the list under the logged-in user's
		// name, and the input is emptied.
		waitFor(() -> photo.replyCount == 3);
		assertEquals(3, list.getAdapter().getCount());
		top = list.getAdapter().getView(0, null, list);
		assertEquals("我也去", ((TextView) top.findViewById(0x7f0b0019)).getText().toString());
		assertEquals("小东", ((TextView) top.findViewById(0x7f0b0017)).getText().toString());
		assertEquals(3, photo.replyCount);
		assertEquals("", text(comments, R.id.comment_input));
	}
}
