/*
 * Robolectric tests of the profile screens: own and other users' profiles, the registration and
 * re-edit profile forms, the area picker, avatar upload, tag editing, event histories and the
 * friend list, plus the User helpers for age, zodiac and distance. Each test signs in a fresh
 * account through the test server helper and the preferences the app reads, then drives views by
 * clicking. It checks the results on screen, in toasts, in started intents and in the user record
 * stored on the server. The next and nextName helpers each consume one started intent, so checks
 * must follow the order of the clicks.
 */
package me.pake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.pake.event.User;
import me.pake.ui.LoginActivity;
import me.pake.ui.MessageActivity;
import me.pake.ui.SettingActivity;
import me.pake.ui.ShakeActivity;
import me.pake.ui.UserActivity;
import me.pake.ui.UserEditPhotoActivity;
import me.pake.ui.UserEditProfileActivity;
import me.pake.ui.UserEditTagActivity;
import me.pake.ui.UserFriendListActivity;
import me.pake.ui.UserHistoryActivity;
import me.pake.ui.UserReEditProfileActivity;
import replacement.Servers;
import util.GBLocation;

/**
 * Relies on TestBase for settle, toast, type and the two-argument text helper, which the tests
 * call after steps whose effects they then check.
 */
public class ProfileTest extends TestBase {

	/**
	 * Builds an 11-digit number that starts with 13: nextInt(899999999) yields 0 to 899999998, so
	 * the suffix runs from 100000000 to 999999998 and always has nine digits (0 gives
	 * "13100000000"), letting each test register new accounts.
	 */
	private static String newPhone() {
		return "13" + (100000000 + new Random().nextInt(899999999));
	}

	/** A registered user, signed in on this device as the app stores it. */
	private static User signIn(String name) {
		// Registers a fresh account, then writes its id, token, login name and user name into
		// "UserInfo" before User is built from the application. commit() writes synchronously, so
		// the User constructed next reads these values. The returned config is shared app-wide, so
		// tests that change regCode, area or location change what activities read.
		String phone = newPhone();
		String uid = Servers.user(phone, "secret1", name);
		RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit().putString("id", uid)
				.putString("token", Servers.token(uid)).putString("loginName", phone).putString("username", name).commit();
		PakeApplication.setAppConfig(new User(RuntimeEnvironment.getApplication()));
		return PakeApplication.getAppConfig();
	}

	/**
	 * Parses the server's stored record for the uid, so tests can check what an activity saved,
	 * such as sex, occupation, tags or descrip.
	 */
	private static JSONObject serverUser(String uid) throws Exception {
		return new JSONObject(Servers.userInfo(uid));
	}

	/**
	 * Casts to TextView, so passing any other kind of view fails with a ClassCastException.
	 */
	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/**
	 * Pops the next intent the activity started, asserts its target class, then builds and sets up
	 * that activity with the same intent so its extras arrive. Fails with a NullPointerException
	 * when nothing was started.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Unlike next, returns null rather than failing when nothing was started, and only reports the
	 * class name without creating the activity.
	 */
	private static String nextName(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/**
	 * Serves only as a launching context: the show helpers start their activity from it, and the
	 * started intent is read back from its shadow.
	 */
	private static SettingActivity host() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	/** The side menu's entry, as ShakeActivity receives it (class 1 history, 3 friends). */
	private ShakeActivity openFromMenu(int entry) {
		// The LOADING state is written before the activity is built, so it is already in place
		// during setup.
		RuntimeEnvironment.getApplication().getSharedPreferences("LOADING", 0).edit().putInt("state", 2).commit();
		ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class).setup();
		settle();
		// The entry arrives through newIntent, which delivers it to the existing activity rather
		// than through its launch intent.
		shake.newIntent(new Intent().putExtra("class", entry));
		settle();
		return shake.get();
	}

	/**
	 * Returns the first child whose text equals the label, or null if none matches. Each child
	 * visited is cast to TextView, so a group that holds another kind of view fails.
	 */
	private static View child(ViewGroup group, String label) {
		for (int i = 0; i < group.getChildCount(); i++)
			if (label.equals(text(group.getChildAt(i))))
				return group.getChildAt(i);
		return null;
	}

