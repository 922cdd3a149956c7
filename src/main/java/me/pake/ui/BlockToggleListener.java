/*
 * Toggles message blocking for the event's group from the invite dialog. The clicked view's
 * selected state stands for blocked: a selected view gets unblocked and an unselected one gets
 * blocked. Each branch then sets the matching label, flips the selection and dismisses the dialog.
 */
package me.pake.ui;

import android.view.View;
import android.widget.Button;

import me.pake.PakeApplication;

final class BlockToggleListener implements View.OnClickListener {
    final InviteDialog dialog;
    private final Button button;

    BlockToggleListener(InviteDialog invitedialog, Button button) {
        dialog = invitedialog;
        this.button = button;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.isSelected()) {
            PakeApplication.getAppData().unblockGroup(dialog.detailActivity.mEventData.eventId);
            button.setText("\u5c4f\u853d\u6d88\u606f");
            boolean flag;
            // The flag is the inverse of the current selection, so after this branch the view
            // reads unselected, and after the other it reads selected.
            if (!view.isSelected())
                flag = true;
            else
                flag = false;
            view.setSelected(flag);
        } else {
            PakeApplication.getAppData().blockGroup(dialog.detailActivity.mEventData.eventId);
            button.setText("\u53d6\u6d88\u5c4f\u853d");
            boolean flag;
            if (!view.isSelected())
                flag = true;
            else
                flag = false;
            view.setSelected(flag);
        }
        dialog.dismiss();
    }
}
