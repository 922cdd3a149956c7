package me.pake.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.buuuk.android.ui.touch.TouchActivity;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import me.pake.R;
import me.pake.event.EventPost;
import util.cache.ImageLoader;

/**
 * Full-screen photo viewer over the album of UserHistoryEventDetailActivity.mEventDataStatic. The
 * photo shown is the one at the static currentIndex, which show() sets before launch.
 */
public class ImageViewFlipper extends TouchActivity {

    List<EventPost> photos;
    int photoCount = 0;
    /**
     * Static so show() can set it before the activity exists. Every instance shares it, and it
     * must stay below photos.size() because it indexes photos.
     */
    public static int currentIndex = 0;
    /**
     * Picks one of the three views in imageViews, so it ranges 0 to 2.
     */
    int currentPosition = 0;
    /**
     * Starts at 1 and is replaced by the fit scale in resetImage, so zooming out stops where the
     * image just fills the screen.
     */
    private float minZoomScale = 1.0f;
    FileOutputStream logStream = null;
    OutputStreamWriter logWriter = null;

    @Override
    public float getMinZoomScale() {
        return minZoomScale;
    }

    ImageView[] imageViews;
    private Button previousButton;
    private Button nextButton;
    private TextView pageIndicator;
    private TextView descriptionView;

    EditText commentEdit;
    Button sendButton;
    View.OnTouchListener touchListener;

    /**
     * The button is blank while selected, otherwise it shows the reply count of the current photo.
     */
    final void updateButton() {
        if (sendButton.isSelected()) {
            sendButton.setText("");
        } else {
            sendButton.setText("" + photos.get(currentIndex).replyCount);
        }
    }

    /**
     * Empty comment text starts no task.
     */
    static void sendComment(ImageViewFlipper flipper) {
        if (flipper.commentEdit.getEditableText().toString().length() > 0) {
            new CommentSubmitTask(flipper).start();
        }
    }

    /**
     * The index is stored before startActivity because onCreate reads it to pick the first photo.
     */
    public static void show(Activity context, int index) {
        Intent intent = new Intent();
        intent.setClass(context, ImageViewFlipper.class);
        ImageViewFlipper.currentIndex = index;
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_view_activity);
        // Finish early without event data or an album, because everything below dereferences
        // photos.
        if (UserHistoryEventDetailActivity.mEventDataStatic == null) {
            finish();
            return;
        }
        photos = UserHistoryEventDetailActivity.mEventDataStatic.albums;
        if (photos == null) {
            finish();
            return;
        }

        photoCount = photos.size();

        Log.v("currentIndex", "Index: " + currentIndex);

        imageViews = new ImageView[]{
                (ImageView) findViewById(R.id.image_component_one),
                (ImageView) findViewById(R.id.image_component_two),
                (ImageView) findViewById(R.id.image_component_three)
        };

        previousButton = (Button) findViewById(R.id.previous_button);
        nextButton = (Button) findViewById(R.id.next_button);
        pageIndicator = (TextView) findViewById(R.id.current_page_text);
        descriptionView = (TextView) findViewById(R.id.description_text_view);

        commentEdit = (EditText) findViewById(R.id.comment_word);
        sendButton = (Button) findViewById(R.id.comment_button);


        commentEdit.setOnKeyListener(new EnterKeyListener(this));
        updateButton();
        commentEdit.addTextChangedListener(new SearchTextWatcher(this));
        sendButton.setOnClickListener(new CommentButtonListener(this));
        previousButton.setOnClickListener(new FlipperCloseListener(this));
        nextButton.setOnClickListener(new CommentOpenListener(this));

        flipper = (ViewFlipper) findViewById(R.id.image_view_flipper);

        flipInAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_left_in);
        flipOutAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_left_out);
        flipInReverseAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_right_in);
        flipOutReverseAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_right_out);

        flipper.setInAnimation(AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out));

        Runnable runnable = new ResetImageRunnable(this);


        // Loads the large picture of the current photo into the active view, with the runnable
        // handed to the loader as a callback.
        ImageLoader.display(this, imageViews[currentPosition],
                photos.get(currentIndex).getLargePicUrl(), R.color.transparent, runnable);

        updateText();

        flipper.setOnTouchListener(new HideKeyboardTouchListener(this));

        gestureDetector = new GestureDetector(new FlingGestureListener(this));

        touchListener = new FlipperTouchListener(this);
    }

    GestureDetector gestureDetector;
    Animation flipInAnim;
    Animation flipOutAnim;
    Animation flipInReverseAnim;
    Animation flipOutReverseAnim;
    ViewFlipper flipper;

    private int pendingIndex = 0;

    @Override
    protected void onResume() {
        super.onResume();
        updateButton();
        // resetImage reads the flipper's width and height, which are 0 until layout has run. The
        // 100 ms delay gives the views time to be measured before the refit.
        sendButton.postDelayed(new ResetImageDelayRunnable(this), 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (gestureDetector.onTouchEvent(event)) {
        }

        // Always true, so the activity consumes every touch whatever the detector returns.
        return true;
    }

    /**
     * Refits the visible view using its own current drawable.
     */
    public void resetImage(){
        ImageView imageView = imageViews[currentPosition];
        resetImage(imageView, imageView.getDrawable());
        Log.v("ImageViewFlipper", "Current View: " + currentIndex + "/" + photoCount);
    }

    @Override
    public void resetImage(final ImageView imageView, Drawable drawable) {
        if (imageView == null) return;

        if (drawable == null) return;

        Log.v("ImageViewFlipper", "drawable: " + drawable.getIntrinsicWidth() + "*" + drawable.getIntrinsicHeight());
        Log.v("ImageViewFlipper", "window: " + getWindowManager().getDefaultDisplay().getWidth() + "*" + getWindowManager().getDefaultDisplay().getHeight());

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Rotations 0 and 180 fit the image to the display width. Rotations 90 and 270 fit it to
        // the display height.
        int rotation = display.getRotation();
        boolean isWidthFit=true;
          if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
              isWidthFit = true;
          } else {
              isWidthFit = false;
          }

        // zoom matrix inherited from TouchActivity
        matrix = new Matrix();
        // The later postScale also scales this offset, so at a scale of 1.5 it becomes 1.5 px.
        matrix.setTranslate(1f, 1f);
        float centerScale = 1;
        minZoomScale = centerScale;

        if (isWidthFit) {
            // A 720 px wide display and a 480 px wide drawable give a scale of 1.5, which also
            // becomes the minimum zoom.
            centerScale = getWindowManager().getDefaultDisplay()
                    .getWidth() / (float) drawable.getIntrinsicWidth();
            minZoomScale = centerScale;
            matrix.postScale(centerScale, centerScale);
            imageView.setImageMatrix(matrix);
        }else {

            centerScale = getWindowManager().getDefaultDisplay()
                .getHeight() / (float) drawable.getIntrinsicHeight();
            minZoomScale = centerScale;
            matrix.postScale(centerScale, centerScale);
            imageView.setImageMatrix(matrix);
        }

        // With a 720x1280 flipper and a 480x640 drawable at 1.5 (drawn 720x960): centerX = 360 -
        // 360 - 4 = -4 and centerY = 640 - 480 - 4 = 156.
        float centerX = flipper.getWidth()/2.0f - drawable.getIntrinsicWidth() * centerScale / 2.0f - 4;
        float centerY = flipper.getHeight()/ 2.0f - drawable.getIntrinsicHeight() * centerScale / 2.0f - 4;

        // Applied after the scale, so the offset is in screen pixels and is not scaled.
        matrix.postTranslate(centerX, centerY);
        imageView.setImageMatrix(matrix);
    }

    public void updateText() {
        // One-based for display: index 0 of 5 photos shows "1/5".
        pageIndicator.setText(String.format("%d/%d", currentIndex + 1, photos.size()));
        String content = photos.get(currentIndex).content;
        // The description is hidden entirely when content is null or empty.
        if (content != null && content.length() > 0) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(content);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

    }

}
