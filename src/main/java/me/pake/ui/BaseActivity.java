/*
 * Common base for the app's screens. Its lifecycle hooks install a crash handler, report pause and
 * resume to the analytics agent, and record the resumed activity both in a static field and with
 * the XMPP ConnectionDaemon. It also owns the lazily created menu dialog opened by the menu key,
 * and helper methods that start activities, show the exit confirmation and post toasts.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;

import me.pake.PakeApplication;
import me.pake.xmpp.dameon.ConnectionDaemon;

public class BaseActivity extends Activity {
    /**
     * Set on every resume to the most recently resumed activity; nothing here clears it on pause
     * or destroy.
     */
    public static BaseActivity mCurrentActivity;
    protected MenuDialog menuDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every created activity installs its own handler, replacing the process-wide default set
        // by the previous one.
        Thread.setDefaultUncaughtExceptionHandler(new BaseExceptionHandler(this));
        MobclickAgent.onError(BaseActivity.this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // For a UserHistoryActivity whose type is 1, the menu key is consumed by returning
            // true, so no menu opens and the key goes nowhere else.
            if (this instanceof UserHistoryActivity) {
                UserHistoryActivity thisHistoryActivity = (UserHistoryActivity) this;
                if (thisHistoryActivity.type == 1)
                    return true;
            }
            return this.showMenu();
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    protected void onPause() {
        super.onPause();
        System.gc();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        PakeApplication.getXmppDaemon();
        // The daemon and the static field are both pointed at this activity when it resumes.
        ConnectionDaemon.setCurrentActivity(this);
        BaseActivity.mCurrentActivity = this;
        // An already open menu refreshes its message when the screen comes back.
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.updateMessage();
        }
    }

    protected void onStart() {
        super.onStart();
    }

    public void show(Class activityClass) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        this.startActivity(intent);
    }


    public void showDialog(String message) {
        showToastShort(message);
    }

    public void showExitDialog(Context context) {
        final PakeDialog exitDialog = new PakeDialog(context, "您确定要退出趴客?", true);
        exitDialog.setLeftButtonListener(new LogoutConfirmListener(this, exitDialog));
        exitDialog.mLeftButton.setText("确定");
        exitDialog.mRightButton.setText("取消");
        exitDialog.setRightButtonListener(new DismissDialogListener(this, exitDialog));
        exitDialog.show();
    }

    /**
     * The first call builds the menu through MenuDialog.start. Later calls toggle it between shown
     * and closed. Returning true marks the key event as handled.
     */
    public boolean showMenu() {
        if (menuDialog != null) {
            if (menuDialog.isShowing()) {
                menuDialog.close();
            } else {
                menuDialog.show();
            }
        } else {
            menuDialog = MenuDialog.start(this);
        }
        return true;
    }

    public void showToastShort(String text) {
        // The toast is posted to the UI thread, so background code such as UiCallback can call
        // this directly.
        runOnUiThread(new ToastRunnable(this, text));
    }

}
