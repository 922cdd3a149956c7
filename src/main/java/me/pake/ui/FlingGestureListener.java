/*
 * Turns gestures on the image flipper into photo navigation: a double tap resets the image, and a
 * horizontal fling moves to the next or previous photo. The static ImageViewFlipper.currentIndex
 * walks the photo list, while currentPosition cycles through three reused image views. The flipper
 * is disabled while a large image is handed to ImageLoader and is re-enabled by the done runnable
 * passed along with it.
 */
package me.pake.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import me.pake.R;
import util.cache.ImageLoader;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ImageViewFlipper flipper;

    FlingGestureListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        flipper.resetImage();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        try {
            // The flipper stays disabled from a flip until its done runnable runs, so flings in
            // between are ignored.
            if (!flipper.flipper.isEnabled()) {
                return false;
            }

            // Flings that drift more than 250 px vertically are not treated as horizontal swipes.
            if (Math.abs(event1.getY() - event2.getY()) > 250.0F) {
                return false;
            }

            // right to left swipe
            if ((event1.getX() - event2.getX() > 120.0F) && (Math.abs(velocityX) > 250.0F)) {
                flipper.flipper.setInAnimation(flipper.flipInAnim);
                flipper.flipper.setOutAnimation(flipper.flipOutAnim);

                // Both indexes wrap: with 5 photos, index 4 becomes 0, and position 2 becomes (1 +
                // 2) % 3 = 0. A photoCount of 0 throws here, and the catch makes the method return
                // false.
                ImageViewFlipper.currentIndex = (ImageViewFlipper.currentIndex + 1) % flipper.photoCount;
                flipper.currentPosition = (1 + flipper.currentPosition) % 3;
                FlipNextDoneRunnable done = new FlipNextDoneRunnable(this);
                flipper.flipper.setEnabled(false);
                ImageLoader.display(flipper, flipper.imageViews[flipper.currentPosition], flipper.photos.get(ImageViewFlipper.currentIndex).getLargePicUrl(), R.color.transparent, done);
                flipper.flipper.showNext();
                flipper.updateText();
                // 通知GC释放内存
                System.gc();
                return true;
            }

            if ((event2.getX() - event1.getX() > 120.0F) && (Math.abs(velocityX) > 250.0F)) {
                flipper.flipper.setInAnimation(flipper.flipInReverseAnim);
                flipper.flipper.setOutAnimation(flipper.flipOutReverseAnim);

                if (ImageViewFlipper.currentIndex == 0) {
                    ImageViewFlipper.currentIndex = flipper.photoCount - 1;
                } else {
                    ImageViewFlipper.currentIndex--;
                }

                // Adding 2 mod 3 steps back one slot: position 0 becomes 2, and position 2 becomes
                // 1.
                flipper.currentPosition = (2 + flipper.currentPosition) % 3;
                FlipPrevDoneRunnable prevDone = new FlipPrevDoneRunnable(this);
                flipper.flipper.setEnabled(false);
                ImageLoader.display(flipper, flipper.imageViews[flipper.currentPosition], flipper.photos.get(ImageViewFlipper.currentIndex).getLargePicUrl(), R.color.transparent, prevDone);
                flipper.flipper.showPrevious();
                flipper.updateText();

                System.gc();
                return true;
            }

        } catch (Exception e) {
        }

        return false;
    }
}
