/*
 * Shows full-screen intro pages before RootActivity. onCreate builds one CENTER_CROP ImageView per
 * entry of splashImages and hands them to SplashPagerAdapter. It also wires the root button, which
 * saves the current version code as "splash1" in the "SPLASH" preferences, starts RootActivity and
 * finishes. initData can build a row of indicator dots that move the pager to their page when
 * tapped. Resources are forced to default configuration, and analytics are told about pause and
 * resume.
 */
package com.pellato.test.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.Logger3;

public class SplashActivity extends AppCompatActivity {

    DispatchViewPager viewPager;
    LinearLayout dotLayout;
    TextView rootButton;

    /**
     * Both lists are indexed by page position. pageViews is filled once in onCreate with four
     * pages, one per splash image.
     */
    private List<ImageView> dotViews = new ArrayList<>();

    private List<View> pageViews = new ArrayList<>();

    private int[] splashImages = {R.mipmap.splash1, R.mipmap.splash2, R.mipmap.splash3, R.mipmap.splash4};
    private SharedPreferences preferences;

    /**
     * All dots share one params object with a right margin of 10 px. Dot 0 starts disabled and the
     * others enabled, so the selector drawable can draw them differently. Each dot's tag holds its
     * index, so tapping the third dot (tag 2) calls setCurrentItem(2).
     */
    private void initData(int pageCount){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        //布局参数
        params.setMargins(0, 0, 10, 0);
        for (int i = 0; i < pageCount; i ++){
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.first_banner_dot_selector);
            imageView.setLayoutParams(params);

            if(i == 0){
                imageView.setEnabled(false);
            }else {
                imageView.setEnabled(true);
            }
            imageView.setTag(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int)v.getTag();
                    viewPager.setCurrentItem(index);
                }
            });
            dotViews.add(imageView);

            dotLayout.addView(imageView);

        }
    }

    @Override
    public Resources getResources() { // 禁止app字体大小跟随系统字体大小调节
        // Each call overwrites the Resources configuration with defaults, including a font scale
        // of 1, so text ignores the system font-size setting. Other configuration fields are reset
        // as well.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,      //除状态栏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);

        viewPager = findViewById(R.id.viewpager_banner);
        dotLayout = findViewById(R.id.dot_layout);
        rootButton = findViewById(R.id.btn_root);
        preferences = getSharedPreferences("SPLASH", MODE_PRIVATE);

        for (int i = 0; i < splashImages.length; i ++){
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            imageView.setImageResource(splashImages[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageViews.add(imageView);
        }

        viewPager.setAdapter(new SplashPagerAdapter());

        rootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger3.dTag("amsdoamsda", "保存:" + AppUtils.getVersionCode());
                // commit writes the preference synchronously, so it is stored before RootActivity
                // starts.
                preferences.edit().putString("splash1", AppUtils.getVersionCode()).commit();
				Intent intent = new Intent(SplashActivity.this, RootActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        });

        setBottomNavigationBarColor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void setBottomNavigationBarColor() {
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Reuses the same page views. instantiateItem adds the stored view and returns that view as
     * the key, and isViewFromObject matches by identity. destroyItem removes the view from the
     * pager but keeps it in pageViews for reuse.
     */
    class SplashPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return v == obj;
        }

        @Override
        public int getItemPosition(Object object) {
            // The default returns POSITION_UNCHANGED, so notifyDataSetChanged does not recreate
            // existing pages.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(pageViews.get(position));
        }


    }
}
