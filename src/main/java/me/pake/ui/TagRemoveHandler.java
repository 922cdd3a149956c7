/*
 * Handles the reloaded tag list for TagRemoveTask. What-3 messages go to handleResult, which
 * replaces the user's tags from the response. It then redraws the bound tag layout with remove
 * listeners and saves the tags to prefs.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

import util.ApiResponse;

final class TagRemoveHandler extends Handler
{
	
    final TagRemoveTask owner;

    TagRemoveHandler(TagRemoveTask tagremovetask)
    {
        owner = tagremovetask;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            handleResult(owner, message.obj);
            break;
        }
    }

	/**
	 * Returns whether loadTags accepted the response, though handleMessage ignores it. A null
	 * response only gets a toast, and a false result leaves the layout and the prefs unchanged.
	 */
	private static boolean handleResult(TagRemoveTask taskRemove, Object obj)
    {
        boolean flag = false;
        if(obj == null)
            taskRemove.activity.showToastShort("\u8FDE\u63A5\u9519\u8BEF\uFF0C\u8BF7\u68C0\u67E5\u7f51\u7edc\u72b6\u6001");
        else
        {
            ApiResponse apiresponse = (ApiResponse)obj;
            flag = taskRemove.activity.user.loadTags(apiresponse);
        }
        if(flag){
        	taskRemove.activity.boundTagsLayout.setTagsDel(taskRemove.activity.user.tags, new RemoveTagClickListener(taskRemove.activity));
            taskRemove.activity.user.saveToPrefs(taskRemove.activity);
        }
        return flag;
    }
}
