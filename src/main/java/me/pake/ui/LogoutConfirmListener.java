/*
 * Confirm action of the logout dialog: dismisses it, calls clearExpired on the disk cache, sets
 * the static WelcomeActivity.bIsLoading flag and finishes the activity.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;
import util.cache.DiskCache;

final class LogoutConfirmListener implements View.OnClickListener {

    final BaseActivity activity;

    private final PakeDialog dialog;

    LogoutConfirmListener(BaseActivity activity, PakeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        DiskCache.getInstance(PakeApplication.getInstance()).clearExpired();
        WelcomeActivity.bIsLoading = true;
        activity.finish();
    }
}
