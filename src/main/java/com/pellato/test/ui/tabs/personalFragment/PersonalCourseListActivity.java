/*
 * Shows the user's courses as three swipeable pages, one per course list, under a tab bar with a
 * back button. The activity builds the page titles, hands them to the inner adapter, which owns
 * one PersonalCourseFragment2 per page, and links the tabs to the pager. Each page selection is
 * reported as an analytics event through MobclickAgent, and pause and resume are reported as well.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.PersonalCourseFragment2;

public class PersonalCourseListActivity extends BaseActivity {
    private CoursePagerAdapter adapter;
    ImageView backButton;
    TextView titleText;

    TabLayout tabLayout;
    DispatchViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_course_list); // 设置主视图
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (DispatchViewPager) findViewById(R.id.course_view_pager);
        titleText.setText(getResources().getString(R.string.tv_my_course_tip));
        // The order of these three titles must match both the fragment indexes 0, 1 and 2 built in
        // the adapter and the positions handled in setUmengEvent, because all three are matched by
        // position.
        String[] title = new String[]{getResources().getString(R.string.tv_course_learnning_tip), getResources().getString(R.string.tv_course_learned_tip), getResources().getString(R.string.tv_course_follow_tip)};
        adapter = new CoursePagerAdapter(getSupportFragmentManager(), title);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 pages on each side covers the other two pages from any
        // position, so all three fragments stay created while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        // The tabs read their labels from the adapter's getPageTitle, so the adapter must already
        // be set on the pager at this point.
        tabLayout.setupWithViewPager(viewPager);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

                // The pager's selected index is passed straight through, so the tab order and the
                // event mapping must stay in step.
                setUmengEvent(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must stay paired with the onResume call below so the analytics library can measure
        // time spent on the screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Positions 0, 1 and 2 each send their own fixed event ID. Any other position sends nothing.
     */
    public void setUmengEvent(int i) {
        if (i == 0) {
            MobclickAgent.onEvent(activity, "dj_ge_wdkc_xxz");
        } else if (i == 1) {
            MobclickAgent.onEvent(activity, "dj_ge_wdkc_yxw");
        } else if (i == 2) {
            MobclickAgent.onEvent(activity, "dj_ge_wdkc_sc");
        }
    }


    /**
     * Builds all three fragments up front in the constructor, and getItem returns those same
     * instances instead of creating new ones.
     */
    public class CoursePagerAdapter extends FragmentPagerAdapter {

        private String[] titles;
        private ArrayList<Fragment> fragments;

        public CoursePagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
            fragments = new ArrayList<>();
            fragments.add(PersonalCourseFragment2.newInstance(0));
            fragments.add(PersonalCourseFragment2.newInstance(1));
            fragments.add(PersonalCourseFragment2.newInstance(2));
        }

        @Override
        public int getCount() {
            // The page count comes from the titles array, not the fragment list, and a null array
            // gives zero pages. The three titles passed in match the three fragments.
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position with no title gives an empty tab label instead of throwing.
            if (titles != null && titles.length > position) {
                return titles[position];
            } else {
                return "";
            }
        }
    }

}
