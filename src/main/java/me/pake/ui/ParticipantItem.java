/*
 * Binds one participant's avatar, gender icon and premium icon inside a participant row view. The
 * constructor looks up the views, binds them, and registers itself as the activity's
 * currentUserItem when the user is the current user. refresh rebinds the same user, as
 * ParticipantSection.refresh does after a successful apply.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;

import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public final class ParticipantItem {
    final EventDetailActivity activity;
    private ImageView avatarView;
    private ImageView genderIcon;
    private ImageView premiumIcon;
    private User participant;

    public ParticipantItem(EventDetailActivity eventdetailactivity, View view, User user) {
        this.activity = eventdetailactivity;
        participant = user;
        avatarView = (ImageView) view.findViewById(R.id.image_avatar);
        genderIcon = (ImageView) view.findViewById(R.id.gender_icon);
        premiumIcon = (ImageView) view.findViewById(R.id.premium_icon);
        bind(user);
        // If several items belong to the current user, the last one built stays as
        // currentUserItem.
        if (user.isCurrentUser()) {
            activity.currentUserItem = this;
        }
    }

    private void bind(User user) {
        ImageLoader.display(activity.getApplicationContext(), avatarView, user.getSmallAvatarUrl(), R.drawable.ico_loader);
        avatarView.setOnClickListener(new ParticipantClickListener(activity, user));
        if (user.isPremium()) {
            premiumIcon.setVisibility(View.VISIBLE);
        } else {
            premiumIcon.setVisibility(View.GONE);
        }
        // The selected state mirrors isNotMale.
        genderIcon.setSelected(user.isNotMale());
    }

    public final void refresh() {
        bind(participant);
    }
}
