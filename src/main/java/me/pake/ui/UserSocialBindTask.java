/*
 * Background job that binds a third-party account to the profile's user. On success it parses the
 * returned JSON into that user and posts UserSocialBindSuccessTask; otherwise it shows an error
 * toast. It posts UserSocialBindDismissTask at the end on every path.
 */
package me.pake.ui;

import android.text.TextUtils;

import org.json.JSONObject;
import me.pake.event.AccountInfo;
import me.pake.event.User;
import util.ApiResponse;

final class UserSocialBindTask implements Runnable {
	
	final UserSocialAccountFetchListener outer;
	private final AccountInfo account;
	private final PakeProgressDialog dialog;
	
	UserSocialBindTask(UserSocialAccountFetchListener userSocialAccountFetchListener, AccountInfo accountInfo, PakeProgressDialog dialog) {
		this.outer = userSocialAccountFetchListener;
		this.account = accountInfo;
		this.dialog = dialog;
	}
	
	public final void run() {
		User user = this.outer.activity.user;
		ApiResponse response = user.bindThirdParty(this.account);
		// A null response or an unsuccessful request is reported as a network error.
		if ((response != null) && (response.isSuccessful())) {
			if (response.code == 0) {
				// The data must be a JSONObject. A null or any other type counts as a data error.
				if ((response.data != null) && ((response.data instanceof JSONObject))) {
					this.outer.activity.user.parseJson((JSONObject)response.data);
					this.outer.activity.runOnUiThread(new UserSocialBindSuccessTask(this, this.dialog));
				} else {
					this.outer.activity.showToastShort("数据错误");
				}
			} else {
				// A nonzero code shows the server message, or the generic data-error text when
				// that message is null or empty.
				if (!TextUtils.isEmpty(response.message)) {
					this.outer.activity.showToastShort(response.message);
				} else {
					this.outer.activity.showToastShort("数据错误");
				}
			}
		} else {
			this.outer.activity.showToastShort("网络错误");
		}
		// This runs on every path, so after a success the dialog is dismissed by both the success
		// task and this one.
		this.outer.activity.runOnUiThread(new UserSocialBindDismissTask(this, this.dialog));
	}
}
