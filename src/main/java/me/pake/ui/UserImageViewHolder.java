package me.pake.ui;

import android.view.View;
import android.widget.ImageView;

import me.pake.event.User;
import util.cache.ImageLoader;

public final class UserImageViewHolder
{

    /**
     * Binds one avatar cell. Unlike the history variant, it sets no tag and gives each user their
     * own listener.
     */
    public UserImageViewHolder(UserHistoryEventDetailActivity userhistoryeventdetailactivity, View view, User user)
    {
        activity = userhistoryeventdetailactivity;
        image = (ImageView)view.findViewById(0x7f0b021b);
        selectedMark = (ImageView)view.findViewById(0x7f0b021c);
        vipBadge = (ImageView)view.findViewById(0x7f0b021d);
        ImageLoader.display(userhistoryeventdetailactivity.getApplicationContext(), image, user.getSmallAvatarUrl(), 0x7f020194);
        // The mark is selected when the user is not male.
        selectedMark.setSelected(user.isNotMale());
        image.setOnClickListener(new UserProfileClickListener(userhistoryeventdetailactivity, user));
        // 0 is View.VISIBLE and 8 is View.GONE.
        if(user.isPremium())
            vipBadge.setVisibility(0);
        else
            vipBadge.setVisibility(8);
    }

    final UserHistoryEventDetailActivity activity;
    private ImageView image;
    private ImageView selectedMark;
    private ImageView vipBadge;
}
