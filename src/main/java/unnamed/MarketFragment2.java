/*
 * Hosts the market quotation screen: a horizontal title list above a ViewPager2 of nine page
 * fragments, with swiping turned off. Tapping a title selects it and jumps to the matching page,
 * and onQuotationFirstTitleChoose does the same by matching a title name. Each page change is
 * posted over EventBus as a map holding the new index. Setup waits for the first onResume after
 * each view creation, and onDestroyView re-arms it. The fragment listens on EventBus while its
 * view exists and forwards the "selected_quotation_list" message to the current page. Every resume
 * also logs a Firebase event named after this class.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment2 extends BaseFragment2 implements OnQuotationTitleChooseListener {

    private TabTitleAdapter titleAdapter;
    private RecyclerView titleRecycler;
    private ViewPager2 viewPager;
    private String[] titles = null;
    private FirebaseAnalytics analytics;
    private ArrayList<BaseFragment2> fragments;

    /**
     * Posts the selected page index as a single-entry map, so subscribers learn which market page
     * is showing without holding a reference to this fragment.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            Map<String, Integer> map = new HashMap<>();
            map.put("current_quotation_market_position", position);
            EventBus.getDefault().post(map);
        }

    };

    private void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_1, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        titleRecycler = view.findViewById(R.id.rv_title);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override public void onDestroy() {
        // Undoes the registration made in onResume and depends on viewPager having been assigned
        // in onCreateView.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Lets the next onResume rebuild the titles, tab adapter and pager adapter against the
        // newly created views.
        firstResume = true;
    }

    /**
     * Depends on titles, which are set on the first onResume. The lowest index whose title equals
     * either name is selected; with no match nothing changes.
     */
    @Override public void onQuotationFirstTitleChoose(String mainTitle, String subTitle) {
        for (int i = 0; i < titles.length; i++) {
             //判断属于哪个页面，选中对应的tab 并切换fragment
            if (titles[i].equals(mainTitle) || titles[i].equals(subTitle)) {
                Logger3.dTag("aosdaiodnansda","onQuotationFirstTitleChoose:" + i );
                titleAdapter.setCurrentPosition(i);
                // Passing false jumps straight to the page without scrolling through the pages in
                // between.
                viewPager.setCurrentItem(i,false);
                break;
            }
        }
    }

    private boolean firstResume = true;
    @Override
    public void onResume() {
        super.onResume();
        // Tabs and the adapter are built on the first resume after each view creation, and later
        // resumes skip this. Page instances are built once and kept for the fragment's lifetime.
        if (firstResume) {
            // The order must match the fragments list below: the tab at index i shows page i, and
            // both hold nine entries.
            titles = new String[]{
                    activity.getString(R.string.optional),
                    activity.getString(R.string.global),
                    activity.getString(R.string.tv_foreign_exchange_tip),
                    activity.getString(R.string.goods),
                    activity.getString(R.string.futures_goods),
                    activity.getString(R.string.spot_goods),
                    activity.getString(R.string.the_index),
                    activity.getString(R.string.bond_market),
                    activity.getString(R.string.cryptocurrency)};
            titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            titleAdapter = new TabTitleAdapter(Arrays.asList(titles));
            titleRecycler.setAdapter(titleAdapter);
            titleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Logger3.dTag("asodaosasdasasnduasnd","onItemClick:" + position );
                    // Updates the highlighted tab first, then jumps to the page without animation.
                    titleAdapter.setCurrentPosition(position);
                    viewPager.setCurrentItem(position, false);
                    // The tapped title is compared with each string resource to choose an
                    // analytics event ID; a title with no match sends no event.
                    String title = (String) titleAdapter.getItem(position);
                    if (TextUtils.equals(title, getString(R.string.optional))) {
                        MobclickAgent.onEvent(activity, "dj_hq_zx");
                    } else if (TextUtils.equals(title, getString(R.string.global))) {
                        MobclickAgent.onEvent(activity, "dj_hq_qq");
                    } else if (TextUtils.equals(title, getString(R.string.tv_foreign_exchange_tip))) {
                        MobclickAgent.onEvent(activity, "dj_hq_wh");
                    } else if (TextUtils.equals(title, getString(R.string.goods))) {
                        MobclickAgent.onEvent(activity, "dj_hq_sp");
                    } else if (TextUtils.equals(title, getString(R.string.futures_goods))) {
                        MobclickAgent.onEvent(activity, "dj_hq_qh");
                    } else if (TextUtils.equals(title, getString(R.string.spot_goods))) {
                        MobclickAgent.onEvent(activity, "dj_hq_xh");
                    } else if (TextUtils.equals(title, getString(R.string.the_index))) {
                        MobclickAgent.onEvent(activity, "dj_hq_gz");
                    } else if (TextUtils.equals(title, getString(R.string.cryptocurrency))) {
                        MobclickAgent.onEvent(activity, "dj_hq_jmhb");
                    } else if (TextUtils.equals(title, getString(R.string.bond_market))) {
                        MobclickAgent.onEvent(activity, "dj_hq_zs");
                    }
                }
            });
            // Guarded so the page instances survive view recreation; the pager adapter below hands
            // these same instances back on every rebuild.
            if (fragments == null) {
                fragments = new ArrayList<>();
                fragments.add(new QuotationSelfSelectionFragment());
                fragments.add(GlobalQuotationFragment.getInstance("001001", "001002,001003,001004,001005", true));
                fragments.add(new QuotationForeignExchangeFragment());
                fragments.add(new QuotationFragment2());
                fragments.add(new QuotationFutureGoodsFragment());
                fragments.add(new QuotationSpotGoodsFragment());
                fragments.add(new QuotationFragment());
                fragments.add(QuotationOtherFragment.getInstance("009", true));
                fragments.add(QuotationOtherFragment.getInstance("008", true));
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            // With a limit equal to the page count, every page falls inside the offscreen window,
            // so all nine stay created while the user switches tabs.
            viewPager.setOffscreenPageLimit(fragments.size());
            //disable scroll
            viewPager.setUserInputEnabled(false);
            // Built on the child fragment manager and the view lifecycle, so the pages belong to
            // this fragment and are torn down with its view.
            FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {

                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    // Counts titles rather than fragments; createFragment stays in range only
                    // because both hold nine entries.
                    return titles.length;
                }
            };
            viewPager.setAdapter(fragmentAdapter);
            initData();
        }
        // Cleared after the block so later resumes of the same view skip setup.
        firstResume = false;

        // The Firebase instance is fetched once, as soon as activity is available; each resume
        // then logs an event named after this class's simple name, with no parameters.
        if (analytics == null) {
            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        if (analytics != null) {
            //firebase analytics
            Logger3.dTag("daknsdonasd",getClass().getSimpleName());
            analytics.logEvent(getClass().getSimpleName(), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSocketList(String message){
        // Only this message is handled. It is forwarded to the current page if that page
        // implements SocketListRefresher.
        if ("selected_quotation_list".equals(message)) {
            // fragments is built only on the first resume, so a message that arrives after the
            // view exists but before that resume is ignored.
            if (viewPager != null && fragments != null) {
                int cur = viewPager.getCurrentItem();
                BaseFragment2 fragment= fragments.get(cur);
                if (fragment instanceof SocketListRefresher) {
                    ((SocketListRefresher) fragment).refreshSocketList();
                }
            }
        }
    }


}
