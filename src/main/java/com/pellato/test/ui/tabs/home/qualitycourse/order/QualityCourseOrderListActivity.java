/*
 * Hosts four order-list fragments, one for each list type 1 to 4, in a NoScrollViewPager tied to a
 * SlidingTabLayout. It keeps a badge on the tab at index 2 with the number of orders awaiting a
 * comment. That count is fetched in onCreate, on every resume, and whenever a fragment reports a
 * successful comment by calling getQualityCourseOrderUncommentCount.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.order;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.DensityUtil;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

public class QualityCourseOrderListActivity extends BaseActivity implements View.OnClickListener {

    SlidingTabLayout tabLayout;
    NoScrollViewPager viewPager;
    ImageView backButton;

    private ArrayList<BaseFragment2> fragments;
    private ArrayList<String> tabTitles;

    /**
     * Reads the "data" field as an integer. For example, "3" shows a badge of 3 on the tab at
     * index 2, and 0 or less hides it. A missing or non-numeric field makes parseInt throw inside
     * the try, so the badge stays as it was.
     */
    public void getQualityCourseOrderUncommentCount() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCourseOrderUncommentCount(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.optString("data");
                    int number = Integer.parseInt(data);
                    if (number > 0) {
                        tabLayout.showMsg(2, number);
                        tabLayout.setMsgMargin(2, 20, 5);
                    } else {
                        tabLayout.hideMsg(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_course_order_list);

        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        // The fragment order must match the tabTitles order (all, awaiting payment, paid, closed),
        // because the pager adapter indexes both lists with the same position.
        fragments = new ArrayList<>();
        fragments.add(QualityCourseOrderFragment.newInstance(1));
        fragments.add(QualityCourseOrderFragment.newInstance(2));
        fragments.add(QualityCourseOrderFragment.newInstance(3));
        fragments.add(QualityCourseOrderFragment.newInstance(4));
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add(getString(R.string.tv_course_hold_pay_order_tip));
        tabTitles.add(getString(R.string.tv_course_paied_order_tip));
        tabTitles.add(getString(R.string.tv_course_close_order_tip));

        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 10));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
        tabLayout.setIndicatorMargin(0, 10, 0, 0);
        tabLayout.setIndicatorColor(Color.parseColor("#4777DE"));
        tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
        tabLayout.setTextBold(1);
        // setViewPager comes after setAdapter because the tab layout reads the page count and
        // titles from the pager's adapter.
        tabLayout.setViewPager(viewPager);

        getQualityCourseOrderUncommentCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getQualityCourseOrderUncommentCount();
    }

    /**
     * Serves the fragments and titles built in onCreate. getItem returns the prebuilt instances by
     * position instead of creating new ones.
     */
    class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
