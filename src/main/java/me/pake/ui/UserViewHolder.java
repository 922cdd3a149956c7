/*
 * Holds the views of one invite_user_item row and fills them from a User. The constructor looks up
 * each view once and binds the first user, and InviteUserAdapter.getView calls bind again whenever
 * the row is recycled. bind replaces the avatar and checkbox listeners, so taps always refer to
 * the user now shown, and it takes the check state from the adapter's selectedIds.
 */
package me.pake.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public final class UserViewHolder {
    public final void bind(User user) {
        // A new listener on each bind ties the avatar tap to this user rather than to whoever the
        // recycled row showed before.
        avatarView.setOnClickListener(new UserAvatarClickListener(activity, user));
        // This is set before setChecked below, so setChecked also reaches the listener for this
        // user, which applies the same state again.
        checkBox.setOnCheckedChangeListener(new SelectionChangeListener(this, user));
        ImageLoader.display(activity.getApplicationContext(), avatarView, user.getSmallAvatarUrl(), R.drawable.default_user_photo);
        // The selected icon and the badge both take isNotMale as their selected state.
        selectedIcon.setSelected(user.isNotMale());
        badgeView.setSelected(user.isNotMale());
        nameView.setText(user.getDisplayName());
        subtitleView.setText(user.getDescription());
        ageView.setText(user.getAge());
        infoView.setText(user.getDistanceText(PakeApplication.getAppConfig()));
        levelView.setText(user.getLastUpdateText());
        tagView.setText(user.getCreditText());
        // Setting the checkbox last, from the shared set, keeps a recycled row from showing the
        // previous user's check state.
        checkBox.setChecked(activity.adapter.selectedIds.contains(user.userId));
    }

    public UserViewHolder(InviteUserListActivity inviteUserListActivity, View view, User user) {
        super();
        activity = inviteUserListActivity;
        checkBox = (CheckBox) view.findViewById(R.id.invite_user_item_chceckbox);
        avatarView = (ImageView) view.findViewById(R.id.invite_user_item_avatar);
        selectedIcon = (ImageView) view.findViewById(R.id.invite_user_item_selected);
        nameView = (TextView) view.findViewById(R.id.invite_user_item_name);
        subtitleView = (TextView) view.findViewById(R.id.invite_user_item_description);
        badgeView = (ImageView) view.findViewById(R.id.invite_user_item_badge);
        ageView = (TextView) view.findViewById(R.id.invite_user_item_age);
        infoView = (TextView) view.findViewById(R.id.invite_user_item_view);
        levelView = (TextView) view.findViewById(R.id.invite_user_item_time);
        tagView = (TextView) view.findViewById(R.id.invite_user_item_tag);
        // bind reads activity.adapter.selectedIds, so the activity's adapter field must already be
        // set before any row is created.
        bind(user);
    }

    private ImageView badgeView;
    private CheckBox checkBox;
    private TextView ageView;
    private ImageView avatarView;
    private TextView infoView;
    private TextView levelView;
    private TextView nameView;
    private ImageView selectedIcon;
    private TextView subtitleView;
    private TextView tagView;
    final InviteUserListActivity activity;
}
