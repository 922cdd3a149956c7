/*
 * Completion step of a backward fling, doing the same as the forward one: reset the image, then
 * re-enable flinging.
 */
package me.pake.ui;

final class FlipPrevDoneRunnable implements Runnable {
    final FlingGestureListener listener;

    FlipPrevDoneRunnable(FlingGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // 重置
        listener.flipper.resetImage();
        listener.flipper.flipper.setEnabled(true);
    }
}
