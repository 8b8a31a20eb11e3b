/*
 * Shows four sentiment-indicator pages in a ViewPager2, switched only by taps on a horizontal
 * title list. The quote code from the arguments goes to each page when the page is created. A
 * later quotation code comes either through refreshData or through an EventBus map. It is stored
 * and passed to the current page if that page implements DataRefreshListener, and again to any
 * page as it becomes selected. The page list built in initView is shared by the pager adapter, the
 * page callback and both refresh paths, so its order has to match the tab titles.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 *@功能介绍：情绪指标
 */
public class SentimentFragment extends BaseFragment2 {

    /**
     * Inflated in onCreateView; every other method reaches the views through it.
     */
    private SentimentIndicatorBinding binding;
    /**
     * Read from the arguments in onViewCreated. If it is null or empty, initView is skipped,
     * fragments stays null and the pager gets no adapter.
     */
    private String quoteCode;
    /**
     * Index i holds the page for tab i.
     */
    private ArrayList<BaseFragment2> fragments;
    /**
     * Last quotation code received. It starts empty, so a page selected before any refresh
     * receives an empty string.
     */
    private String quotationCode = "";

    /**
     *  初始化标题列表和页面
     */
    private void initView() {
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // tabs.size() also sets the pager's item count, so each added tab needs a matching page in
        // fragments.
        ArrayList<Pair<String, String>> tabs = new ArrayList<>();
        tabs.add(new Pair<>(getResources().getString(R.string.real_time_long_short_position_ratio), ""));
        tabs.add(new Pair<>(getResources().getString(R.string.historical_long_short_ratio), ""));
        tabs.add(new Pair<>(getResources().getString(R.string.order_holding_position), ""));
        tabs.add(new Pair<>(getResources().getString(R.string.profit_ratio), ""));

        // Built in the same order as the titles above; position 0 is the real-time position ratio
        // page.
        fragments = new ArrayList<>();
        fragments.add(RealtimePositionRatioFragment.newInstance(quoteCode));
        fragments.add(HistoryPositionRatioFragment.newInstance(quoteCode));
        fragments.add(OrderHoldingFragment.newInstance(quoteCode));
        fragments.add(ProfitRatioFragment.newInstance(quoteCode));
        // Use the page fragments restored by the pager adapter, if any, so refreshes reach the attached pages.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
            // When no fragment has that tag, or it is not a BaseFragment2, the newly created
            // instance is kept.
            if (restored instanceof BaseFragment2) {
                fragments.set(i, (BaseFragment2) restored);
            }
        }

        NewsTitleAdapter newsTitleAdapter = new NewsTitleAdapter(tabs);
        newsTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger3.dTag("asodaosasdasasnduasnd", "onItemClick:" + position);
                // Highlights the tapped title, then jumps without animation. When the position
                // changes, this fires onPageSelected below, which pushes the stored code to the
                // new page.
                newsTitleAdapter.setCurrentPosition(position);
                binding.viewPager.setCurrentItem(position, false);
            }
        });
        binding.rvTitle.setAdapter(newsTitleAdapter);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Guards against a callback arriving when fragments is null or the position is out
                // of range.
                if (null != fragments && position >= 0 && position < fragments.size()) {
                    BaseFragment2 currentFragment = fragments.get(position);
                    if (currentFragment instanceof DataRefreshListener) {
                        ((DataRefreshListener) currentFragment).onRefreshData(quotationCode);
                    }
                }
            }
        });
        // The default setting leaves off-screen page retention to RecyclerView caching.
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Swiping is turned off so the title list is the only way to change pages. The highlight
        // is updated only in the tap handler, so this keeps it in step with the pager.
        binding.viewPager.setUserInputEnabled(false);

        // createFragment hands back the instances already held in fragments rather than new ones.
        // That way refreshData and the page callback act on the same objects the pager shows.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this.getChildFragmentManager(), this.getLifecycle()) {
            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
    }

    /**
     * Stores the code under the key that onViewCreated reads back.
     */
    public static SentimentFragment newInstance(String quoteCode) {
        SentimentFragment fragment = new SentimentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("quoteCode", quoteCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager attaches the returned root itself, so the binding must not attach
        // it to the container.
        binding = SentimentIndicatorBinding.inflate(inflater, container, false);
        // Paired with unregister in onDestroyView, so events are delivered only while the view,
        // and so binding's views, exist.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the arguments bundle set by newInstance.
        quoteCode = getArguments().getString("quoteCode");
        if (!TextUtils.isEmpty(quoteCode)) {
            initView();
        }
    }

    /**
     * MAIN delivery lets the handler touch the pager directly. Only maps whose refresh_key equals
     * the sentiment marker are acted on. For example, a map with that key and quotationCode X
     * stores X and passes it to the current page; any other map is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> params) {
        if (null != params) {
            if (TextUtils.equals(params.get("refresh_key"), "refresh_sentiment_indicator")) {
                // If the map has no quotationCode entry, this stores null, and null is what pages
                // then receive.
                quotationCode = params.get("quotationCode");
                int currentPosition = binding.viewPager.getCurrentItem();
                if (null != fragments && currentPosition >= 0 && currentPosition < fragments.size()) {
                    BaseFragment2 currentFragment = fragments.get(currentPosition);
                    if (currentFragment instanceof DataRefreshListener) {
                        ((DataRefreshListener) currentFragment).onRefreshData(quotationCode);
                    }
                }
            }
        }
    }

    /**
     * Direct-call form of the EventBus path: it stores the code and refreshes only the page
     * currently shown. Other pages pick the code up when they are next selected.
     */
    public void refreshData(String quotationCode) {
        this.quotationCode = quotationCode;
        int currentPosition = binding.viewPager.getCurrentItem();
        if (null != fragments && currentPosition >= 0 && currentPosition < fragments.size()) {
            BaseFragment2 currentFragment = fragments.get(currentPosition);
            if (currentFragment instanceof DataRefreshListener) {
                ((DataRefreshListener) currentFragment).onRefreshData(quotationCode);
            }
        }
    }
}
