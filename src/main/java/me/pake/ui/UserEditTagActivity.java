/*
 * Screen for editing the signed-in user's tags and self-description, using the app config user.
 * onCreate keeps the soft keyboard hidden on entry and wires the add, recommend, save and
 * description-submit controls. It then starts a TagRemoveTask on the shared executor and loads
 * recommended tags through RecommendTagsLoader.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.View.MultiLineLinearLayout;
import me.pake.event.User;

public class UserEditTagActivity extends BaseActivity {
	public static final int MAX_TAGS = 10;
	EditText signatureInput;
	MultiLineLinearLayout tagsLayout, boundTagsLayout;
	EditText addTagInput;
	Button addButton;
	TextView tipView;
	User user;

	public static void show(Activity activity) {
		Intent intent = new Intent();
		intent.setClass(activity, UserEditTagActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_edit_tag);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		user = PakeApplication.getAppConfig();

		((Button) findViewById(R.id.tag_close_button)).setOnClickListener(new CloseTagActivityListener(this));
		Button button = ((Button) findViewById(R.id.tag_submit_button));
		// The submit button is forced visible, whatever the layout declares.
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new SaveTagClickListener(this));

		addButton = ((Button) findViewById(R.id.tag_add_button));
		addTagInput = ((EditText) findViewById(R.id.tag_add_button_text));
		tipView = ((TextView) findViewById(R.id.tag_tip_title));

		tagsLayout = ((MultiLineLinearLayout) findViewById(R.id.tag_tags_layout));
		boundTagsLayout = ((MultiLineLinearLayout) findViewById(R.id.tags_bound_tags_layout));

		addButton.setOnClickListener(new AddTagClickListener(this));
		tipView.setOnClickListener(new RecommendTagsClickListener(this));
		
		signatureInput = (EditText) findViewById(R.id.tag_signature_input);
		// Prefilled with the description, the same text the profile screen shows as the monologue.
		signatureInput.setText(user.getDescription());
		((Button) findViewById(R.id.tag_signature_submit_button)).setOnClickListener(new SubmitTagClickListener(this));

		// The remove task is wrapped in a Runnable and runs on the application executor, off the
		// main thread. The recommendation loader is started directly afterwards, without waiting
		// for it.
		TagRemoveTask removeTask = new TagRemoveTask(this);
		Runnable tagRemoveRunnable = new TagRemoveRunnable(removeTask);
		PakeApplication.getExecutor().execute(tagRemoveRunnable);

		RecommendTagsLoader loadTask = new RecommendTagsLoader(this);
		loadTask.load();

	}


}
