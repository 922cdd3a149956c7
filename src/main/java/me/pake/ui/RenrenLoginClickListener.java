/*
 * Handles the Renren button on a user page, where bind type 1 selects Renren. A bound account
 * opens its details, and the user's own page starts Renren authorization through
 * ThirdPartAuthListener. On anyone else's page it shows a not-bound toast.
 */
package me.pake.ui;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

import me.pake.ShareHelper;

final class RenrenLoginClickListener implements View.OnClickListener {
    final UserActivity activity;

    RenrenLoginClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.user.hasAccountBind(1)) {
            // 如果绑定了第三方登录
            UserThirdPartActivity.show(activity, activity.user.getAccountBind(1));
        } else if (activity.user.isCurrentUser()) {
            ShareHelper.authorize(activity, SHARE_MEDIA.RENREN, new ThirdPartAuthListener(activity));
        } else {
            activity.showToastShort("Ta还没有绑定该账号");
        }
    }
}
