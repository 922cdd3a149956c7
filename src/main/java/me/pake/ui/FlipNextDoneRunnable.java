/*
 * Completion step of a forward fling: resets the image view and re-enables the flipper so the next
 * fling is accepted.
 */
package me.pake.ui;

final class FlipNextDoneRunnable implements Runnable {

    final FlingGestureListener listener;

    FlipNextDoneRunnable(FlingGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // 重置
        listener.flipper.resetImage();
        listener.flipper.flipper.setEnabled(true);
    }
}
