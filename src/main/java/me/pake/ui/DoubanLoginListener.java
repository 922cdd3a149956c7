/*
 * Click handler that starts Douban authorization through ShareHelper for the login screen, handing
 * the outcome to a new ShareAuthListener bound to the same activity.
 */
package me.pake.ui;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

import me.pake.ShareHelper;

final class DoubanLoginListener implements View.OnClickListener {

    DoubanLoginListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        ShareHelper.authorize(activity, SHARE_MEDIA.DOUBAN, new ShareAuthListener(activity));
    }

    final LoginActivity activity;
}
