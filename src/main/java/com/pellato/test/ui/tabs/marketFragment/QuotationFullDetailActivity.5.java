package com.pellato.test.ui.tabs.marketFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.TabAdapter;

public class QuotationFullDetailActivity extends BaseActivity
        implements View.OnClickListener, OnChartValueSelectedListener {

    /**
     * This is the key of this instrument's entry in each pushed JSON payload.
     */
    String dataKey = "";

    /**
     * 收到实时推送
     */
    private BroadcastReceiver quoteReceiver = null;
    private boolean firstLoad;

    private void initReceiver() {
        quoteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("payload");
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject DevCt = new JSONObject(result);
                    // Until dataKey is set, every push is ignored.
                    if (!TextUtils.isEmpty(dataKey)) {
                        MarketBean marketBean = new Gson().
                                fromJson(DevCt.optString(dataKey), MarketBean.class);
                        if (marketBean != null) {
                            // A new candle is appended only once a k-line period is active, but
                            // the header below is refreshed on every push.
                            if (!TextUtils.isEmpty(dateType)){
                                // Dates are compared as strings, so only a push whose date sorts
                                // after lastDate is appended to the k-line. This holds for time
                                // order only while both use the same fixed-width format.
                                if (marketBean.date.compareTo(lastDate)>0){
                                    show(marketBean.date, marketBean.tradePrice, marketBean.tv,marketBean.ta);
                                }
                            }
                            initTopData(marketBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pellato.test.SHOWRATE");
        registerReceiver(quoteReceiver, filter);
    }

    //分时顶部头部
    private TabAdapter chartHelper;
    private RecyclerView quoteList;
    private List<IndexBean> indexBeans = new ArrayList<>();
    private String dateType;// 跟k线有关
    /**
     * This holds the date of the newest k-line candle shown.
     */
    private String lastDate = "";
    /**
     * The click handler works by position, so tabs must stay in this order: 0 Min, 1 Min01, 2 Day,
     * 3 Week, 4 Month, 5 indicator.
     */
    private void initTab() {
        IndexBean chart01 = new IndexBean();
        chart01.name = getResources().getString(R.string.tv_contract_quota_minhour);
        chart01.key = "Min";
        chart01.timeType = 1;
        indexBeans.add(chart01);
        IndexBean chart02 = new IndexBean();
        chart02.name = getResources().getString(R.string.tv_contract_quota_minutes);
        chart02.key = "Min01";
        chart01.timeType = 2;
        indexBeans.add(chart02);
        IndexBean chart03 = new IndexBean();
        chart03.name = getResources().getString(R.string.tv_contract_quota_day_line);
        chart03.key = "Day";
        chart01.timeType = 2;
        indexBeans.add(chart03);
        IndexBean chart04 = new IndexBean();
        chart04.name = getResources().getString(R.string.tv_contract_quota_week_line);
        chart04.key = "Week";
        chart01.timeType = 2;
        indexBeans.add(chart04);
        IndexBean chart05 = new IndexBean();
        chart05.name = getResources().getString(R.string.tv_contract_quota_month_line);
        chart05.key = "Month";
        chart01.timeType = 2;
        indexBeans.add(chart05);
        IndexBean stockTrend = new IndexBean();
        // For stocks the raw stockType is both label and key. Otherwise only "shape" gets a
        // localized label.
        if (isStock) {
            stockTrend.key = stockTrend.name = stockType;
        } else {
            if ("shape".equals(indexType)) {
                stockTrend.name = getResources().getString(R.string.tv_contract_quota_shape);
            } else {
                stockTrend.name = indexType;
            }
            stockTrend.key = indexType;
        }
        chart01.timeType = 2;
        indexBeans.add(stockTrend);

        chartHelper = new TabAdapter(indexBeans, activity);
        // A span count of 6 puts all six tabs in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 6);
        quoteList.setLayoutManager(layoutManager);
        // With no animator, changing the selection redraws the items without a fade.
        quoteList.setItemAnimator(null);
        chartHelper.setIsReaders(0);
        quoteList.setAdapter(chartHelper);


        //点击事件
        chartHelper.setOnRecyclerViewListener(new TabAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Before firstLoad, tab 5 is ignored completely. Afterwards, selecting it passes
                // currentPeriod rather than its own key, so the chart keeps its current period.
                if (firstLoad) {
                    if (position == 5) {
                        chartHelper.setChooseOnlyOne(position, currentPeriod);
                    } else {
                        chartHelper.setChooseOnlyOne(position, indexBeans.get(position).key);
                    }
                } else {
                    if (position == 5) {
                        return;
                    }
                    chartHelper.setChooseOnlyOne(position, indexBeans.get(position).key);
                }
                // The first tap on tab 1 or tab 5 builds its popup. Later taps reset the period
                // highlight and show the popup below the tab row.
                if (position == 1) {
                    if (minutePopupWindow == null) {
                        initPopupWindow();
                    } else {
                        chartHelper.setChooseOnlyOne(currentPeriod, false);
                        minutePopupWindow.showAsDropDown(findViewById(R.id.rl_table));
                    }
                } else if (position == 5) {
                    if (!firstLoad) {
                        return;
                    }
                    if (indexPopupWindow == null) {
                        initPopupWindow2();
                    } else {
                        chartHelper.setChooseOnlyOne(currentPeriod, false);
                        indexPopupWindow.showAsDropDown(findViewById(R.id.rl_table));
                    }
                } else if (position == 2) {
                    // Day, week and month share time type "2" and switch to the k-line view. They
                    // reload from the start with "first", 0.
                    currentPeriod = "Day";
                    kLineLayout.setTimeType("2");
                    minuteLayout.setVisibility(View.GONE);
                    highlightInfoView.setVisibility(View.VISIBLE);
                    kLineLayout.setVisibility(View.VISIBLE);
                    initKData("first",0);
                } else if (position == 3) {
                    currentPeriod = "Week";
                    kLineLayout.setTimeType("2");
                    minuteLayout.setVisibility(View.GONE);
                    highlightInfoView.setVisibility(View.VISIBLE);
                    kLineLayout.setVisibility(View.VISIBLE);
                    initKData("first",0);
                } else if (position == 4) {
                    currentPeriod = "Month";
                    kLineLayout.setTimeType("2");
                    minuteLayout.setVisibility(View.GONE);
                    highlightInfoView.setVisibility(View.VISIBLE);
                    kLineLayout.setVisibility(View.VISIBLE);
                    initKData("first",0);
                } else if (position == 0) {
                    // Tab 0 has key "Min", but it sets currentPeriod to "Min01" and shows the
                    // intraday view instead of the k-line.
                    currentPeriod = "Min01";
                    getMinHourData();
                    minuteLayout.setVisibility(View.VISIBLE);
                    highlightInfoView.setVisibility(View.GONE);
                    kLineLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    //分钟文字对比
    TextView highlightInfoView;
    ConstraintLayout minuteLayout;
    InteractiveKLineHorizontalLayout kLineLayout;
    CombinedChart combinedChart;

    private boolean isStock;
    private String indexType = "MA";            // 默认是MA
    private String stockType = "VOL";           // 默认是成交量

    private String currentPeriod = "Min01";
    private PopupWindow indexPopupWindow;

    private PopupWindow minutePopupWindow;// 分钟走势层

    /**
     * size fixes how many bars span the full width, and valueMax caps the volume axis, whose
     * minimum is always 0.
     */
    private void initTimeLineVolChart(int size, float valueMax) {

        //添加监听
        combinedChart.setOnChartValueSelectedListener(this);

        // no description text
        combinedChart.getDescription().setEnabled(false);

        combinedChart.setScaleXEnabled(false);
        combinedChart.setScaleYEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        combinedChart.setPinchZoom(false);
        //柱是否有投影
        combinedChart.setDrawBarShadow(false);

        combinedChart.getDescription().setEnabled(false);
        // draw grid background
        combinedChart.setDrawGridBackground(false);
        // 取消周围主背景
        combinedChart.setBorderWidth(0);
        // Zero offsets let the bars fill the whole view. This is also why the labels are drawn
        // inside the chart.
        combinedChart.setViewPortOffsets(0, 0, 0, 0);
        combinedChart.setExtraOffsets(0, 0, 0, 0);
        combinedChart.setMinOffset(0);
        combinedChart.offsetLeftAndRight(0);
        combinedChart.offsetTopAndBottom(0);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Equal minimum and maximum make exactly size x-units visible, so scaling is turned off.
        combinedChart.setVisibleXRange(size, size);
        xAxis.setXOffset(0);
        xAxis.setYOffset(0);
        xAxis.setDrawLabels(false);//隐藏时间

        YAxis leftAxis = combinedChart.getAxisLeft();
        // Large volumes are abbreviated, for example 1500000 is shown as "1.5m".
        leftAxis.setValueFormatter(new LargeValueFormatter());
        // 去掉背景宫格
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setXOffset(0);
        leftAxis.setYOffset(0);
        leftAxis.setDrawLabels(true);
        // With the axis fixed from 0 to valueMax, two labels mark just those two ends.
        leftAxis.setLabelCount(2);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(valueMax);

        combinedChart.getLegend().setEnabled(false);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
    }
}
