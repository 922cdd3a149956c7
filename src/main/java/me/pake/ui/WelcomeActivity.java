package me.pake.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

import me.pake.PakeApplication;
import me.pake.R;
import util.LocationHelper;

public class WelcomeActivity extends Dialog {

    public static final int MESSAGE_FINISH_LOADING = 0;
    public static volatile boolean bIsLoading = true;
    private Handler handler = new WelcomeHandler(this);


    public WelcomeActivity(Context context) {
        super(context, R.style.loading_dialog);
        PakeApplication.getInstance();

        PakeApplication.startXmppDaemon();

        LocationHelper.getInstance();
        setContentView(R.layout.pake_welcome);
        // Shown before the load task starts, so the layout is visible during loading.
        show();

        Runnable task = new WelcomeLoadTask(this, handler);
        PakeApplication.getExecutor().execute(task);

        LocationHelper.getInstance().locate(context);


    }

    public void destroy() {
        bIsLoading = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, so the dialog itself handles no key presses.
        return false;
    }
}
