/*
 * Base for screens that take a picture from the camera or the album. It defines the request codes
 * for those two sources, a temp file name and a bitmap shared with subclasses. It offers two ways
 * to show the source chooser ("相机" camera, "相册" album), which differ only in their click and
 * cancel listeners.
 */
package me.pake.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;

public class PictureActivity extends BaseActivity {
	public static final int REQUEST_CODE_PHOTO_CAMERAR = 0;
	public static final int REQUEST_CODE_PHOTO_ALBUM = 1;
	public static final String PHOTO_TEMP_FILE = "pake_camera_photo_temp";
	Bitmap bitmap ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void selectPhoto() {
		CharSequence[] items = {"相机","相册"};
		new AlertDialog.Builder(this)
			.setTitle("选择图片来源") 
			.setItems(items, new PictureSourceClickListener(this))
			.setOnCancelListener(new PictureDismissListener(this))
			.create()
			.show();
	}
	
	public void selectPhotoWithCancal() {
		CharSequence[] items = {"相机","相册"};
		new AlertDialog.Builder(this)
			.setTitle("选择图片来源") 
			.setItems(items, new PictureSourceCancelClickListener(this))
			.setOnCancelListener(new PictureCancelListener(this))
			.create()
			.show();
	}

}
