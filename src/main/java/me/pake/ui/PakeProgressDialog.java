/*
 * Themed progress dialog from the dialog_progress layout that shows a text message. Constructors
 * funnel into the three-argument one. Unless told otherwise the dialog is not cancelable, and a
 * touch outside it never closes it.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import me.pake.R;

public class PakeProgressDialog extends Dialog {
    private Context context;
    private TextView messageView;

    public PakeProgressDialog(Activity context) {
        this(context, "",false);
    }

    public PakeProgressDialog(Activity context,String message) {
        this(context, message,false);
    }

    public PakeProgressDialog(Activity context,String message,boolean cancelable) {
        super(context, R.style.pake_dialog);
        this.setContentView(R.layout.dialog_progress);
        this.context = context.getApplicationContext();
        this.context = context;
        this.setCanceledOnTouchOutside(false);

        messageView = (TextView) this.findViewById(R.id.pake_progress_dialog_message);
        setMessage(message);
        setCancelable(cancelable);
    }

    public PakeProgressDialog(Activity context,boolean cancelable) {
        this(context, "", cancelable);
    }

    /**
     * Can be called while the dialog is showing to change its text.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    public static final int STYLE_SPINNER = 0;

    public void setProgressStyle(int style) {

    }
}
