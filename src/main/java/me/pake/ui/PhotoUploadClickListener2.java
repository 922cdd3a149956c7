package me.pake.ui;

import android.view.View;

import me.pake.event.User;

/**
 * Starts photo selection for the current user of this event.
 */
final class PhotoUploadClickListener2
    implements android.view.View.OnClickListener
{

    PhotoUploadClickListener2(UserHistoryEventDetailActivity userhistoryeventdetailactivity)
    {
        activity = userhistoryeventdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        User user = activity.mEventData.findCurrentUser();
        // With no current user, the click does nothing. Users for whom isCheckedIn() is false get
        // a toast instead of the picker.
        if(user != null)
            if(user.isCheckedIn())
                activity.selectPhotoWithCancal();
            else
                activity.showToastShort("\u4EB2\uFF0C\u7B7E\u5230\u540E\u624D\u53EF\u4EE5\u4E0A\u4F20\u56FE\u7247\u54E6~");
    }

    final UserHistoryEventDetailActivity activity;
}
