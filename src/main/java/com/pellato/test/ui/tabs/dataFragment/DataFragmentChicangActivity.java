/*
 * Hosts a two-tab pager of position-holding data, one tab labeled IMM and one labeled CFTC.
 * InforPagerAdapter supplies the pages for the titles and the "data" key. The tab opened first
 * comes from the "position" intent extra. Each page selection is reported to Umeng analytics
 * through setUmengEvent.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import unnamed.InforPagerAdapter;

/**
 * 持仓
 */

public class DataFragmentChicangActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Defaults to 0, the IMM tab, when the intent is null or has no "position" extra.
     */
    private int startPosition;
    private String[] tabTitles;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_chicang_layout);
        titleText = (TextView) findViewById(R.id.title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.chicang_horizontal_tabs);
        viewPager = (ViewPager) findViewById(R.id.chicang_viewpager);

        Intent intent = getIntent();
        if (intent != null) {
            startPosition = intent.getIntExtra("position", 0);
        }
        titleText.setText(getResources().getString(R.string.tv_hold_position_tip));
        backButton.setOnClickListener(this);
        // Titles are built in tab order: index 0 is IMM and index 1 is CFTC, matching the cases in
        // setUmengEvent.
        tabTitles = new String[]{"IMM" + getResources().getString(R.string.tv_hold_position_tip),
                "CFTC" + getResources().getString(R.string.tv_hold_position_tip)};
        InforPagerAdapter inforPagerAdapter = new InforPagerAdapter(getSupportFragmentManager(), this, tabTitles, "data");
        viewPager.setAdapter(inforPagerAdapter);
        // Creates the tabs from the adapter's page titles and keeps tab and page selection in
        // sync.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Added before setCurrentItem, so the selection made on the next step can also go through
        // setUmengEvent.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setUmengEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the requested tab; for example, an extra of 1 starts on the CFTC page.
        viewPager.setCurrentItem(startPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 友盟统计
     */

    public void setUmengEvent(int pos) {
        // Maps a page index to its analytics event ID; any index without a case records nothing.
        switch (pos) {
            case 0:// IMM
                MobclickAgent.onEvent(activity, "dj_cc_immcc");
                break;
            case 1:// CFTC
                MobclickAgent.onEvent(activity, "dj_cc_cftccc");
                break;
            case 2:// ETF
                MobclickAgent.onEvent(activity, "dj_cc_etfcc");
                break;
            default:
                break;
        }

    }
}
