/*
 * Feeds every touch on the view to the flipper's gestureDetector; its return value tells Android
 * whether the touch was consumed.
 */
package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;

final class FlipperTouchListener implements View.OnTouchListener {
    final ImageViewFlipper flipper;

    FlipperTouchListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return flipper.gestureDetector.onTouchEvent(event);
    }
}
