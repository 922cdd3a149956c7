/*
 * Drives the app's start-up and shake-screen flows under Robolectric. It covers first start
 * against later starts, chosen by the "state" int in the "LOADING" preferences, and the six-page
 * guides. It also covers the side menu and where each entry leads, the back-key exit prompt, the
 * uncaught-error handler, and the edge swipe that opens the menu. Helpers write the stored state,
 * build the shake screen and pop the next started intent, so navigation is checked by the class
 * name a screen started rather than by running that screen. Static fields such as
 * MenuDialog.mInstance and WelcomeActivity.bIsLoading are read and set directly.
 */
package me.pake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.pake.ui.IntroductionActivity;
import me.pake.ui.LoadingActivity;
import me.pake.ui.LoginActivity;
import me.pake.ui.MenuDialog;
import me.pake.ui.PakeDialog;
import me.pake.ui.SettingActivity;
import me.pake.ui.ShakeActivity;
import me.pake.ui.WelcomeActivity;

public class CoreTest extends TestBase {

	/**
	 * Stores the value the shake screen reads to choose between the guide and a normal start.
	 * commit() writes synchronously, so the value is in place before the next activity is built.
	 * The first-start test shows that the guide's shake button stores 2.
	 */
	private static void setLoadingState(int state) {
		RuntimeEnvironment.getApplication().getSharedPreferences("LOADING", 0).edit().putInt("state", state).commit();
	}

	/**
	 * Each call consumes one intent from the shadow's queue. It returns null when nothing was
	 * started, which tests use to assert that a screen stayed where it was.
	 */
	private static String nextStarted(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/**
	 * State 2 makes the shake screen skip the guide. The controller is returned rather than the
	 * activity because openFromMenu needs it for newIntent.
	 */
	private ActivityController<ShakeActivity> startShakeScreen() {
		setLoadingState(2);
		ActivityController<ShakeActivity> controller = Robolectric.buildActivity(ShakeActivity.class).setup();
		settle();
		return controller;
	}

	/** Swipes a six-page guide to its last page and checks the dots follow. */
	private static void swipeToLastPage(Activity guide) {
		ViewPager pager = guide.findViewById(R.id.viewpager);
		assertEquals(6, pager.getAdapter().getCount());
		assertTrue(guide.findViewById(R.id.dot_image_one).isSelected());
		// Moves through indexes 1 to 5 in turn. Index 5 is the sixth page, so afterwards the sixth
		// dot must be selected and the first no longer.
		for (int page = 1; page < 6; page++)
			pager.setCurrentItem(page);
		assertTrue(guide.findViewById(R.id.dot_image_six).isSelected());
		assertFalse(guide.findViewById(R.id.dot_image_one).isSelected());
	}

	@Test
	public void firstStartShowsTheGuideAndItsShakeButtonReturnsToTheShakeScreen() {
		// With no state stored, building the shake screen starts LoadingActivity.
		ShakeActivity first = Robolectric.buildActivity(ShakeActivity.class).setup().get();
		Intent guideIntent = shadowOf(first).getNextStartedActivity();
		assertEquals(LoadingActivity.class.getName(), guideIntent.getComponent().getClassName());
		LoadingActivity guide = Robolectric.buildActivity(LoadingActivity.class, guideIntent).setup().get();
		swipeToLastPage(guide);
		guide.findViewById(R.id.loading_shake_button).performClick();
		// The default of 1 makes this fail unless the click really stored 2.
		assertEquals(2, guide.getSharedPreferences("LOADING", 0).getInt("state", 1));
		Intent back = shadowOf(guide).getNextStartedActivity();
		assertEquals(ShakeActivity.class.getName(), back.getComponent().getClassName());
		ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, back).setup().get();
		settle();
		assertTrue(shake.findViewById(R.id.search_friend_button).isShown());
		// The returning shake screen, now seeing state 2, must start nothing further.
		assertEquals(null, nextStarted(shake));
	}

