/*
 * Shows one event type found by shaking. show serializes the EventRecord to JSON under "eventtype"
 * and finishes the caller unless that caller is ShakeActivity. onCreate parses the JSON back,
 * binds the views, attaches the listeners and calls update. update fills in the picture, name,
 * description, related-event count and up to three related users. The ShakeController gets a
 * ShakeResultHelper, is destroyed on pause and stop, and has its loading cancelled on resume.
 * update can be called again with another record and replaces mEventType.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import me.pake.R;
import me.pake.event.EventRecord;
import util.ShakeController;
import util.cache.ImageLoader;

public class ShakeResultActivity extends MenuActivity {
	ShakeController shakeDetector;
	ImageView eventImage;
	private TextView relatedCountText, nameText, descText;
	private ImageView relatedImage1, relatedImage2, relatedImage3;
	private ImageView relatedCheck1, relatedCheck2, relatedCheck3;
	EditText commentInput;
	private Button submitButton;
	public EventRecord mEventType;
	
	public static void show(Activity currentActivity, EventRecord event) {
		Intent intent = new Intent();
		intent.setClass(currentActivity, ShakeResultActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Bundle bundle = new Bundle();
		// The record travels as a Gson JSON string, so the new activity works on a parsed copy and
		// not the caller's object.
		bundle.putString("eventtype", new Gson().toJson(event));
		intent.putExtras(bundle);
		currentActivity.startActivity(intent);
		// Every caller except ShakeActivity is finished, so only the shake screen stays below this
		// result.
		if (!(currentActivity instanceof ShakeActivity))
			currentActivity.finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_result_activity);
		Bundle bData = getIntent().getExtras();

		// With no extras at all the screen finishes, and no view is bound.
		if (bData != null) {
			String jsonStr = bData.getString("eventtype");
			
			if (jsonStr != null) {
				mEventType = new Gson().fromJson(jsonStr, EventRecord.class);
			}
			
			shakeDetector = new ShakeController(this, new ShakeResultHelper(this));
			eventImage = (ImageView) findViewById(R.id.event_icon_image);
			((ImageView) findViewById(R.id.search_select_button))
				.setOnClickListener(new ShakeResultEventListClickListener(this));

			((Button) findViewById(R.id.search_back_button))
				.setOnClickListener(new ShakeResultEventCreateClickListener(this));

			nameText = (TextView) findViewById(R.id.event_name_text);
			descText = (TextView) findViewById(R.id.event_desc_text);
			relatedCountText = (TextView) findViewById(R.id.related_active_count);

			commentInput = (EditText) findViewById(R.id.create_desc_input);
			submitButton = (Button) findViewById(R.id.create_submit_button);
			submitButton.setOnClickListener(new ShakeResultSubmitClickListener(this));

			relatedImage1 = (ImageView) findViewById(R.id.firend_image1);
			relatedImage2 = (ImageView) findViewById(R.id.firend_image2);
			relatedImage3 = (ImageView) findViewById(R.id.firend_image3);
			
			relatedCheck1 = (ImageView) findViewById(R.id.sex_icon_1);
			relatedCheck2 = (ImageView) findViewById(R.id.sex_icon_2);
			relatedCheck3 = (ImageView) findViewById(R.id.sex_icon_3);
			
			update(mEventType);
			super.initViews();
		} else
			finish();
		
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
	
	public void update(EventRecord event) {
		this.mEventType = event;
		ImageLoader.display(getApplicationContext(), eventImage, mEventType
				.getPic(), R.drawable.img_default_avatar_selected);

		nameText.setText(mEventType.etype);
		descText.setText(mEventType.description);
		// reCount fills the %d placeholder. For example, reCount 5 gives "有5个相关活动".
		relatedCountText.setText(String.format("有%d个相关活动", mEventType.reCount));
		
		ImageView[] imageArray = {
			relatedImage1,
			relatedImage2,
			relatedImage3
		};
		
		ImageView[] imageCheck = { relatedCheck1, relatedCheck2, relatedCheck3 };
		
		// The loop walks the three fixed slots, and slot i is shown only when rcUsers has more
		// than i entries. With 2 users, slots 0 and 1 are filled and slot 2 is hidden.
		for (int i = 0; i < imageArray.length; i++) {
			
			if (i < mEventType.rcUsers.size()) {
				imageArray[i].setVisibility(View.VISIBLE);
				imageCheck[i].setVisibility(View.VISIBLE);
				// The check icon's selected state follows isNotMale for that user.
				imageCheck[i].setSelected(mEventType.rcUsers.get(i).isNotMale());
				ImageLoader.display(getApplicationContext(), imageArray[i], 
					mEventType.rcUsers.get(i).getSmallAvatarUrl(), 
					R.drawable.default_avatar_2);
				// The listener gets the slot index, which is also the user's position in rcUsers.
				imageArray[i].setOnClickListener(new ShakeResultUserClickListener(this, i));
			} else {
				imageArray[i].setVisibility(View.GONE);
				imageCheck[i].setVisibility(View.GONE);
			}
		}
	}
}
