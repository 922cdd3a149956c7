/*
 * Shows one user's profile and, for the logged-in user, wires the icons that open the edit
 * screens. The static show methods are the entry points: the two-argument one sends a logged-out
 * viewer to login, and the three-argument one drops null or non-account users, shows a progress
 * dialog and runs a UserProfileLoadTask on the shared executor. onCreate rebuilds the user from
 * the "user" JSON extra, swaps in the app config object when it is the current user, picks the
 * navigation style from "type" and binds the views. onResume then calls updateViews, so the views
 * must already be bound.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.View.MultiLineLinearLayout;
import me.pake.event.User;
import util.cache.ImageLoader;

/**
 * 用户详细资料界面
 */
public class UserActivity extends MenuActivity {
	
	public static final String TAG = "usetac";
	private ImageView avatarView, levelIcon, followIcon, followButtonIcon, chatIcon;
	
	private TextView nameView, ageView, birthdayView, constellationView;
	private TextView signView, cityView, tagTitleView, accountTitleView, tagCountView, pokeView;
	MultiLineLinearLayout tagsLayout;
	
	private ImageView firstTabIcon, secondTabIcon, thirdTabIcon, fourthTabIcon;
	User user;
	
	// 0 表示使用通用导航栏，其他值使用返回按钮
	private int type;
	public User mUserStatic;
	/** 用于第三方登陆 */
	UMSsoHandler ssoHandler;
	/**
	 * Dismissed in onActivityResult for request 64132; the dialog created in show is a local
	 * variable, not this field.
	 */
	PakeProgressDialog progressDialog;
	private Button actionButton;
	Button backButton;

	// 通过友盟获取第三方平台的用户信息
	static void fetchSocialUserInfo(UserActivity activity, Bundle bundle, SHARE_MEDIA media) {
		// The service is looked up by the "pake" descriptor with the social request type. The
		// dialog is handed to the listener along with the activity, media and bundle, so after
		// this method only the listener holds a reference to it.
		UMSocialService umSocialService = UMServiceFactory.getUMSocialService("pake", RequestType.SOCIAL);
		PakeProgressDialog dialog = new PakeProgressDialog(activity, "加载中...", true);
		dialog.show();
		umSocialService.getUserInfo(activity.getApplicationContext(),
				new UserSocialAccountFetchListener(activity, media, bundle, dialog));
	}

	/**
	 * Fills every profile view from user and chooses between edit and view mode. It runs on each
	 * onResume, so it repeats when the screen comes back to the front; each setOnClickListener
	 * call replaces the listener set the previous time.
	 */
	final void updateViews() {
		followButtonIcon.setSelected(user.isNotMale());

		/**
		 * 加载个人头像
		 */
		ImageLoader.display(this, avatarView, user.getSmallAvatarUrl(),
				R.drawable.default_avatar);

		followIcon.setSelected(user.isNotMale());
		chatIcon.setSelected(user.isNotMale());

		nameView.setText(user.getDisplayName());
		ageView.setText(user.getAge());
		// 星座一行
		constellationView.setText(user.getZodiac());
		levelIcon.setImageResource(user.getZodiacIcon());

		birthdayView.setText(user.getCreditText());

		signView.setText(user.getRegion()); // 用户地区
		cityView.setText(user.getOccupation()); // 工作职业
		tagCountView.setText(user.school);// 所在学校
		pokeView.setText(user.getDescription());// 个人独白
		tagsLayout.setTagsNormal(user.tags, null);

		// 可编辑小图标，设置点击事件
		ImageView reEditView = (ImageView) findViewById(R.id.user_reedit_icon);
		ImageView tagEditView = (ImageView) findViewById(R.id.user_reedit_icon3);
		ImageView tagEditAltView = (ImageView) findViewById(R.id.user_reedit_icon2);

		if ((user.getDisplayName() != null) && (user.getDisplayName().length() > 0)) {
			 nameView.setText(user.getDisplayName());
		}
		// For the signed-in user, the data is written to preferences, the avatar, edit icons and
		// monologue text get edit listeners, and the message button is hidden. For anyone else,
		// the message button gets its listener, the titles read her or his by isNotMale, and the
		// edit icons are hidden.
		if (user.isCurrentUser()) {
			user.saveToPrefs(this);

			// 长按头像弹窗提示更换头像
			avatarView.setOnLongClickListener(new AvatarLongClickListener(this));
			// 单击重新设置用户头像
			avatarView.setOnClickListener(new UserEditPhotoClickListener(this));
			// 点击可编辑小图标重新编辑用户信息
			reEditView.setOnClickListener(new UserReEditProfileClickListener(this));
			// 点击可编辑小图标重新编辑兴趣爱好标签
			tagEditView.setOnClickListener(new UserEditTagClickListener(this));
			tagEditAltView.setOnClickListener(new UserEditTagAltClickListener(this));
			pokeView.setOnClickListener(new UserEditTagOtherClickListener(this));
			actionButton.setVisibility(View.GONE);
		} else {
			actionButton.setOnClickListener(new UserMessageClickListener(this));

			if (user.isNotMale()) {
				tagTitleView.setText("她的标签");
				accountTitleView.setText("她绑定的账号");
			} else {
				tagTitleView.setText("他的标签");
				accountTitleView.setText("他绑定的账号");
			}
			// 隐藏可编辑小图标
			reEditView.setVisibility(View.INVISIBLE);
			tagEditView.setVisibility(View.GONE);
			tagEditAltView.setVisibility(View.GONE);
			// 没有标签显示不贴标签
			if ((user.tags == null) || (user.tags.size() == 0)) {
				TextView noTagView = (TextView) findViewById(R.id.user_no_tags);
				noTagView.setVisibility(View.VISIBLE);
				if (user.isNotMale()) {
					noTagView.setText("她还没有贴任何标签");
				} else {
					noTagView.setText("他还没有贴任何标签");
				}
				tagsLayout.setVisibility(View.GONE);
			}
		}

		// Each binding icon is selected according to the account type passed to hasAccountBind, in
		// the order 0, 1, 5, 3. These are the tabs whose click listeners are, in order, Sina,
		// Renren, Tencent and Douban.
		firstTabIcon.setSelected(user.hasAccountBind(0));
		secondTabIcon.setSelected(user.hasAccountBind(1));
		thirdTabIcon.setSelected(user.hasAccountBind(5));
		fourthTabIcon.setSelected(user.hasAccountBind(3));
	}

