/*
 * Receives the outcome of a social authorization started from the login screen. Cancel, error and
 * completion each close the activity's progress dialog and ignore any exception from it. Only
 * completion goes further, to LoginActivity.fetchSocialUserInfo with the callback's bundle and
 * platform, or to an authorization-failure toast.
 */
package me.pake.ui;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

import me.pake.ShareHelper;
import util.JsonUtil;

final class ShareAuthListener implements UMAuthListener {

    ShareAuthListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onCancel(SHARE_MEDIA share_media) {
        (new StringBuilder("auth cancel")).append(share_media).toString();
        try {
            activity.progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    public final void onComplete(Bundle bundle, SHARE_MEDIA share_media) {
        try {
            activity.progressDialog.dismiss();
        } catch (Exception exception) { }
        (new StringBuilder("auth success")).append(share_media).toString();
        JsonUtil.toJson(share_media);
        ShareHelper.createSocialService();
        // Completion alone does not lead to the fetch; UMInfoAgent must also report the platform
        // as authorized for this activity.
        if (UMInfoAgent.isOauthed(activity, share_media))
            LoginActivity.fetchSocialUserInfo(activity, bundle, share_media);
        else
            activity.showToastShort("授权失败");
    }

    public final void onError(SocializeException socializeexception, SHARE_MEDIA share_media) {
        (new StringBuilder("auth error")).append(share_media).toString();
        // The stack trace is printed and, unlike a failed completion, no toast is shown.
        socializeexception.printStackTrace();
        try {
            activity.progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    public final void onStart(SHARE_MEDIA share_media) {
        (new StringBuilder("auth start")).append(share_media).toString();
    }

    final LoginActivity activity;
}
