/*
 * Holds the activity and the handler that TagRemoveRunnable posts tag reload results to.
 */
package me.pake.ui;

import android.os.Handler;

final class TagRemoveTask
{

    final UserEditTagActivity activity;
    Handler handler;

    TagRemoveTask(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
        handler = new TagRemoveHandler(this);
    }
}