	/**
	 * Logged-in viewers open the profile with type 0, the common navigation bar. Otherwise the
	 * login screen opens and the user argument is not used.
	 */
	public static void show(Activity context, User user) {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			show(context, user, 0);
		} else {
			LoginActivity.show(context);
		}
	}

	public static void show(Activity context, User user, int type) {
		// Null users, and users for which isUserAccount is false, are ignored without showing any
		// dialog.
		if (user == null || !user.isUserAccount())
			return;
		PakeProgressDialog progressDialog = new PakeProgressDialog(context, "加载中...", true);
		progressDialog.setOnCancelListener(new ProgressDialogCancelListener());
		progressDialog.show();
		Runnable loadRunnable = new UserProfileLoadTask(user, context, progressDialog, type);
		// The load runs off the main thread on the application executor; the task receives the
		// user, the caller, the dialog and the type.
		PakeApplication.getExecutor().execute(loadRunnable);
	}

	// 从历史记录打开
	public static void showHistory(Activity context, User user) {

		// History entries always open with type 0 and, unlike the two-argument show, skip the
		// login check.
		show(context, user, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String log = "reset get token back result=" + resultCode + " request="
				+ requestCode;
		// Only request code 64132 is handled. The result is forwarded to ssoHandler when one is
		// set, then the progress dialog is dismissed; any exception from dismiss, including one
		// from a null dialog, is printed and ignored.
		if (requestCode == 64132) {
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, which comes later in this method,
		// or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Requires the launching intent to carry extras with a "user" JSON string; with no extras,
		// bundle is null and this line throws.
		user = new Gson().fromJson(bundle.getString("user"), User.class);
		// When the parsed user is the current one, the app config object replaces it, so the
		// screen shows the locally held data instead of the copy passed in.
		if (user.isCurrentUser()) {
			// 替换当前用户数据
			user = PakeApplication.getAppConfig();
		}
		// Bundle.getInt returns 0 for a missing key, so a missing type selects the common
		// navigation bar.
		type = bundle.getInt("type");

		setContentView(R.layout.user_view);

		if (type == 0) {
			// 通用导航栏
			super.initViews();
		} else {
			backButton = (Button) findViewById(R.id.button_back);
			backButton.setBackgroundResource(R.drawable.button_back);
			backButton.setOnClickListener(new UserFinishClickListener(this));
		}
		Button btn = (Button) findViewById(R.id.button_history);
		// The history button is hidden on one's own profile, but its listener is attached either
		// way.
		if (user.isCurrentUser())
			btn.setVisibility(View.GONE);
		
		btn.setOnClickListener(new UserHistoryClickListener(this));
		avatarView = (ImageView) findViewById(R.id.user_view_avatar);
		followIcon = (ImageView) findViewById(R.id.user_view_level_label);
		levelIcon = (ImageView) findViewById(R.id.user_view_level);
		
		nameView = (TextView) findViewById(R.id.user_view_name);
		ageView = (TextView) findViewById(R.id.user_view_age);
		birthdayView = (TextView) findViewById(R.id.user_view_birthday);
		tagTitleView = (TextView) findViewById(R.id.user_view_tag_title);
		accountTitleView = (TextView) findViewById(R.id.user_view_accounts_title);
		constellationView = (TextView) findViewById(R.id.user_view_constellation);
		chatIcon = (ImageView) findViewById(R.id.user_view_avatar_label);
		signView = (TextView) findViewById(R.id.user_view_sign);
		cityView = (TextView) findViewById(R.id.user_view_city);
		tagCountView = (TextView) findViewById(R.id.user_view_tag_count);
		pokeView = (TextView) findViewById(R.id.user_view_poke);
		tagsLayout = (MultiLineLinearLayout) findViewById(R.id.user_view_tags);

		// Looked up by the same id as followIcon, so both fields refer to one view.
		followButtonIcon = (ImageView) findViewById(R.id.user_view_level_label);
		actionButton = (Button) findViewById(R.id.user_button_message);

		firstTabIcon = (ImageView) findViewById(R.id.user_view_tab_1);
		secondTabIcon = (ImageView) findViewById(R.id.user_view_tab_2);
		thirdTabIcon = (ImageView) findViewById(R.id.user_view_tab_3);
		fourthTabIcon = (ImageView) findViewById(R.id.user_view_tab_4);

		// 第三方账号绑定图标
		firstTabIcon.setOnClickListener(new SinaLoginClickListener(this));
		secondTabIcon.setOnClickListener(new RenrenLoginClickListener(this));
		thirdTabIcon.setOnClickListener(new TencentLoginClickListener(this));
		fourthTabIcon.setOnClickListener(new DoubanLoginClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		updateViews();
	}

}
