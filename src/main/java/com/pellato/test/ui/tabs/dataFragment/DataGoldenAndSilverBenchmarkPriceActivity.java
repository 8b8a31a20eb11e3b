/*
 * Shows gold and silver benchmark prices as two swipeable pages, each a BenchmarkPriceFragment.
 * Page 0 receives GOLD_TAB and every other page SILVER_TAB, and a page being selected sends an
 * analytics event. setupWithViewPager links the tab strip to the pager.
 */
package com.pellato.test.ui.tabs.dataFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.BenchmarkPriceFragment;

public class DataGoldenAndSilverBenchmarkPriceActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView backButton;
    /**
     * These codes are what the fragment receives; they start at 1, while page positions start at
     * 0.
     */
    public static  final   int   GOLD_TAB  = 1 ;
    public static final int   SILVER_TAB  = 2 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_golden_silver_benchmark_price);
        backButton = (ImageView)findViewById(R.id.iv_back);
        tabLayout = (TabLayout)findViewById(R.id.tab_benchmark);
        viewPager = (ViewPager) findViewById(R.id.benchmark_view_pager);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTab();
        // Only page selection is handled; it logs an event for the page the user lands on.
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

    }

    private void initTab() {

        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tv_golden_beanchmark_price_tip)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tv_silver_benchmark_price_tip)));

        // Two pages: position 0 is gold and any other position is silver, both for the fragment
        // and for its title.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if(position==0){
                    return  BenchmarkPriceFragment.newInstance(GOLD_TAB);
                }else{
                    return  BenchmarkPriceFragment.newInstance(SILVER_TAB);
                }
            }
            @Override
            public CharSequence getPageTitle(int position) {
                if(position==0){
                    return  getResources().getString(R.string.tv_golden_beanchmark_price_tip);
                }else{
                    return  getResources().getString(R.string.tv_silver_benchmark_price_tip);
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // setupWithViewPager rebuilds the tabs from getPageTitle, so the titles there must match
        // the ones added above.
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent tracks this screen's time in the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    /**
     * Sends one event per page, page 0 for gold and page 1 for silver; any other position sends
     * nothing.
     */
    public void setUmengEvent(int position) {
        switch (position) {
            case 0:
                MobclickAgent.onEvent(activity,"dj_jjzj");
                break;
            case 1:
                MobclickAgent.onEvent(activity,"dj_yjzj");
                break;
        }
    }
}
