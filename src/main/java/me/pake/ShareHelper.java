package me.pake;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Social sign-in and sharing: the Umeng social service under the app's descriptor, and the
 * system share sheet.
 */
public final class ShareHelper {

    public static UMSocialService createSocialService() {
        return UMServiceFactory.getUMSocialService("pake", RequestType.SOCIAL);
    }

    public static void authorize(Activity activity, SHARE_MEDIA media, SocializeListeners.UMAuthListener listener) {
        createSocialService().doOauthVerify(activity, media, listener);
    }

    /**
     * Called on a worker thread after a first social login; it must not touch views. The service
     * offers no posting here, so nothing is sent.
     */
    public static void postShareText(Activity activity, SHARE_MEDIA media) {
    }

    public static void shareWithImage(Activity activity, String text, String imageUrl, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