	@Test
	public void laterStartShowsTheSplashThenTheShakeScreenWithItsMenuButton() {
		setLoadingState(2);
		// With this flag true and state 2, the shake screen shows WelcomeActivity as a dialog,
		// which is read back through ShadowDialog.
		WelcomeActivity.bIsLoading = true;
		ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class).setup().get();
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash instanceof WelcomeActivity);
		assertTrue(splash.isShowing());
		settle();
		// Once pending work has run, the splash is gone and no other activity was started.
		assertFalse(splash.isShowing());
		assertEquals(null, nextStarted(shake));
		assertEquals("菜单", ((Button) shake.findViewById(R.id.menu_button)).getText().toString());
	}

	/** Clicks one entry of the side menu and returns the screen the shake screen then opens. */
	private String openFromMenu(ActivityController<ShakeActivity> controller, int entry) {
		ShakeActivity shake = controller.get();
		shake.findViewById(R.id.menu_button).performClick();
		// The menu the click opened is reached through the static mInstance field.
		MenuDialog menu = MenuDialog.mInstance;
		assertTrue(menu.isShowing());
		// The avatar shows the logged-out label, which is why the avatar, message and friend
		// entries all lead to login in the test below.
		assertEquals("未登录", ((TextView) menu.findViewById(R.id.avatar_text_view)).getText().toString());
		menu.findViewById(entry).performClick();
		assertFalse(menu.isShowing());
		Intent intent = shadowOf(shake).getNextStartedActivity();
		// The home entry starts ShakeActivity itself. That intent is delivered with newIntent so
		// the test can see what, if anything, the shake screen starts in response; other entries
		// return their target class at once.
		if (!ShakeActivity.class.getName().equals(intent.getComponent().getClassName()))
			return intent.getComponent().getClassName();
		controller.newIntent(intent);
		return nextStarted(shake);
	}

	@Test
	public void sideMenuOpensHomeAndSettingsButSendsLoggedOutUsersToLogin() {
		ActivityController<ShakeActivity> controller = startShakeScreen();
		assertEquals(null, openFromMenu(controller, R.id.home_button));
		// Home resolves to no further start and must not finish the shake screen.
		assertFalse(controller.get().isFinishing());
		assertEquals(SettingActivity.class.getName(), openFromMenu(controller, R.id.setting_image_button));
		assertEquals(LoginActivity.class.getName(), openFromMenu(controller, R.id.avatar_view));
		assertEquals(LoginActivity.class.getName(), openFromMenu(controller, R.id.message_image_button));
		assertEquals(LoginActivity.class.getName(), openFromMenu(controller, R.id.friend_image_button));
	}

	@Test
	public void backOnTheShakeScreenAsksToExitAndConfirmingFinishesIt() {
		ShakeActivity shake = startShakeScreen().get();
		shake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		PakeDialog dialog = (PakeDialog) ShadowDialog.getLatestDialog();
		assertEquals("您确定要退出趴客?", dialog.mMessage.getText().toString());
		assertFalse(shake.isFinishing());
		// The left button confirms. The screen finishes only after it, and bIsLoading is true
		// again, the flag that makes a later start show the splash.
		dialog.mLeftButton.performClick();
		assertTrue(shake.isFinishing());
		assertTrue(WelcomeActivity.bIsLoading);
	}

	@Test
	public void anUncaughtErrorClosesTheScreenAndReachesTheSystemsHandler() {
		// The JVM-wide default handler is saved here and restored in finally, so later tests do
		// not keep this capturing lambda.
		Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
		java.util.List<Throwable> seen = new java.util.ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> seen.add(e));
		try {
			// Both screens are built after the capturing handler is installed. Calling whatever
			// handler is default then must finish the shake screen and pass the error on to the
			// lambda exactly once.
			Robolectric.buildActivity(SettingActivity.class).setup();
			ShakeActivity shake = startShakeScreen().get();
			RuntimeException error = new RuntimeException("uncaught");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
			assertTrue(shake.isFinishing());
			assertEquals(java.util.Collections.singletonList(error), seen);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(system);
		}
	}

	@Test
	public void settingsIntroductionShowsSixPagesAndSkipClosesThem() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.mine_introduction).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(IntroductionActivity.class.getName(), intent.getComponent().getClassName());
		IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, intent).setup().get();
		swipeToLastPage(intro);
		// Skip finishes the introduction from any page; here it is pressed on the last page.
		intro.findViewById(R.id.skip).performClick();
		assertTrue(intro.isFinishing());
	}

	@Test
	public void menuSwipeMustStartAtTheLeftEdgeAndTravelFarEnough() {
		// Each swipe first dismisses any open menu, so the four results are independent. Starting
		// at x 30 counts as the edge, while x 100 does not. At y 300 a 230 px travel fails and 370
		// px passes, yet at y 600 a 230 px travel with 300 px drift passes, so the outcome depends
		// on more than horizontal distance.
		ShakeActivity shake = startShakeScreen().get();
		assertFalse(swipe(shake, 30, 300, 260, 320));   // high up: 230 px is too short
		assertFalse(swipe(shake, 100, 300, 500, 320));  // starts too far from the edge
		assertTrue(swipe(shake, 30, 300, 400, 320));    // high up: 370 px, little drift
		assertTrue(swipe(shake, 30, 600, 260, 900));    // low down: 230 px with 300 px drift
	}

	/**
	 * Feeds a down, a midpoint move 20 ms later and an up 40 ms later straight to onTouchEvent.
	 * The result is whether a menu dialog is showing afterwards.
	 */
	private static boolean swipe(ShakeActivity shake, float x1, float y1, float x2, float y2) {
		// A menu left open by an earlier swipe would otherwise count as success.
		if (MenuDialog.mInstance != null)
			MenuDialog.mInstance.dismiss();
		long t = android.os.SystemClock.uptimeMillis();
		shake.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
		shake.onTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		shake.onTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
		return MenuDialog.mInstance != null && MenuDialog.mInstance.isShowing();
	}
}
