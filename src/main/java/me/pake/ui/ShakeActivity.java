/*
 * Runs the main shake screen and routes menu navigation. onCreate sends the user to
 * LoadingActivity when LoadingState reports 1 and skips setup. Otherwise it builds the shake
 * controller, inflates the layout, wires the search button and starts a Umeng update check and
 * feedback sync. The back key opens the exit dialog, and onNewIntent opens a screen chosen by the
 * "class" extra. Pause and stop destroy the controller, and resume cancels its loading.
 */
package me.pake.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.umeng.fb.FeedbackAgent;
import com.umeng.socom.Log;
import com.umeng.update.UmengUpdateAgent;

import me.pake.PakeApplication;
import me.pake.R;
import util.EmptyHolder;
import util.JsonUtil;
import util.LoadingState;
import util.ShakeController;

public class ShakeActivity extends MenuActivity {
	ShakeController shakeDetector;

	public static void show(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ShakeActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing instance of this
		// screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
	private WelcomeActivity welcomeActivity = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JsonUtil.toJson("test gson util");
		boolean checkState = true;
		
		// Only state 1 changes the path. Any other value runs the normal setup below.
		switch (LoadingState.getState(this))
		{
			case 1:
			{
				show(LoadingActivity.class);
				checkState = false;
				break;
			}
		}
		
		if (checkState) {
			
			// A WelcomeActivity is built only while bIsLoading is set, and it is destroyed at the
			// end of this method.
			if (WelcomeActivity.bIsLoading) {
				welcomeActivity = new WelcomeActivity(this);
			}
			
			shakeDetector = new ShakeController(this, new EmptyHolder());
			shakeDetector.destroy();
			setContentView(R.layout.shake_activity);
			super.initViews();

			((Button) findViewById(R.id.search_friend_button))
					.setOnClickListener(new ShakeSearchClickListener(this));

			try {
				// Umeng logging is switched off, and any exception from the update check or the
				// feedback sync is swallowed, so the screen still opens.
				Log.LOG = false;
				UmengUpdateAgent.setUpdateOnlyWifi(false);
				UmengUpdateAgent.setUpdateAutoPopup(false);
				UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this, this, false));
				UmengUpdateAgent.update(this);
				FeedbackAgent agent = new FeedbackAgent(this);
	            agent.sync();
			} catch (Exception e) {
				
			}
			
			if (welcomeActivity != null) {
				welcomeActivity.destroy();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// If the exit dialog throws, the default back handling runs instead.
			try {
				showExitDialog(this);
				return true;
			} catch (Exception e) {
				return super.onKeyDown(keyCode, event);
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		try {
			if (intent != null) {
				// The "class" extra is read as 0 when absent. A value matching no case does
				// nothing.
				switch (intent.getIntExtra("class", 0))
				{
					case MenuDialog.TYPE_USER:
					{
						UserHistoryActivity.show(this, PakeApplication.getAppConfig());
						break;
					}
					case MenuDialog.TYPE_MESSAGE:
					{
						show(MessageListActivity.class);
						break;
					}
					case MenuDialog.TYPE_FRIEND:
					{
						UserFriendListActivity.show(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
						break;
					}
					case MenuDialog.TYPE_SETTING:
					{
						show(SettingActivity.class);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onPause() {
		// The null check covers the redirect path, where onCreate never creates the controller.
		if (shakeDetector != null)
			shakeDetector.destroy();
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		if (shakeDetector != null)
			shakeDetector.cancelLoading();
		super.onResume();
	}
	
	@Override 
	protected void onStop() {
		if (shakeDetector != null)
			shakeDetector.destroy();
		super.onStop();
	}
}
