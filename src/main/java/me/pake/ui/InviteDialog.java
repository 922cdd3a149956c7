/*
 * Action dialog for one event on EventDetailActivity, shown as soon as it is constructed. The
 * constructor sets the layout, offsets the window by the display size, shows it, then wires six
 * buttons. Each button's listener reads detailActivity and dismisses this dialog. The block
 * button's label and state arrive later from BlockStatusRunnable.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import me.pake.R;
import me.pake.PakeApplication;
import me.pake.event.User;

final class InviteDialog extends Dialog {
    final EventDetailActivity detailActivity;
    private Context context;

    public InviteDialog(final EventDetailActivity detailActivity, Activity parentActivity) {
        super(parentActivity, R.style.Dialog2);
        this.detailActivity = detailActivity;
        setContentView(R.layout.dialog_invite);
        context = parentActivity.getApplicationContext();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        Display display = parentActivity.getWindowManager().getDefaultDisplay();
        // Worked example: a 1080 by 1920 display gives x 540 and y -960, half the width and minus
        // half the height.
        params.x = display.getWidth() / 2;
        params.y = -(display.getHeight() / 2);
        window.setAttributes(params);
        // show() runs before the buttons are wired, so the dialog is already visible while
        // listeners are attached; findViewById works because setContentView ran first.
        show();

        Button inviteButton = (Button) findViewById(R.id.dialog_invite);
        inviteButton.setOnClickListener(new InviteDialogOkListener(this));
        Button blockButton = (Button) findViewById(R.id.button_block);
        PakeApplication.getAppData().runAsync(new BlockStatusRunnable(this, blockButton));
        blockButton.setVisibility(View.VISIBLE);
        blockButton.setOnClickListener(new BlockToggleListener(this, blockButton));

        final User currentUser = detailActivity.mEventData.getOrCreateCurrentUser();
        Button applyNormalButton = (Button) findViewById(R.id.apply_normal);
        // Only userType 4 gets the apply button, whose click submits a NORMAL apply with type 2.
        if (currentUser.userType == 4) {
            applyNormalButton.setVisibility(View.VISIBLE);
            applyNormalButton.setOnClickListener(new ApplyNormalListener(this));
        } else {
            applyNormalButton.setVisibility(View.GONE);
        }
        Button shareButton = (Button) findViewById(R.id.dialog_share);
        shareButton.setOnClickListener(new ShareEventListener(this));
        Button historyButton = (Button) findViewById(R.id.history_event);
        historyButton.setVisibility(View.VISIBLE);
        historyButton.setOnClickListener(new HistoryEventListener(this, currentUser));
        Button signUpButton = (Button) findViewById(R.id.dialog_sign_up);
        signUpButton.setVisibility(View.VISIBLE);
        signUpButton.setOnClickListener(new SignUpDialogListener(this));
    }

    @Override   // android.app.Dialog
    public final boolean onKeyDown(int keycode, KeyEvent keyevent) {
        // Back dismisses and is consumed; any other key returns false here instead of reaching the
        // Dialog default.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }
}
