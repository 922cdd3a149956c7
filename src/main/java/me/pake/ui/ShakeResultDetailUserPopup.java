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
	
	public ShakeResultDetailUserPopup(ShakeResultDetailActivity activity2, Activity paramActivity, List<User> paramList) {
		// items keeps the full list, admins included. Only non-admins get views, so a view's index
		// can differ from its user's list index.
		super(paramActivity, R.id.shake_result_detail_user_listview);
		this.activity = activity2;
		this.items = paramList;
		Iterator<User> localIterator = paramList.iterator();
		for (;;) {
			if (!localIterator.hasNext()) {
				return;
			}
			User localUser = localIterator.next();
			// Admin users get no view.
			if (!localUser.isAdmin()) {
				View localView = LayoutInflater.from(paramActivity).inflate(R.layout.user_layout, null);
				// The holder binds itself to localView in its constructor, so there is no need to
				// keep the holder object.
				new ShakeResultDetailItemHolder(this.activity, localView, localUser);
				addItem(localView);
			}
		}
	}
}
