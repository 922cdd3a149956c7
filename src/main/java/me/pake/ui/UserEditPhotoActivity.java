/*
 * Lets the signed-in user pick a new avatar from the camera or the album and previews it. onCreate
 * exits when the app config has no user or user id, and requests the current avatar only when
 * regCode is null. selectPhoto offers the two sources, and onActivityResult turns the returned
 * image into the photo bitmap and updates the preview. Uploading is left to
 * PhotoUploadClickListener.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public class UserEditPhotoActivity extends BaseActivity {
	LinearLayout tipLayout;
	ImageView photoView;
	ImageView photoButton;

	Bitmap photo = null;
	User user;

	public static void show(Activity activity) {
		Intent intent = new Intent();
		intent.setClass(activity, UserEditPhotoActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cleared first, so an unhandled request code, a cancelled pick or a failed decode leaves
		// photo null and the preview untouched.
		photo = null;

		// 1: 从相册选择
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				Uri originalUri = data.getData();
				ContentResolver resolver = getContentResolver();
				// try-with-resources closes the stream even when decoding fails; an IOException
				// returns before the preview code runs.
				try (InputStream in = resolver.openInputStream(originalUri)) {
					photo = BitmapFactory.decodeStream(in);
					photo = PakeUtils.scaleBitmap(photo);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
			} else {
				// Any album result other than RESULT_OK shows an "invalid image" toast.
				Toast.makeText(this, "图片无效", Toast.LENGTH_SHORT).show();
			}
		} else {
			// 0: 拍照
			if (requestCode == 0) {
				// The camera result is read from the "data" extra without checking resultCode; a
				// cancelled shot with null data throws inside the try and returns.
				try {
					photo = (Bitmap) data.getExtras().get("data");
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
		}

		if (photo != null) {
			photoView.setImageBitmap(photo);
			photoButton.setBackgroundResource(R.drawable.user_photo_pick_value);
			photoButton.setSelected(user.isNotMale());
			photoView.setVisibility(View.VISIBLE);
			photoButton.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_edit_photo);

		user = PakeApplication.getAppConfig();
		// A missing user or a null userId shows an error toast and closes the screen before any
		// view is bound.
		if (user == null || user.userId == null) {
			Toast.makeText(this, "错误用户地址", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		((Button) findViewById(R.id.user_photo_close_button)).setOnClickListener(new PhotoCloseClickListener(this));
		((Button) findViewById(R.id.user_photo_upload_button)).setOnClickListener(new PhotoUploadClickListener(this));

		tipLayout = (LinearLayout) findViewById(R.id.user_photo_tip_layout);
		if (user.regCode == null) {
			tipLayout.setVisibility(View.GONE);
		}
		photoView = (ImageView) findViewById(R.id.user_photo_photo_view);
		photoButton = (ImageView) findViewById(R.id.user_photo_pick_button);

		photoView.setVisibility(View.GONE);
		// Only when regCode is null is the current avatar requested; PhotoStateUpdater receives
		// the load outcome, while photoView stays hidden here.
		if (user.regCode == null) {
			photoView.setVisibility(View.GONE);
			photoButton.setBackgroundResource(R.drawable.user_photo_pick);
			ImageLoader.display(this, photoView, user.getAvatarUrl(), R.drawable.default_avatar, new PhotoStateUpdater(this));
		} else {
			photoButton.setBackgroundResource(R.drawable.user_photo_pick);
			photoView.setVisibility(View.GONE);
		}
		photoButton.setOnClickListener(new PhotoPickClickListener(this));
	}

	public void selectPhoto() {
		CharSequence[] options = { "相机", "相册" };

		// The item listener receives the index of the chosen option: 0 for camera, 1 for album.
		// Cancelling goes to PhotoSourceCancelListener.
		new AlertDialog.Builder(this).setTitle("选择图片来源").setItems(options, new PhotoSourceClickListener(this))
				.setOnCancelListener(new PhotoSourceCancelListener(this)).create().show();
	}

}
