package com.pellato.test.ui.tabs.marketFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.Beans.MarketBean;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.NumberUtils;
import unnamed.TabAdapter;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {

    CombinedChart combinedChart;
    TextView tradePriceView;
    TextView rangeView;
    TextView rangePercentView;
    TextView changePercentText;
    TextView highPriceText;
    TextView indicatorValue2Text;
    TextView openPriceText;
    TextView preClosePriceText;
    TextView marketCapText;
    TextView circulationText;
    InteractiveKLineVerticalLayout klineLayout;
    ConstraintLayout chartLayout;
    TextView klineInfoText;
    FrameLayout klineContainer;
    LinearLayout llTimeLine;

    RecyclerView klineRecyclerView;
    private PopupWindow minutePopup;
    private PopupWindow indicatorPopup;
    private TabAdapter indexSelector;

    private boolean isKLineMode;
    private String currentPeriod = "Min01";
    private String indexType = "MA";
    private int chartMode = 0;

    private List<IndexBean> indexBeans = new ArrayList<>();


    //  项目定制的TAB
    private void initTab() {

        IndexBean bean1 = new IndexBean();
        bean1.name = getResources().getString(R.string.tv_contract_quota_minhour);
        bean1.key = "Min";
        bean1.timeType = 1;
        indexBeans.add(bean1);

        IndexBean bean2 = new IndexBean();
        bean2.name = getResources().getString(R.string.tv_contract_quota_minutes);
        bean2.key = "Min01";
        bean2.timeType = 2;
        indexBeans.add(bean2);

        IndexBean bean3 = new IndexBean();
        bean3.name = getResources().getString(R.string.tv_contract_quota_day_line);
        bean3.key = "Day";
        bean3.timeType = 2;
        indexBeans.add(bean3);

        IndexBean bean4 = new IndexBean();
        bean4.name = getResources().getString(R.string.tv_contract_quota_week_line);
        bean4.key = "Week";
        bean4.timeType = 2;
        indexBeans.add(bean4);

        IndexBean bean5 = new IndexBean();
        bean5.name = getResources().getString(R.string.tv_contract_quota_month_line);
        bean5.key = "Month";
        bean5.timeType = 2;
        indexBeans.add(bean5);

        IndexBean bean6 = new IndexBean();
        // The sixth tab takes indexType as its key. Only "shape" gets a localized label; any other
        // type, such as the default "MA", shows its raw key as the label.
        if ("shape".equals(indexType)) {
            bean6.name = getResources().getString(R.string.tv_contract_quota_shape);  // 指标
        } else {
            bean6.name = indexType;
        }

        bean6.key = indexType;
        bean6.timeType = 2;
        indexBeans.add(bean6);

        // The click handler relies on list positions: 0 time-share, 1 minutes, 2 day, 3 week, 4
        // month, 5 indicator. Reordering the adds above changes which branch runs.
        indexSelector = new TabAdapter(indexBeans, activity);

        // A span of 6 puts all six tabs in a single row.
        klineRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        klineRecyclerView.setItemAnimator(null);
        indexSelector.setIsReaders(0);
        klineRecyclerView.setAdapter(indexSelector);
        indexSelector.setOnRecyclerViewListener(new TabAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // In K-line mode the indicator tab is highlighted with currentPeriod rather than
                // its own key. Every other tab passes the key it was given in the list above.
                if (isKLineMode) {
                    if (position == 5)  // 指标
                        indexSelector.setChooseOnlyOne(position, currentPeriod);
                    else
                        indexSelector.setChooseOnlyOne(position, indexBeans.get(position).key);
                } else {
                    // 分时图模式下不能选指标
                    if (position == 5) {
                        // Returns before any selection change, so in time-share mode a tap on the
                        // indicator tab leaves the current highlight as it is.
                        return;
                    } else
                        indexSelector.setChooseOnlyOne(position, indexBeans.get(position).key);
                }

                if (position == 1) { // 分钟
                    // The first tap only builds the popup. Later taps reset the highlight to
                    // currentPeriod and then drop the popup below the tab bar.
                    if (minutePopup == null)
                        initPopupWindow();
                    else {
                        indexSelector.setChooseOnlyOne(currentPeriod, false);
                        minutePopup.showAsDropDown(findViewById(R.id.rl_table));
                    }

                } else if (position == 5) { // 指标
                    MobclickAgent.onEvent(activity, "dj_jszb");
                    if (isKLineMode) {
                        // The indicator popup opens only in K-line mode. In time-share mode this
                        // branch returns, even though the analytics event has already been sent.
                        if (indicatorPopup == null) {
                            initPopupWindow2();
                        } else {
                            indexSelector.setChooseOnlyOne(currentPeriod, false);
                            indicatorPopup.showAsDropDown(findViewById(R.id.rl_table));
                        }
                    } else
                        return;
                } else if (position == 2) {  // 日线
                    // Day, week and month differ only in currentPeriod. Each one sets the period,
                    // switches to the K-line container and reloads from "first" with offset 0.
                    currentPeriod = "Day";
                    klineLayout.setTimeType("2");
                    chartLayout.setVisibility(View.GONE);
                    klineInfoText.setVisibility(View.VISIBLE);
                    klineContainer.setVisibility(View.VISIBLE);
                    initKData("first", 0);
                } else if (position == 3) {
                    currentPeriod = "Week";
                    klineLayout.setTimeType("2");
                    chartLayout.setVisibility(View.GONE);
                    klineInfoText.setVisibility(View.VISIBLE);
                    klineContainer.setVisibility(View.VISIBLE);
                    initKData("first", 0);
                } else if (position == 4) {
                    currentPeriod = "Month";
                    klineLayout.setTimeType("2");
                    chartLayout.setVisibility(View.GONE);
                    klineInfoText.setVisibility(View.VISIBLE);
                    klineContainer.setVisibility(View.VISIBLE);
                    initKData("first", 0);
                } else if (position == 0) {  // 分时
                    // Time-share resets currentPeriod to "Min01", the same as its initial value,
                    // although this tab's own key is "Min".
                    currentPeriod = "Min01";
                    getMinHourData();
                    chartLayout.setVisibility(View.VISIBLE);
                    klineInfoText.setVisibility(View.GONE);
                    klineContainer.setVisibility(View.GONE);
                    // The extra time-line row is shown only when chartMode is 1.
                    llTimeLine.setVisibility(chartMode == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Volume chart under the time-share line. The visible range is pinned to exactly xCount
     * entries, and the Y axis is fixed from 0 to maxVolume. The zero offsets let the bars fill the
     * view edge to edge.
     */
    private void initTimeLineVolChart(int xCount, float maxVolume) {
        combinedChart.setOnChartValueSelectedListener(this);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setScaleXEnabled(false);
        combinedChart.setScaleYEnabled(false);

        combinedChart.setPinchZoom(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.getDescription().setEnabled(false);

        combinedChart.setDrawGridBackground(false);
        combinedChart.setBorderWidth(0.0f);
        combinedChart.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        combinedChart.setExtraOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        combinedChart.setMinOffset(0.0f);
        combinedChart.offsetLeftAndRight(0);
        combinedChart.offsetTopAndBottom(0);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        combinedChart.setVisibleXRange(xCount, xCount);
        xAxis.setXOffset(0f);
        xAxis.setYOffset(0f);
        xAxis.setDrawLabels(false);

        YAxis yAxis = combinedChart.getAxisLeft();
        yAxis.setValueFormatter(new LargeValueFormatter());
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setXOffset(0f);
        yAxis.setYOffset(0f);
        // This later call overrides the setDrawLabels(false) above, so the two volume labels are
        // drawn inside the chart.
        yAxis.setDrawLabels(true);
        yAxis.setLabelCount(2);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(maxVolume);


        Legend l = combinedChart.getLegend();
        l.setEnabled(false);

        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Each field is written only when its view exists and the value is non-empty. Otherwise the
     * previous text stays on screen. A pre-close of "--" is also skipped.
     */
    private void initTopQuotationPriceData(MarketBean bean) {

        if (null != preClosePriceText && !TextUtils.isEmpty(bean.preClosePrice) && !"--".equals(bean.preClosePrice))
            preClosePriceText.setText(bean.preClosePrice);

        if (null != highPriceText && !TextUtils.isEmpty(bean.highPrice))
            highPriceText.setText(bean.highPrice);

        // The low price is shown in indicatorValue2Text.
        if (null != indicatorValue2Text && !TextUtils.isEmpty(bean.lowPrice))
            indicatorValue2Text.setText(bean.lowPrice);

        if (null != openPriceText && !TextUtils.isEmpty(bean.openPrice))
            openPriceText.setText(bean.openPrice);

        // An unsigned change gets a leading "+", so "1.25" becomes "+1.25" and "0.00" becomes
        // "+0.00".
        if (null != rangeView && !TextUtils.isEmpty(bean.range))
            if (bean.range.startsWith("-") || bean.range.startsWith("+"))
                rangeView.setText(bean.range);
            else
                rangeView.setText("+" + bean.range);


        // A zero amount shows the "- -" placeholder. Any other amount is passed to numToText as
        // its decimal string.
        if (null != marketCapText)
            if (bean.tv != 0)
                marketCapText.setText(NumberUtils.numToText(bean.tv + ""));
            else
                marketCapText.setText("- -");

        if (null != circulationText)
            if (bean.ta != 0)
                circulationText.setText(NumberUtils.numToText(bean.ta + ""));
            else
                circulationText.setText("- -");

        // Both percent views are updated together. If either one is null, neither is updated.
        if (null != rangePercentView && null != changePercentText && !TextUtils.isEmpty(bean.rangePercent))
            if (bean.rangePercent.startsWith("-") || bean.rangePercent.startsWith("+")){
                rangePercentView.setText(bean.rangePercent);
                changePercentText.setText(bean.rangePercent);
            }
            else {
                rangePercentView.setText("+" + bean.rangePercent);
                changePercentText.setText("+" + bean.rangePercent);
            }

        if (null != tradePriceView && !TextUtils.isEmpty(bean.tradePrice))
            tradePriceView.setText(bean.tradePrice);

    }

}
