package me.pake.ui;

import android.view.View;

final class CommentButtonListener implements View.OnClickListener {

    final ImageViewFlipper flipper;

    CommentButtonListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onClick(View view) {
        // Selected (text typed) calls sendComment. Otherwise it opens comments for the current
        // item.
        if (view.isSelected()) {
            ImageViewFlipper.sendComment(flipper);
        } else {
            CommentActivity.show(flipper, flipper.photos.get(ImageViewFlipper.currentIndex));
        }
    }
}
