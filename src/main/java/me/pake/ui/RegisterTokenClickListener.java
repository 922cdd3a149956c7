/*
 * Holds the GetRegisterTokenActivity whose token request a click starts; the clicked view is never
 * consulted.
 */
package me.pake.ui;

import android.view.View;

final class RegisterTokenClickListener implements View.OnClickListener {

    final GetRegisterTokenActivity activity;

    RegisterTokenClickListener(GetRegisterTokenActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the click to GetRegisterTokenActivity.requestToken with this activity.
     */
    @Override
    public final void onClick(View view) {
        GetRegisterTokenActivity.requestToken(activity);
    }
}
