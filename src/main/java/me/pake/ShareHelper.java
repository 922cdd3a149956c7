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

    /** The app's share text: the settings screen's share entry, and a first social sign-in. */
    public static final String APP_SHARE_TEXT = "我刚刚注册了乐聚，这里面时时刻刻都有一群好玩的人在等着跟你一起“二”，感觉又回到了高中时代有木有？兄弟姐妹赶紧上啊  http://www.app.example/share/app\r\n";

    /**
     * Called on a worker thread after a first social login; it must not touch views. Posts the
     * app's share text to that platform.
     */
    public static void postShareText(Activity activity, SHARE_MEDIA media) {
        createSocialService().postShare(activity, media, APP_SHARE_TEXT);
    }

    public static void shareWithImage(Activity activity, String text, String imageUrl, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
