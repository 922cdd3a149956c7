/*
 * Screen for the replies to one EventPost. show() opens a progress dialog and runs a
 * CommentLoadTask on the application executor with the post, the source activity and that dialog.
 * onCreate builds a CommentAdapter from the static mComment's replies and wires the input, send,
 * back and list-touch listeners. New replies are appended through addMessage.
 */
package me.pake.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.EventPost;

public class CommentActivity extends MessageBaseActivity {

    public static final int RECEIVE_NEW_MESSAGE = 0;
    /**
     * onCreate reads mComment.replies, so this must be non-null before the activity is created.
     */
    public static EventPost mComment;
    private TextView titleView;
    ListView commentList;
    EditText commentInput;
    private Button sendButton;

    // Submits the typed comment if it is not empty.
    static void submitComment(CommentActivity activity) {
        if (activity.commentInput.getEditableText().toString().length() > 0) {
            new CommentSubmitter(activity).submit();
        }
    }

    public static void show(Activity source, EventPost comment) {

        // The dialog is shown before the task starts and is handed to the task.
        final PakeProgressDialog dialog =
                new PakeProgressDialog(source, "加载中...", true);
        dialog.setOnCancelListener(new DialogCancelListener());
        dialog.show();
        final CommentLoadTask commentLoaderRunnable = new CommentLoadTask(comment, source, dialog);
        PakeApplication.getExecutor().execute(commentLoaderRunnable);
    }

    /**
     * The cast relies on the CommentAdapter installed in onCreate, so call this only after
     * onCreate.
     */
    public void addMessage(final EventPost message) {
        ((CommentAdapter) commentList.getAdapter()).addItem(message);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comment);
        titleView = (TextView) findViewById(R.id.comment_title);
        commentList = (ListView) findViewById(R.id.comment_list);
        commentInput = (EditText) findViewById(R.id.comment_input);
        sendButton = (Button) findViewById(R.id.comment_send);
        commentInput.setOnKeyListener(new CommentEnterKeyListener(this));
        sendButton.setOnClickListener(new CommentSubmitClickListener(this));
        Button backButton = (Button) findViewById(R.id.comment_back_button);
        backButton.setOnClickListener(new CommentCloseClickListener(this));
        commentList.setOnTouchListener(new HideKeyboardTouchListener(this));

        // The adapter gets this activity twice, once per constructor parameter, together with the
        // reply list of the static post.
        CommentAdapter commentAdapter =
                new CommentAdapter(this, this, CommentActivity.mComment.replies);
        commentList.setAdapter(commentAdapter);
    }
    
    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }
}
