/*
 * Click handler that opens the menu by calling showMenu on the MenuActivity it holds.
 */
package me.pake.ui;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
    MenuClickListener(MenuActivity menuactivity) {
        super();
        this.activity = menuactivity;
    }

    public final void onClick(View view) {
        activity.showMenu();
    }

    final MenuActivity activity;
}
