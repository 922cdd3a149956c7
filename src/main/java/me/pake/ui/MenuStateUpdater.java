/*
 * Marks the menu button selected when the count from MenuLoader is above zero, and unselected at
 * zero or below.
 */
package me.pake.ui;

final class MenuStateUpdater implements Runnable {

    MenuStateUpdater(MenuLoader menuloader, int unreadCount) {
        super();
        loader = menuloader;
        this.unreadCount = unreadCount;
    }

    public final void run() {
        (new StringBuilder("set menu=")).append(unreadCount).toString();
        loader.activity.menuButton.setSelected(unreadCount > 0);
    }

    final MenuLoader loader;
    private final int unreadCount;
}
