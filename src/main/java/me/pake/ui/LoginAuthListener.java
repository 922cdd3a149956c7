/*
 * Handles the profile fetch that follows a successful social authorization. It picks the account
 * for the chosen platform and copies it into the login screen's user. It then either hands an
 * AccountInfo to a LoginTask on the app executor or, when nothing matched, closes the progress
 * dialog on the UI thread. The dialog travels along so that whichever path runs last can close it.
 */
package me.pake.ui;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsAccount;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchUserListener;

import java.util.Iterator;

import me.pake.PakeApplication;
import me.pake.event.AccountInfo;

final class LoginAuthListener implements FetchUserListener {
    LoginAuthListener(LoginActivity loginactivity, SHARE_MEDIA share_media, Bundle extras, PakeProgressDialog pakeprogressdialog) {
        super();
        activity = loginactivity;
        media = share_media;
        this.extras = extras;
        dialog = pakeprogressdialog;
    }

    public final void onComplete(int i, SocializeUser socializeuser) {
        AccountInfo accountInfo = null;

        // Takes the first account whose platform name equals the media name, ignoring case. Later
        // matches are skipped. A failed fetch (status other than 200) or no profile has none.
        Iterator<com.umeng.socialize.bean.SnsAccount> iterator = i != 200 || socializeuser == null
                ? java.util.Collections.<SnsAccount>emptyIterator() : socializeuser.accounts.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            SnsAccount snsAccount = iterator.next();
            if (snsAccount.getPlatform().equalsIgnoreCase(media.name())) {
                // The user is filled from the platform account before LoginTask talks to the
                // server, so it already holds that data even if registration later fails.
                activity.user.fillFromSns(snsAccount);
                // The platform becomes a numeric source: TENCENT 5, RENREN 1, DOUBAN 3, QZONE 2,
                // and any other platform, SINA for one, stays at 0.
                int source = 0;
                if (media == SHARE_MEDIA.TENCENT)
                    source = 5;
                else if (media == SHARE_MEDIA.RENREN)
                    source = 1;
                else if (media == SHARE_MEDIA.DOUBAN)
                    source = 3;
                else if (media == SHARE_MEDIA.QZONE)
                    source = 2;
                accountInfo = new AccountInfo(extras, source, snsAccount);
                break;
            }
        } while (true);

        // accountInfo is null after a failed fetch, a missing profile or no account on this
        // platform, and only in that case is the dialog closed here.
        if (accountInfo != null) {
            LoginTask logintask = new LoginTask(this, accountInfo, media, dialog);
            PakeApplication.getExecutor().execute(logintask);
        } else {
            activity.runOnUiThread(new FetchFailDismissRunnable(this, dialog));
        }
    }

    public final void onStart() {
    }

    final LoginActivity activity;
    private final SHARE_MEDIA media;
    private final Bundle extras;
    private final PakeProgressDialog dialog;
}
