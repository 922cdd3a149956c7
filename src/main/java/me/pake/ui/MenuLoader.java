/*
 * Reads the total count from the app data and posts a MenuStateUpdater carrying it to the
 * activity's UI thread.
 */
package me.pake.ui;

import me.pake.PakeApplication;

final class MenuLoader implements Runnable {

    MenuLoader(MenuActivity menuactivity) {
        super();
        activity = menuactivity;
    }

    public final void run() {
        int size = PakeApplication.getAppData().getTotalCount();
        activity.runOnUiThread(new MenuStateUpdater(this, size));
    }

    final MenuActivity activity;
}
