// Stand-in for Umeng social's UMSocialService. Authorizing a platform completes at once (posted to
// the main looper) with a bundle {uid, access_token, access_secret} for it; fetching the user gives
// one SnsAccount of the platform authorized last. Posting sends nothing: it keeps the text posted last
// to each platform.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.Gender;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsAccount;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the real SDK, no sign-in screen or network call happens: every platform is authorized at
 * once with fixed uid and token values built from its name, and postShare only stores the text in
 * posted.
 */
public class UMSocialService {
    static final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private static SHARE_MEDIA last;
    public static final Map<SHARE_MEDIA, String> posted = Collections.synchronizedMap(new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class));

    public void setConfig(SocializeConfig config) {
    }

    public void doOauthVerify(Context context, final SHARE_MEDIA media, final SocializeListeners.UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (authorized) {
                    authorized.add(media);
                    last = media;
                }
                String name = media.name().toLowerCase();
                Bundle bundle = new Bundle();
                bundle.putString("uid", name + "_10001");
                bundle.putString("access_token", "token_" + name);
                bundle.putString("access_secret", "secret_" + name);
                listener.onStart(media);
                listener.onComplete(bundle, media);
            }
        });
    }

    public void getUserInfo(Context context, final SocializeListeners.FetchUserListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SocializeUser user = new SocializeUser();
                SHARE_MEDIA media;
                synchronized (authorized) {
                    media = last;
                }
                if (media != null) {
                    String name = media.name().toLowerCase();
                    user.accounts.add(new SnsAccount(name, name + "_10001", name + "用户", Gender.MALE,
                            "http://127.0.0.1/" + name + "/10001"));
                }
                listener.onStart();
                listener.onComplete(200, user);
            }
        });
    }

    public void postShare(Context context, SHARE_MEDIA media, String text) {
        posted.put(media, text);
    }
}
