/*
 * Background half of a social login. It registers the account through User.registerThirdParty and
 * sorts the result into network failure, server error, bad data or success, showing a short toast
 * for each failure.
 */
package me.pake.ui;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;
import me.pake.ShareHelper;
import me.pake.event.AccountInfo;
import me.pake.event.User;
import util.ApiResponse;

final class LoginTask implements Runnable {

    LoginTask(LoginAuthListener loginauthlistener, AccountInfo accountinfo, SHARE_MEDIA share_media, PakeProgressDialog pakeprogressdialog) {
        super();
        listener = loginauthlistener;
        account = accountinfo;
        media = share_media;
        dialog = pakeprogressdialog;
    }

    public final void run() {
        ApiResponse result = User.registerThirdParty(account);
        if (result == null || !result.isSuccessful()) {
            listener.activity.showToastShort("网络错误");
        } else if (result.code != 0) {
            // A nonzero code shows the server's own message when there is one, and otherwise the
            // generic data-error text.
            if (!TextUtils.isEmpty(result.message))
                listener.activity.showToastShort(result.message);
            else
                listener.activity.showToastShort("数据错误");
        } else if (result.data == null || !(result.data instanceof JSONObject)) {
            listener.activity.showToastShort("数据错误");
        } else {
            JSONObject userinfo = (JSONObject) result.data;
            listener.activity.user.parseJson(userinfo);
            // An isfirst value of 1 posts share text to the same platform; a missing key counts as
            // 0.
            if (userinfo.optInt("isfirst", 0) == 1)
                ShareHelper.postShareText(listener.activity, media);
            listener.activity.runOnUiThread(new LoginSuccessRunnable(this, account, dialog));
        }
        // This is posted after every branch, so the dialog closes on failure too; on success it
        // queues behind LoginSuccessRunnable, and an exception from the second dismiss is
        // swallowed.
        listener.activity.runOnUiThread(new LoginDismissRunnable(this, dialog));
    }

    final LoginAuthListener listener;
    private final AccountInfo account;
    private final SHARE_MEDIA media;
    private final PakeProgressDialog dialog;
}
