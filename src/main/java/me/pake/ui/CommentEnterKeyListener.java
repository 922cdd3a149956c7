/*
 * Submits the comment when Enter is pressed in the watched view and reports that key as consumed,
 * so other keys keep their normal handling.
 */
package me.pake.ui;

import android.view.KeyEvent;
import android.view.View;

final class CommentEnterKeyListener
    implements android.view.View.OnKeyListener
{

    final CommentActivity activity;

    CommentEnterKeyListener(CommentActivity commentactivity)
    {
        activity = commentactivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyevent)
    {
        boolean flag;
        // Only ACTION_DOWN submits, so one Enter press, which also sends ACTION_UP, submits once.
        if(KeyEvent.KEYCODE_ENTER == keyCode && keyevent.getAction() == KeyEvent.ACTION_DOWN)
        {
            CommentActivity.submitComment(activity);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
