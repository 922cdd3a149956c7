/*
 * Lists the signed-in user's friends. show puts up a progress dialog and runs
 * FriendListLoadRunnable on the shared executor with the caller, the dialog and the type. onCreate
 * builds the list from the app config user, or shows an empty-state panel when there are no
 * friends.
 */
package me.pake.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;

public class UserFriendListActivity extends MenuActivity {
	private ListView friendList;
	User user;

	// 供列表的触摸监听调用父类的 onTouchEvent
	static boolean dispatchSuperTouchEvent(UserFriendListActivity activity, MotionEvent event) {
		return activity.superTouchEvent(event);
	}

	public static void show(Activity activity, int type) {
		PakeProgressDialog progressDialog = new PakeProgressDialog(activity, "加载中...", true);
		progressDialog.setOnCancelListener(new NoOpCancelListener2());
		progressDialog.show();
		Runnable loadRunnable = new FriendListLoadRunnable(activity, progressDialog, type);
		PakeApplication.getExecutor().execute(loadRunnable);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView below, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		user = PakeApplication.getAppConfig();

		setContentView(R.layout.friend_list);

		friendList = (ListView) findViewById(R.id.friend_list);
		friendList.setAdapter(new FriendListAdapter(this, this, user.getFriends()));
		
		friendList.setOnItemClickListener(new FriendItemClickListener(this));
		friendList.setOnTouchListener(new FriendListTouchListener(this));

		// A null or empty friend list hides the ListView and shows the empty panel, whose button
		// gets FriendListCloseListener.
		if ((user.getFriends() == null) || user.getFriends().isEmpty()) {
			LinearLayout noFriend = (LinearLayout) findViewById(R.id.friend_list_no_item);
			Button nextBtn = (Button) findViewById(R.id.next);
			TextView content = (TextView) findViewById(R.id.no_friend_label);

			noFriend.setVisibility(View.VISIBLE);
			content.setText("还没有好友？只要跟趴友在同一活动中签到成功，就自动成为好友啦！这么简单，还不快参加活动去！ ");
			nextBtn.setText("去摇一摇");
			nextBtn.setOnClickListener(new FriendListCloseListener(this));

			friendList.setVisibility(View.GONE);
		} else {
			friendList.setVisibility(View.VISIBLE);
		}


		// 通用导航栏
		super.initViews();


	}

	/**
	 * Runs the inherited onTouchEvent, bypassing any override in this class.
	 */
	private boolean superTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
