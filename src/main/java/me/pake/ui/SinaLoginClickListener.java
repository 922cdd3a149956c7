/*
 * Handles the Sina Weibo button, where bind type 0 selects Sina. A bound account opens its
 * details, and another user's page shows a not-bound toast. On the user's own page it shows a
 * progress dialog on the activity, which ThirdPartAuthListener closes, then sets up Sina single
 * sign-on in a fresh config before starting OAuth.
 */
package me.pake.ui;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.SinaSsoHandler;

import me.pake.ShareHelper;
import me.pake.event.User;

final class SinaLoginClickListener implements View.OnClickListener {

    final UserActivity activity;

    SinaLoginClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        User user = activity.user;
        if (user.hasAccountBind(0)) {
            // 如果绑定了第三方登录
            UserThirdPartActivity.show(activity, user.getAccountBind(0));
        } else if (user.isCurrentUser()) {
            PakeProgressDialog dialog = new PakeProgressDialog(activity, "启动中...");
            activity.progressDialog = dialog;
            dialog.show();
            UMSocialService socialService = ShareHelper.createSocialService();
            // 设置授权信息
            SocializeConfig socializeConfig = new SocializeConfig();
            // The handler is stored on the activity as well as in the config, so the activity
            // holds the same handler used for this authorization.
            activity.ssoHandler = new SinaSsoHandler();
            socializeConfig.setSinaSsoHandler(activity.ssoHandler);
            socialService.setConfig(socializeConfig);

            // 进行授权
            socialService.doOauthVerify(activity, SHARE_MEDIA.SINA, new ThirdPartAuthListener(activity));
        } else {
            activity.showToastShort("Ta还没有绑定该账号");
        }
    }
}
