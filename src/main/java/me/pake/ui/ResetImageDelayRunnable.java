/*
 * Runnable whose only step is calling resetImage on the flipper it holds.
 */
package me.pake.ui;

final class ResetImageDelayRunnable implements Runnable {
    final ImageViewFlipper flipper;

    ResetImageDelayRunnable(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void run() {
        flipper.resetImage();
    }
}
