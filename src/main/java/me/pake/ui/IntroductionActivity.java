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
 * Full-screen intro pager with six dot indicators. Dot 0 starts selected to match the pager's
 * first page, and the page-change listener moves the selection from there.
 */
public class IntroductionActivity extends BaseActivity {

    ViewPager viewPager;
    List<ImageView> dotViews;
    ImageView selectedDot;
    ImageView skipButton;

    public static void show(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, IntroductionActivity.class);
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
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this, this);
        viewPager.setAdapter(introPagerAdapter);

        // Set by hand because the page-change listener only fires on later page changes.
        dotViews.get(0).setSelected(true);
        viewPager.setOnPageChangeListener(new IntroPageChangeListener(this));

    }
}
