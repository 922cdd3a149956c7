/*
 * Runnable wrapper whose only step is calling the flipper's resetImage.
 */
package me.pake.ui;

final class ResetImageRunnable implements Runnable {

    final ImageViewFlipper flipper;

    ResetImageRunnable(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void run() {
        flipper.resetImage();
    }
}
