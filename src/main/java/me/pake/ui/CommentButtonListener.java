package me.pake.ui;

import android.view.View;

final class CommentButtonListener implements View.OnClickListener {

    final ImageViewFlipper flipper;

    CommentButtonListener(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onClick(View view) {
        // Selected (text typed) calls access$1800. Otherwise it opens comments for the current
        // item.
        if (view.isSelected()) {
            ImageViewFlipper.access$1800(flipper);
        } else {
            CommentActivity.show(flipper, flipper.items.get(ImageViewFlipper.currentIndex));
        }
    }
}
