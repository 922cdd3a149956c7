/*
 * Screen for posting a picture with text to the event held in
 * UserHistoryEventDetailActivity.mEventDataStatic. onCreate takes the picture from the intent's
 * URI, or failing that from its "data" extra, scales it with PakeUtils.scaleBitmap and shows it.
 * It builds the EventPost used on submit from that event's id and the stored user. A picture
 * picked later arrives in onActivityResult, which reads an album result as a URI stream and a
 * camera result as a Bitmap extra, then refreshes the image view.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;
import me.pake.event.EventPost;
import me.pake.event.User;

public class PostEventPictureActivity extends PictureActivity {
	User user;
	ImageView imageView;
	EditText contentInput;
	EventPost eventRequest;
	
	public static void show(Activity activity,Intent intent) {
		// The caller's intent is started unchanged, and its result comes back under
		// REQUEST_CODE_GOTO_POST_PICTURE.
		activity.startActivityForResult(intent, UserHistoryEventDetailActivity.REQUEST_CODE_GOTO_POST_PICTURE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick keeps the picture already chosen.
		if(resultCode == Activity.RESULT_OK)
			bitmap = null;
		// An OK result with any other request code leaves bitmap null, which clears the image.
		switch(requestCode) {
		case PictureActivity.REQUEST_CODE_PHOTO_ALBUM:
			if(resultCode == Activity.RESULT_OK) {
				Uri albumUri = data.getData();
				ContentResolver cr = this.getContentResolver();
				try (InputStream in = cr.openInputStream(albumUri)) {
					bitmap = BitmapFactory.decodeStream(in);
					// 压缩
					bitmap = PakeUtils.scaleBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(this, "图片无效", Toast.LENGTH_SHORT).show();
			}
			break;
		case PictureActivity.REQUEST_CODE_PHOTO_CAMERAR:
			try {
				// A missing intent or missing extras throws here. The catch shows the
				// invalid-picture toast and keeps whatever bitmap holds at that point.
				bitmap = (Bitmap) data.getExtras().get("data");
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "图片无效", Toast.LENGTH_SHORT).show();
			}
			break;
		};
		imageView.setImageBitmap(bitmap);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.s_activity_post_event_picture);
		if(UserHistoryEventDetailActivity.mEventDataStatic == null) { // data loss
			finish();
			return;
		}
		user = PakeApplication.getAppConfig();
		Bundle extras = getIntent().getExtras();
		Uri intentData = getIntent().getData();
		ContentResolver cr = this.getContentResolver();
		// A camera picture may come only as the "data" extra, with no URI.
		try (InputStream in = intentData == null ? null : cr.openInputStream(intentData)) {
			if(in != null)
				bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			// A URI that cannot be read ends the screen.
			finish();
			return;
		}
		if(bitmap == null) {
			bitmap = (Bitmap) extras.get("data");
		}
		// 压缩
		bitmap = PakeUtils.scaleBitmap(bitmap);
		eventRequest = new EventPost(UserHistoryEventDetailActivity.mEventDataStatic.eventId, PakeApplication.getAppConfig(),null);
		Button closeButton = (Button) this.findViewById(R.id.post_event_picture_close_button);
		Button submitButton = (Button) this.findViewById(R.id.post_event_picture_submit_button);
		closeButton.setOnClickListener(new PostEventPictureCloseClick(this));
		submitButton.setOnClickListener(new PostEventPictureSubmitClick(this));
		imageView = (ImageView) this.findViewById(R.id.event_post_picture_view);
		if(bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
		imageView.setOnClickListener(new PostEventPictureSelectClick(this));
		contentInput = (EditText) this.findViewById(R.id.post_event_picture_content);
	}
	
}
