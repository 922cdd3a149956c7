package me.pake.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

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
            // Disabled while a flip's image loads. The done runnable re-enables it, so flings in
            // between are ignored.
            if (!flipper.viewFlipper.isEnabled()) {
                return false;
            }

            // Drift over 250 px vertically means the gesture is not a horizontal swipe.
            if (Math.abs(event1.getY() - event2.getY()) > 250.0F) {
                return false;
            }

            // right to left swipe
            if ((event1.getX() - event2.getX() > 120.0F) && (Math.abs(velocityX) > 250.0F)) {
                flipper.viewFlipper.setInAnimation(flipper.nextIn);
                flipper.viewFlipper.setOutAnimation(flipper.nextOut);

                // Next needs over 120 px leftward at over 250 px/s. The index wraps, e.g. with 5
                // items, 4 goes to 0.
                ImageViewFlipper.currentIndex = (ImageViewFlipper.currentIndex + 1) % flipper.itemCount;
                // Three image views rotate, so the slot advances modulo 3.
                flipper.viewSlot = (1 + flipper.viewSlot) % 3;
                FlipNextDoneRunnable done = new FlipNextDoneRunnable(this);
                flipper.viewFlipper.setEnabled(false);
                ImageLoader.display(flipper, flipper.imageViews[flipper.viewSlot], flipper.items.get(ImageViewFlipper.currentIndex).getShareUrl(), 2131099659, done);
                flipper.viewFlipper.showNext();
                flipper.updateText();
                // 通知GC释放内存
                System.gc();
                return true;
            }

            if ((event2.getX() - event1.getX() > 120.0F) && (Math.abs(velocityX) > 250.0F)) {
                flipper.viewFlipper.setInAnimation(flipper.prevIn);
                flipper.viewFlipper.setOutAnimation(flipper.prevOut);

                if (ImageViewFlipper.currentIndex == 0) {
                    ImageViewFlipper.currentIndex = flipper.itemCount - 1;
                } else {
                    ImageViewFlipper.currentIndex--;
                }

                // Adding 2 modulo 3 steps back one slot without going negative, e.g. 0 becomes 2.
                flipper.viewSlot = (2 + flipper.viewSlot) % 3;
                FlipPrevDoneRunnable prevDone = new FlipPrevDoneRunnable(this);
                flipper.viewFlipper.setEnabled(false);
                ImageLoader.display(flipper, flipper.imageViews[flipper.viewSlot], flipper.items.get(ImageViewFlipper.currentIndex).getShareUrl(), 2131099659, prevDone);
                flipper.viewFlipper.showPrevious();
                flipper.updateText();

                System.gc();
                return true;
            }

        } catch (Exception e) {
        }

        // Exceptions and weak swipes leave the fling unconsumed.
        return false;
    }
}
