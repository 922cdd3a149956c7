/*
 * Click listener that finishes the ImageViewFlipper activity, regardless of the clicked view.
 */
package me.pake.ui;

import android.view.View;

final class FlipperCloseListener implements View.OnClickListener {

    final ImageViewFlipper flipper;

    FlipperCloseListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onClick(View view) {
        flipper.finish();
    }
}
