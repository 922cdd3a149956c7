/*
 * Background step of a tag edit. It picks the tag text from the input box or the tapped view and
 * stores it in the task for onResult. It then sends the text to the server with "c" for mode 0 or
 * "d" otherwise.
 */
package me.pake.ui;

import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import util.ApiResponse;

final class TagEditRunnable
    implements Runnable
{

    final TagEditTask owner;

    TagEditRunnable(TagEditTask tageditask)
    {
        owner = tageditask;
    }

    @Override
    public final void run()
    {
        // The exact-class test means only a plain EditText reads the activity's input box; any
        // other view, including an EditText subclass, is read as a TextView.
        if(owner.view.getClass() == EditText.class)
            owner.text = owner.activity.addTagInput.getEditableText().toString();
        else
            owner.text = ((TextView)owner.view).getText().toString();
        ApiResponse apiresponse = owner.activity.user.updateTag(owner.text, owner.mode != 0 ? "d" : "c");
        Message.obtain(owner.handler, 3, apiresponse).sendToTarget();
    }
}