	@Test
	public void profilesShowOwnEditIconsAndAnotherUsersMessageAndHistory() {
		// No one is signed in yet, so showing the other user's profile is expected to start
		// LoginActivity instead of the profile.
		String other = Servers.user(newPhone(), "secret2", "小红");
		SettingActivity loggedOut = host();
		UserActivity.show(loggedOut, new User(other));
		assertEquals(LoginActivity.class.getName(), nextName(loggedOut));

		User me = signIn("小明");
		// The tag is stored on the server before the profile opens, so the first child of the tags
		// layout must show it.
		Servers.tag(me.userId, "摄影");
		SettingActivity from = host();
		UserActivity.show(from, me);
		settle();
		UserActivity own = next(from, UserActivity.class);
		assertEquals("小明", text(own, R.id.user_view_name));
		// On one's own profile the message and history buttons are GONE, while on another user's
		// profile the edit icon is INVISIBLE; the assertions pin both kinds of hiding.
		assertEquals(View.GONE, own.findViewById(R.id.user_button_message).getVisibility());
		assertEquals(View.GONE, own.findViewById(R.id.button_history).getVisibility());
		assertEquals("摄影", text(((ViewGroup) own.findViewById(R.id.user_view_tags)).getChildAt(0)));
		// the tags sit below other views, yet their rows start at the layout's own corner and it is as tall as they are
		ViewGroup tags = own.findViewById(R.id.user_view_tags);
		settle();
		assertTrue(tags.getTop() > 0);
		assertEquals(0, tags.getChildAt(0).getTop());
		assertEquals(0, tags.getChildAt(0).getLeft());
		assertEquals(tags.getChildAt(0).getBottom(), tags.getHeight());
		// Each click only records a started intent, and nextName consumes it, so the second
		// click's intent is checked on its own.
		own.findViewById(R.id.user_reedit_icon).performClick();
		assertEquals(UserReEditProfileActivity.class.getName(), nextName(own));
		own.findViewById(R.id.user_view_poke).performClick();
		assertEquals(UserEditTagActivity.class.getName(), nextName(own));

		// The same host starts the second profile; the earlier intent was already consumed, so
		// next sees this one.
		UserActivity.show(from, new User(other));
		settle();
		UserActivity theirs = next(from, UserActivity.class);
		assertEquals("小红", text(theirs, R.id.user_view_name));
		// The other user has no tags, so the title and empty text shown are those meant for
		// another user's profile.
		assertEquals("她的标签", text(theirs, R.id.user_view_tag_title));
		assertEquals("她还没有贴任何标签", text(theirs, R.id.user_no_tags));
		assertEquals(View.INVISIBLE, theirs.findViewById(R.id.user_reedit_icon).getVisibility());
		theirs.findViewById(R.id.user_button_message).performClick();
		assertEquals(MessageActivity.class.getName(), nextName(theirs));
		theirs.findViewById(R.id.button_history).performClick();
		assertEquals(UserHistoryActivity.class.getName(), nextName(theirs));
		theirs.findViewById(R.id.button_back).performClick();
		assertTrue(theirs.isFinishing());
	}

	/** Sets the date on the latest date picker and confirms it. */
	private static void pickDate(int year, int month, int day) {
		// Reads whatever dialog is latest, so the caller must have just opened the picker. The
		// month is zero-based as in DatePickerDialog: (1990, 4, 7) means 7 May 1990.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames();
	}

	/** Lets the main looper run, layout passes (and the spinner callbacks they post) included. */
	private static void frames() {
		// Advances the main looper by 100 ms and runs everything posted within that time.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
	}

