/*
 * Shows two pages of central-bank rate data in a ViewPager under a sliding tab strip, with a back
 * button that closes the screen. onCreate binds the views and builds the pager adapter, whose
 * constructor creates the two CentralRateFragment pages from fixed codes. It then styles the tab
 * strip and links it to the pager, so tabs and swipes stay in step.
 */
package com.pellato.test.ui.tabs.centralrate;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import unnamed.CentralRateFragment;
import unnamed.BaseFragment2;
import unnamed.DensityUtil;

/**
 * 央行利率汇率
 */
public class DataFragmentCentralRateActivity1 extends BaseActivity implements View.OnClickListener {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView iv_back;
    private TextView tv_title_tip;
    private ConstraintLayout con_title;
    /**
     * Filled only by the CentralRatePagerAdapter constructor, so it stays null until onCreate
     * builds the adapter. Its order fixes the page order.
     */
    private ArrayList<BaseFragment2> fragments;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_central_rate);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        iv_back = findViewById(R.id.iv_back);
        tv_title_tip = findViewById(R.id.tv_title_tip);
        con_title = findViewById(R.id.con_title);

        CentralRatePagerAdapter centralRatePagerAdapter = new CentralRatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(centralRatePagerAdapter);

        // Indicator and divider sizes are given in dp and converted to pixels for this screen's
        // density.
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this,6));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this,1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this,2));
        tabLayout.setDividerPadding(DensityUtil.dp2px(this,2));
        tabLayout.setTextBold(1);
        // Linked after the pager has its adapter, so the strip can read the page count and titles
        // from it.
        tabLayout.setViewPager(viewPager);

        iv_back.setOnClickListener(this);

    }

    class CentralRatePagerAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by page position in step with fragments: position 0 gets the first title and the
         * ZYYHLL page, position 1 the second title and the XXYHLL page.
         */
        private String[] titles = new String[]{"主要国家", "新兴国家"};

        public CentralRatePagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(CentralRateFragment.newInstance("ZYYHLL"));
            fragments.add(CentralRateFragment.newInstance("XXYHLL"));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The list holds BaseFragment2 values, so each is cast to Fragment for the pager.
            return (Fragment) fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }


}
