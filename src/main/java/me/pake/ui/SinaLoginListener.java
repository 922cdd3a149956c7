/*
 * Starts Sina authorization from the login screen. It shows a new progress dialog on the activity,
 * installs a fresh SinaSsoHandler in a new SocializeConfig and runs doOauthVerify with a
 * ShareAuthListener, which closes that dialog.
 */
package me.pake.ui;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.SinaSsoHandler;

import me.pake.ShareHelper;

final class SinaLoginListener implements android.view.View.OnClickListener {

    SinaLoginListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public final void onClick(View view) {
        activity.progressDialog = new PakeProgressDialog(activity, "启动中...");
        activity.progressDialog.show();
        UMSocialService umsocialservice = ShareHelper.createSocialService();
        SocializeConfig socializeconfig = new SocializeConfig();
        // The handler is also kept on activity.ssoHandler, replacing the one from any earlier tap.
        activity.ssoHandler = new SinaSsoHandler();
        socializeconfig.setSinaSsoHandler(activity.ssoHandler);
        umsocialservice.setConfig(socializeconfig);
        umsocialservice.doOauthVerify(activity, SHARE_MEDIA.SINA, new ShareAuthListener(activity));
    }

    final LoginActivity activity;
}
