/*
 * Runs on the looper of the thread that created the loader and passes messages with what 3 to
 * onLoaded; any other message is dropped.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class RecommendTagsHandler extends Handler
{

    final RecommendTagsLoader owner;

    RecommendTagsHandler(RecommendTagsLoader recommendtagsloader)
    {
        owner = recommendtagsloader;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            owner.onLoaded(message.obj);
            break;
        }
    }
}
