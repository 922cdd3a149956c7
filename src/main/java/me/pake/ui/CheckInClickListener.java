package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class CheckInClickListener implements View.OnClickListener {
    final EventDetailActivity activity;
    CheckInClickListener(EventDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {

        // Types 1 and 4 must pass isNearby against the app config, and they submit 8 and 7. Types
        // 2 and 5 submit 4, and type 3 submits 2, with no location check. Any other type does
        // nothing.
        switch (this.activity.mEventData.getOrCreateCurrentUser().userType)
        {
            case 1:
                if(activity.mEventData.isNearby(PakeApplication.getAppConfig()))
                    new ApplyRequester(activity).submitApply(
                            ApplyMode.NORMAL, 8);
                else
                    activity.showToastShort("请到活动地点再签到");
                break;
            case 4:
                if(activity.mEventData.isNearby(PakeApplication.getAppConfig()))
                    new ApplyRequester(activity).submitApply(
                            ApplyMode.NORMAL, 7);
                else
                    activity.showToastShort("请到活动地点再签到");
                break;
            case 2:
                new ApplyRequester(activity).submitApply(
                        ApplyMode.NORMAL, 4);
                break;
            case 5:
                new ApplyRequester(activity).submitApply(
                        ApplyMode.NORMAL, 4);
                break;
            case 3:
                new ApplyRequester(activity).submitApply(
                        ApplyMode.NORMAL, 2);
                break;
        }
    }
}