	@Test
	public void registrationProfileStepSavesGenderBirthdayAndWorkThenOpensTags() throws Exception {
		User me = signIn("小明");
		// regCode is set on the shared config before the activity is built, and the test then
		// expects the flow to go on to the tag step.
		me.regCode = "1";
		UserEditProfileActivity edit = Robolectric.buildActivity(UserEditProfileActivity.class).setup().get();
		edit.findViewById(R.id.user_edit_profile_sex_male).performClick();
		assertEquals("男", text(edit, R.id.user_profile_sign_text_view));
		edit.findViewById(R.id.user_profile_birthday_button).performClick();
		Dialog first = ShadowDialog.getLatestDialog();
		// getYear() counts from 1900, so getYear() + 1901 is next year and its 1 January lies in
		// the future. The pick is refused with a toast, and a new dialog replaces the first.
		pickDate(new Date().getYear() + 1901, 0, 1);
		assertEquals("请选择正确生日", toast());
		assertTrue(ShadowDialog.getLatestDialog() != first);
		pickDate(1990, 4, 7);
		// The button shows the month one-based: index 4 picked above appears as 5.
		assertEquals("1990-5-7", text(edit, R.id.user_profile_birthday_button));
		type(edit, R.id.user_profile_nickname_input, "工程师");
		type(edit, R.id.user_profile_mail_input, "清华");
		edit.findViewById(R.id.user_profile_submit_button).performClick();
		settle();
		JSONObject saved = serverUser(me.userId);
		assertEquals(1, saved.getInt("sex"));
		assertEquals("工程师", saved.getString("occupation"));
		assertEquals("清华", saved.getString("school"));
		// new Date(90, 4, 7) is 7 May 1990 at local midnight, so the stored birthday must be
		// exactly that millisecond value.
		assertEquals(new Date(90, 4, 7).getTime(), saved.getLong("birthday"));
		// The submit leaves LOADING state 7 and starts the tag editor, whereas the avatar step
		// below leaves 6.
		assertEquals(7, edit.getSharedPreferences("LOADING", 0).getInt("state", 0));
		assertEquals(UserEditTagActivity.class.getName(), nextName(edit));
	}

	@Test
	public void reEditShowsAndSavesEachFieldUnderItsOwnNameAndRefusesAnEmptyName() throws Exception {
		User me = signIn("小明");
		// These fields are set only on the in-memory User, not on the server, so the assertions
		// below expect the activity to fill its views from that object.
		me.occupation = "教师";
		me.school = "北大";
		me.sex = 1;
		UserReEditProfileActivity edit = Robolectric.buildActivity(UserReEditProfileActivity.class).setup().get();
		// Each assertion pins which view carries which field: the name in
		// user_edit_signature_edit, the occupation in user_edit_nickname_edit, the school in
		// user_edit_phone_edit and the sex text in user_edit_location_text.
		assertEquals("小明", text(edit, R.id.user_edit_signature_edit));
		assertEquals("教师", text(edit, R.id.user_edit_nickname_edit));
		assertEquals("北大", text(edit, R.id.user_edit_phone_edit));
		assertEquals("男", text(edit, R.id.user_edit_location_text));
		// An empty name is refused with a toast. The name is then restored so that the second
		// submit goes through.
		type(edit, R.id.user_edit_signature_edit, "");
		edit.findViewById(R.id.user_edit_action_public).performClick();
		assertEquals("请设置用户名", toast());
		type(edit, R.id.user_edit_signature_edit, "小明");
		edit.findViewById(R.id.user_edit_profile_sex_female).performClick();
		assertEquals("女", text(edit, R.id.user_edit_location_text));
		edit.findViewById(R.id.user_edit_action_public).performClick();
		settle();
		assertTrue(edit.isFinishing());
		JSONObject saved = serverUser(me.userId);
		assertEquals("小明", saved.getString("uname"));
		assertEquals("教师", saved.getString("occupation"));
		assertEquals("北大", saved.getString("school"));
		// Choosing female stores sex 2, while the registration test stores 1 for male.
		assertEquals(2, saved.getInt("sex"));
	}

