package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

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
 * Shows lending rate pages in a fixed-mode tab strip over a ViewPager whose pages come from
 * InforPagerAdapter, given four titles and the key "lend". Each page selection logs an analytics
 * event chosen by the page index, so the order of tabTitles and the cases in setUmengEvent must
 * match.
 */
public class DataFragmentLendActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles;
    private ImageView backButton;
    private TextView titleView;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.data_lend_layout);
        titleView = (TextView) findViewById(R.id.title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.lend_horizontal_tabs);
        viewPager = (ViewPager) findViewById(R.id.lend_viewpager);
        titleView.setText(getResources().getString(R.string.tv_lending_tip));
        backButton.setOnClickListener(this);
        // The order here sets the page positions that setUmengEvent maps to event names.
        tabTitles = new String[] {"LIBOR","SHIBOR","HIBOR","SIBOR"};

        InforPagerAdapter adapter = new InforPagerAdapter(getSupportFragmentManager(),this,tabTitles,"lend");
        viewPager.setAdapter(adapter);
        // setupWithViewPager fills the tabs with the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires on each page change, whether from a swipe or a tab tap.
                setUmengEvent(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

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
     * Maps a page index 0 to 3 to one analytics event per rate; any other index logs nothing.
     */
    public void setUmengEvent(int position) {
        switch (position){
            case 0:
                MobclickAgent.onEvent(activity,"dj_cj_libor");
                break;
            case 1:
                MobclickAgent.onEvent(activity, "dj_cj_shibor");
                break;
            case 2:
                MobclickAgent.onEvent(activity, "dj_cj_hibor");
                break;
            case 3:
                MobclickAgent.onEvent(activity, "dj_cj_sibor");
                break;
        }
    }


}
