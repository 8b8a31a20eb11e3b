/*
 * Shows a data screen built from a horizontal strip of fourteen localized titles and a ViewPager2
 * with swiping turned off, which holds one child fragment per title. onCreateView only looks up
 * the views. The first onResume after each view creation builds the titles, the strip adapter, the
 * page callback and the fragment adapter, and onDestroyView sets that build up to run again. The
 * strip and the pager follow each other: a strip click moves the pager, and a page change moves
 * the strip highlight. Pages and analytics events are picked by comparing title text, so tabTitles
 * fixes the tab order, and switchFragment and switchHoldPositionData jump to a tab by title once
 * the build has run.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.DataBankCurrencyExchangeFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataHoldPositionFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataNoFarmFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataOverviewFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataUSARateWatchFragment;
import com.pellato.test.ui.tabs.data_fragment_new.CurrencyExchangeFragment;
import com.pellato.test.ui.tabs.data_fragment_new.IborRateFragment;
import com.pellato.test.ui.tabs.data_fragment_new.SupportResistanceFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

/**
 * Data tab screen with a horizontal title strip kept in step with a ViewPager2. Both are built
 * on the first resume after each view creation.
 */
public class DataFragment extends BaseFragment2 {
    /**
     * Strip adapter, null until the first build; switchHoldPositionData treats a non-null value as
     * proof that the build has run.
     */
    private TabTitleAdapter tabAdapter;
    private View statusBarView;
    private ViewPager2 viewPager;
    private RecyclerView tabRecycler;
    /**
     * Localized titles in tab order, null until the first onResume builds them, which
     * switchFragment checks before looking up a title.
     */
    private String[] tabTitles = null;
    /**
     * True while the current view has not been wired: it starts true, onResume clears it at its
     * end, and onDestroyView sets it again.
     */
    private boolean needsTitleInit = true;
    /**
     * The instance createFragment hands out for the holding-data tab; switchHoldPositionData also
     * refreshes it directly when no attached page is found.
     */
    private DataHoldPositionFragment holdingDataFragment;
    private FirebaseAnalytics analytics;

    public static DataFragment newInstance() {
        return new DataFragment();
    }

