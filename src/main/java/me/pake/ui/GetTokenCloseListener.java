/*
 * Click listener that finishes the GetRegisterTokenActivity it holds, ignoring which view was
 * clicked.
 */
package me.pake.ui;

import android.view.View;

final class GetTokenCloseListener implements View.OnClickListener {

    final GetRegisterTokenActivity activity;

    GetTokenCloseListener(GetRegisterTokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
