/*
 * Themed dialog built from dialog_warn, with a message and two buttons. Every constructor funnels
 * into the three-argument one, which inflates the layout, binds the views, sets the default button
 * handlers and applies the message and the cancelable flag. Constructors without a flag make the
 * dialog cancelable.
 */
package me.pake.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.pake.R;

public class PakeDialog extends Dialog {
    private Context context;

    public Button mLeftButton;
    public Button mRightButton;
    public TextView mMessage;

    public PakeDialog(Context context) {
        this(context, "", true);
    }

    public PakeDialog(Context context, String message) {
        this(context, message, true);
    }

    public PakeDialog(Context context, String message,boolean cancel) {
        super(context, R.style.pake_dialog);
        this.setContentView(R.layout.dialog_warn);
        this.context = context;

        mMessage = (TextView) this.findViewById(R.id.pake_dialog_message);
        mLeftButton = (Button) this.findViewById(R.id.pake_dialog_left_button);
        mRightButton = (Button) this.findViewById(R.id.pake_dialog_right_button);

        // By default the left button dismisses and the right button cancels. setLeftButtonListener
        // and setRightButtonListener replace these defaults, because a view keeps only one click
        // listener.
        mLeftButton.setOnClickListener(new PakeDialogDismissListener(this));
        mRightButton.setOnClickListener(new PakeDialogCancelListener(this));

        setMessage(message);
        setCancelable(cancel);
    }

    public PakeDialog(Context context,boolean cancel) {
        this(context, "", cancel);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public void setLeftButtonListener(View.OnClickListener onClickListener) {
        mLeftButton.setOnClickListener(onClickListener);
    }

    public void setRightButtonListener(View.OnClickListener onClickListener) {
        mRightButton.setOnClickListener(onClickListener);
    }
}
