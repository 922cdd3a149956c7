// Stand-in for Umeng social's UMInfoAgent: a platform counts as authorized once doOauthVerify ran.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMInfoAgent {
    public static boolean isOauthed(Context context, SHARE_MEDIA media) {
        return UMSocialService.authorized.contains(media);
    }
}
