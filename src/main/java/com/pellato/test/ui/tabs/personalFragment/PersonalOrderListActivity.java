/*
 * Shows the user's course orders in four swipeable tabs (all, awaiting payment, paid, closed).
 * Each tab is a PersonalCourseFragment created from its position, and the TabLayout takes its
 * labels from the adapter's titles. The activity is subscribed to EventBus from onCreate until
 * onDestroy. While subscribed, a purchase-success event that carries a course id moves the pager
 * back to the first tab.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BuySuccessEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.PersonalCourseFragment;
import org.greenrobot.eventbus.Subscribe;

public class PersonalOrderListActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleName;
    private DispatchViewPager viewPager;
    private TabLayout tabLayout;
    private OrderTabAdapter pagerAdapter;
    /**
     * MAIN thread mode delivers the event on the UI thread, so the pager can be changed here.
     * Events with an empty course id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccessEvent(BuySuccessEvent event) {
        if(!TextUtils.isEmpty(event.getCourseId())) {
            if(viewPager.getCurrentItem()!=0) {
                viewPager.setCurrentItem(0);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_course_list);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (DispatchViewPager) findViewById(R.id.course_view_pager);
        // Registration is paired with the unregister in onDestroy, so events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        titleName.setText(getResources().getString(R.string.tv_my_course_order_tip));
        // The order of these titles fixes each tab's position, and that position is the index
        // passed to PersonalCourseFragment.newInstance.
        String [] tabText={getResources().getString(R.string.tv_all_course_order_tip), getResources().getString(R.string.tv_course_hold_pay_order_tip), getResources().getString(R.string.tv_course_paied_order_tip), getResources().getString(R.string.tv_course_close_order_tip)};
        pagerAdapter = new OrderTabAdapter(getSupportFragmentManager(),tabText);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    /**
     * Page count and labels come from the titles array; the fragment for each page comes only from
     * its position.
     */
    public class OrderTabAdapter extends FragmentPagerAdapter {
        private String[] titles;
        public OrderTabAdapter(FragmentManager fragmentManager, String [] titles) {
            super(fragmentManager);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles!=null?titles.length:0;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position, so
            // each tab's fragment is built from its index (0 to 3 here).
            return PersonalCourseFragment.newInstance(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // A null array or a position past its end gives an empty title instead of an
            // exception.
            return titles!=null&&titles.length>position?titles[position]:"";
        }
    }
}