	/**
	 * Compares with item.equals, so adapter items must be equal Strings. frames() after
	 * setSelection runs the posted selection callbacks before the caller checks dependent
	 * spinners. Throws an AssertionError naming the item when it is absent.
	 */
	private static void select(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++)
			if (item.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				frames();
				return;
			}
		throw new AssertionError("no " + item);
	}

	@Test
	public void areaPickerChainsProvinceCityDistrictAndNeedsADistrict() {
		User me = signIn("小明");
		UserReEditProfileActivity edit = Robolectric.buildActivity(UserReEditProfileActivity.class).setup().get();
		TextView region = edit.findViewById(R.id.user_edit_city_button);
		// The default text joins two parts with a dash, while a full pick below joins province,
		// city and district.
		assertEquals("北京-海淀区", region.getText().toString());
		region.performClick();
		frames();
		Dialog area = ShadowDialog.getLatestDialog();
		Spinner province = area.findViewById(R.id.user_edit_region_select_list_province);
		Spinner city = area.findViewById(R.id.user_edit_region_select_list_city);
		Spinner district = area.findViewById(R.id.user_edit_region_select_list_district);
		// Picking a province moves the city spinner to that province's first city. Picking a city
		// leaves the district on its placeholder.
		assertEquals("北京", city.getSelectedItem());
		select(province, "广东");
		assertEquals("广州", city.getSelectedItem());
		select(city, "深圳");
		assertEquals("请选择", district.getSelectedItem());
		// Confirming while the district is still the placeholder only shows a toast and keeps the
		// dialog open.
		area.findViewById(R.id.user_edit_region_confirm_button).performClick();
		assertEquals("请设置区、县", toast());
		assertTrue(area.isShowing());
		select(district, "南山区");
		assertEquals("广东-深圳-南山区", text(area.findViewById(R.id.user_edit_region_select_text)));
		area.findViewById(R.id.user_edit_region_confirm_button).performClick();
		assertFalse(area.isShowing());
		assertEquals("广东-深圳-南山区", region.getText().toString());
		// Confirming also writes the choice into the shared User, which the cancel case below
		// relies on for its city check.
		assertEquals("南山区", me.area);

		// The text is cleared and the picker reopened on another province. Cancelling must restore
		// the last confirmed text and leave the User's city unchanged.
		region.setText("");
		region.performClick();
		frames();
		area = ShadowDialog.getLatestDialog();
		select((Spinner) area.findViewById(R.id.user_edit_region_select_list_province), "四川");
		area.findViewById(R.id.user_edit_region_cancel_button).performClick();
		assertEquals("广东-深圳-南山区", region.getText().toString());
		assertEquals("深圳", me.city);
	}

	/**
	 * Fetches the stored avatar for the uid over HTTP; try-with-resources closes the stream even
	 * if reading fails.
	 */
	private static byte[] avatarOnServer(String uid) throws Exception {
		try (InputStream in = new URL("http://api.service.example/rest/user/" + uid + "/icon/s").openStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void avatarFromCameraOrGalleryIsPreviewedUploadedAndLeadsToTheProfileStep() throws Exception {
		User me = signIn("小明");
		me.regCode = "1";
		UserEditPhotoActivity photo = Robolectric.buildActivity(UserEditPhotoActivity.class).setup().get();
		// Uploading before any image is chosen is refused with a toast.
		photo.findViewById(R.id.user_photo_upload_button).performClick();
		assertEquals("请先选择图片", toast());
		View pick = photo.findViewById(R.id.user_photo_pick_button);

		pick.performClick();
		AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
		// Item 0 of the source dialog starts an image capture for a result. The shadow then
		// returns a 40x40 bitmap in the "data" extra, the way a camera result carries it.
		shadowOf(source).clickOnItem(0);
		Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
		shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, shot);
		assertEquals(View.VISIBLE, photo.findViewById(R.id.user_photo_photo_view).getVisibility());

		pick.performClick();
		// Item 1 starts a chooser; its result hands back a file Uri to a 60x60 PNG written to the
		// cache directory.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		Intent gallery = shadowOf(photo).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		assertEquals(View.VISIBLE, pick.getVisibility());

		photo.findViewById(R.id.user_photo_upload_button).performClick();
		settle();
		assertEquals("设置头像成功", toast());
		byte[] avatar = avatarOnServer(me.userId);
		// The stored avatar must begin with the JPEG start-of-image bytes 0xFF 0xD8, even though
		// the last picked file was a PNG.
		assertEquals((byte) 0xFF, avatar[0]);
		assertEquals((byte) 0xD8, avatar[1]);
		assertEquals(6, photo.getSharedPreferences("LOADING", 0).getInt("state", 0));
		assertEquals(UserEditProfileActivity.class.getName(), nextName(photo));
	}

	@Test
	public void tagsLoadAddRemoveAndDescriptionSaves() throws Exception {
		User me = signIn("小明");
		// The other user's tag exists only so it shows among the recommended tags; the signed-in
		// user starts with one bound tag.
		Servers.tag(me.userId, "摄影");
		Servers.tag(Servers.user(newPhone(), "secret2", "小红"), "旅行");
		UserEditTagActivity tags = Robolectric.buildActivity(UserEditTagActivity.class).setup().get();
		settle();
		ViewGroup bound = tags.findViewById(R.id.tags_bound_tags_layout);
		ViewGroup recommended = tags.findViewById(R.id.tag_tags_layout);
		assertEquals(1, bound.getChildCount());
		View travel = child(recommended, "旅行");
		assertTrue(travel.isEnabled());

		// An add click with empty input binds nothing. Re-adding a bound tag shows a toast, while
		// a new tag is bound and the input is cleared.
		tags.findViewById(R.id.tag_add_button).performClick();
		assertEquals(1, bound.getChildCount());
		type(tags, R.id.tag_add_button_text, "摄影");
		tags.findViewById(R.id.tag_add_button).performClick();
		assertEquals("已经添加标签“摄影“", toast());
		type(tags, R.id.tag_add_button_text, "电影");
		tags.findViewById(R.id.tag_add_button).performClick();
		settle();
		assertEquals("", text(tags, R.id.tag_add_button_text));
		// Clicking a recommended tag binds it and disables that view. The bound count becomes 3:
		// the original tag, the typed one and the recommended one.
		travel.performClick();
		settle();
		assertFalse(travel.isEnabled());
		assertTrue(serverUser(me.userId).getJSONArray("tags").toString().contains("电影"));
		assertTrue(serverUser(me.userId).getJSONArray("tags").toString().contains("旅行"));
		assertEquals(3, bound.getChildCount());

		// Clicking a bound tag removes it from the layout, from the server and from the shared
		// User's tag list.
		child(bound, "摄影").performClick();
		settle();
		assertNull(child(bound, "摄影"));
		assertFalse(serverUser(me.userId).getJSONArray("tags").toString().contains("摄影"));
		assertFalse(me.tags.contains("摄影"));

		// After the tip title is clicked, the old recommended view must be detached from any
		// parent.
		tags.findViewById(R.id.tag_tip_title).performClick();
		settle();
		assertNull(travel.getParent());

		type(tags, R.id.tag_signature_input, "喜欢户外");
		tags.findViewById(R.id.tag_signature_submit_button).performClick();
		settle();
		assertEquals("设置成功", toast());
		assertEquals("喜欢户外", serverUser(me.userId).getString("descrip"));
		// Without regCode the final submit only finishes the activity; the registration test below
		// expects ShakeActivity to start instead.
		tags.findViewById(R.id.tag_submit_button).performClick();
		assertTrue(tags.isFinishing());
	}

	@Test
	public void tagsAreLimitedToTenTypedOrRecommended() {
		User me = signIn("小明");
		// Ten bound tags is the limit: typing a new tag and clicking a recommended one each show
		// the limit toast, and the count stays 10.
		for (int i = 0; i < 10; i++)
			Servers.tag(me.userId, "标签" + i);
		Servers.tag(Servers.user(newPhone(), "secret2", "小红"), "旅行");
		UserEditTagActivity tags = Robolectric.buildActivity(UserEditTagActivity.class).setup().get();
		settle();
		type(tags, R.id.tag_add_button_text, "电影");
		tags.findViewById(R.id.tag_add_button).performClick();
		assertEquals("最多只能添加10个标签哦", toast());
		// Toasts are reset between the attempts, so the second assertion can pass only on a toast
		// raised by the recommended click.
		ShadowToast.reset();
		child((ViewGroup) tags.findViewById(R.id.tag_tags_layout), "旅行").performClick();
		assertEquals("最多只能添加10个标签哦", toast());
		settle();
		assertEquals(10, ((ViewGroup) tags.findViewById(R.id.tags_bound_tags_layout)).getChildCount());
	}

	@Test
	public void registrationLastStepSavesTheDescriptionAndReturnsToShake() throws Exception {
		User me = signIn("小明");
		me.regCode = "1";
		UserEditTagActivity tags = Robolectric.buildActivity(UserEditTagActivity.class).setup().get();
		settle();
		// The description is never sent with its own button; the final submit alone must save it.
		type(tags, R.id.tag_signature_input, "你好");
		tags.findViewById(R.id.tag_submit_button).performClick();
		settle();
		assertEquals("你好", serverUser(me.userId).getString("descrip"));
		assertEquals(ShakeActivity.class.getName(), nextName(tags));
	}

	@Test
	public void ownHistoryFromTheMenuListsEventsNewestFirstAndOpensTheProfile() {
		User me = signIn("小明");
		long day = 86400000L;
		// The events are 9 days and 1 day old; the adapter must list the newer one first.
		Servers.event(me.userId, "爬山", "香山", "秋天爬山", "海淀区", 39.99, 116.19, System.currentTimeMillis() - 9 * day);
		String newer = Servers.event(me.userId, "聚餐", "火锅", "一起吃火锅", "朝阳区", 39.92, 116.44,
				System.currentTimeMillis() - day);
		ShakeActivity shake = openFromMenu(1);
		UserHistoryActivity history = next(shake, UserHistoryActivity.class);
		settle();
		assertEquals("小明", text(history, R.id.user_history_title_textview));
		ListView list = history.findViewById(R.id.user_history_listview);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(newer, ((me.pake.event.Event) list.getAdapter().getItem(0)).eventId);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("火锅", text(row.findViewById(R.id.user_history_event_item_event_title)));
		assertEquals(1, ((ViewGroup) row.findViewById(R.id.layout)).getChildCount());
		// On one's own history the right button leads to one's own profile.
		Button mine = history.findViewById(R.id.user_history_right_button);
		assertEquals("我的资料", mine.getText().toString());
		mine.performClick();
		settle();
		assertEquals(UserActivity.class.getName(), nextName(history));
	}

	@Test
	public void emptyHistoriesOfferShakeForOneselfAndMessageForOthers() {
		User me = signIn("小明");
		UserHistoryActivity.show(host(), me);
		UserHistoryActivity own = Robolectric.buildActivity(UserHistoryActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		settle();
		assertEquals(View.VISIBLE, own.findViewById(R.id.empty_state).getVisibility());
		Button button = own.findViewById(R.id.empty_state_button);
		assertEquals("去摇一摇", button.getText().toString());
		button.performClick();
		// For oneself the empty state offers shake, which only finishes the activity.
		assertTrue(own.isFinishing());

		// The other user is built from an id and a name, without signing in as them. Their empty
		// state offers a message button, and the menu button finishes the activity.
		User other = new User(Servers.user(newPhone(), "secret2", "小红"), "小红");
		SettingActivity from = host();
		UserHistoryActivity.show(from, other);
		UserHistoryActivity theirs = next(from, UserHistoryActivity.class);
		settle();
		button = theirs.findViewById(R.id.empty_state_button);
		assertEquals("发消息", button.getText().toString());
		button.performClick();
		assertEquals(MessageActivity.class.getName(), nextName(theirs));
		theirs.findViewById(R.id.menu_button).performClick();
		assertTrue(theirs.isFinishing());
	}

	@Test
	public void friendListShowsFriendsWithDistanceAndOpensTheirProfile() {
		User me = signIn("小明");
		// The location is set on the in-memory User. The friend sits 0.1 degree east at the same
		// latitude, about 8.5 km away.
		me.location = new GBLocation(new android.location.Location("gps"));
		me.location.setLatitude(39.9);
		me.location.setLongitude(116.4);
		String friend = Servers.user(newPhone(), "secret2", "小红");
		Servers.locate(friend, 39.9, 116.5);
		String eid = Servers.event(me.userId, "聚餐", "火锅", "一起吃火锅", "朝阳区", 39.92, 116.44, System.currentTimeMillis());
		// Two accounts join the signed-in user's event, so the list shows two friends.
		Servers.join(eid, friend, 7);
		Servers.join(eid, Servers.user(newPhone(), "secret3", "小兰"), 7);
		ShakeActivity shake = openFromMenu(3);
		UserFriendListActivity friends = next(shake, UserFriendListActivity.class);
		ListView list = friends.findViewById(R.id.friend_list);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("小红", text(row.findViewById(R.id.user_friend_list_item_name)));
		assertEquals("8.5km", text(row.findViewById(R.id.user_friend_list_item_distance)));
		// The age must be two digits starting with 3, and the time text must not be empty.
		assertTrue(text(row.findViewById(R.id.user_friend_list_item_age)).matches("3\\d"));
		assertFalse(text(row.findViewById(R.id.user_friend_list_item_time)).isEmpty());
		list.performItemClick(row, 0, 0);
		settle();
		assertEquals(UserActivity.class.getName(), nextName(friends));
		// a row recycled for the other friend opens that friend from its avatar
		View recycled = list.getAdapter().getView(1, row, list);
		assertEquals("小兰", text(recycled.findViewById(R.id.user_friend_list_item_name)));
		recycled.findViewById(R.id.user_friend_list_item_photo).performClick();
		settle();
		assertTrue(shadowOf(friends).getNextStartedActivity().getStringExtra("user").contains("小兰"));
		// the photo shown again with no address loses the friend's picture
		android.widget.ImageView photo = recycled.findViewById(R.id.user_friend_list_item_photo);
		// Waits for the image to load, with each pass settling again; the assertion ends a hang
		// after 500 passes.
		for (int i = 0; photo.getDrawable() == null; i++) {
			assertTrue(i < 500);
			settle();
		}
		util.cache.ImageLoader.display(friends, photo, null, R.drawable.default_avatar);
		assertNull(photo.getDrawable());
	}

	@Test
	public void withoutFriendsTheListOffersShake() {
		signIn("小明");
		ShakeActivity shake = openFromMenu(3);
		UserFriendListActivity friends = next(shake, UserFriendListActivity.class);
		assertEquals(View.VISIBLE, friends.findViewById(R.id.friend_list_no_item).getVisibility());
		Button next = friends.findViewById(R.id.next);
		assertEquals("去摇一摇", next.getText().toString());
		next.performClick();
		assertTrue(friends.isFinishing());
	}

	@Test
	public void ageAndZodiacFollowTheBirthday() {
		User u = new User();
		int year = new Date().getYear();
		// Months are zero-based, so "0,19" is 19 January; the pairs sit on either side of sign
		// boundaries, such as 19 and 20 January.
		String[][] cases = { { "0,19", "摩羯座" }, { "0,20", "水瓶座" }, { "2,20", "双鱼座" }, { "2,21", "白羊座" },
				{ "5,21", "双子座" }, { "6,23", "狮子座" }, { "11,21", "射手座" }, { "11,22", "摩羯座" } };
		for (String[] c : cases) {
			String[] md = c[0].split(",");
			u.birthday = new Date(year - 30, Integer.parseInt(md[0]), Integer.parseInt(md[1]));
			assertEquals(c[1], u.getZodiac());
		}
		// A birthday 30 years ago yesterday has passed this year and gives "30"; tomorrow's has
		// not, giving "29".
		Date yesterday = new Date(System.currentTimeMillis() - 86400000L), tomorrow = new Date(System.currentTimeMillis() + 86400000L);
		u.birthday = new Date(yesterday.getYear() - 30, yesterday.getMonth(), yesterday.getDate());
		assertEquals("30", u.getAge());
		u.birthday = new Date(tomorrow.getYear() - 30, tomorrow.getMonth(), tomorrow.getDate());
		assertEquals("29", u.getAge()); // the birthday is yet to come this year
		// new Date(90, 7, 1) is 1 August 1990.
		u.birthday = new Date(90, 7, 1);
		assertEquals(R.drawable.ic_sunluckyleo, u.getZodiacIcon());
		u.birthday = null;
		assertEquals(0, u.getZodiacIcon());
	}

	@Test
	public void distanceTextSwitchesBetweenMetresAndKilometres() {
		User a = new User(), b = new User();
		// With no location on either user the text is empty.
		assertEquals("", a.getDistanceText(b));
		a.location = new GBLocation(new android.location.Location("gps"));
		b.location = new GBLocation(new android.location.Location("gps"));
		a.location.setLatitude(39.9);
		b.location.setLatitude(39.9);
		// At latitude 39.9, one degree of longitude spans about 85.4 km. Offsets of 0.0005, 0.05
		// and 1.6 degrees give about 42.7 m, 4.27 km and 136.6 km, shown as "43m", "4.3km" and
		// "137km".
		double[][] cases = { { 116.4005 }, { 116.45 }, { 118.0 } };
		String[] expected = { "43m", "4.3km", "137km" };
		for (int i = 0; i < cases.length; i++) {
			// Only b's longitude changes between cases; a is reset to 116.4 each round.
			a.location.setLongitude(116.4);
			b.location.setLongitude(cases[i][0]);
			assertEquals(expected[i], a.getDistanceText(b));
		}
	}
}
