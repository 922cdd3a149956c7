/*
 * Receives the outcome of a social platform authorization started from a user page. Cancel, error
 * and completion each try to close the activity's progress dialog, and any exception from that is
 * ignored, as when no dialog was set. Only a completed authorization that the platform reports as
 * authorized goes on to fetch the social profile. A completion without it shows a failure toast.
 */
package me.pake.ui;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import me.pake.ShareHelper;
import util.JsonUtil;

final class ThirdPartAuthListener implements SocializeListeners.UMAuthListener {
    final UserActivity activity;

    ThirdPartAuthListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform) {
        String message = "auth cancel" + platform;
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e) {
        }

    }

    @Override
    public final void onComplete(Bundle value, SHARE_MEDIA platform) {
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e) {
        }

        String message = "auth success" + platform;
        JsonUtil.toJson(platform);
        ShareHelper.createSocialService();

        // isOauthed checks the stored authorization for this platform. The callback's bundle and
        // platform are then passed to UserActivity to load the social user's profile.
        if (UMInfoAgent.isOauthed(activity, platform)) {
            UserActivity.fetchSocialUserInfo(activity, value, platform);
        } else {
            activity.showToastShort("授权失败");
        }
    }

    @Override
    public final void onError(SocializeException e, SHARE_MEDIA platform) {
        String message = "auth error" + platform;
        e.printStackTrace();
        try {
            activity.progressDialog.dismiss();
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onStart(SHARE_MEDIA platform) {
        String message = "auth start" + platform;
    }
}
