// Stand-in for Umeng social's SocializeListeners: the callback interfaces of sign-in and user fetch.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.exception.SocializeException;

/**
 * Callback interfaces of social sign-in and of fetching the user's accounts.
 */
public class SocializeListeners {
    public interface UMAuthListener {
        void onStart(SHARE_MEDIA media);

        void onComplete(Bundle value, SHARE_MEDIA media);

        void onError(SocializeException e, SHARE_MEDIA media);

        void onCancel(SHARE_MEDIA media);
    }

    public interface FetchUserListener {
        void onStart();

        void onComplete(int status, SocializeUser user);
    }
}
