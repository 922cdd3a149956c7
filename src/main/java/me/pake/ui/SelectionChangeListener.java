/*
 * Mirrors one row's checkbox into the adapter's selectedIds: checking adds this user's id and
 * unchecking removes it. Any exception is swallowed, so the checkbox still toggles.
 */
package me.pake.ui;

import android.widget.CompoundButton;

import me.pake.event.User;

final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {

    SelectionChangeListener(UserViewHolder userviewholder, User user) {
        super();
        holder = userviewholder;
        this.user = user;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
        try {
            if (isChecked) {
                // Adding an id that is already present, or removing one that is absent, leaves the
                // set as it was.
                holder.activity.adapter.selectedIds.add(user.userId);
            } else {
                holder.activity.adapter.selectedIds.remove(user.userId);
            }
        } catch (Exception exception) {
        }
    }

    final UserViewHolder holder;
    private final User user;
}
