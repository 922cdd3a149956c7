/*
 * Robolectric tests of the account screens: password login, phone registration through code and
 * password, password reset and change, logout, social sign-in and binding, and the login menu.
 * Each test drives the real activities with clicks and typed text (type, toast and settle come
 * from TestBase), follows each screen to the next through its started intent, and checks what the
 * app left in SharedPreferences, the current user on PakeApplication and the accounts held by
 * Servers. Work that ends on other threads is waited for with await.
 */
package me.pake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import me.pake.event.User;
import me.pake.ui.AboutActivity;
import me.pake.ui.GetRegisterTokenActivity;
import me.pake.ui.HelpActivity;
import me.pake.ui.LoginActivity;
import me.pake.ui.MenuDialog;
import me.pake.ui.PakeDialog;
import me.pake.ui.RegisterActivity;
import me.pake.ui.RegisterAgreementActivity;
import me.pake.ui.ResetPasswdGetRegisterTokenActivity;
import me.pake.ui.ResetPasswdRegisterActivity;
import me.pake.ui.ResetPasswdUserEditPasswordActivity;
import me.pake.ui.SettingActivity;
import me.pake.ui.UserActivity;
import me.pake.ui.UserEditPasswordActivity;
import me.pake.ui.UserEditPhotoActivity;
import me.pake.ui.UserResetPasswordActivity;
import me.pake.ui.UserThirdPartActivity;
import replacement.Servers;

public class AccountsTest extends TestBase {

	/**
	 * "13" plus nine digits: 100000000 + nextInt(899999999) lies in 100000000..999999998, so the
	 * number is always 11 digits starting with 1 and passes Validator. A draw of 5 gives
	 * "13100000005". Random so tests rarely reuse an account.
	 */
	private static String newPhone() {
		return "13" + (100000000 + new Random().nextInt(899999999));
	}

