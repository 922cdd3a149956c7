/*
 * On any click, opens CommentActivity for the photo at the shared static
 * ImageViewFlipper.currentIndex, whichever view was clicked.
 */
package me.pake.ui;

import android.view.View;

final class CommentOpenListener implements View.OnClickListener {

    final ImageViewFlipper flipper;

    CommentOpenListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onClick(View view) {
        CommentActivity.show(flipper, flipper.photos.get(ImageViewFlipper.currentIndex));
    }
}
