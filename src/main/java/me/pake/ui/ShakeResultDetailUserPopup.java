package me.pake.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import me.pake.R;
import me.pake.View.LinearContainer;
import me.pake.event.User;

/**
 * Container that inflates one item view per non-admin user and adds the views in list order.
 */
public final class ShakeResultDetailUserPopup extends LinearContainer {
	
	final ShakeResultDetailActivity activity;
	public List<User> items;
	
	public ShakeResultDetailUserPopup(ShakeResultDetailActivity detailActivity, Activity activity, List<User> users) {
		// items keeps the full list, admins included. Only non-admins get views, so a view's index
		// can differ from its user's list index.
		super(activity, R.id.shake_result_detail_user_listview);
		this.activity = detailActivity;
		this.items = users;
		Iterator<User> iterator = users.iterator();
		for (;;) {
			if (!iterator.hasNext()) {
				return;
			}
			User user = iterator.next();
			// Admin users get no view.
			if (!user.isAdmin()) {
				View view = LayoutInflater.from(activity).inflate(R.layout.user_layout, null);
				// The holder binds itself to the view in its constructor, so there is no need to
				// keep the holder object.
				new ShakeResultDetailItemHolder(this.activity, view, user);
				addItem(view);
			}
		}
	}
}
