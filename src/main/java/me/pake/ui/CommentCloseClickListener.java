/*
 * Finishes the comment activity it holds when any view it is attached to is clicked.
 */
package me.pake.ui;

import android.view.View;

final class CommentCloseClickListener
    implements android.view.View.OnClickListener
{

    CommentCloseClickListener(CommentActivity commentactivity)
    {
        activity = commentactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final CommentActivity activity;
}
