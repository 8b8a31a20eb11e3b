/*
 * Shows quotation tabs: a horizontal title list above a ViewPager of child fragments, plus an ad
 * banner. onCreateView only finds views and registers with EventBus. Adapters and listeners are
 * wired on the first onResume after each view creation. Title clicks move the pager, and page
 * changes move the title highlight, so the two stay in step. Other code can select a tab through
 * onQuotationFirstTitleChoose and forward socket refreshes to the current page through
 * refreshSocketList. A "just_now_buy_vip" map event hides the ad banner.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.QuotationTitleBean;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class QuotationFragment2 extends BaseFragment2 implements View.OnClickListener, OnQuotationTitleChooseListener, SocketListRefresher {
    private RecyclerView titleRecycler;
    private ViewPager viewPager;
    private ImageView adImage;
    private TextView tagText;
    private ImageView closeImage;
    private RelativeLayout adLayout;
    private LinearLayout topAdLayout;
    private QuotationTitleAdapter titleAdapter;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<QuotationTitleBean> titles;

    private boolean adClosed = false;
    private AdvertBean.DataBean.ResultBean advert;
    private boolean firstResume = true;
    private FirebaseAnalytics firebaseAnalytics;

    private void initTitleView() {
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The four fixed entries set the pager positions. Position 0, code 003001, is the
        // aggregate tab, and the other three codes are the categories it combines.
        titles = new ArrayList<>();
        titles.add(new QuotationTitleBean("003001", "全部"));
        titles.add(new QuotationTitleBean("003002", getString(R.string.metallic_steel)));
        titles.add(new QuotationTitleBean("003003", getString(R.string.energy_chemical_industry)));
        titles.add(new QuotationTitleBean("003004", getString(R.string.agricultural_products)));
        titleAdapter = new QuotationTitleAdapter(titles);
        titleRecycler.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already current is ignored, and no analytics event is
                // logged.
                if (titleAdapter.getCurrentPosition() == position) {
                    return;
                }

                // Changing the page fires onPageSelected, which updates the title highlight, so
                // the highlight is set there rather than here.
                viewPager.setCurrentItem(position);

                QuotationTitleBean quotationTitleBean = (QuotationTitleBean) titleAdapter.getItem(position);

                // The event is chosen by comparing names against the same strings used to build
                // titles, so renaming a tab means updating both places.
                if (TextUtils.equals(quotationTitleBean.getName(), "全部")) {
                    MobclickAgent.onEvent(activity, "hq_sp_qb");
                } else if (TextUtils.equals(quotationTitleBean.getName(), getString(R.string.metallic_steel))) {
                    MobclickAgent.onEvent(activity, "hq_sp_jsgc");
                } else if (TextUtils.equals(quotationTitleBean.getName(), getString(R.string.energy_chemical_industry))) {
                    MobclickAgent.onEvent(activity, "hq_sp_nyhg");
                } else if (TextUtils.equals(quotationTitleBean.getName(), getString(R.string.agricultural_products))) {
                    MobclickAgent.onEvent(activity, "hq_sp_ncp");
                }
            }
        });
    }

    private void initViewPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title highlight correct for swipes as well as title taps.
                titleAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                adClosed = true;
                adLayout.setVisibility(View.GONE);
                break;
            case R.id.rlAd:
                // With no advert or ad data, the tap does nothing.
                if (advert != null && advert.getAd() != null) {
                    TriggerActions.triggerType(QuotationFragment2.this.activity, advert.getAd());
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotation_goods, container, false);
        // Reset so that a recreated view is rewired on its next onResume.
        firstResume = true;
        titleRecycler = view.findViewById(R.id.rv_title);
        viewPager = view.findViewById(R.id.viewpager);
        adImage = view.findViewById(R.id.ivAd);
        tagText = view.findViewById(R.id.tvTag);
        closeImage = view.findViewById(R.id.ivClose);
        adLayout = view.findViewById(R.id.rlAd);
        topAdLayout = view.findViewById(R.id.layout_top_ad);
        // Registered per view lifetime and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        if (map == null) {
            return;
        }
        // Only the "eventbus_key" entry is read, and any other value leaves the ad visible.
        String eventbusStr = map.get("eventbus_key");
        if ("just_now_buy_vip".equals(eventbusStr)) {
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQuotationFirstTitleChoose(String navigation_level_one, String navigation_level_two) {
        // Before the first onResume, titles is null and the request is dropped.
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            // A tab matches on either its code or its name, and the first match wins. With no
            // match, the current page stays.
            if (titles.get(i).getCode().equals(navigation_level_one) || titles.get(i).getName().equals(navigation_level_two)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // With this behavior, only the visible page reaches RESUMED, and the other pages stop
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // The aggregate tab gets the three category codes joined by commas. Any other
                // position passes only its own code, for example "003003" at position 2.
                return GlobalQuotationFragment.getInstance(titles.get(position).getCode(), "003002,003003,003004", true);
            }
            return QuotationOtherFragment.getInstance(titles.get(position).getCode(), true);
        }

        @Override
        public int getCount() {
            // The count comes from titles, so titles must be filled before this adapter is
            // attached.
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs only on the first resume after each view creation, so listeners and adapters
        // are not rebuilt on later resumes.
        if (firstResume) {
            closeImage.setOnClickListener(this);
            adLayout.setOnClickListener(this);
            // initTitleView must run first. It fills titles before the pager adapter asks for
            // getCount, and it creates titleAdapter, which onPageSelected uses.
            initTitleView();
            initViewPager();
        }
        firstResume = false;

        // The analytics instance is created once an activity exists. Each resume then logs an
        // event named after this class.
        if (firebaseAnalytics == null && activity != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        if (firebaseAnalytics != null) {
            Logger3.dTag("daknsdonasd", getClass().getSimpleName());
            firebaseAnalytics.logEvent(getClass().getSimpleName(), null);
        }
    }

    /**
     * 刷新当前 socket订阅列表
     */
    @Override
    public void refreshSocketList() {
        if (viewPager != null && pagerAdapter != null) {
            // instantiateItem returns the existing fragment for the current position or creates
            // one. Every page fragment must implement SocketListRefresher for this cast.
            SocketListRefresher socketListRefresher = (SocketListRefresher) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
            socketListRefresher.refreshSocketList();
        }
    }
}
