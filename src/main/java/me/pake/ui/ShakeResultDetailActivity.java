/*
 * Shows the details of one event chosen from the shake results. show stores the event in the
 * static mEventDataStatic before starting the activity, and onCreate copies it into eventData.
 * With no event, the screen finishes. update draws the creator avatar and gender, the event image,
 * the title, the description and a stats line, then attaches a creator click listener and a user
 * popup. openEventDetail goes to EventDetailActivity when logged in and to LoginActivity with
 * request code 7 otherwise. The shake controller is destroyed on pause and stop, and its loading
 * is cancelled on resume.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.Event;
import util.ShakeController;
import util.cache.ImageLoader;

public class ShakeResultDetailActivity extends MenuActivity{
	/**
	 * This static field is shared by all instances and is not cleared here, so it keeps the last
	 * event passed to show.
	 */
	public static Event mEventDataStatic;
	ShakeController shakeDetector;
	Event eventData;
	EditText commentInput;
	private Button sendButton;
	private ImageView favoriteImage, eventImage, genderIcon;
	private TextView titleText, descText, statsText, extraTextOne, extraTextTwo;

	// Opens the event details, asking the user to log in first if needed
	void openEventDetail() {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			EventDetailActivity.show(this, eventData);
		} else {
			LoginActivity.show(this, 7);
		}
	}
	
	public static void show(Activity currentActivity, Event event) {
		Intent intent = new Intent();
		intent.setClass(currentActivity, ShakeResultDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The field is set before startActivity, so it is filled by the time the new instance's
		// onCreate reads it.
		mEventDataStatic = event;
		currentActivity.startActivity(intent);
		if (!(currentActivity instanceof ShakeActivity))
			currentActivity.finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_info_activity);
		eventData = mEventDataStatic;
		
		if (eventData == null) {
			finish();
			// The return skips view setup, so update never runs without an event.
			return;
		} else {
			shakeDetector = new ShakeController(this, new ShakeResultDetailHelper(this));
			((Button) findViewById(R.id.info_back_button))
				.setOnClickListener(new ShakeResultDetailRefreshClickListener(this));
			commentInput = (EditText) findViewById(R.id.reply_desc_input);
			sendButton = (Button) findViewById(R.id.reply_submit_button);
			sendButton.setOnClickListener(new ShakeResultDetailSubmitClickListener(this));
			favoriteImage = (ImageView) findViewById(R.id.match_record_portrait);
			eventImage = (ImageView) findViewById(R.id.match_record_icon);
			genderIcon = (ImageView) findViewById(R.id.image_sex_icon);
			titleText = (TextView) findViewById(R.id.match_record_name);
			descText = (TextView) findViewById(R.id.match_record_desc);
			extraTextOne = (TextView) findViewById(R.id.match_record_time);
			extraTextTwo = (TextView) findViewById(R.id.match_record_location);
			statsText = (TextView) findViewById(R.id.reply_count_text);
			favoriteImage.setOnClickListener(new ShakeResultDetailReloadClickListener(this));
			update(eventData);
			super.initViews();
		}
	}
	
	@Override
	protected void onPause() {
		shakeDetector.destroy();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		shakeDetector.cancelLoading();
		super.onResume();
	}
	
	@Override 
	protected void onStop() {
		shakeDetector.destroy();
		super.onStop();
	}
	
	public void update(Event event) {
		this.eventData = event;
		// eventImage gets the creator's small avatar and favoriteImage gets the event picture,
		// each with its given default drawable.
		ImageLoader.display(getApplicationContext(), eventImage, eventData
			.getCreator().getSmallAvatarUrl(), R.drawable.default_avatar_2);

		ImageLoader.display(getApplicationContext(), favoriteImage, eventData
			.getImageUrl(), R.drawable.default_avatar);
		genderIcon.setSelected(eventData.getCreator().isNotMale());

		titleText.setText(eventData.getTitle());
		descText.setText(eventData.getDescription());
		// The stats line joins start time, location and distance text with four spaces, as "<time>
		// <location>    <distance>".
		statsText.setText(new StringBuilder(String.valueOf(eventData.formatStartDateTime()))
			.append("    ").append(eventData.getLocation()).append("    ")
			.append(eventData.getDistanceText()).toString());

		// eventImage shows the creator, so its click listener gets the creator object.
		eventImage.setOnClickListener(new ShakeResultDetailItemClickListener(this, eventData.getCreator()));
		// The popup is built from eventData.userList.users, and no reference to it is kept in this
		// activity.
		new ShakeResultDetailUserPopup(this, 
			this, eventData.userList.users);
	}
}
