/*
 * Builds a two-tab coupon screen. onCreateView inflates the layout, wraps two localized titles in
 * a pager adapter, attaches that adapter to the view pager, styles the tab strip's indicator, then
 * links the strip to the pager. The adapter creates one CouponListFragment per page, passing "0"
 * and either "0" or "1".
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MyAvailableCouponFragment extends BaseFragment2 {
    DispatchViewPager viewPager;
    SlidingTabLayout tabLayout;
    private CouponPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_available_coupon_list, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.course_view_pager);

        // The array's order sets the tab order, and its length sets the page count through
        // getCount.
        String[] titleArray = new String[]{
                getString(R.string.tv_newest_tip),
                getString(R.string.about_to_expire)
        };


        // The child fragment manager is used because the page fragments are nested inside this
        // fragment.
        pagerAdapter = new CouponPagerAdapter(getChildFragmentManager(), titleArray);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorHeight(2);
        tabLayout.setIndicatorCornerRadius(2);
        tabLayout.setIndicatorMargin(0, 10, 0, 0);
        tabLayout.setIndicatorColor(Color.parseColor("#333333"));
        tabLayout.setDividerPadding(2);
        tabLayout.setTextBold(1);
        // This call comes after setAdapter because the strip reads its page titles from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
        return view;
    }


    public class CouponPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private String[] titles;

        public CouponPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null titles array yields zero pages.
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // First tab lists the newest coupons, the second those about to expire
            if (position == 0) {
                return CouponListFragment.newInstance("0", "0");
            } else {
                // Every position other than 0 takes the "1" list, so any extra titles would repeat
                // it.
                return CouponListFragment.newInstance("0", "1");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position beyond the array gives an empty title instead of an index error.
            return titles != null && titles.length > position ? titles[position] : "";
        }
    }
}
