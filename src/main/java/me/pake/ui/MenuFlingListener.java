/*
 * Opens the activity's menu when a fling starts near the left edge and travels far enough to the
 * right. In that case showMenu is called and the fling is consumed; any other fling is left to
 * other handlers.
 */
package me.pake.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class MenuFlingListener extends GestureDetector.SimpleOnGestureListener {

    final MenuActivity activity;

    MenuFlingListener(MenuActivity a) {
        activity = a;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        try {
            String log = "x1=" + e1.getX() + " x2=" + e2.getX() + " y1=" + e1.getY() + "y2=" + e2.getY() + " vx=" + vX;

            // Lower starts (y over 500) need only 200 px of rightward travel and allow 400 px of
            // vertical drift. Higher starts need 300 px across and under 150 px vertically.
            // Example: x 40→280 with y 600→700 opens the menu.
            if (e1.getY() > 500) {
                if (e1.getX() < 60 && e2.getX() - e1.getX() > 200 && Math.abs(e2.getY() - e1.getY()) < 400) {
                    activity.showMenu();
                    return true;
                }
            }
            else if (e1.getX() < 60 && e2.getX() - e1.getX() > 300 && Math.abs(e2.getY() - e1.getY()) < 150) {
                activity.showMenu();
                return true;
            }

        }
        catch (Exception e) {
            // Any exception is printed, and the fling is then reported as not handled.
            e.printStackTrace();
        }

        return false;
    }
}
