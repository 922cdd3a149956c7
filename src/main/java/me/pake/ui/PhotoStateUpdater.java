/*
 * Sets the photo screen's state from the avatar cache. If the user's avatar URL is in memory or
 * has a file on disk, the photo button gets its input background, is selected when the user is not
 * male, and the photo view is shown. Otherwise the photo view is hidden.
 */
package me.pake.ui;

import android.view.View;

import me.pake.R;
import util.cache.DiskCache;
import util.cache.MemoryCache;

final class PhotoStateUpdater implements Runnable {
    final UserEditPhotoActivity activity;

    PhotoStateUpdater(UserEditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String url = activity.user.getAvatarUrl();
        activity.getApplicationContext();
        // 头像已在内存或磁盘缓存中时显示
        if (MemoryCache.getInstance().get(url) != null
                || DiskCache.getInstance(activity.getApplicationContext()).fileFor(url).exists()) {
            activity.photoButton.setBackgroundResource(R.drawable.ic_photo_input);
            activity.photoButton.setSelected(activity.user.isNotMale());
            activity.photoView.setVisibility(View.VISIBLE);
        } else {
            activity.photoView.setVisibility(View.GONE);
        }
    }
}
