/*
 * Hosts the user's coupons as four swipeable tabs in a DispatchViewPager bound to a
 * SlidingTabLayout. It also provides buttons to close the screen or open CouponCenterActivity. The
 * titles array built in onCreate fixes the page count through CouponPagerAdapter, which maps each
 * position to a fragment.
 */
package com.pellato.test.ui.tabs.mine.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import unnamed.CouponListFragment;
import unnamed.DensityUtil;
import unnamed.MyAvailableCouponFragment;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity {
    ImageView backButton;
    SlidingTabLayout tabLayout;
    DispatchViewPager viewPager;
    TextView couponCenterButton;
    private CouponPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        backButton = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.course_view_pager);
        couponCenterButton = findViewById(R.id.tv_to_coupon_center);

        // Four titles give the pager four pages. The first two titles are literals and the last
        // two come from string resources.
        String[] titles = new String[]{"可用", "已使用", getString(R.string.frozen), getString(R.string.out_of_date)};
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(pagerAdapter);
        // Indicator sizes are passed through DensityUtil.dp2px with the activity as context.
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 10));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
        tabLayout.setIndicatorMargin(0f, 10f, 0f, 0f);
        tabLayout.setIndicatorColor(Color.parseColor("#ffffff"));
        tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
        tabLayout.setTextBold(1);

        // The pager must have its adapter before this call, which builds the tabs from the
        // adapter's page titles.
        tabLayout.setViewPager(viewPager);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        couponCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCouponActivity.this, CouponCenterActivity.class));
            }
        });
    }

    /**
     * Turns a pager position into a coupon fragment. FragmentPagerAdapter calls getItem only when
     * that page's fragment is not already in the fragment manager.
     */
    public class CouponPagerAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public CouponPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null titles array yields no pages.
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets MyAvailableCouponFragment, while 1 and 2 get CouponListFragment with
            // "1" and "2". Any other position, here only 3, gets "-1". Each CouponListFragment
            // takes "0" as its second argument.
            if (position == 0) {
                return new MyAvailableCouponFragment();
            } else if (position == 1) {
                return CouponListFragment.newInstance("1", "0");
            } else if (position == 2) {
                return CouponListFragment.newInstance("2", "0");
            } else {
                return CouponListFragment.newInstance("-1", "0");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions beyond the array give an empty title instead of an index exception.
            return titles != null && titles.length > position ? titles[position] : "";
        }
    }
}
