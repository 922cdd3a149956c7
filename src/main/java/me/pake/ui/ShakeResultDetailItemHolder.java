/*
 * Binds one inflated user layout to a User. It loads the small avatar, makes the avatar open that
 * user's profile, shows a badge for premium users and sets an overlay's selected state from
 * isNotMale. All the work happens in the constructor, so the holder object need not be kept
 * afterwards.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;

import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public final class ShakeResultDetailItemHolder {
	
	final ShakeResultDetailActivity activity;
	private ImageView avatarView;
	private ImageView badgeView;
	private ImageView selectedView;
	
	public ShakeResultDetailItemHolder(ShakeResultDetailActivity activity, View view, User user) {
		this.activity = activity;
		this.avatarView = ((ImageView)view.findViewById(R.id.user_layout_user));
		this.selectedView = ((ImageView)view.findViewById(R.id.user_layout_user_surface));
		this.badgeView = ((ImageView)view.findViewById(R.id.user_layout_user_state));
		ImageLoader.display(activity.getApplicationContext(), this.avatarView, user.getSmallAvatarUrl(), R.drawable.user_default_photo);
		this.avatarView.setOnClickListener(new ShakeResultDetailItemClickListener(this.activity, user));
		if (user.isPremium()) {
			this.badgeView.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so a non-premium row gives the badge no space.
			this.badgeView.setVisibility(View.GONE);
		}
		this.selectedView.setSelected(user.isNotMale());
	}
}
