/*
 * Shares the detail screen's event through ShareHelper.shareWithImage, passing its share text,
 * image URL, title and share URL in that order, then dismisses the invite dialog.
 */
package me.pake.ui;

import android.view.View;

import me.pake.ShareHelper;

final class ShareEventListener implements View.OnClickListener {
    final InviteDialog dialog;

    ShareEventListener(InviteDialog invitedialog) {
        this.dialog = invitedialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareHelper.shareWithImage(dialog.detailActivity, dialog.detailActivity.mEventData.getShareText(), dialog.detailActivity.mEventData.getImageUrl(), dialog.detailActivity.mEventData.getTitle(), dialog.detailActivity.mEventData.getShareUrl());
        dialog.dismiss();
    }
}
