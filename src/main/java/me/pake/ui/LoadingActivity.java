package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.pake.R;

/**
 * Same layout and six-dot indicator as IntroductionActivity, but backed by LoadingPagerAdapter and
 * LoadingPageListener. Dot 0 starts selected for the first page.
 */
public class LoadingActivity extends BaseActivity {

    ViewPager viewPager;
    List<ImageView> dotViews;
    ImageView selectedDot;
    ImageView shakeButton;

    public static void show(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, LoadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_loading);

        dotViews = new ArrayList<ImageView>();
        dotViews.add((ImageView) findViewById(R.id.dot_image_one));
        dotViews.add((ImageView) findViewById(R.id.dot_image_two));
        dotViews.add((ImageView) findViewById(R.id.dot_image_three));
        dotViews.add((ImageView) findViewById(R.id.dot_image_four));
        dotViews.add((ImageView) findViewById(R.id.dot_image_five));
        dotViews.add((ImageView) findViewById(R.id.dot_image_six));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        LoadingPagerAdapter loadingPagerAdapter = new LoadingPagerAdapter(this, this);
        viewPager.setAdapter(loadingPagerAdapter);

        // Set by hand because the listener only reacts to later page changes.
        dotViews.get(0).setSelected(true);
        viewPager.setOnPageChangeListener(new LoadingPageListener(this));

    }
}
