package me.pake.ui;

final class MenuStateUpdater implements Runnable {

    MenuStateUpdater(MenuLoader menuloader, int i) {
        super();
        loader = menuloader;
        menuSize = i;
    }

    public final void run() {
        (new StringBuilder("set menu=")).append(menuSize).toString();
        // The button looks selected whenever the unread count is above zero. Zero or a negative
        // count clears it.
        loader.activity.menuButton.setSelected(menuSize > 0);
    }

    final MenuLoader loader;
    private final int menuSize;
}
