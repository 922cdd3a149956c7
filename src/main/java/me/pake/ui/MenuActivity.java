package me.pake.ui;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;

import me.pake.PakeApplication;
import me.pake.R;

/**
 * Base for screens with a side menu. Subclasses call initViews after setContentView, since it
 * looks up views and creates the gesture detector.
 */
public class MenuActivity extends BaseActivity {
    protected Button menuButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected final void initViews() {
        menuButton = (Button) findViewById(R.id.menu_button);
        if (menuButton != null) {
            setMenu();
            menuButton.setOnClickListener(new MenuClickListener(this));
        }

        gestureDetector = new GestureDetector(new MenuFlingListener(this));


        ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_item_container);
        if (scrollView != null) {
            scrollView.setOnTouchListener(new MenuTouchListener(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setMenu();
    }

    GestureDetector gestureDetector;

    /**
     * Before initViews the detector is null; the resulting exception is swallowed and the touch
     * reported as unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return gestureDetector.onTouchEvent(event);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Finds the button lazily, so layouts without one skip menu loading. Called from onResume so
     * the menu refreshes on every return.
     */
    public void setMenu() {
        if (menuButton == null) {
            menuButton = (Button) findViewById(R.id.menu_button);
        }
        if (menuButton != null) {
            PakeApplication.getAppData().runAsync(new MenuLoader(this));
        }
    }
}