	/**
	 * Mode 0 is MODE_PRIVATE; the tests read the app's "UserInfo" and "LOADING" files.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	/** The next screen the activity started, built and shown. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so each call takes the next one.
		// Building with that intent passes its extras to the new screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Runs the main looper until the condition holds (10 s at most). Used instead of settle(): the
	 * code and reset screens keep one executor thread busy for their 60 s resend countdown.
	 */
	private static void await(BooleanSupplier done) {
		// Each round idles the main looper so runOnUiThread posts and handler messages run, then
		// tests the condition; the 10 ms sleep gives executor threads time to finish.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Clicks a view and waits for the toast it should bring. */
	private static void clickForToast(Activity a, int id, String text) {
		// Cleared first, so a toast left by an earlier click with the same text cannot end the
		// wait.
		ShadowToast.reset();
		a.findViewById(id).performClick();
		await(() -> text.equals(toast()));
	}

	private static LoginActivity loginScreen() {
		return Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	@Test
	public void passwordLoginStoresTheUserAndReturnsOk() {
		String phone = newPhone();
		String uid = Servers.user(phone, "secret1", "小明");
		LoginActivity login = loginScreen();
		type(login, R.id.login_username_edit, phone);
		type(login, R.id.login_password_edit, "secret1");
		login.findViewById(R.id.login_button).performClick();
		// The login request completes off the main thread; the screen finishing marks the end.
		await(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals(uid, prefs("UserInfo").getString("id", null));
		assertEquals(Servers.token(uid), prefs("UserInfo").getString("token", null));
		// Only the id and token are kept, never the password.
		assertNull(prefs("UserInfo").getString("password", null));
		assertTrue(PakeApplication.getAppConfig().isLoggedIn());
		assertEquals("小明", PakeApplication.getAppConfig().username);
	}

	@Test
	public void loginRefusesBadInputAndShowsTheServersErrorClearingTheToken() {
		// Registered under an email address, so the third and fourth cases pass the name check and
		// reach the password check and then the server.
		Servers.user("li@example.org", "secret1", "小李");
		LoginActivity login = loginScreen();
		// Each row is username, password and the toast expected: empty name, a malformed name,
		// empty password, wrong password.
		String[][] cases = { { "", "x", "用户名称是必填项" }, { "li", "x", "请输入正确的用户名" },
				{ "li@example.org", "", "用户密码是必填项" },
				{ "li@example.org", "wrong", "用户名或密码错误" } };
		for (String[] c : cases) {
			type(login, R.id.login_username_edit, c[0]);
			type(login, R.id.login_password_edit, c[1]);
			clickForToast(login, R.id.login_button, c[2]);
		}
		assertFalse(login.isFinishing());
		assertNull(prefs("UserInfo").getString("token", null));
		assertFalse(PakeApplication.getAppConfig().isLoggedIn());
	}

	/** A registered user, signed in on this device as the app stores it. */
	private static User signIn(String phone, String password) {
		String uid = Servers.user(phone, password, "小明");
		// commit writes synchronously, so the User built next reads these values; setAppConfig
		// then makes it current and opens that user's message database.
		prefs("UserInfo").edit().putString("id", uid).putString("token", Servers.token(uid))
				.putString("loginName", phone).commit();
		PakeApplication.setAppConfig(new User(RuntimeEnvironment.getApplication()));
		return PakeApplication.getAppConfig();
	}

	/** Whether the server accepts this password for the phone, asked the way the login screen asks. */
	private static boolean serverAccepts(String phone, String password) {
		// A fresh User, not the current one; a code of 0 from login means the server took the
		// password.
		User probe = new User();
		probe.loginName = phone;
		probe.password = password;
		return probe.login().code == 0;
	}

	private static int loadingState() {
		// 1 when the key is absent; the tests see 3 after the code is sent, 4 after it is
		// verified, 5 after the password is set and 10 after a Sina sign-in.
		return prefs("LOADING").getInt("state", 1);
	}

	@Test
	public void registerByPhoneThroughCodePasswordAndOnToThePhotoStep() {
		String phone = newPhone();
		LoginActivity login = loginScreen();
		login.findViewById(R.id.register_button).performClick();
		// The register button finishes the login screen at once, with no wait.
		assertTrue(login.isFinishing());
		GetRegisterTokenActivity entry = next(login, GetRegisterTokenActivity.class);
		type(entry, R.id.login_token_input, phone);
		entry.findViewById(R.id.login_token_submit).performClick();
		await(entry::isFinishing);
		assertEquals(3, loadingState());
		RegisterActivity verify = next(entry, RegisterActivity.class);
		assertEquals("手机号：" + phone, ((TextView) verify.findViewById(R.id.register_verify_phone_text)).getText().toString());
		// Resend stays disabled while the countdown runs.
		assertFalse(verify.findViewById(R.id.register_verify_resend_button).isEnabled());
		type(verify, R.id.register_verify_code, Servers.smsCode(phone));
		verify.findViewById(R.id.register_verify_button).performClick();
		// No await here: the test expects the verify click to move on within the click itself.
		assertEquals(4, loadingState());
		UserEditPasswordActivity password = next(verify, UserEditPasswordActivity.class);
		assertTrue(password.findViewById(R.id.user_password_tip_layout).isShown());
		type(password, R.id.user_password_account_input, "新人");
		type(password, R.id.user_password_input, "secret1");
		type(password, R.id.user_password_confirm_input, "secret1");
		password.findViewById(R.id.user_password_submit_button).performClick();
		// Waited on the loading state rather than on the screen finishing.
		await(() -> loadingState() == 5);
		assertEquals(UserEditPhotoActivity.class.getName(),
				shadowOf(password).getNextStartedActivity().getComponent().getClassName());
		String uid = prefs("UserInfo").getString("id", null);
		assertEquals(Servers.token(uid), prefs("UserInfo").getString("token", null));
		assertTrue(PakeApplication.getAppConfig().isLoggedIn());
		assertTrue(serverAccepts(phone, "secret1"));
	}

	@Test
	public void phoneEntryChecksTheNumberAndLinksTheAgreement() {
		GetRegisterTokenActivity entry = Robolectric.buildActivity(GetRegisterTokenActivity.class).setup().get();
		// 23800138000 has 11 digits but starts with 2, so it fails the ^1\d{10}$ check.
		String[][] cases = { { "", "请输入手机号" }, { "23800138000", "手机号码格式不正确" } };
		for (String[] c : cases) {
			type(entry, R.id.login_token_input, c[0]);
			clickForToast(entry, R.id.login_token_submit, c[1]);
		}
		entry.findViewById(R.id.login_token_agreement).performClick();
		RegisterAgreementActivity agreement = next(entry, RegisterAgreementActivity.class);
		assertEquals("file:///android_asset/register_agreement.html",
				shadowOf((android.webkit.WebView) agreement.findViewById(R.id.register_webview)).getLastLoadedUrl());
		agreement.findViewById(R.id.register_agreement_close_button).performClick();
		assertTrue(agreement.isFinishing());
		entry.findViewById(R.id.login_token_back).performClick();
		assertTrue(entry.isFinishing());
	}

	@Test
	public void codeStepRefusesAWrongCodeAndAPhoneAlreadyRegisteredIsRefused() {
		String phone = newPhone();
		GetRegisterTokenActivity entry = Robolectric.buildActivity(GetRegisterTokenActivity.class).setup().get();
		type(entry, R.id.login_token_input, phone);
		entry.findViewById(R.id.login_token_submit).performClick();
		await(entry::isFinishing);
		RegisterActivity verify = next(entry, RegisterActivity.class);
		type(verify, R.id.register_verify_code, "");
		clickForToast(verify, R.id.register_verify_button, "请输入验证码");
		// A wrong code keeps the loading state at 3, the value from the code step.
		type(verify, R.id.register_verify_code, "x" + Servers.smsCode(phone));
		clickForToast(verify, R.id.register_verify_button, "验证码错误");
		assertEquals(3, loadingState());
		type(verify, R.id.register_verify_code, Servers.smsCode(phone));
		verify.findViewById(R.id.register_verify_button).performClick();
		UserEditPasswordActivity password = next(verify, UserEditPasswordActivity.class);
		// Rows are nickname, password, confirmation and toast: empty nickname, a five-character
		// password, and two unequal passwords.
		String[][] cases = { { "", "secret1", "secret1", "请输入您的昵称" }, { "新人", "12345", "12345", "请输入至少6位的密码" },
				{ "新人", "secret1", "secret2", "请输入确保2次输入的密码相同" } };
		for (String[] c : cases) {
			type(password, R.id.user_password_account_input, c[0]);
			type(password, R.id.user_password_input, c[1]);
			type(password, R.id.user_password_confirm_input, c[2]);
			clickForToast(password, R.id.user_password_submit_button, c[3]);
		}
		// The phone is registered meanwhile, so the next submit passes the local checks and is
		// refused by the server.
		Servers.user(phone, "other1", "先来的");
		// The fields still hold the last case, "新人", "secret1", "secret2"; retyping only the
		// confirmation makes the two passwords match.
		type(password, R.id.user_password_confirm_input, "secret1");
		clickForToast(password, R.id.user_password_submit_button, "该手机已被注册");
		assertFalse(PakeApplication.getAppConfig().isLoggedIn());
	}

	@Test
	public void resendAfterTheCountdownTakesTheNewCode() throws Exception {
		String phone = newPhone();
		GetRegisterTokenActivity entry = Robolectric.buildActivity(GetRegisterTokenActivity.class).setup().get();
		type(entry, R.id.login_token_input, phone);
		entry.findViewById(R.id.login_token_submit).performClick();
		await(entry::isFinishing);
		String first = Servers.smsCode(phone);
		RegisterActivity verify = next(entry, RegisterActivity.class);
		TextView resend = verify.findViewById(R.id.register_verify_resend_button);
		// The countdown runs on an executor thread in real time, so the test waits up to 80 s for
		// its 60 s to end, idling the looper every 200 ms.
		long end = System.currentTimeMillis() + 80000;
		while (!resend.isEnabled() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(200);
		}
		assertEquals("重发验证码", resend.getText().toString());
		resend.performClick();
		// Resend going disabled again shows the click started a new countdown.
		await(() -> !resend.isEnabled());
		String second = Servers.smsCode(phone);
		type(verify, R.id.register_verify_code, second);
		verify.findViewById(R.id.register_verify_button).performClick();
		UserEditPasswordActivity password = next(verify, UserEditPasswordActivity.class);
		type(password, R.id.user_password_account_input, "新人");
		type(password, R.id.user_password_input, "secret1");
		type(password, R.id.user_password_confirm_input, "secret1");
		password.findViewById(R.id.user_password_submit_button).performClick();
		await(() -> loadingState() == 5);
		// The first code is only carried in the failure message.
		assertTrue(first + " then " + second, PakeApplication.getAppConfig().isLoggedIn());
		assertTrue(serverAccepts(phone, "secret1"));
	}

	@Test
	public void forgotPasswordSetsANewOneAndLogsIn() {
		String phone = newPhone();
		Servers.user(phone, "oldpass", "小明");
		LoginActivity login = loginScreen();
		login.findViewById(R.id.login_foget_button).performClick();
		ResetPasswdGetRegisterTokenActivity entry = next(login, ResetPasswdGetRegisterTokenActivity.class);
		assertEquals("找回密码", ((TextView) entry.findViewById(R.id.register_phone_title)).getText().toString());
		type(entry, R.id.register_phone, phone);
		// On this screen the button with id register_back_button is the one that sends the code.
		entry.findViewById(R.id.register_back_button).performClick();
		await(entry::isFinishing);
		ResetPasswdRegisterActivity verify = next(entry, ResetPasswdRegisterActivity.class);
		assertEquals("手机号：" + phone, ((TextView) verify.findViewById(R.id.input_phone_text)).getText().toString());
		type(verify, R.id.reset_password_edittext, Servers.smsCode(phone));
		verify.findViewById(R.id.reset_password_submit_button).performClick();
		ResetPasswdUserEditPasswordActivity password = next(verify, ResetPasswdUserEditPasswordActivity.class);
		type(password, R.id.password_input_new, "newpass");
		type(password, R.id.change_password_input_confirm, "newpass");
		password.findViewById(R.id.reset_submit_button).performClick();
		await(password::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
		assertTrue(PakeApplication.getAppConfig().isLoggedIn());
		// The token in the preferences is the current user's new token.
		assertEquals(PakeApplication.getAppConfig().token, prefs("UserInfo").getString("token", null));
		assertTrue(serverAccepts(phone, "newpass"));
		assertFalse(serverAccepts(phone, "oldpass"));
	}

	@Test
	public void resetRefusesAnUnknownPhoneAndShortOrUnequalPasswords() {
		ResetPasswdGetRegisterTokenActivity entry = Robolectric.buildActivity(ResetPasswdGetRegisterTokenActivity.class).setup().get();
		type(entry, R.id.register_phone, newPhone());
		clickForToast(entry, R.id.register_back_button, "该手机号未注册");
		// A refused phone starts no screen.
		assertNull(shadowOf(entry).getNextStartedActivity());
		String phone = newPhone();
		Servers.user(phone, "oldpass", "小明");
		// The same entry screen is reused with a registered phone.
		type(entry, R.id.register_phone, phone);
		entry.findViewById(R.id.register_back_button).performClick();
		await(entry::isFinishing);
		ResetPasswdRegisterActivity verify = next(entry, ResetPasswdRegisterActivity.class);
		type(verify, R.id.reset_password_edittext, "x");
		clickForToast(verify, R.id.reset_password_submit_button, "验证码错误");
		type(verify, R.id.reset_password_edittext, Servers.smsCode(phone));
		verify.findViewById(R.id.reset_password_submit_button).performClick();
		ResetPasswdUserEditPasswordActivity password = next(verify, ResetPasswdUserEditPasswordActivity.class);
		String[][] cases = { { "12345", "12345", "请输入至少6位的密码" }, { "newpass", "newpas2", "请输入确保2次输入的密码相同" } };
		for (String[] c : cases) {
			type(password, R.id.password_input_new, c[0]);
			type(password, R.id.change_password_input_confirm, c[1]);
			clickForToast(password, R.id.reset_submit_button, c[2]);
		}
		// The old password still works, so the refusals changed nothing on the server.
		assertTrue(serverAccepts(phone, "oldpass"));
	}

	@Test
	public void changePasswordFromSettingsRefusesBadInputThenSavesAndCloses() {
		String phone = newPhone();
		signIn(phone, "oldpass");
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.mine_account_setting).performClick();
		UserResetPasswordActivity change = next(settings, UserResetPasswordActivity.class);
		// The screen checks these two fields against each other as password and confirmation: too
		// short, then unequal.
		String[][] cases = { { "12345", "12345", "请输入至少6位的密码" }, { "newpass", "newpas2", "请输入确保2次输入的密码相同" } };
		for (String[] c : cases) {
			type(change, R.id.user_reset_password_old_password, c[0]);
			type(change, R.id.user_reset_password_new_password, c[1]);
			clickForToast(change, R.id.user_reset_password_submit, c[2]);
		}
		// The old-password field still holds "newpass" from the second case, so retyping the new
		// one makes both equal.
		type(change, R.id.user_reset_password_new_password, "newpass");
		change.findViewById(R.id.user_reset_password_submit).performClick();
		await(change::isFinishing);
		assertNull(prefs("UserInfo").getString("password", null));
		assertTrue(serverAccepts(phone, "newpass"));
	}

	@Test
	public void logoutFromSettingsClearsTheUserAndTheEntryThenOpensLogin() {
		signIn(newPhone(), "secret1");
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView entry = settings.findViewById(R.id.mine_logout);
		assertEquals("退出当前账号", entry.getText().toString());
		entry.performClick();
		PakeDialog dialog = (PakeDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定退出当前账号？", dialog.mMessage.getText().toString());
		// The left button confirms the logout; settle lets the work it posts run.
		dialog.mLeftButton.performClick();
		settle();
		assertFalse(dialog.isShowing());
		assertFalse(PakeApplication.getAppConfig().isLoggedIn());
		assertNull(prefs("UserInfo").getString("token", null));
		// The same settings entry now reads as a login entry, and the menu below shows no user.
		assertEquals("登录", entry.getText().toString());
		settings.findViewById(R.id.menu_button).performClick();
		assertEquals("未登录", ((TextView) MenuDialog.mInstance.findViewById(R.id.avatar_text_view)).getText().toString());
		// Dismissed so the next click reaches the settings screen.
		MenuDialog.mInstance.dismiss();
		entry.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sinaSignInCreatesTheUserOnTheServerAndLogsIn() throws Exception {
		LoginActivity login = loginScreen();
		login.findViewById(R.id.social_one).performClick();
		await(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		// Loading state 10 is what a Sina sign-in leaves.
		assertEquals(10, loadingState());
		User user = PakeApplication.getAppConfig();
		assertTrue(user.isLoggedIn());
		assertEquals("sina用户", user.username);
		assertEquals(user.token, prefs("UserInfo").getString("token", null));
		// The stored auth data holds the platform account id, and the server records the bind with
		// type 0 for Sina.
		assertTrue(prefs("UserInfo").getString("auth", "").contains("sina_10001"));
		assertEquals(0, new org.json.JSONObject(Servers.userInfo(user.userId)).getJSONArray("accountbinds")
				.getJSONObject(0).getInt("type"));
	}

	@Test
	public void otherPlatformsSignInUnderTheirTypeCodesAndASecondSignInFindsTheSameUser() throws Exception {
		// Bind type codes expected for each platform in the arrays below: RenRen 1, Tencent 5,
		// Douban 3.
		int[] codes = { 1, 5, 3 };
		int[] views = { R.id.social_two, R.id.social_three, R.id.social_four };
		SHARE_MEDIA[] platforms = { SHARE_MEDIA.RENREN, SHARE_MEDIA.TENCENT, SHARE_MEDIA.DOUBAN };
		for (int i = 0; i < 3; i++) {
			// posted maps each platform to the text posted to it; it is cleared so each round sees
			// only its own sign-ins.
			UMSocialService.posted.clear();
			LoginActivity login = loginScreen();
			login.findViewById(views[i]).performClick();
			await(login::isFinishing);
			String uid = PakeApplication.getAppConfig().userId;
			assertEquals(codes[i], new org.json.JSONObject(Servers.userInfo(uid)).getJSONArray("accountbinds")
					.getJSONObject(0).getInt("type"));
			// only the first sign-in posts the app's share text to that platform
			assertEquals(ShareHelper.APP_SHARE_TEXT, UMSocialService.posted.remove(platforms[i]));
			LoginActivity again = loginScreen();
			again.findViewById(views[i]).performClick();
			await(again::isFinishing);
			// The second sign-in with the same platform account finds the user created the first
			// time and posts nothing.
			assertEquals(uid, PakeApplication.getAppConfig().userId);
			assertTrue(UMSocialService.posted.isEmpty());
		}
	}

	@Test
	public void bindingASocialAccountOnOnesProfileShowsItBoundAndOpensItsPage() {
		signIn(newPhone(), "secret1");
		SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
		UserActivity.show(from, PakeApplication.getAppConfig());
		// The profile screen starts only after work off the main thread; peek leaves the intent
		// for next to take.
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		UserActivity profile = next(from, UserActivity.class);
		android.view.View renren = profile.findViewById(R.id.user_view_tab_2);
		assertFalse(renren.isSelected());
		renren.performClick();
		// The first click binds RenRen and the tab turns selected once that completes; the bind
		// code 1 matches RenRen above.
		await(renren::isSelected);
		assertTrue(PakeApplication.getAppConfig().hasAccountBind(1));
		// On a bound tab, a click opens that account's page.
		renren.performClick();
		UserThirdPartActivity page = next(profile, UserThirdPartActivity.class);
		assertEquals("http://127.0.0.1/renren/10001",
				shadowOf((android.webkit.WebView) page.findViewById(R.id.user_third_auth_login_web_view)).getLastLoadedUrl());
		page.findViewById(R.id.main_action_back).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void anotherUsersUnboundAccountOnlySaysSo() {
		signIn(newPhone(), "secret1");
		String other = Servers.user(newPhone(), "secret2", "小红");
		SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
		UserActivity.show(from, new User(other));
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		UserActivity profile = next(from, UserActivity.class);
		// Tab 4 of another user with no bind only shows a toast and starts no screen.
		clickForToast(profile, R.id.user_view_tab_4, "Ta还没有绑定该账号");
		assertNull(shadowOf(profile).getNextStartedActivity());
	}

	/** Presses the Menu key and returns the panel of items that it opens. */
	private static ViewGroup openMenu(Activity activity) {
		// Idled first so pending main-thread work is done before the key goes in.
		shadowOf(Looper.getMainLooper()).idle();
		// The key must be handled; the panel it opens is the last window added, and its first
		// child holds the items in order.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
		return (ViewGroup) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0);
	}

	@Test
	public void loginMenuLogsOutAndOpensAboutHelpAndRegister() {
		signIn(newPhone(), "secret1");
		LoginActivity login = loginScreen();
		ViewGroup menu = openMenu(login);
		String[] titles = { "退出当前账号", "注册", "关于", "帮助" };
		// With a user signed in the menu has four items in this order.
		assertEquals(titles.length, menu.getChildCount());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], ((TextView) menu.getChildAt(i)).getText().toString());
		menu.getChildAt(0).performClick();
		// The first item logs out at once, with no confirmation dialog.
		assertFalse(PakeApplication.getAppConfig().isLoggedIn());
		assertNull(prefs("UserInfo").getString("token", null));
		openMenu(login).getChildAt(2).performClick();
		AboutActivity about = next(login, AboutActivity.class);
		assertEquals("file:///android_asset/about.html",
				shadowOf((android.webkit.WebView) about.findViewById(R.id.about_web_view)).getLastLoadedUrl());
		about.findViewById(R.id.about_back_button).performClick();
		assertTrue(about.isFinishing());
		openMenu(login).getChildAt(3).performClick();
		HelpActivity help = next(login, HelpActivity.class);
		assertEquals("file:///android_asset/help.html",
				shadowOf((android.webkit.WebView) help.findViewById(R.id.help_webview)).getLastLoadedUrl());
		help.findViewById(R.id.help_cancel).performClick();
		assertTrue(help.isFinishing());
		// About and help leave the login screen running; register, opened last, finishes it.
		assertFalse(login.isFinishing());
		openMenu(login).getChildAt(1).performClick();
		next(login, GetRegisterTokenActivity.class);
		assertTrue(login.isFinishing());
	}
}
