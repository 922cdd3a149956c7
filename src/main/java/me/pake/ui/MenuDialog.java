package me.pake.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

/**
 * 显示模块启动菜单
 */
public class MenuDialog extends Dialog {

    private Activity activity;

    private ImageView avatarView;
    private ImageView badgeView;
    private TextView nameView;
    private TextView messageCountView;

    public static final int TYPE_SHAKE = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_MESSAGE = 2;
    public static final int TYPE_FRIEND = 3;
    public static final int TYPE_SETTING = 4;

    /**
     * The constructor also shows the dialog. lp.x shifts the window left by half the display
     * width: 720 px gives x = -360.
     */
    public MenuDialog(Activity activity) {
        super(activity, R.style.menu_dialog);
        setContentView(R.layout.menu_dialog);
        this.activity = activity;

        this.setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = -(activity.getWindowManager().getDefaultDisplay().getWidth() / 2);
        window.setAttributes(lp);

        ImageButton homeButton = (ImageButton) findViewById(R.id.home_button);
        avatarView = (ImageView) findViewById(R.id.avatar_view);
        badgeView = (ImageView) findViewById(R.id.badge_view);
        messageCountView = (TextView) findViewById(R.id.message_count_view);
        ImageButton friendButton = (ImageButton) findViewById(R.id.friend_image_button);
        nameView = (TextView) findViewById(R.id.avatar_text_view);
        ImageButton messageButton = (ImageButton) findViewById(R.id.message_image_button);
        ImageButton settingButton = (ImageButton) findViewById(R.id.setting_image_button);

        homeButton.setOnClickListener(new MenuHomeClickListener(this, activity));
        avatarView.setOnClickListener(new MenuUserClickListener(this, activity));
        messageButton.setOnClickListener(new MenuOption2ClickListener(this, activity));
        friendButton.setOnClickListener(new MenuOption3ClickListener(this, activity));
        settingButton.setOnClickListener(new MenuOption4ClickListener(this, activity));
        updateUserPhoto();
        show();
    }

    /**
     * Always opens ShakeActivity with the type under "class". CLEAR_TOP with SINGLE_TOP reuses an
     * existing instance and drops activities above it. The caller finishes unless it is
     * ShakeActivity itself.
     */
    public static void showActivity(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setClass(activity, ShakeActivity.class);
        intent.putExtra("class", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        activity.startActivity(intent);
        if (!(activity instanceof ShakeActivity)) {
            activity.finish();
        }
    }

    /**
     * A logged-out user goes to LoginActivity with request code 0 instead.
     */
    public static void showUserActivity(Activity activity, User user) {
        if (user.isLoggedIn()) {
            MenuDialog.showActivity(activity, MenuDialog.TYPE_USER);
        } else {
            LoginActivity.show(activity, 0);
        }
    }

    /**
     * Holds the dialog most recently built by start(); an earlier one is not dismissed here.
     */
    static public MenuDialog mInstance = null;

    static public MenuDialog start(Activity activity) {
        return (mInstance = new MenuDialog(activity));
    }

    public void close() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes and Menu toggles visibility; both are consumed, and other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isShowing()) {
                dismiss();
            } else {
                show();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onStart() {
        updateMessage();
        updateUserPhoto();
    }

    public void setContext1(Activity activity) {
    }

    public void updateMessage() {
        String globalCount = "badge with" + PakeApplication.getAppData().getTotalCount();
        if (messageCountView != null) {
            PakeApplication.getAppData().refreshMenu(messageCountView);
        }
    }

    /**
     * When the app is not ready, the avatar is marked selected, the name reads "未登录" and the
     * message count is blanked.
     */
    public void updateUserPhoto() {
        if (PakeUtils.isAppReady()) {
            ImageLoader.display(activity, avatarView,
                    PakeApplication.getAppConfig().getSmallAvatarUrl(), R.drawable.user_photo);
            avatarView.setSelected(false);
            badgeView.setSelected(PakeApplication.getAppConfig().isNotMale());
            nameView.setText(PakeApplication.getAppConfig().username);
            PakeApplication.getAppData().refreshMenu(messageCountView);
        } else {
            avatarView.setSelected(true);
            nameView.setText("未登录");
            messageCountView.setText("");
        }
    }
}