    /**
     * Moves the strip highlight to match the pager; with swiping disabled, the page changes it
     * sees come from the setCurrentItem calls in this class rather than from gestures.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            tabAdapter.setCurrentPosition(position);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are only looked up here; all wiring of adapters and callbacks happens in
        // onResume.
        final View view = inflater.inflate(R.layout.fragment_data_new, container, false);
        statusBarView = view.findViewById(R.id.status_bar_view);
        tabRecycler = view.findViewById(R.id.rv_title);
        viewPager = view.findViewById(R.id.viewpager2);
        return view;
    }

    @Override
    public void onDestroy() {
        if (viewPager != null && pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the next onResume rebuild the strip and pager adapters for the new view, since the
        // adapters built before were attached to the destroyed one.
        needsTitleInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against building the tabs and adapters again on later resumes of the same
        // view.
        if (needsTitleInit) {
            // This order is the tab order for both the strip and the pager, and each string is
            // resolved through activity in its current locale.
            tabTitles = new String[]{
                    activity.getString(R.string.overview),
                    activity.getString(R.string.global_economy),
                    activity.getString(R.string.crypto_asset),
                    activity.getString(R.string.position_holding_data),
                    activity.getString(R.string.support_resistance_level_1),
                    activity.getString(R.string.lending_rates),
                    activity.getString(R.string.central_bank_interest_rates),
                    activity.getString(R.string.foreign_exchange_quotation),
                    activity.getString(R.string.middle_price),
                    activity.getString(R.string.currency_conversion),
                    activity.getString(R.string.fed_interest_rate_watch),
                    activity.getString(R.string.federal_reserve_balance_sheet),
                    activity.getString(R.string.usa_no_farm_report),
                    activity.getString(R.string.central_bank_gold_reserves)
            };
            tabRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            tabAdapter = new TabTitleAdapter(Arrays.asList(tabTitles));
            tabRecycler.setAdapter(tabAdapter);
            // A click selects the strip item, jumps the pager without animation and logs an
            // analytics event chosen by title; the crypto_asset, support_resistance_level_1 and
            // central_bank_gold_reserves titles log no event.
            tabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Logger3.dTag("asodaosasdasasnduasnd", "onItemClick:" + position);
                    tabAdapter.setCurrentPosition(position);
                    viewPager.setCurrentItem(position, false);
                    final String currentTitle = tabAdapter.getItem(position);
                    // Titles are matched by text rather than by index, so reordering tabTitles
                    // keeps each event with its own tab.
                    if (TextUtils.equals(currentTitle, activity.getString(R.string.overview))) {
                        MobclickAgent.onEvent(getContext(), "data_gl");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.global_economy))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_qqjj");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.position_holding_data))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_ccsj");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.lending_rates))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_cjll");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.central_bank_interest_rates))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_yhll");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.foreign_exchange_quotation))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_whpj");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.middle_price))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_zjj");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.currency_conversion))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_hbdh");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.fed_interest_rate_watch))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_mlcll");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.federal_reserve_balance_sheet))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_mlczcfz");
                    } else if (TextUtils.equals(currentTitle, activity.getString(R.string.usa_no_farm_report))) {
                        MobclickAgent.onEvent(getContext(), "dj_sj_mgfnbf");
                    }
                }
            });
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            // -1 is ViewPager2's default limit, so off-screen pages are kept or dropped by
            // RecyclerView caching rather than by a fixed count.
            viewPager.setOffscreenPageLimit(-1);
            // Swiping is off, so page changes come from tab clicks and the two switch methods, not
            // from gestures.
            viewPager.setUserInputEnabled(false);

            // Created on each build, so switchHoldPositionData has an instance to refresh even
            // before the pager has attached that page.
            holdingDataFragment = new DataHoldPositionFragment();
            // Pages are created lazily by index and held by the child fragment manager, tied to
            // this fragment's lifecycle.
            final FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                @Override
                public int getItemCount() {
                    return tabTitles.length;
                }

                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Maps an index to a page through its title text; with the order above, index
                    // 0 gives DataOverviewFragment and index 3 gives the shared
                    // holdingDataFragment.
                    final String currentTabTitle = tabTitles[position];
                    if (TextUtils.equals(currentTabTitle, activity.getString(R.string.overview))) {
                        return new DataOverviewFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.global_economy))) {
                        return new ResourceCountryFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.crypto_asset))) {
                        return CryptoAssetFragment.newInstance();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.position_holding_data))) {
                        return holdingDataFragment;
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.support_resistance_level_1))) {
                        return new SupportResistanceFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.lending_rates))) {
                        return new IborRateFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.central_bank_interest_rates))) {
                        return new InterestRateFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.foreign_exchange_quotation))) {
                        return new DataBankCurrencyExchangeFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.middle_price))) {
                        return new MiddlePriceFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.currency_conversion))) {
                        return new CurrencyExchangeFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.fed_interest_rate_watch))) {
                        return new DataUSARateWatchFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.federal_reserve_balance_sheet))) {
                        return new FedReserveFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.usa_no_farm_report))) {
                        return new DataNoFarmFragment();
                    } else if (TextUtils.equals(currentTabTitle, activity.getString(R.string.central_bank_gold_reserves))) {
                        return new GoldReserveFragment();
                    }
                    // Fallback used when the stored title matches none of the strings as they
                    // resolve now, for example if they resolve differently than when tabTitles was
                    // built.
                    return new DataOverviewFragment();
                }
            };
            viewPager.setAdapter(fragmentAdapter);

        }
        // Cleared even on resumes that skipped building, so only the first resume of a view builds.
        needsTitleInit = false;
        // FirebaseAnalytics is fetched once and reused; it stays null while activity is null, and
        // then no screen event is logged.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            // The event name joins the parent's and this class's simple names, for example
            // HomeFragment-DataFragment when nested in a HomeFragment, or just DataFragment with
            // no parent.
            final Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Jumps to the tab whose title equals the given text, for example the global_economy string
     * selects index 1; an unknown title gives index -1 and changes nothing, as does a call before
     * the first build.
     */
    public void switchFragment(String title) {
        if (tabTitles == null) {
            return;
        }

        final List<String> titleList = Arrays.asList(tabTitles);
        final int index = titleList.indexOf(title);
        if (index >= 0 && viewPager != null && tabAdapter != null) {
            tabAdapter.setCurrentPosition(index);
            // Scrolling the strip brings the chosen title into view, which a click does not need
            // because the clicked item is already visible.
            tabRecycler.scrollToPosition(index);
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Opens the holding-data tab and passes title to the refreshData method of that tab's page.
     */
    public void switchHoldPositionData(String title) {

        // onResume sets tabAdapter only after tabTitles, so a non-null tabAdapter means tabTitles
        // is ready for the lookup below.
        if (viewPager == null || tabAdapter == null) {
            return;
        }
        final List<String> titleList = Arrays.asList(tabTitles);
        // With the order built in onResume this resolves to index 3.
        final int tapIndex = titleList.indexOf(getString(R.string.position_holding_data));
        tabAdapter.setCurrentPosition(tapIndex);
        tabRecycler.scrollToPosition(tapIndex);
        viewPager.setCurrentItem(tapIndex, false);
        // The attached page comes first because after recreation the pager may hold a restored
        // instance other than holdingDataFragment; until that page exists, the field instance gets
        // the refresh.
        final DataHoldPositionFragment shownHoldingFragment = findHoldingFragment(tapIndex);
        (shownHoldingFragment != null ? shownHoldingFragment : holdingDataFragment).refreshData(title);
        boolean shouldTrack = false;
        if (DataHoldPositionFragment.goldEtfTitle.equals(title)) {
            shouldTrack = true;
        } else if (DataHoldPositionFragment.silverEtfTitle.equals(title)) {
            shouldTrack = true;
        } else if (DataHoldPositionFragment.eiaCrudeTitle.equals(title)) {
            shouldTrack = true;
        } else if (DataHoldPositionFragment.cftcTitle.equals(title)) {
            shouldTrack = true;
        }else if (DataHoldPositionFragment.comexGoldTitle.equals(title)){
            shouldTrack = true;
        }
        if (shouldTrack) {
        }

    }

    /**
     * Returns null when no page with that tag exists yet or when the page is of another type.
     */
    private DataHoldPositionFragment findHoldingFragment(int position) {
        // FragmentStateAdapter tags each page "f" + its item id, which is the position here; the
        // latest page with that tag is the one shown.
        final Fragment page = getChildFragmentManager().findFragmentByTag("f" + position);
        return page instanceof DataHoldPositionFragment ? (DataHoldPositionFragment) page : null;
    }
}
