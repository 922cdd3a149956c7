/*
 * Click handler that starts Renren authorization through ShareHelper for the login screen, handing
 * the outcome to a new ShareAuthListener bound to the same activity.
 */
package me.pake.ui;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

import me.pake.ShareHelper;

final class RenrenLoginListener implements View.OnClickListener {

    RenrenLoginListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        ShareHelper.authorize(activity, SHARE_MEDIA.RENREN, new ShareAuthListener(activity));
    }

    final LoginActivity activity;
}
