/*
 * Callback for fetching the user's linked social accounts. It looks for the account whose platform
 * name matches the requested media and wraps it with the bundle and a numeric type into
 * AccountInfo. It then starts UserSocialBindTask on the app executor. If no account matches, it
 * posts UserSocialFetchFailTask to the UI thread, which only closes the progress dialog.
 */
package me.pake.ui;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsAccount;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Iterator;

import me.pake.PakeApplication;
import me.pake.event.AccountInfo;

final class UserSocialAccountFetchListener implements SocializeListeners.FetchUserListener {
	
	final UserActivity activity;
	private final SHARE_MEDIA media;
	private final Bundle bundle;
	private final PakeProgressDialog dialog;
	
	UserSocialAccountFetchListener(UserActivity userActivity, SHARE_MEDIA media, Bundle data, PakeProgressDialog dialog) {
		this.activity = userActivity;
		this.media = media;
		this.bundle = data;
		this.dialog = dialog;
	}
	
	public final void onComplete(int status, SocializeUser user) {
		AccountInfo account = null;
		// A failed fetch (status other than 200) or no user has no account to match.
		Iterator<SnsAccount> iterator = status != 200 || user == null
				? java.util.Collections.<SnsAccount>emptyIterator() : user.accounts.iterator();
		for (;;) {
			if (!iterator.hasNext()) {
				break;
			}
			SnsAccount snsAccount = iterator.next();
			// Platform names are compared case-insensitively with the enum constant's name. The
			// first match wins and ends the loop.
			if (snsAccount.getPlatform().equalsIgnoreCase(this.media.name())) {
				// Any media other than the four checked below keeps type 0.
				int pakeType = 0;
				if (this.media == SHARE_MEDIA.TENCENT) {
					pakeType = 5;
				} else if (this.media == SHARE_MEDIA.RENREN) {
					pakeType = 1;
				} else if (this.media == SHARE_MEDIA.DOUBAN) {
					pakeType = 3;
				} else if (this.media == SHARE_MEDIA.QZONE) {
					pakeType = 2;
				}
				account = new AccountInfo(this.bundle, pakeType, snsAccount);
				break;
			}
		}
		if (account != null) {
			// Binding is handed to the app executor, and that task posts its own UI-thread steps.
			PakeApplication.getExecutor().execute(new UserSocialBindTask(this, account, this.dialog));
			return;
		}
		this.activity.runOnUiThread(new UserSocialFetchFailTask(this, this.dialog));
	}
	
	public final void onStart() {
	}
}
