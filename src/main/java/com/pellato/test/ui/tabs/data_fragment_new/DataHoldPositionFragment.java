/*
 * Shows one chosen data series at a time as a chart above a paged list. getDataETFList and
 * getDataComexList feed the line chart, and getHisCalendarsByColumnCode feeds the combined
 * line-and-bar chart, filtered by a picked start and end date. Picking a title sets currentFilter
 * and triggers the refresh layout. Its refresh and load-more callbacks set pageNo and call
 * requestData, which shows the matching layouts and starts one request. Each response appends to
 * that series' adapter, copies the adapter's items into the shared chartItems list and rebuilds
 * the chart from it. The axis formatters read chartItems, leftAxis and isPercent at draw time, so
 * those fields must be set before the chart redraws.
 */
package com.pellato.test.ui.tabs.data_fragment_new;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataComexBean;
import com.pellato.test.Beans.DataEIABean;
import com.pellato.test.Beans.DataGoldHoldPositionBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentChicangActivity;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.Nullable;
import unnamed.RequestManager;
import com.lxj.xpopup.XPopup;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.NumberUtils;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * The request callbacks, chart builders and click handler all read and write list, chart and
 * paging state held in these fields. Only one series is active at a time, chosen by currentFilter.
 */
public class DataHoldPositionFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * Page to request next. onRefresh resets it to 1 and onLoadMore adds 1 before calling
     * requestData. Each response callback treats a value of 1 or less as a fresh first page that
     * replaces the adapter.
     */
    private int pageNo = 1;
    /**
     * These titles are read from application resources once, when the class is initialized. They
     * also serve as filter keys: requestData and onClick compare currentFilter and popup items
     * against these exact strings.
     */
    public static final String goldEtfTitle = FX168Application.getIntstance().getString(R.string.gold_etf_holdings);
    public static final String silverEtfTitle = FX168Application.getIntstance().getString(R.string.silver_etf_holdings);
    public static final String comexGoldTitle = FX168Application.getIntstance().getString(R.string.comex_gold_inventory);
    public static final String comexSilverTitle = FX168Application.getIntstance().getString(R.string.comex_silver_inventory);
    public static final String comexCopperTitle = FX168Application.getIntstance().getString(R.string.comex_copper_inventory);
    public static final String eiaCrudeTitle = FX168Application.getIntstance().getString(R.string.eia_crude_oil);
    public static final String immTitle = FX168Application.getIntstance().getString(R.string.imm_holding_position);
    public static final String cftcTitle = FX168Application.getIntstance().getString(R.string.cftc_position);
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView titleFilterText;
    TextView titleText;
    LinearLayout etfTitleLayout;
    LinearLayout comexTitleLayout;
    TextView holdCompareText;
    TextView comexInventoryText;
    LinearLayout etfComexChartLayout;
    LineChart etfLineChart;
    TextView eiaTitleText;
    TextView startTimeText;
    TextView endTimeText;
    LinearLayout eiaTitleLayout;
    CombinedChart combinedChart;
    LinearLayout eiaChartLayout;
    View dismissView;
    TextView dateCancelText;
    TextView dateSureText;
    WheelDatePicker datePicker;
    LinearLayout datePickLayout;
    private GoldHoldAdapter goldHoldAdapter;
    private ComexAdapter comexAdapter;
    private EiaAdapter eiaAdapter;
    /**
     * Each pair holds the filter title (first) and the heading shown under it (second). The order
     * fixes the indexes requestData reads, from 0 for the gold title up to 5 for the crude-oil
     * title.
     */
    private ArrayList<Pair<String, String>> titleFilterPairs;
    /**
     * Starts on the first title, so the first automatic refresh loads that series.
     */
    private String currentFilter = goldEtfTitle;
    /**
     * Items behind the current chart, copied from the active adapter after each response. The
     * X-axis formatter indexes into this list by entry x, so it must hold the same items in the
     * same order as the chart entries.
     */
    private List<ChartItem> chartItems;
    /**
     * Largest parsed line value seen by mapCalendarListData. It only grows and is read just for
     * logging.
     */
    private float maxValue = 0;
    /**
     * Left axis of the chart last passed to initChartAxis. The fill formatters use its minimum as
     * the fill baseline, so initChartAxis must run before line data is drawn.
     */
    private YAxis leftAxis;
    /**
     * Set from the last item that mapCalendarListData reads. When true, left-axis labels and the
     * marker get a percent sign.
     */
    private boolean isPercent = false;
    /**
     * View id of the date text that opened the picker. onClick writes the chosen date to the start
     * field only when this equals tv_start_time; otherwise it writes the end field.
     */
    private int pickTargetId = 0;
    private FirebaseAnalytics analytics;
    /**
     * Null until the user confirms a date, and passed unchanged to the history request in
     * getHisCalendarsByColumnCode.
     */
    private String startDate;//开始时间
    private String endDate;//结束时间
    /**
     * Formats the picked date for both the visible text and the request parameter, so the shown
     * and sent values match.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Builds one bar set from each item's candle value, using the item index as x. An empty value
     * gives a zero-height bar with no attached item, which keeps indexes aligned with the line
     * data. Otherwise a trailing percent sign is stripped before parsing, so "2.5%" gives 2.5.
     */
    private BarData getBarData(List<ChartItem> chartItems) {
        int color = Color.parseColor("#4777DE");
        BarData d = new BarData();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < chartItems.size(); i++) {
            String candleY = chartItems.get(i).getCandleY();
            if (TextUtils.isEmpty(candleY)) {
                entries.add(new BarEntry(i, 0));
            } else {
                float y = Float.parseFloat(candleY.replace("%", ""));
                entries.add(new BarEntry(i, y, chartItems.get(i)));
            }
        }

        BarDataSet set = new BarDataSet(entries, null);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setValueTextSize(10);
        d.addDataSet(set);
        d.setBarWidth(0.4f);
        d.setDrawValues(false);

        // Pads the X range by half a unit on each side. With 10 items the axis runs from -0.5 to
        // 9.5, so the bars centered on 0 and 9 fit fully inside it.
        combinedChart.getXAxis().setAxisMinimum(-0.5F);//设置x轴的最小值
        combinedChart.getXAxis().setAxisMaximum((float) (entries.size() - 0.5));//设置柱状图的x轴最大值
        return d;
    }

    /**
     * Fetches the current inventory summary for a series id and writes it into the comparison line
     * and the inventory column header. It touches neither the list nor the chart, and requestData
     * calls it only for first pages. Nothing is shown unless the response's code field is the
     * string "0". A body that is not valid JSON is caught and only printed.
     */
    private void getCurrentDataStockStorageByVId(String id) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCurrentDataStockStorageByVId(id), new RxSubscriber<String>(false, activity) {


            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getCurrentDataStockStorageByVId", s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if ("0".equals(jsonObject.optString("code"))) {
                            JSONObject dataJsonObject = jsonObject.optJSONObject("data");

                            // optString returns an empty string for a missing key, so absent
                            // fields appear as blanks instead of failing.
                            String comparePreStorage = dataJsonObject.optString("comparePreStorage");
                            String increaseOrDecrease = dataJsonObject.optString("increaseOrDecrease");
                            String storage = dataJsonObject.optString("storage");
                            String unitName = dataJsonObject.optString("unitName");
                            comexInventoryText.setText("库存量(" + unitName + ")");
                            // When the change text is the 持平 literal, the amount is left off.
                            // Otherwise the converted change amount and the unit follow it.
                            if ("持平".equals(increaseOrDecrease)) {
                                holdCompareText.setText("当前库存:" + NumberUtils.convertDoubleToString(storage) + " " + unitName + ", 较上日" + increaseOrDecrease);
                            } else {
                                holdCompareText.setText("当前库存:" + NumberUtils.convertDoubleToString(storage) + " " + unitName + ", 较上日" + increaseOrDecrease + NumberUtils.convertDoubleToString(comparePreStorage) + unitName);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //库存量列表数据
    private void getDataComexList(String typeId) {
        // Loads one page of the inventory list for the given type id, then rebuilds the line chart
        // from every item loaded so far. The dialog opened here is closed in onFinish and again at
        // the end of _onNext.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataComexList(pageNo, typeId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getDataComexList", s);
                if (!TextUtils.isEmpty(s)) {
                    DataComexBean dataComexBean = new Gson().fromJson(s, DataComexBean.class);
                    if (dataComexBean != null) {
                        if (dataComexBean.getData() != null) {
                            DataComexBean.DataBean data = dataComexBean.getData();
                            if (data.getItems() != null) {
                                List<DataComexBean.DataBean.ItemsBean> itemsBeans = data.getItems();
                                // On the first page a new adapter replaces whatever list was
                                // shown, which also covers switching from another series. The
                                // no-more-data state left by an earlier series is cleared.
                                if (pageNo <= 1) {
                                    comexAdapter = new ComexAdapter();
                                    recyclerView.setAdapter(comexAdapter);
                                    comexAdapter.setNewData(new ArrayList<>());
                                    refreshLayout.setNoMoreData(false);
                                }
                                // Covers a later page arriving before any first page of this
                                // series has built the adapter. Returning here also skips the
                                // closing calls at the end of this method.
                                if (comexAdapter == null) return;
                                comexAdapter.addData(itemsBeans);

                                if (comexAdapter.getItemCount() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }

                                // When the returned page is the last, e.g. page 3 of 3, further
                                // load-more is disabled until the next first page clears it.
                                if (data.getPageNo() >= data.getTotalPage())
                                    refreshLayout.finishLoadMoreWithNoMoreData();

                                // Copies the adapter's items so that the in-place reversal in
                                // mapCalendarListData does not reorder the list rows. A leading
                                // item whose line value equals the date_of_data string is dropped,
                                // so it never becomes a chart point.
                                chartItems = new ArrayList<>(comexAdapter.getData());
                                if (chartItems.size() > 0 && getString(R.string.date_of_data).equals(chartItems.get(0).getLineY())) {
                                    chartItems.remove(0);
                                }

                                // The axis is configured before mapping, so leftAxis already
                                // points at this chart when the fill formatter runs.
                                initChartAxis(etfLineChart);
                                ArrayList<Entry> calendarYs = mapCalendarListData(chartItems);
                                initLineData(calendarYs);
                                etfLineChart.invalidate();
                                etfLineChart.getLegend().setEnabled(false);
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                progressDialog.stopProgressDialog();
                            }
                        }
                    }
                }
                // These calls run on every path that reaches the end of _onNext, including an
                // empty body or a response missing data or items.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //列表数据
    private void getDataETFList(String typeId) {
        progressDialog.startProgressDialog();
        // Follows the same flow as getDataComexList for holding series, with two differences. The
        // first page also fills the comparison line from the response's summary fields, and the
        // leading-item check compares the item's x value instead of its line value.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataETFList(pageNo, typeId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaoasdasasda", s);
                if (!TextUtils.isEmpty(s)) {
                    DataGoldHoldPositionBean dataGoldHoldPositionBean = new Gson().fromJson(s, DataGoldHoldPositionBean.class);
                    if (dataGoldHoldPositionBean != null) {
                        if (dataGoldHoldPositionBean.getData() != null) {
                            DataGoldHoldPositionBean.DataBean data = dataGoldHoldPositionBean.getData();
                            if (data.getPageInfosResponse() != null) {
                                if (data.getPageInfosResponse().getItems() != null) {
                                    List<DataGoldHoldPositionBean.DataBean.PageInfosResponseBean.ItemsBean> itemsBeans = data.getPageInfosResponse().getItems();
                                    if (pageNo <= 1) {
                                        goldHoldAdapter = new GoldHoldAdapter();
                                        recyclerView.setAdapter(goldHoldAdapter);
                                        goldHoldAdapter.setNewData(new ArrayList<>());
                                        refreshLayout.setNoMoreData(false);
                                        // A 持平 change shows no amount. Any other change text is
                                        // followed by a space and the comparison amount, after the
                                        // hold and the tons unit.
                                        if ("持平".equals(data.getIncreaseOrDecrease())) {
                                            holdCompareText.setText(getString(R.string.current_hold) + "：" + data.getHold() + getString(R.string.tons) + ",较上日" + data.getIncreaseOrDecrease());
                                        } else {
                                            holdCompareText.setText(getString(R.string.current_hold) + "：" + data.getHold() + getString(R.string.tons) + ",较上日" + data.getIncreaseOrDecrease() + " " + data.getComparePreHold());
                                        }
                                    }
                                    // Covers a later page arriving before a first page created
                                    // this adapter. The closing calls at the end are skipped on
                                    // this return.
                                    if (goldHoldAdapter == null) return;
                                    goldHoldAdapter.addData(itemsBeans);
                                    if (goldHoldAdapter.getItemCount() == 0) {
                                        recyclerView.setVisibility(View.GONE);
                                    } else {
                                        recyclerView.setVisibility(View.VISIBLE);
                                    }
                                    // Paging fields come from the nested page info rather than
                                    // from data itself. If pageNo reaches totalPage, load-more is
                                    // turned off.
                                    if (data.getPageInfosResponse().getPageNo() >= data.getPageInfosResponse().getTotalPage())
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    // A copy is used so the reversal done during mapping leaves
                                    // the adapter's row order intact.
                                    chartItems = new ArrayList<>(goldHoldAdapter.getData());
                                    if (chartItems.size() > 0 && getString(R.string.date_of_data).equals(chartItems.get(0).getX())) {
                                        chartItems.remove(0);
                                    }

                                    initChartAxis(etfLineChart);
                                    ArrayList<Entry> calendarYs = mapCalendarListData(chartItems);
                                    initLineData(calendarYs);
                                    etfLineChart.invalidate();
                                    etfLineChart.getLegend().setEnabled(false);
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    progressDialog.stopProgressDialog();
                                }
                            }
                        }
                    }
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //eia图表及列表数据
    private void getHisCalendarsByColumnCode() {
        progressDialog.startProgressDialog();
        // Loads one page of history for a fixed column code and the current start and end dates,
        // then rebuilds the combined chart from every item loaded so far.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHisCalendarsByColumnCode(pageNo, "9811", startDate, endDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getHisCalendarsByColumnCode", s);
                if (!TextUtils.isEmpty(s)) {
                    DataEIABean dataEIABean = new Gson().fromJson(s, DataEIABean.class);
                    if (dataEIABean != null) {
                        if (dataEIABean.getData() != null) {
                            DataEIABean.DataBean data = dataEIABean.getData();
                            if (data.getItems() != null) {
                                List<DataEIABean.DataBean.ItemsBean> itemsBeans = data.getItems();
                                if (pageNo <= 1) {
                                    eiaAdapter = new EiaAdapter();
                                    recyclerView.setAdapter(eiaAdapter);
                                    eiaAdapter.setNewData(new ArrayList<>());
                                    refreshLayout.setNoMoreData(false);
                                }
                                // Covers a later page arriving before a first page created this
                                // adapter. The closing calls at the end are skipped on this
                                // return.
                                if (eiaAdapter == null) return;
                                eiaAdapter.addData(itemsBeans);
                                if (eiaAdapter.getItemCount() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                if (data.getPageNo() >= data.getTotalPage())
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                chartItems = new ArrayList<>(eiaAdapter.getData());
                                if (chartItems.size() > 0 && getString(R.string.date_of_data).equals(chartItems.get(0).getLineY())) {
                                    chartItems.remove(0);
                                }
                                // leftAxis must point at the combined chart before its line sets
                                // are built, because their fill formatter reads it.
                                initChartAxis(combinedChart);
                                // chartItems itself is reversed, so the X-axis formatter, which
                                // indexes chartItems, stays matched to the line and bar entries
                                // built from it next.
                                Collections.reverse(chartItems);
                                mapCombineListData(chartItems);
                                combinedChart.invalidate();
                                combinedChart.getLegend().setEnabled(false);

                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                progressDialog.stopProgressDialog();
                            }
                        }
                    }
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Only hides the picker. pickTargetId keeps its value until the next showPickDateView
     * overwrites it.
     */
    private void hideDatePick() {
        datePickLayout.setVisibility(View.GONE);
    }

    /**
     * Sets up a chart once, from onViewCreated. It attaches a marker view, enables touch, drag and
     * scaling, hides the right axis, and fixes the visible window.
     */
    private void initChart(BarLineChartBase chart) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        DataHoldPositionMarkerView mv = new DataHoldPositionMarkerView(getContext(), R.layout.layout_chart_calendar_data_marker);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        //将图表的x轴进行放大
        Matrix matrix = new Matrix();
        // Scaling the viewport matrix by 1.5 on x only starts the chart zoomed in horizontally.
        // The highlight point computed in initLineData and mapCombineListData multiplies by the
        // same 1.5.
        matrix.postScale(1.5f, 1f);
        chart.getViewPortHandler().refresh(matrix, chart, false);
        chart.animateX(1000);
        // The extra right offset of 36 leaves room at the right edge. The later highlight math
        // subtracts the same 36 from the measured width.
        chart.setExtraRightOffset(36);
        chart.setExtraBottomOffset(10);
        chart.setExtraLeftOffset(10);
        // Setting equal maximum and minimum pins the visible window to 13 x units. initLineData
        // and mapCombineListData apply the same pair again after setting data.
        chart.setVisibleXRangeMaximum(13);
        chart.setVisibleXRangeMinimum(13);
    }

    /**
     * Configures both axes of the chart passed in and stores its left axis in leftAxis. It runs on
     * every response, so the formatters are replaced each time. They read chartItems and isPercent
     * when labels are drawn, not when they are created.
     */
    private void initChartAxis(BarLineChartBase chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(11f);
        xAxis.setLabelCount(6, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setLabelRotationAngle(30);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Truncates the axis value to an item index, so 3.7 labels item 3 and -0.5
                // truncates to 0. An index at or past the end of chartItems, or an item with an
                // empty x, gives an empty label.
                int currentPos = (int) value;
                if (chartItems != null && chartItems.size() > currentPos) {
                    if (chartItems.get(currentPos) == null) return "";
                    if (TextUtils.isEmpty(chartItems.get(currentPos).getX())) return "";
                    // A value longer than ten characters carries a time part and is reformatted by
                    // DateUtils2 for the current time zone. Shorter ones are shown as received.
                    if (!TextUtils.isEmpty(chartItems.get(currentPos).getX()) && chartItems.get(currentPos).getX().length() > 10) {
                        return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", chartItems.get(currentPos).getX(), "yyyy-MM-dd HH:mm");
                    }
                    return chartItems.get(currentPos).getX();
                }
                return "";
            }
        });
        leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setGridLineWidth(0.5f);
        Logger3.dTag("amsdioansd", "max：" + maxValue);

        leftAxis.setTextSize(11f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Always two decimals: 1234.5 shows as 1234.50, or as 1234.50% when isPercent is
                // set.
                return new DecimalFormat("#0.00").format(value) + (isPercent ? "%" : "");
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));
    }

    /**
     * Fills the line chart with the given entries. If the chart already holds a data set, its
     * values are swapped in place and the chart is notified, keeping the styling and viewport.
     * Only on first creation is the set styled, the view moved to the newest point and a highlight
     * fired, so the marker appears at the start.
     */
    private void initLineData(ArrayList<Entry> entries) {
        if (etfLineChart.getData() != null && etfLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) etfLineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            set1.notifyDataSetChanged();
            etfLineChart.getData().notifyDataChanged();
            etfLineChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(entries, null);
            set.setLineWidth(1.5f);
            set.setCircleSize(3f);
            set.setColor(Color.rgb(82, 140, 254));
            set.setHighlightEnabled(true);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setCircleColor(Color.rgb(255, 255, 255));
            set.setCircleHoleColor(Color.rgb(57, 125, 255));
            set.setHighLightColor(Color.rgb(57, 125, 255));

            set.setFillColor(Color.parseColor("#518CFE"));
            set.setDrawValues(false);
            set.setDrawFilled(true);
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The shaded area runs from the line down to the left axis's current minimum.
                    return leftAxis.getAxisMinimum();
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData data = new LineData(dataSets);
            etfLineChart.setData(data);
            etfLineChart.setVisibleXRangeMaximum(13);
            etfLineChart.setVisibleXRangeMinimum(13);
            // An empty list stops here, because the last item is needed for the target y.
            if (chartItems.isEmpty()) return;
            // Parses the last item's line value the same way mapCalendarListData does, so a range
            // such as "3-5" targets 3.
            float y = Float.parseFloat(mapRangValue(chartItems.get(chartItems.size() - 1).getLineY()).replace("%", ""));

            etfLineChart.moveViewTo(chartItems.size() - 1, y, YAxis.AxisDependency.LEFT);
            // Picks the highlight at a screen point. With a measured width of 1000, x is (1000 -
            // 36) * 1.5 = 1446, and y is half the measured height.
            Highlight highlightByTouchPoint = etfLineChart.getHighlightByTouchPoint((etfLineChart.getMeasuredWidth() - 36f) * 1.5f, etfLineChart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna", etfLineChart.getMeasuredWidth() - 36f + "--------------------" + etfLineChart.getX() + "--------------------" + etfLineChart.getXRange() + "--------------------" + etfLineChart.getMeasuredHeight());
            // Routing the highlight through the touch listener selects the point as a touch would,
            // which shows the marker.
            etfLineChart.getOnTouchListener().performHighlight(highlightByTouchPoint, null);
        }
    }

    /**
     * Builds the filter list and shows its first entry. It must run before requestData, which
     * reads the pairs by index.
     */
    private void initTitleFilter() {
        titleFilterPairs = new ArrayList<>();
        titleFilterPairs.add(new Pair<>(goldEtfTitle, getString(R.string.ishares_gold)));
        titleFilterPairs.add(new Pair<>(silverEtfTitle, getString(R.string.ishare_silver)));
        titleFilterPairs.add(new Pair<>(comexGoldTitle, getString(R.string.comex_gold_inventory_trend)));
        titleFilterPairs.add(new Pair<>(comexSilverTitle, getString(R.string.comex_silver_inventory_trend)));
        titleFilterPairs.add(new Pair<>(comexCopperTitle, getString(R.string.comex_copper_inventory_trend)));
        titleFilterPairs.add(new Pair<>(eiaCrudeTitle, getString(R.string.eia_oil_hold)));
        titleFilterPairs.add(new Pair<>(immTitle, getString(R.string.imm_holding_position)));
        titleFilterPairs.add(new Pair<>(cftcTitle, getString(R.string.cftc_position)));

        titleFilterText.setText(titleFilterPairs.get(0).first);
        titleText.setText(titleFilterPairs.get(0).second);
        titleFilterText.setOnClickListener(this);
    }

    /**
     * Turns items into line entries, with x as the position after the list is reversed in place.
     * Callers pass chartItems itself, so the reversal also reorders the list the X-axis formatter
     * reads, keeping labels and points aligned. Each y goes through mapRangValue and then loses
     * its percent sign, so "-3-5%" becomes -3. The value must be numeric after that mapping. Last,
     * the marker is told whether to add a percent sign.
     */
    private ArrayList<Entry> mapCalendarListData(List<ChartItem> items) {
        ArrayList<Entry> entries = new ArrayList<>();
        Collections.reverse(items);
        for (int i = 0; i < items.size(); i++) {
            Logger3.dTag("amsdiansdasd", "i:" + i);
            ChartItem chartItem = items.get(i);
            isPercent = chartItem.getLineY().contains("%");
            float y = Float.parseFloat(mapRangValue(chartItem.getLineY()).replace("%", ""));
            maxValue = Math.max(maxValue, y);
            entries.add(new Entry(i, y, chartItem));
        }

        ((DataHoldPositionMarkerView) etfLineChart.getMarker()).needPercent(isPercent);
        return entries;
    }

    /**
     * Rebuilds both layers of the combined chart from the same items, so line and bar x indexes
     * match. An existing CombinedData is reused with its line and bar parts replaced, then the
     * visible window is set again. On first creation the view also moves to the newest item and
     * highlights it. If that item's line value is empty, the target y falls back to the left axis
     * minimum.
     */
    private void mapCombineListData(List<ChartItem> items) {
        if (combinedChart.getData() != null && combinedChart.getData().getDataSetCount() > 0) {
            CombinedData data = combinedChart.getData();
            data.setData(getLineData(items));
            data.setData(getBarData(items));
            combinedChart.setData(data);
            combinedChart.getData().notifyDataChanged();
            combinedChart.notifyDataSetChanged();
            combinedChart.setVisibleXRangeMaximum(13);
            combinedChart.setVisibleXRangeMinimum(13);
        } else {
            CombinedData data = new CombinedData();

            data.setData(getLineData(items));
            data.setData(getBarData(items));
            combinedChart.setData(data);
            combinedChart.setVisibleXRangeMaximum(13);
            combinedChart.setVisibleXRangeMinimum(13);

            combinedChart.invalidate();

            if (items.isEmpty()) return;
            String lastLineY = mapRangValue(items.get(items.size() - 1).getLineY());
            float y = TextUtils.isEmpty(lastLineY) ? combinedChart.getAxisLeft().getAxisMinimum() : Float.parseFloat(lastLineY.replace("%", ""));
            combinedChart.moveViewTo(items.size() - 1, y, YAxis.AxisDependency.LEFT);
            Highlight highlightByTouchPoint = combinedChart.getHighlightByTouchPoint((combinedChart.getMeasuredWidth() - 36f) * 1.5f, combinedChart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna", combinedChart.getMeasuredWidth() - 36f + "--------------------" + combinedChart.getX() + "--------------------" + combinedChart.getXRange() + "--------------------" + combinedChart.getMeasuredHeight());
            combinedChart.getOnTouchListener().performHighlight(highlightByTouchPoint, null);

        }
    }

    /**
     * Reduces a range to one number. "3-5" gives "3". "-3-5" splits into "", "3", "5" and gives
     * "-3". "-1.5" has no second dash and is returned unchanged. Empty or null input is returned as
     * is.
     */
    private String mapRangValue(String value) {
        if (TextUtils.isEmpty(value)) return value;
        //字符串-开头给取第二个，有风险
        if ("-".equals(String.valueOf(value.charAt(0)))) {
            // The search starts at index 1 so that the leading minus is not taken as the range
            // separator.
            if (value.indexOf("-", 1) > 0) {
                return "-" + value.split("-")[1];
            }
        } else if (value.contains("-")) {
            // Only the text before the first dash is kept, so "1-2-3" gives "1".
            value = value.split("-")[0];
        }
        return value;
    }

    /**
     * Dispatches on currentFilter. Each branch shows the chart and header layouts for its series,
     * sets both title texts from the matching pair, and starts the request for the current pageNo.
     * The ETF branches share one header layout and the inventory branches another, differing only
     * in type id. The last branch uses the combined chart. A currentFilter matching none of these
     * titles starts no request and changes no view.
     */
    private void requestData() {
        if (currentFilter.equals(goldEtfTitle)) {
            etfComexChartLayout.setVisibility(View.VISIBLE);
            eiaChartLayout.setVisibility(View.GONE);
            etfTitleLayout.setVisibility(View.VISIBLE);
            comexTitleLayout.setVisibility(View.GONE);
            eiaTitleLayout.setVisibility(View.GONE);
            Pair<String, String> pair = titleFilterPairs.get(0);
            titleFilterText.setText(pair.first);
            titleText.setText(pair.second);
            getDataETFList("3");
        } else if (currentFilter.equals(silverEtfTitle)) {
            etfComexChartLayout.setVisibility(View.VISIBLE);
            eiaChartLayout.setVisibility(View.GONE);
            etfTitleLayout.setVisibility(View.VISIBLE);
            comexTitleLayout.setVisibility(View.GONE);
            eiaTitleLayout.setVisibility(View.GONE);
            Pair<String, String> pair = titleFilterPairs.get(1);
            titleFilterText.setText(pair.first);
            titleText.setText(pair.second);
            getDataETFList("2");
        } else if (currentFilter.equals(comexGoldTitle)) {
            etfComexChartLayout.setVisibility(View.VISIBLE);
            eiaChartLayout.setVisibility(View.GONE);
            etfTitleLayout.setVisibility(View.GONE);
            comexTitleLayout.setVisibility(View.VISIBLE);
            eiaTitleLayout.setVisibility(View.GONE);
            Pair<String, String> pair = titleFilterPairs.get(2);
            titleFilterText.setText(pair.first);
            titleText.setText(pair.second);
            // The summary is fetched only with the first page, so loading more pages leaves the
            // comparison line as it was.
            if (pageNo <= 1) {
                getCurrentDataStockStorageByVId("20");
            }
            getDataComexList("20");
        } else if (currentFilter.equals(comexSilverTitle)) {
            etfComexChartLayout.setVisibility(View.VISIBLE);
            eiaChartLayout.setVisibility(View.GONE);
            etfTitleLayout.setVisibility(View.GONE);
            comexTitleLayout.setVisibility(View.VISIBLE);
            eiaTitleLayout.setVisibility(View.GONE);
            Pair<String, String> pair = titleFilterPairs.get(3);
            titleFilterText.setText(pair.first);
            titleText.setText(pair.second);
            if (pageNo <= 1) {
                getCurrentDataStockStorageByVId("21");
            }
            getDataComexList("21");
        } else if (currentFilter.equals(comexCopperTitle)) {
            etfComexChartLayout.setVisibility(View.VISIBLE);
            eiaChartLayout.setVisibility(View.GONE);
            etfTitleLayout.setVisibility(View.GONE);
            comexTitleLayout.setVisibility(View.VISIBLE);
            eiaTitleLayout.setVisibility(View.GONE);
            Pair<String, String> pair = titleFilterPairs.get(4);
            titleFilterText.setText(pair.first);
            titleText.setText(pair.second);
            if (pageNo <= 1) {
                getCurrentDataStockStorageByVId("11");
            }
            getDataComexList("11");
        } else if (currentFilter.equals(eiaCrudeTitle)) {
            etfComexChartLayout.setVisibility(View.GONE);
            eiaChartLayout.setVisibility(View.VISIBLE);
            etfTitleLayout.setVisibility(View.GONE);
            comexTitleLayout.setVisibility(View.GONE);
            eiaTitleLayout.setVisibility(View.VISIBLE);
            Pair<String, String> pair = titleFilterPairs.get(5);
            titleFilterText.setText(pair.first);
            titleText.setText(pair.second);
            // The request reads startDate and endDate, which stay null until the user confirms
            // dates in the picker.
            getHisCalendarsByColumnCode();
        }
    }

    /**
     * Wraps one run of entries as an orange line set and adds it to d. getLineData calls this once
     * per unbroken run, so missing values show as breaks between separate sets. Fill drawing is
     * off for these sets.
     */
    private void setCombinedLineData(LineData d, List<Entry> entries) {
        LineDataSet set = new LineDataSet(entries, null);
        set.setLineWidth(1.5f);
        set.setCircleSize(3f);
        set.setColor(Color.rgb(255, 161, 84));
        set.setHighlightEnabled(true);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setCircleColor(Color.rgb(255, 161, 84));
        set.setHighLightColor(Color.rgb(57, 125, 255));
        set.setDrawValues(false);
        set.setDrawFilled(false);
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return leftAxis.getAxisMinimum();
            }
        });
        d.addDataSet(set);
    }

    /**
     * Records which text field asked for a date. The confirm branch of onClick reads it later.
     */
    private void showPickDateView(int tipTargetId) {
        this.pickTargetId = tipTargetId;
        datePickLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Splits items into runs of non-empty line values, one data set per run, keeping each item's
     * index as x. For line values "1", "", "2", "3", the first entry is flushed as a set when the
     * empty value is reached. The entries at 2 and 3 are flushed at the last index, giving two
     * sets. A trailing empty value flushes the run before it and adds nothing after.
     */
    public LineData getLineData(List<ChartItem> chartItems) {//折线
        LineData d = new LineData();
        int color = Color.rgb(82, 140, 254);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < chartItems.size(); i++) {
            String lineY = chartItems.get(i).getLineY();

            if (TextUtils.isEmpty(lineY)) {
                if (entries.size() > 0) {
                    setCombinedLineData(d, entries);
                    entries = new ArrayList<>();
                }
            } else {
                float y = Float.parseFloat(mapRangValue(lineY).replace("%", ""));
                entries.add(new Entry(i, y, chartItems.get(i)));
            }

            if (i == chartItems.size() - 1 && entries.size() > 0) {
                setCombinedLineData(d, entries);
            }
        }
        d.setDrawValues(false);
        return d;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_filter) {
            // Two popup entries open other screens and leave currentFilter unchanged. Any other
            // entry becomes the filter, and autoRefresh triggers onRefresh, which resets pageNo to
            // 1 before calling requestData.
            CommonListPopupWindow window = new CommonListPopupWindow(getContext(), titleFilterPairs);
            window.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
                @Override
                public void onItemClick(Pair<String, String> item, int position) {
                    if (immTitle.equals(item.first)) {
                        Intent intent = new Intent(getContext(), DataIMMActivity.class);
                        startActivity(intent);
                    } else if (cftcTitle.equals(item.first)) {
                        Intent intent = new Intent(getContext(), DataFragmentChicangActivity.class);
                        intent.putExtra("position", 1);
                        startActivity(intent);
                    } else {
                        currentFilter = item.first;
                        refreshLayout.autoRefresh();
                    }
                }
            });
            new XPopup.Builder(getContext()).asCustom(window).show();
        } else if (id == R.id.tv_start_time || id == R.id.tv_end_time) {
            showPickDateView(id);
        } else if (id == R.id.tv_date_cancel) {
            hideDatePick();
        } else if (id == R.id.tv_date_sure) {
            // Confirming stores the wheel's date in both the visible field and the request field,
            // then refreshes from page 1. Any pickTargetId other than tv_start_time, including the
            // initial 0, writes the end date.
            Date currentDate = datePicker.getCurrentDate();
            if (pickTargetId == R.id.tv_start_time) {
                startTimeText.setText(dateFormat.format(currentDate));
                startDate = dateFormat.format(currentDate);
            } else {
                endTimeText.setText(dateFormat.format(currentDate));
                endDate = dateFormat.format(currentDate);
            }
            hideDatePick();
            refreshLayout.autoRefresh();
        } else if (id == R.id.view_dismiss) {
            hideDatePick();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds every view field. Listeners and data loading wait for
        // onViewCreated.
        View rootView = inflater.inflate(R.layout.fragment_data_hold_position, container, false);
        etfLineChart = (LineChart) rootView.findViewById(R.id.chart_etf);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefresh);
        holdCompareText = (TextView) rootView.findViewById(R.id.tv_hold_compare);
        titleFilterText = (TextView) rootView.findViewById(R.id.tv_title_filter);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        etfTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_etf_title);
        comexTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_comex_title);
        comexInventoryText = (TextView) rootView.findViewById(R.id.tv_comex_inventory);
        etfComexChartLayout = (LinearLayout) rootView.findViewById(R.id.ll_etf_comex_chart);
        eiaTitleText = (TextView) rootView.findViewById(R.id.tv_eia_title);
        startTimeText = (TextView) rootView.findViewById(R.id.tv_start_time);
        endTimeText = (TextView) rootView.findViewById(R.id.tv_end_time);
        combinedChart = (CombinedChart) rootView.findViewById(R.id.chart_combined);
        eiaChartLayout = (LinearLayout) rootView.findViewById(R.id.ll_eia_chart);
        eiaTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_eia_title);
        dismissView = rootView.findViewById(R.id.view_dismiss);
        dateCancelText = (TextView) rootView.findViewById(R.id.tv_date_cancel);
        dateSureText = (TextView) rootView.findViewById(R.id.tv_date_sure);
        datePicker = (WheelDatePicker) rootView.findViewById(R.id.wheel_date);
        datePickLayout = (LinearLayout) rootView.findViewById(R.id.ll_pick_date);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (analytics == null && activity != null) analytics = FirebaseAnalytics.getInstance(activity);
        if (analytics != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + DataHoldPositionFragment.this.getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + DataHoldPositionFragment.this.getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleFilter();
        initChart(etfLineChart);
        initChart(combinedChart);

        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);

        dismissView.setOnClickListener(this);
        dateCancelText.setOnClickListener(this);
        dateSureText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page, and the response appends to the current adapter
                // instead of replacing it.
                pageNo += 1;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestData();
            }
        });

        refreshLayout.autoRefresh();
    }

    /**
     * Lets a caller switch series from outside. Before the view exists, refreshLayout is null, so
     * only currentFilter changes, and the autoRefresh in onViewCreated then loads that series.
     */
    public void refreshData(String filter) {
        this.currentFilter = filter;
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }

    /**
     * Common view of a row for the charts: getX gives the axis label, getLineY the line value, and
     * getCandleY the bar value. Each adapter's item type must implement it, since adapter data is
     * copied into chartItems.
     */
    public interface ChartItem {
        String getX();

        String getCandleY();

        String getLineY();
    }

    /**
     * Shows one history row per item: the date converted to the current time zone and three
     * values, each shown as "- -" when empty.
     */
    class EiaAdapter extends BaseQuickAdapter<DataEIABean.DataBean.ItemsBean, BaseViewHolder> {
        public EiaAdapter() {
            super(R.layout.item_data_eia);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataEIABean.DataBean.ItemsBean item) {
            String date = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDataTime(), "yyyy-MM-dd");
            helper.setText(R.id.tv_date, date)
                    .setText(R.id.tv_preValue, TextUtils.isEmpty(item.getPreValue()) ? "- -" : item.getPreValue())
                    .setText(R.id.tv_pubValue, TextUtils.isEmpty(item.getPubValue()) ? "- -" : item.getPubValue())
                    .setText(R.id.tv_estimateValue, TextUtils.isEmpty(item.getEstimateValue()) ? "- -" : item.getEstimateValue());

        }
    }

    /**
     * Shows date, storage and influence text per row. The influence style depends on which literal
     * the text contains. 利空 is checked first and gives green text (#35BA97), so text containing
     * both literals is green. 利多 gives red (#E84F42), and anything else, including empty, is grey.
     */
    class ComexAdapter extends BaseQuickAdapter<DataComexBean.DataBean.ItemsBean, BaseViewHolder> {
        public ComexAdapter() {
            super(R.layout.item_data_comex);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataComexBean.DataBean.ItemsBean item) {
            String date = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDataTime(), "yyyy-MM-dd");
            helper.setText(R.id.tv_date, date)
                    .setText(R.id.tv_storage, item.getStorage());
            TextView effectTextView = (helper.getView(R.id.tv_effect));
            String effect = item.getInfluence();
            effectTextView.setText(effect);
            if (!TextUtils.isEmpty(effect)) {
                if (effect.contains("利空")) {
                    effectTextView.setTextColor(Color.parseColor("#35BA97"));
                    effectTextView.setBackgroundResource(R.drawable.shape_9ae1cf_strock_e7fff9_soild_2dp);
                } else if (effect.contains("利多")) {
                    effectTextView.setTextColor(Color.parseColor("#E84F42"));
                    effectTextView.setBackgroundResource(R.drawable.shape_e84f42_strock_fff6f5_soild_2dp);
                } else {
                    effectTextView.setTextColor(Color.parseColor("#666666"));
                    effectTextView.setBackgroundResource(R.drawable.shape_dddddd_strock_cccccc_soild_2dp);
                }

            } else {
                effectTextView.setTextColor(Color.parseColor("#666666"));
                effectTextView.setBackgroundResource(R.drawable.shape_dddddd_strock_cccccc_soild_2dp);
            }
        }
    }

    /**
     * Shows date, hold and total value per row, plus a colored change value and the same influence
     * styling as ComexAdapter.
     */
    class GoldHoldAdapter extends BaseQuickAdapter<DataGoldHoldPositionBean.DataBean.PageInfosResponseBean.ItemsBean, BaseViewHolder> {
        public GoldHoldAdapter() {
            super(R.layout.item_gold_hold_position);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataGoldHoldPositionBean.DataBean.PageInfosResponseBean.ItemsBean item) {
            String date = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDataTime(), "yyyy-MM-dd");
            helper.setText(R.id.tv_date, date)
                    .setText(R.id.tv_hold_number, item.getHold())
                    .setText(R.id.tv_total_money, item.getTotalValue());
            TextView addMinusTextView = (helper.getView(R.id.tv_add_minus));
            String addOrMinus = item.getIncreaseOrDecrease();
            // Empty text, the text "null" and exactly "0" show as "- -" in dark grey. Other values
            // are compared with BigDecimal: "1.5" is red and "-2" green. "0.00" is not the string
            // "0" but compares equal to zero, so it is green too. Text that BigDecimal cannot
            // parse throws and is shown as received in dark grey.
            if (TextUtils.isEmpty(addOrMinus) || "null".equals(addOrMinus) || "0".equals(addOrMinus)) {
                addMinusTextView.setText("- -");
                addMinusTextView.setTextColor(Color.parseColor("#333333"));
            } else {
                try {
                    Logger3.dTag("malsoadsasd", "increaseOrDecrease:" + addOrMinus);
                    if ((new BigDecimal(addOrMinus).compareTo(new BigDecimal("0")) > 0)) {
                        addMinusTextView.setText(addOrMinus);
                        addMinusTextView.setTextColor(Color.parseColor("#E84F42"));
                    } else {
                        addMinusTextView.setText(addOrMinus);
                        addMinusTextView.setTextColor(Color.parseColor("#35BA97"));
                    }
                } catch (Exception e) {
                    addMinusTextView.setText(addOrMinus);
                    addMinusTextView.setTextColor(Color.parseColor("#333333"));
                }
            }

            TextView effectTextView = (helper.getView(R.id.tv_effect));
            String effect = item.getInfluence();

            effectTextView.setText(effect);
            if (!TextUtils.isEmpty(effect)) {
                if (effect.contains("利空")) {
                    effectTextView.setTextColor(Color.parseColor("#35BA97"));
                    effectTextView.setBackgroundResource(R.drawable.shape_9ae1cf_strock_e7fff9_soild_2dp);
                } else if (effect.contains("利多")) {
                    effectTextView.setTextColor(Color.parseColor("#E84F42"));
                    effectTextView.setBackgroundResource(R.drawable.shape_e84f42_strock_fff6f5_soild_2dp);
                } else {
                    effectTextView.setTextColor(Color.parseColor("#666666"));
                    effectTextView.setBackgroundResource(R.drawable.shape_dddddd_strock_cccccc_soild_2dp);
                }

            } else {
                effectTextView.setTextColor(Color.parseColor("#666666"));
                effectTextView.setBackgroundResource(R.drawable.shape_dddddd_strock_cccccc_soild_2dp);
            }
        }
    }


}
