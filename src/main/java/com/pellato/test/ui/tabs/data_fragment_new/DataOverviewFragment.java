/*
 * Builds a data-overview screen with four parts: a four-column shortcut grid, a strip of country
 * flags above a flattened economic calendar list, a Fed rate-decision panel with a countdown and a
 * probability list, and a line chart of the Fed balance-sheet series. onViewCreated wires the
 * lists and fires three independent requests (calendar overview, balance list, rate status), and
 * pull-to-refresh repeats them. The rate panel is a chain: getProbNewStatus picks the countdown or
 * the published view, getMeetingDates starts the countdown and calls getProbByDate, and the
 * countdown's end or a pushed rate event starts the chain again. Flag selection and calendar
 * position are kept in step by countryPositions in one direction and by the calendar scroll
 * listener in the other. Lifecycle and visibility callbacks join or leave the market service's
 * calendar feed.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.Beans.FedReserveBalanceListBean;
import com.pellato.test.Beans.OverviewData;
import com.pellato.test.Beans.ProbByDateBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentChicangActivity;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.CalendarDataAdapter;
import unnamed.DataFragment;
import unnamed.DateUtils2;
import unnamed.MarketRefreshEvent;
import unnamed.NumberUtils;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.Logger3;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Hosted inside a DataFragment: most shortcuts call the parent's switchFragment or
 * switchHoldPositionData, and they do nothing when getParentFragment returns any other type. The
 * fragment is also the click listener for the three header links registered in onViewCreated.
 */
public class DataOverviewFragment extends BaseFragment2 implements View.OnClickListener {
    private RecyclerView navigateRecycler;
    private RecyclerView countryRecycler;
    private RecyclerView calendarRecycler;
    private SmartRefreshLayout smartRefresh;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private TextView toCalendarView;
    private TextView countdownTipView;
    private CountdownView countdownView;
    private TextView meetingTimeView;
    private TextView contractPriceView;
    private RecyclerView probsRecycler;
    private TextView fedWatchTimeView;
    private TextView toFedRateView;
    private TextView pubTimeValueView;
    private LineChart fedReserveChart;
    private TextView fedReserveNewestDataView;
    private TextView newestDateView;
    private TextView balanceSheetView;
    private CalendarDataAdapter calendarAdapter;
    /**
     * Maps a country's display name to the index of its first item in the flattened calendar list.
     * It is rebuilt on each overview answer and is null until the first one, so flag taps before
     * then are ignored.
     */
    private HashMap<String, Integer> countryPositions;
    /**
     * Balance-sheet rows as returned by the server: index 0 of each row is the date label and
     * index 1 is the value as a string, and the last row is treated as the newest. Chart entry x
     * values are row indexes into this list, which the X-axis formatter relies on.
     */
    private List<List<String>> fedReserveData;
    /**
     * Kept from initChartAxis so the line data set's fill formatter can read the axis's current
     * minimum.
     */
    private YAxis leftAxis;
    private float maxValue = 0;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Next meeting time parsed in getMeetingDates. onResume uses it to restart the countdown with
     * the remaining time when the page comes back.
     */
    private Date fedMeetingDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up once here; onViewCreated and the request callbacks work through
        // these fields afterwards.
        View view = inflater.inflate(R.layout.fragment_data_overview, container, false);
        navigateRecycler = view.findViewById(R.id.rv_navigate);
        countryRecycler = view.findViewById(R.id.rv_country);
        calendarRecycler = view.findViewById(R.id.rv_calendar);
        smartRefresh = view.findViewById(R.id.smartRefresh);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        coordinatorLayout = view.findViewById(R.id.coordinator);
        toCalendarView = view.findViewById(R.id.tv_to_calendar);
        countdownTipView = view.findViewById(R.id.tv_countdown_tip);
        countdownView = view.findViewById(R.id.countdown);
        meetingTimeView = view.findViewById(R.id.tv_meeting_time);
        contractPriceView = view.findViewById(R.id.tv_contract_price);
        probsRecycler = view.findViewById(R.id.rv_probs);
        fedWatchTimeView = view.findViewById(R.id.tv_fed_watch_time);
        toFedRateView = view.findViewById(R.id.tv_to_fed_rate);
        pubTimeValueView = view.findViewById(R.id.tv_pub_time_value);
        fedReserveChart = view.findViewById(R.id.chart_fed_reserve);
        fedReserveNewestDataView = view.findViewById(R.id.tv_fed_reserve_newest_data);
        newestDateView = view.findViewById(R.id.tv_fed_reserve_newest_date);
        balanceSheetView = view.findViewById(R.id.tv_federal_reserve_balance_sheet);
        // Registered once per created view, and the matching unregister in onDestroyView keeps the
        // pair balanced, so onEventbus only receives events while the view exists. EventBus throws
        // if the same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 前端假数据
     */
    private ArrayList<Pair<String, Integer>> getNavigateListData() {
        // This order is the display order in the four-column grid: thirteen entries fill three
        // rows and put one entry on a fourth. The click listener matches by this label text, not
        // by position, so a renamed label must also be renamed in the listener.
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();
        list.add(new Pair<>(getString(R.string.non_farm_report), R.mipmap.icon_non_farm));
        list.add(new Pair<>(getString(R.string.financial_calendar), R.mipmap.icon_calendar));
        list.add(new Pair<>(getString(R.string.central_bank_interest_rates), R.mipmap.icon_center_rate));
        list.add(new Pair<>(getString(R.string.foreign_exchange_quotation), R.mipmap.icon_foreign_exchange));
        list.add(new Pair<>(getString(R.string.middle_price), R.mipmap.icon_middle_price));
        list.add(new Pair<>(getString(R.string.currency_conversion), R.mipmap.icon_money_change));
        list.add(new Pair<>(getString(R.string.gold_etf_holdings), R.mipmap.icon_gold_etf));
        list.add(new Pair<>(getString(R.string.silver_etf_holdings), R.mipmap.icon_silver_etf));
        list.add(new Pair<>(getString(R.string.eia_crude_oil), R.mipmap.icon_eia_oil));
        list.add(new Pair<>(getString(R.string.api_crude_oil), R.mipmap.icon_api_oil));
        list.add(new Pair<>(getString(R.string.cftc_position), R.mipmap.icon_cftc));
        list.add(new Pair<>(getString(R.string.comex_inventory), R.mipmap.icon_comex));
        list.add(new Pair<>(getString(R.string.central_bank_gold_reserves), R.mipmap.icon_central_bank_gold_reserves));
        return list;
    }

