/*
 * Shows a course screen with two swipeable pages, each a course list fragment, under a sliding tab
 * strip whose labels come from a two-title array built in onCreate. The pager adapter takes its
 * page count from that array and picks the fragment by position. The tab strip is bound to the
 * pager once the adapter is in place, and the back icon closes the activity.
 */
package com.pellato.test.ui.tabs.mine.course;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import unnamed.MyCourseListFragment;
import unnamed.MyCourseListFragment2;
import unnamed.DensityUtil;

/*
 * 课程界面
 */
public class MyCourseActivity extends BaseActivity {

    private ImageView backButton;
    private SlidingTabLayout tabLayout;
    private DispatchViewPager viewPager;
    private CoursePagerAdapter pagerAdapter;

    private void initViews(){
        backButton = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.course_view_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        initViews();
        String[] mTitles = {"正在学习","已授权"};
        // The array length drives getCount, so these two titles give exactly two pages.
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(),mTitles);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this,10));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this,1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this,2));
        tabLayout.setIndicatorMargin(0,10,0,0);
        tabLayout.setIndicatorColor(Color.parseColor("#4777DE"));
        tabLayout.setDividerPadding(DensityUtil.dp2px(this,2));
        tabLayout.setTextBold(1);
        // Bound after setAdapter so the strip can build its tabs from the adapter's page titles.
        tabLayout.setViewPager(viewPager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    public class CoursePagerAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public CoursePagerAdapter(FragmentManager fm,String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null title array yields zero pages rather than a crash.
            return titles != null? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 gets MyCourseListFragment; every other position, including one added
            // by a third title, gets MyCourseListFragment2.
            if(position == 0){
                return MyCourseListFragment.newInstance();
            }
            return MyCourseListFragment2.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty label when titles is null or position is past its end, e.g.
            // position 2 with two titles.
            return titles != null && titles.length > position ? titles[position] : "";
        }
    }

}