    /**
     * 前端假数据
     */
    private ArrayList<Pair<String, Integer>> getCountryListData() {
        // Thirteen flags shown in a horizontal row, and CountryAdapter highlights position 0
        // first. These labels must equal the country names in the calendar items, because the
        // flag-tap lookup in countryPositions and the scroll-sync loop both compare names as
        // strings.
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();
        list.add(new Pair<>(getString(R.string.usa), R.mipmap.country_usa));
        list.add(new Pair<>(getString(R.string.china), R.mipmap.country_china));
        list.add(new Pair<>(getString(R.string.eurozone), R.mipmap.country_europe));
        list.add(new Pair<>(getString(R.string.japan), R.mipmap.country_japan));
        list.add(new Pair<>(getString(R.string.germany), R.mipmap.country_germany));
        list.add(new Pair<>(getString(R.string.england), R.mipmap.country_england));
        list.add(new Pair<>(getString(R.string.french), R.mipmap.country_france));
        list.add(new Pair<>(getString(R.string.italy), R.mipmap.country_italy));
        list.add(new Pair<>(getString(R.string.canada), R.mipmap.country_canada));
        list.add(new Pair<>(getString(R.string.south_korea), R.mipmap.country_korea));
        list.add(new Pair<>(getString(R.string.australia), R.mipmap.country_australia));
        list.add(new Pair<>(getString(R.string.swiss), R.mipmap.country_swit));
        list.add(new Pair<>(getString(R.string.new_zealand), R.mipmap.country_newzealand));
        return list;
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in onViewCreated reach this method. The two
        // parent-switch branches do nothing if this fragment is not hosted by a DataFragment.
        int id = v.getId();
        if (id == R.id.tv_to_calendar) {
            // Posts the same event as the financial-calendar shortcut in the grid, so both entries
            // lead to the same handling.
            EventBus.getDefault().post(new MarketRefreshEvent("select_calendar"));
        } else if (id == R.id.tv_to_fed_rate) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DataFragment) {
                ((DataFragment) parentFragment).switchFragment(getString(R.string.fed_interest_rate_watch));
            }
        } else if (id == R.id.tv_federal_reserve_balance_sheet) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DataFragment) {
                ((DataFragment) parentFragment).switchFragment(getString(R.string.federal_reserve_balance_sheet));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The chart's fixed style and marker are set here, before any data exists. Axis setup and
        // data wait for the balance-list answer.
        initChart(fedReserveChart);

        toCalendarView.setOnClickListener(this);
        toFedRateView.setOnClickListener(this);
        balanceSheetView.setOnClickListener(this);
        // Four columns wide; each cell is bound straight from a label/icon pair and holds no other
        // state.
        navigateRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder> navigateAdapter = new BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder>(R.layout.item_data_overview_navigate, getNavigateListData()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Pair<String, Integer> item) {
                helper.setText(R.id.tv_name, item.first)
                        .setImageResource(R.id.iv_icon, item.second);
            }
        };
        navigateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Pair<String, Integer> item = navigateAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                String name = item.first;
                // Each branch compares the tapped label with a string resource or a
                // DataHoldPositionFragment title. The first match wins, and a label that matches
                // nothing does nothing. Most branches log a named analytics event before they
                // navigate.
                if (getString(R.string.non_farm_report).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_fnbg");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchFragment(getString(R.string.usa_no_farm_report));
                    }
                } else if (getString(R.string.financial_calendar).equals(name)) {
                    EventBus.getDefault().post(new MarketRefreshEvent("select_calendar"));
                } else if (getString(R.string.central_bank_interest_rates).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_yhll");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchFragment(getString(R.string.central_bank_interest_rates));
                    }
                } else if (getString(R.string.foreign_exchange_quotation).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_whpj");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchFragment(getString(R.string.foreign_exchange_quotation));
                    }
                } else if (getString(R.string.middle_price).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_zjj");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchFragment(getString(R.string.middle_price));
                    }
                } else if (getString(R.string.currency_conversion).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_hbdh");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchFragment(getString(R.string.currency_conversion));
                    }
                } else if (DataHoldPositionFragment.goldEtfTitle.equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_hjetfcc");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchHoldPositionData(DataHoldPositionFragment.goldEtfTitle);
                    }

                } else if (DataHoldPositionFragment.silverEtfTitle.equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_byetfcc");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchHoldPositionData(DataHoldPositionFragment.silverEtfTitle);
                    }
                } else if (DataHoldPositionFragment.eiaCrudeTitle.equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_eiayy");
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchHoldPositionData(DataHoldPositionFragment.eiaCrudeTitle);
                    }
                } else if (DataHoldPositionFragment.immTitle.equals(name)) {
                    // This branch sends no analytics event, unlike its neighbours.
                    Intent intent = new Intent(getContext(), DataIMMActivity.class);
                    startActivity(intent);
                } else if (getString(R.string.api_crude_oil).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_apiyy");
                    // API crude oil has no tab in the parent. It opens the generic detail activity
                    // and passes a fixed column code, a title, the US flag drawable id and a
                    // three-star rating as extras.
                    Intent intent = new Intent(getContext(), DataGlobalDetailActivity.class);
                    intent.putExtra("column_code_intent_key", "9424");
                    intent.putExtra("COUNTRY_NAME_INTENT_KEY", "美国上周API原油库存变化(万桶)");
                    intent.putExtra("NATIONAL_FLAG_INTENT_KEY", R.mipmap.country_usa);
                    intent.putExtra("STAR_INTENT_KEY", 3);
                    startActivity(intent);
                } else if (DataHoldPositionFragment.cftcTitle.equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_cftccc");
                    // Opens the position activity with the position extra set to 1; how that index
                    // is read is up to that activity.
                    Intent intent = new Intent(getContext(), DataFragmentChicangActivity.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                } else if (getString(R.string.comex_inventory).equals(name)) {
                    MobclickAgent.onEvent(getContext(), "data_gl_comexkc");
                    // The COMEX inventory label switches the hold-position view using the COMEX
                    // gold title, not the label text itself.
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchHoldPositionData(DataHoldPositionFragment.comexGoldTitle);
                    }
                } else if (getString(R.string.central_bank_gold_reserves).equals(name)) {
                    // Central bank gold reserves goes to the parent without logging an analytics
                    // event.
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof DataFragment) {
                        ((DataFragment) parentFragment).switchFragment(getString(R.string.central_bank_gold_reserves));
                    }
                }
            }
        });
        navigateRecycler.setAdapter(navigateAdapter);

        // A horizontal flag strip. Its selection is driven both by taps here and by the calendar
        // scroll listener further down.
        countryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        CountryAdapter countryAdapter = new CountryAdapter(getCountryListData());
        countryRecycler.setAdapter(countryAdapter);
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Pair<String, Integer> item = countryAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                String countryName = item.first;
                // Nothing happens until an overview answer has filled countryPositions. A flag
                // whose country has no calendar item is ignored and the selection does not change.
                if (countryPositions == null || countryPositions.get(countryName) == null) {
                    return;
                }
                // 收起appbar
                appBarLayout.setExpanded(false);
                // Example: with countryPositions {USA=0, China=5}, tapping the China flag
                // highlights flag index 1 and scrolls the calendar so that item 5 comes into view.
                // The idle-scroll listener then derives the flag again from the first visible
                // item, which can differ if item 5 cannot reach the top of the list.
                Integer calendarPosition = countryPositions.get(countryName);
                if (calendarPosition != null) {
                    countryAdapter.setCurrentPosition(position);
                    calendarRecycler.scrollToPosition(calendarPosition);

                    // Logs one analytics event name per flag; the country comparison uses the same
                    // resource strings as getCountryListData.
                    if (TextUtils.equals(countryName, getString(R.string.usa))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_mg");
                    } else if (TextUtils.equals(countryName, getString(R.string.china))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_zg");
                    } else if (TextUtils.equals(countryName, getString(R.string.eurozone))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_oyq");
                    } else if (TextUtils.equals(countryName, getString(R.string.japan))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_rb");
                    } else if (TextUtils.equals(countryName, getString(R.string.germany))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_dg");
                    } else if (TextUtils.equals(countryName, getString(R.string.england))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_yg");
                    } else if (TextUtils.equals(countryName, getString(R.string.french))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_fg");
                    } else if (TextUtils.equals(countryName, getString(R.string.italy))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_ydl");
                    } else if (TextUtils.equals(countryName, getString(R.string.canada))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_jnd");
                    } else if (TextUtils.equals(countryName, getString(R.string.south_korea))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_hg");
                    } else if (TextUtils.equals(countryName, getString(R.string.australia))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_adly");
                    } else if (TextUtils.equals(countryName, getString(R.string.swiss))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_rs");
                    } else if (TextUtils.equals(countryName, getString(R.string.new_zealand))) {
                        MobclickAgent.onEvent(getContext(), "data_gl_xxl");
                    }
                }
            }
        });


        // The scroll listener captures this manager to find the first visible row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        calendarRecycler.setLayoutManager(manager);
        // The date pattern is passed into CalendarDataAdapter; how it is applied is up to that
        // adapter.
        calendarAdapter = new CalendarDataAdapter("yyyy-MM-dd HH:mm");
        calendarRecycler.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped calendar item. The title extra joins the
                // country name and the calendar name with no separator. The flag extra here is the
                // item's image URL, whereas the API crude oil branch passes a drawable id.
                CalendarDataBean.DataBean.ItemsBean item = (CalendarDataBean.DataBean.ItemsBean) calendarAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "data_qqjjxq");
                Intent intent = new Intent(getContext(), DataGlobalDetailActivity.class);
                intent.putExtra("column_code_intent_key", item.getColumnCode());
                intent.putExtra("COUNTRY_NAME_INTENT_KEY", item.getCountryName() + item.getCalendarName());
                intent.putExtra("NATIONAL_FLAG_INTENT_KEY", item.getImageUrl());
                intent.putExtra("STAR_INTENT_KEY", item.getStar());
                startActivity(intent);
            }
        });

        // 日历列表停止滚动时，同步选中顶部国旗
        calendarRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only when scrolling settles, so the flag strip is not redrawn on every
                    // frame. Example: if the first visible row is a China item, the loop finds
                    // China at flag index 1, highlights it and scrolls the strip there. The loop
                    // has no break, so a name listed twice ends on its later index; a name not in
                    // the strip changes nothing.
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    CalendarDataBean.DataBean.ItemsBean item = (CalendarDataBean.DataBean.ItemsBean) calendarAdapter.getItem(firstVisibleItemPosition);
                    if (item == null) {
                        return;
                    }
                    String countryName = item.getCountryName();
                    List<Pair<String, Integer>> data = countryAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        Pair<String, Integer> pair = data.get(i);
                        if (pair.first.equals(countryName)) {
                            countryAdapter.setCurrentPosition(i);
                            countryRecycler.scrollToPosition(i);
                        }
                    }
                }
            }
        });

        // The three loaders are independent, and their answers can arrive in any order. Each one
        // starts and stops the shared progress dialog on its own.
        getDataOverviewImportantData();

        getFedReserveBalanceList();

        getProbNewStatus();

        // Refresh only. Load-more stays off because each answer replaces its list or chart as a
        // whole. getMeetingDates and getProbByDate are not called here directly, because
        // getProbNewStatus chains into them.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataOverviewImportantData();

                getProbNewStatus();
                getFedReserveBalanceList();

            }
        });
    }

    /**
     * Loads the calendar overview. The answer's data is a list of lists of calendar items; it is
     * flattened into one list for calendarAdapter while countryPositions records where each
     * country first appears. onFinish and the end of _onNext both release the refresh header and
     * the progress dialog.
     */
    private void getDataOverviewImportantData() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataOverviewImportantData(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaosasda", s);
                if (!TextUtils.isEmpty(s)) {
                    OverviewData overviewData = new Gson().fromJson(s, new TypeToken<OverviewData>() {
                    }.getType());
                    // An empty body, or a body without data, leaves the current list and
                    // countryPositions unchanged.
                    if (overviewData != null && overviewData.getData() != null) {
                        List<List<CalendarDataBean.DataBean.ItemsBean>> listAll = overviewData.getData();
                        // 日历数组转列表
                        List<CalendarDataBean.DataBean.ItemsBean> tempListAll = new ArrayList<>();
                        // A fresh map is made for each answer, so positions from an older list do
                        // not survive a refresh.
                        countryPositions = new HashMap<>();

                        for (List<CalendarDataBean.DataBean.ItemsBean> list : listAll) {
                            for (CalendarDataBean.DataBean.ItemsBean calendar : list) {
                                // Items with an empty country code are dropped, and the stored
                                // indexes count only the kept items. Example: the inner lists [[US
                                // a, (no code) b], [CN c, US d]] give the list [a, c, d] and the
                                // positions {US=0, CN=1}. Item d does not move US, because only
                                // the first occurrence is stored.
                                if (!TextUtils.isEmpty(calendar.getCountryCode())) {
                                    String countryName = calendar.getCountryName();
                                    // 记录每个国家首次出现的列表下标，点击顶部国旗时定位到对应列表位置
                                    if (!countryPositions.containsKey(countryName)) {
                                        countryPositions.put(countryName, tempListAll.size());
                                    }
                                    tempListAll.add(calendar);
                                }
                            }
                        }
                        // setNewData replaces the whole list, which is why the stored positions
                        // match the adapter positions.
                        calendarAdapter.setNewData(tempListAll);
                    }

                }
                progressDialog.stopProgressDialog();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }


    /**
     * Loads the balance-sheet series, passing two empty arguments to getFedReserveBalanceList. It
     * then fills the two summary labels, sets up the axes, and builds or updates the chart data.
     */
    private void getFedReserveBalanceList() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getFedReserveBalanceList("", ""), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getFedReserveBalanceList", s);
                if (!TextUtils.isEmpty(s)) {
                    FedReserveBalanceListBean probByDateBean = new Gson().fromJson(s, FedReserveBalanceListBean.class);
                    // 获取数据
                    if (probByDateBean != null && probByDateBean.getData() != null) {
                        // Stored in the field first, because the X-axis formatter and the entries
                        // both read this list. The newest-value label uses the last row: its value
                        // string is divided by 10^12 through NumberUtils.divide, so
                        // "8500000000000" shows as 8.5 before the unit text. The newest-date label
                        // shows that row's date string unchanged.
                        fedReserveData = probByDateBean.getData();
                        // 最新数据
                        fedReserveNewestDataView.setText("最新数据:" + NumberUtils.divide(fedReserveData.get(fedReserveData.size() - 1).get(1), "1000000000000") + "万亿美元");
                        newestDateView.setText("最新日期:" + fedReserveData.get(fedReserveData.size() - 1).get(0));
                        // Axis setup runs on every answer and comes before the data, so the label
                        // formatters read the current fedReserveData.
                        initChartAxis(fedReserveChart);
                        // Each row becomes one entry. initLineData then either updates the
                        // existing data set or creates a new one.
                        ArrayList<Entry> values = mapCalendarListData(fedReserveData);
                        initLineData(values);
                        // 固定可见范围（需在设置数据后调用）
                        fedReserveChart.setVisibleXRangeMaximum(13);
                        fedReserveChart.setVisibleXRangeMinimum(13);
                        // Redraws with the new entries and the fixed visible window.
                        fedReserveChart.invalidate();
                        // 取消图例
                        fedReserveChart.getLegend().setEnabled(false);
                    }
                }
                progressDialog.stopProgressDialog();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Reads the next meeting date, which is the first element of data when code is "0". It then
     * starts or skips the countdown and asks getProbByDate for that meeting's probabilities. It is
     * called from getProbNewStatus and from the pushed rate event.
     */
    private void getMeetingDates() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getMeetingDates(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaosasdagetMeetingDates", s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Any other code, or an empty data array, leaves the countdown and the
                        // probability panel as they were.
                        if (TextUtils.equals(jsonObject.optString("code"), "0")) {
                            JSONArray dates = jsonObject.optJSONArray("data");
                            if (dates != null && dates.length() > 0) {
                                // Only the first date is used; any later dates in the array are
                                // ignored.
                                String dateStr = (String) dates.get(0);
                                if (!TextUtils.isEmpty(dateStr)) {
                                    // 字符串按当前时区转换后再解析成日期
                                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        // DateUtils2 converts the server string to the device time
                                        // zone as text, and the result is parsed with a pattern
                                        // that carries no zone. fedMeetingDate is therefore the
                                        // meeting time as the device reads it.
                                        fedMeetingDate = dateFormat.parse(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", dateStr, "yyyy-MM-dd HH:mm:ss"));

                                        // Milliseconds until the meeting. Example: a meeting two
                                        // hours ahead gives 7,200,000, which starts the countdown;
                                        // zero or a negative value shows the decision as released.
                                        long startTime = (fedMeetingDate.getTime() - new Date().getTime());
                                        if (startTime > 0) {
                                            // 假如应该显示倒计时的，去倒计时
                                            if (countdownView.getVisibility() == View.VISIBLE) {
                                                // The countdown's visibility is set by
                                                // getProbNewStatus or by the pushed rate event
                                                // before this code runs. When the published-rate
                                                // text is showing instead, the countdown is not
                                                // started.
                                                countdownTipView.setText(getString(R.string.until_the_next_fed_rate_decision));
                                                countdownView.start(startTime);
                                                // When the countdown reaches zero, the status is
                                                // requested again. That request calls
                                                // getMeetingDates again, which moves the panel on to
                                                // the next meeting or to the published view.
                                                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                                    @Override
                                                    public void onEnd(CountdownView cv) {
                                                        countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                                                        // 倒计时结束请求利率
                                                        getProbNewStatus();
                                                    }
                                                });
                                            } else {
                                                // 显示利率决议结果已公布
                                                countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                                            }
                                        } else {
                                            // 显示利率决议结果已公布
                                            countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                                        }
                                    } catch (ParseException | NullPointerException e) {
                                        // A parse failure is only logged, and the probability
                                        // request below still runs with the raw string.
                                        Logger3.dTag("aosdnoansdas", e.toString());
                                    }
                                    // The raw server string, not the converted one, is sent as the
                                    // date parameter.
                                    getProbByDate(dateStr);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
                progressDialog.stopProgressDialog();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }


    /**
     * Fills the meeting-time, futures-price and update-time labels, converting both times to the
     * device zone. It also gives the probability list a new ProbAdapter on each answer.
     */
    private void getProbByDate(String date) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getProbByDate(date), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaosasdagetgetProbByDate", s);
                if (!TextUtils.isEmpty(s)) {
                    ProbByDateBean probByDateBean = new Gson().fromJson(s, ProbByDateBean.class);
                    // 获取数据
                    if (probByDateBean != null && probByDateBean.getData() != null) {
                        ProbByDateBean.DataDTO dataDTO = probByDateBean.getData();
                        meetingTimeView.setText(getString(R.string.meeting_time) + "：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", dataDTO.getMeetingDate(), "yyyy-MM-dd HH:mm:ss"));
                        contractPriceView.setText(getString(R.string.futures_price) + "：" + dataDTO.getContractPrice());
                        fedWatchTimeView.setText(getString(R.string.data_update) + "：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", dataDTO.getFedwatchTime(), "yyyy-MM-dd HH:mm:ss"));

                        // The layout manager and the adapter are created again on each answer
                        // rather than updated.
                        probsRecycler.setLayoutManager(new LinearLayoutManager(activity));
                        ProbAdapter probAdapter = new ProbAdapter(dataDTO.getProbs());
                        probsRecycler.setAdapter(probAdapter);
                    }
                }

                progressDialog.stopProgressDialog();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Starts the rate-panel chain. When data.isPubDay is the string "true", the published time and
     * value text is shown and the countdown is hidden; otherwise the countdown is shown. Both
     * cases then call getMeetingDates, whose countdown start depends on this visibility.
     */
    private void getProbNewStatus() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getProbNewStatus(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaosasdagetgetProbNewDate", s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        if (TextUtils.equals(jsonObject.optString("code"), "0")) {
                            JSONObject object = jsonObject.optJSONObject("data");
                            String isPubDay = object.optString("isPubDay");
                            String pubValue = object.optString("pubValue");
                            String pubTime = object.optString("pubTime");
                            // 获取数据
                            if (TextUtils.equals(isPubDay, "true")) {
                                // 同时开始请求下次利率
                                pubTimeValueView.setVisibility(View.VISIBLE);
                                countdownView.setVisibility(View.GONE);
                                // A missing time or value, or the literal text "null" from the
                                // server, is replaced with a fixed placeholder. Otherwise the time
                                // is converted to the device zone with second precision.
                                pubTimeValueView.setText("公布时间：" + ((!TextUtils.isEmpty(pubTime) && !TextUtils.equals(pubTime, "null")) ? DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", pubTime, "yyyy-MM-dd HH:mm:ss") : "即将公布") + " 公布利率：" + ((TextUtils.isEmpty(pubValue) || TextUtils.equals(pubValue, "null")) ? "即将公布" : pubValue));
                                pubTimeValueView.invalidate();
                                getMeetingDates();
                            } else {
                                // 如果判断没有在公布下次利率，显示倒计时
                                pubTimeValueView.setVisibility(View.GONE);
                                countdownView.setVisibility(View.VISIBLE);
                                getMeetingDates();
                            }
                        }
                    } catch (JSONException e) {
                    }

                }
                progressDialog.stopProgressDialog();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Sets the fixed look and behaviour of the balance chart once, from onViewCreated, before any
     * data exists. It turns off the description and the right axis, enables touch, drag and scale,
     * disables double-tap zoom, attaches a marker view and adds a one-second X animation.
     */
    private void initChart(BarLineChartBase chart) {
        // 设置描述
        Description description = chart.getDescription();
        description.setEnabled(false);
        //设置是否可以触摸
        chart.setTouchEnabled(true);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);

        // setChartView gives the marker view the chart reference so it can read the chart's bounds
        // when it is drawn.
        MarkerView mv = new FedReserveMarkerView(getContext(),
                R.layout.layout_chart_fed_reserve_marker);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // 设置是否可以拖动
        chart.setDragEnabled(true);
        // 设置是否可以缩放
        chart.setScaleEnabled(true);
        // 如果为false，分别在X轴和Y轴上缩放。否则，将同时缩放XY轴。
        chart.setPinchZoom(false);
        // 如果为false，则不可以双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 隐藏y轴右侧数据
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        // 设置背景
        chart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        // 动画
        chart.animateX(1000);
        //最右边的空间
        chart.setExtraRightOffset(36);
        //最底部的空间
        chart.setExtraBottomOffset(10);
        //最左边的空间
        chart.setExtraLeftOffset(10);
        // 固定可见范围
        chart.setVisibleXRangeMaximum(13);
        // Using the same figure for the maximum and the minimum fixes the window at 13 x units
        // once data is set (the balance answer sets them again). Zooming cannot change how many
        // points are shown, so a longer series is reached by dragging.
        chart.setVisibleXRangeMinimum(13);
    }

    /**
     * 初始化坐标轴
     *
     * @param chart 图表
     */
    private void initChartAxis(BarLineChartBase chart) {
        // Called on every balance-list answer. It sets up the bottom X axis with date labels taken
        // from fedReserveData and the left Y axis with scaled values, each through a
        // ValueFormatter.
        XAxis xAxis = chart.getXAxis();
        //设置X轴显示位置(默认在上方)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //设置是否绘制坐标轴线
        xAxis.setDrawAxisLine(true);
        //设置字体大小
        xAxis.setTextSize(11);
        // 设置标签数量，false表示不强制
        xAxis.setLabelCount(6, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setLabelRotationAngle(30);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The float x value is truncated to a row index. An index past the end, a null row
                // or an empty date gives an empty label. Example: x = 4.0 returns the date in row
                // 4, and with 10 rows x = 12 returns "".
                int i = (int) value;
                if (fedReserveData == null) {
                    return "";
                }
                if (fedReserveData.size() <= i) {
                    return "";
                }
                if (fedReserveData.get(i) == null) {
                    return "";
                }
                if (TextUtils.isEmpty(fedReserveData.get(i).get(0))) {
                    return "";
                }
                return fedReserveData.get(i).get(0);
            }
        });
        // The right axis is disabled here as well as in initChart.
        YAxis mRightAxis = chart.getAxisRight();
        // 隐藏Y轴右面值
        mRightAxis.setEnabled(false);
        leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setGridLineWidth(0.5f);

        Logger3.dTag("amsdioansd", "max：" + maxValue);

        leftAxis.setTextSize(11);

        // 设置y坐标值类型
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y labels divide the raw value by 10^8 and pass the result through
                // NumberUtils.keep2round. Example: 8.5e12 becomes 85000 before the rounding step.
                return NumberUtils.keep2round(NumberUtils.divide(value + "", "100000000"));
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));

    }

    /**
     * On the first answer a new data set is built and the rightmost point is highlighted. On later
     * answers the existing first data set gets the new values and the chart is told the data
     * changed, so the styling is kept and no highlight is applied.
     */
    private void initLineData(ArrayList<Entry> values) {

        if (fedReserveChart.getData() != null && fedReserveChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) fedReserveChart.getData().getDataSetByIndex(0);
            set1.setValues(values); //设置数据
            set1.notifyDataSetChanged();
            fedReserveChart.getData().notifyDataChanged();
            fedReserveChart.notifyDataSetChanged();
        } else {
            //获得折线数据集合
            LineDataSet lineDataSet = new LineDataSet(values, null);
            //线宽
            lineDataSet.setLineWidth(1.5f);
            //设置曲线的颜色
            lineDataSet.setColor(Color.rgb(0x52, 0x8C, 0xFE));
            //点击点是否高亮
            lineDataSet.setHighlightEnabled(true);
            // The horizontal Bezier mode smooths the line between points. Circles, holes and value
            // labels are turned off, so only the line is drawn.
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            // 设置高亮线颜色
            lineDataSet.setHighLightColor(Color.rgb(0x39, 0x7D, 0xFF));
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return leftAxis.getAxisMinimum();
                }
            });

            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(lineDataSet);
            //通过lineDataSet拿到折线数据
            LineData lineData = new LineData(sets);
            fedReserveChart.setData(lineData);
            // 刚加载出来高亮最右侧的点
            Highlight highlight = fedReserveChart.getHighlightByTouchPoint(
                    (fedReserveChart.getMeasuredWidth() - 36.0F) * 1.5F,
                    fedReserveChart.getMeasuredHeight() / 2.0F);
            Logger3.dTag("ansdiasidna",
                    fedReserveChart.getMeasuredWidth() - 36.0F
                            + "--------------------" +
                            fedReserveChart.getX()
                            + "--------------------" +
                            fedReserveChart.getXRange()
                            + "--------------------" +
                            fedReserveChart.getMeasuredHeight());
            // 手动触发高亮
            fedReserveChart.getOnTouchListener().performHighlight(highlight, null);
        }
    }


    //传递折线图点的值
    private ArrayList<Entry> mapCalendarListData(List<List<String>> listAll) {
        // Each row's value string is parsed as a float with the row index as x, and the row itself
        // is attached as the entry's data object. Rows whose value fails to parse are skipped but
        // keep their index, so x stays aligned with fedReserveData. Example: the rows [d0,"1"],
        // [d1,"x"], [d2,"3"] give entries at x=0 and x=2.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < listAll.size(); i++) {
            Logger3.dTag("amsdiansdasd", "i:" + i);
            List<String> data = listAll.get(i);
            try {
                float floatValue = Float.parseFloat(data.get(1));
                values.add(new Entry(i, floatValue, data));
            } catch (NumberFormatException e) {
                Logger3.dTag("mapCalendarListData", e.toString());
            }
        }
        return values;
    }

    private String mapRangValue(String s) {
        String value = s;
        if (!TextUtils.isEmpty(s)) {
            boolean lowerZore = false;
            boolean startsWithMinus = false;
            // 例如 s = -1-10，首位是负号时从第二个字符开始找分隔的-
            if ("-".equals(String.valueOf(s.charAt(0)))) {
                startsWithMinus = true;
                // 取第一个-到第二个-的位置
                int i = s.indexOf("-", 1);
                if (i > 0) {
                    lowerZore = true;
                }
            } else {
                if (s.contains("-")) {
                    lowerZore = true;
                }
            }
            if (lowerZore) {
                if (startsWithMinus) {
                    value = s.split("-")[1];
                } else {
                    value = s.split("-")[0];
                }
            }
        }
        return value;
    }

    /**
     * Adapter for the flag strip; it highlights one position at a time.
     */
    class CountryAdapter extends BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder> {
        /**
         * Index of the highlighted flag, starting at 0.
         */
        private int currentPosition;

        public CountryAdapter(@Nullable List<Pair<String, Integer>> data) {
            super(R.layout.item_data_overview_country, data);
            currentPosition = 0;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Pair<String, Integer> item) {
            helper.setText(R.id.tv_name, item.first)
                    .setImageResource(R.id.iv_icon, item.second);
            // Compared with the holder's adapter position, so the highlight follows the item's
            // index in the list. The selected flag gets white text on one background drawable, and
            // the others get dark grey text on another.
            int adapterPosition = helper.getAdapterPosition();
            TextView tvName = helper.getView(R.id.tv_name);
            if (currentPosition == adapterPosition) {
                tvName.setTextColor(Color.parseColor("#ffffff"));
                tvName.setBackgroundResource(R.drawable.shape_5c88e8_10_bg);
            } else {
                tvName.setTextColor(Color.parseColor("#333333"));
                tvName.setBackgroundResource(R.drawable.shape_ffffff_4dp_radius);
            }
        }

        /**
         * notifyDataSetChanged rebinds every flag, so the old highlight is cleared as well as the
         * new one drawn.
         */
        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Rows of target rate and current probability for the rate-probability panel.
     */
    public static class ProbAdapter extends BaseQuickAdapter<ProbByDateBean.DataDTO.ProbsDTO, BaseViewHolder> {
        public ProbAdapter(@Nullable List<ProbByDateBean.DataDTO.ProbsDTO> data) {
            super(R.layout.item_prob_rate, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ProbByDateBean.DataDTO.ProbsDTO item) {
            helper.setText(R.id.tv_target_rate, item.getTargetRate())
                    .setText(R.id.tv_prob_current, item.getProbCurrent());
            // 更新进度条值
            String probCurrent = item.getProbCurrent();

            if (!TextUtils.isEmpty(probCurrent)) {
                // The percent sign is stripped before parsing, and the bar is given a progress of
                // at least 2. Example: "37.5%" sets progress 37 after the cast, and "0.4%" sets 2,
                // so a tiny probability still shows a sliver.
                float probCurrentValue = Float.parseFloat(probCurrent.replace("%", ""));
                ProgressBar view = helper.getView(R.id.progress_rate);
                view.setProgress((int) Math.max(2, probCurrentValue));
            }
        }
    }

    /**
     * Hiding this fragment leaves the market service's calendar feed and showing it joins again.
     * The null check skips both while no service is available.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 该方法是在hide或者show改变的时候调用的
        if (FX168Application.getIntstance().getMarketService() != null) {
            if (hidden) {
                FX168Application.getIntstance().getMarketService().leaveCalendar();
            } else {
                FX168Application.getIntstance().getMarketService().joinCalendar();
            }
        }
        Logger3.dTag("lansodanoda", "DataOverviewFragment-onHiddenChanged:" + hidden);
    }

    /**
     * The same pairing applies to visibility hints: visible joins the feed and not visible leaves
     * it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (FX168Application.getIntstance().getMarketService() != null) {
            if (isVisibleToUser) {
                FX168Application.getIntstance().getMarketService().joinCalendar();
            } else {
                FX168Application.getIntstance().getMarketService().leaveCalendar();
            }
        }
        Logger3.dTag("lansodanoda", "DataOverviewFragment-setUserVisibleHint:" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面统计
        if (firebaseAnalytics == null && activity != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        if (firebaseAnalytics != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName());
                firebaseAnalytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName(), null);
            } else {
                firebaseAnalytics.logEvent(getClass().getSimpleName(), null);

            }
        }

        // 页面返回后重新开启倒计时
        if (fedMeetingDate != null && countdownView != null) {
            Logger3.dTag("开始倒计时");
            long startTime = (fedMeetingDate.getTime() - new Date().getTime());
            if (startTime > 0) {
                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.start(startTime);
                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                            // 倒计时结束请求利率
                            getProbNewStatus();
                        }
                    });
                }
            }
        }
        // Resume rejoins the feed whenever the service exists, and onPause leaves it, matching the
        // hidden and visibility callbacks.
        if (FX168Application.getIntstance().getMarketService() != null) {
            FX168Application.getIntstance().getMarketService().joinCalendar();
        }
        Logger3.dTag("lansodanoda", "DataOverviewFragment-onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (FX168Application.getIntstance().getMarketService() != null) {
            FX168Application.getIntstance().getMarketService().leaveCalendar();
        }
        Logger3.dTag("lansodanoda", "DataOverviewFragment-onPause");
    }


    /**
     * Receives map-shaped EventBus events on the main thread and handles only the key
     * socket_calender_usa_rate_status. It shows the published time and value, hides the countdown
     * and reloads the meeting dates. The time here uses minute precision, whereas getProbNewStatus
     * uses seconds. The null check skips events that arrive before the views are bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> eventbusData) {
        String eventbus_key = eventbusData.get("eventbus_key");
        if (TextUtils.equals(eventbus_key, "socket_calender_usa_rate_status")) {
            // 利率推送
            String pubValueY = eventbusData.get("pubValue");
            String pubDate = eventbusData.get("pubDate");
            if (pubTimeValueView != null && countdownView != null) {
                pubTimeValueView.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.GONE);
                pubTimeValueView.setText("公布时间：" + (!TextUtils.isEmpty(pubDate) && !TextUtils.equals(pubDate, "null") ? DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", pubDate, "yyyy-MM-dd HH:mm") : "即将公布") + " 公布利率：" + ((TextUtils.isEmpty(pubValueY) || TextUtils.equals(pubValueY, "null")) ? "即将公布" : pubValueY));
                pubTimeValueView.invalidate();
                getMeetingDates();
            }
        }
    }

}
