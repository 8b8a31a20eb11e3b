/*
 * Shows the release status, a combined bar and line chart, and a paged history list for one
 * economic data series that a column code selects. onViewCreated sets up the chart and the
 * listeners, then calls autoRefresh, whose onRefresh callback resets pageIndex to 1 and calls both
 * getHisCalendarsByColumnCode and getNoFarmStatus. Each history response is appended to
 * historyAdapter. All loaded rows are then copied into dataList, reversed, and rebuilt into bars
 * and line segments that the x-axis formatter labels from the same dataList. Release status comes
 * from getNoFarmStatus or from an EventBus map, and switchTopPubView shows either the published
 * value or a countdown. Lifecycle and visibility callbacks join or leave the market service's
 * calendar channel.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataEIABean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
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
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.DatePickerPopup2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ImageLoader;
import unnamed.Logger3;
import unnamed.DateUtils2;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;

public class DataNoFarmFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {

    private ImageView flagImage;
    private TextView titleView;
    private TextView startTimeView;
    private TextView endTimeView;
    private CombinedChart combinedChart;
    private LinearLayout chartLayout;
    private LinearLayout titleLayout;
    private RecyclerView contentRecycler;
    private SmartRefreshLayout refreshLayout;
    /**
     * Chart source list: the adapter's rows, reversed. Index i is the x value of bar i and of line
     * entry i, and the x-axis formatter reads its labels from the same index, so all three stay
     * aligned only while this list is not changed between building the data and drawing it.
     */
    private List<DataHoldPositionFragment.ChartItem> dataList;
    private float maxValue = 0;
    private HisCalendarAdapter historyAdapter;
    private LinearLayout datePickLayout;
    private ScaleRatingBar ratingBar;
    /**
     * Set in initChartAxis and read by the fill formatter in setCombinedLineData, so initChartAxis
     * has to run before any chart data is built.
     */
    private YAxis leftAxis;
    /**
     * When true, the left-axis formatter adds a "%" suffix to every label.
     */
    private boolean showPercent = false;
    /**
     * 1-based page sent with each history request. Refresh, the filter tabs, the socket event and
     * the countdown end all reset it to 1, and load-more increments it. A response read while it
     * is 1 or less rebuilds the adapter and clears the chart.
     */
    private int pageIndex = 1;
    /**
     * Series code sent with every history request. onClick replaces it for each filter tab, so
     * later refreshes and load-more calls keep the selected series.
     */
    private String columnCode = "8656";//非农代码

    private DatePickerPopup2 datePicker;
    /**
     * Id of the time view that opened the picker. The popup also receives this id and passes it
     * back as the target argument of onDateChoose.
     */
    private int pickTarget = 0;
    private TextView countdownTipView;
    private TextView pubValueView;
    private CountdownView countdownView;
    /**
     * Target of the running countdown, stored by switchTopPubView so that onResume can restart the
     * countdown view with the time remaining.
     */
    private Date pubDate; //公布时间

    /**
     * Optional range bounds in yyyy-MM-dd form, filled from the date picker. They stay null until
     * the user picks a date and are passed unchanged with every history request.
     */
    private String startDate;
    private String endDate;
    /**
     * dateFormat formats the picker's choices, and dateTimeFormat parses the countdown target in
     * switchTopPubView.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    private TextView filterTab1;
    private TextView filterTab2;
    private TextView filterTab3;
    private TextView filterTab4;
    private TextView pubTimeView;
    private FirebaseAnalytics analytics;


    /**
     * Builds one bar per item at x = i. An empty candleY gives a zero-height bar with no data
     * object, and any other value has "%" removed before parsing, so "3.5%" becomes 3.5f. The
     * x-axis is also widened by half a unit on each side: with 10 items it spans -0.5 to 9.5, so
     * the bars at 0 and 9, each 0.4 wide, are not cut off at the edges.
     */
    private BarData getBarData(List<DataHoldPositionFragment.ChartItem> chartDataList) {
        int color = Color.parseColor("#4777DE");
        BarData barData = new BarData();
        List<BarEntry> barEntries = new ArrayList<>();

        for (int i = 0; i < chartDataList.size(); i++) {
            String yVal = chartDataList.get(i).getCandleY();
            if (TextUtils.isEmpty(yVal)) {
                // Empty values still take a slot so that bar indices keep matching dataList
                // indices and the x values of the line entries.
                barEntries.add(new BarEntry(i, 0));
            } else {
                float value = Float.parseFloat(yVal.replace("%", ""));
                // The source item is attached as the entry's data object.
                barEntries.add(new BarEntry(i, value, chartDataList.get(i)));
            }
        }

        BarDataSet set = new BarDataSet(barEntries, null);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setValueTextSize(10f);
        barData.addDataSet(set);
        barData.setBarWidth(0.4f);
        barData.setDrawValues(false);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setAxisMaximum((float) (barEntries.size() - 0.5));

        return barData;
    }


    /**
     * 获取历史公布列表数据
     */
    private void getHisCalendarsByColumnCode(String columnCode) {
        // Requests page pageIndex of the given series inside startDate..endDate. onFinish, the
        // empty-body exit and the tail of _onNext each end the refresh and load-more animations
        // and close the progress dialog, so the spinners stop however the response turns out.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHisCalendarsByColumnCode(pageIndex, columnCode, startDate, endDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String response) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getHisCalendarsByColumnCode", response);
                // An empty body leaves the list and the chart as they were.
                if (TextUtils.isEmpty(response)) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    progressDialog.stopProgressDialog();
                    return;
                }
                Gson gson = new Gson();
                DataEIABean eiaBean = gson.fromJson(response, DataEIABean.class);
                if (eiaBean != null && eiaBean.getData() != null) {
                    DataEIABean.DataBean data = eiaBean.getData();
                    if (data.getItems() != null) {
                        List<DataEIABean.DataBean.ItemsBean> items = data.getItems();
                        // First page: a new adapter discards the old rows, the no-more-data state
                        // is reset so load-more works again, and chart.clear() drops the old data.
                        // That makes mapCombineListData take its new-data branch, which scrolls to
                        // and highlights the last item. Later pages keep the existing data and
                        // take the update branch, which skips scrolling.
                        if (pageIndex <= 1) {
                            contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
                            historyAdapter = new HisCalendarAdapter();
                            contentRecycler.setAdapter(historyAdapter);

                            refreshLayout.setNoMoreData(false);
                            combinedChart.clear();
                        }
                        // Guards the append in case no adapter exists yet.
                        if (historyAdapter == null) return;
                        historyAdapter.addData(items);
                        // The list is hidden only when no rows are loaded at all, counting earlier
                        // pages.
                        if (historyAdapter.getItemCount() == 0) {
                            contentRecycler.setVisibility(View.GONE);
                        } else {
                            contentRecycler.setVisibility(View.VISIBLE);
                        }
                        // When the page number returned reaches the total page count, for example
                        // page 3 of 3, the footer switches to its no-more-data state and load-more
                        // stops.
                        if (data.getPageNo() >= data.getTotalPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }


                        // The chart is rebuilt from every loaded row, not just this page, so it
                        // grows as more pages load. After the reversal, the last loaded row sits
                        // at x = 0 and the first row at the right end.
                        dataList = new ArrayList<>(historyAdapter.getData());
                        // Axis setup runs before the data mapping, so leftAxis and both value
                        // formatters exist when the data sets are built.
                        initChartAxis(combinedChart);

                        Collections.reverse(dataList); //反转集合
                        mapCombineListData(dataList);

                        combinedChart.invalidate();
                        combinedChart.getLegend().setEnabled(false);

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                    }
                }
                // Runs on every non-empty response, including bodies that have no data or no
                // items.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * 查询非农公布状态
     */
    private void getNoFarmStatus() {
        // Requests the current release status. Only a "code" of "0" updates the header. optString
        // returns an empty string for a missing key, so an absent pubTime and pubValue lead
        // switchTopPubView to its countdown branch. JSON and date-parse errors are rethrown as
        // RuntimeException.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getNoFarmStatus(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String response) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getNoFarmStatus", response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response);
                    if (TextUtils.equals(object.optString("code"), "0")) {
                        JSONObject data = object.optJSONObject("data");
                        boolean isPubDay = data.optBoolean("isPubDay");  //是否为非农公布日
                        String nextPubDateTime = data.optString("nextPubDateTime"); //下次非农公布时间
                        String pubTime = data.optString("pubTime"); //公布时间
                        String pubDate = data.optString("pubDate"); //公布日期
                        String pubValue = data.optString("pubValue"); //公布值

                        switchTopPubView(nextPubDateTime, pubDate, pubTime, pubValue);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 初始化图表
     */
    private void initChart(BarLineChartBase combinedChart) {
        // One-time chart setup, called from onViewCreated. It configures the marker view, drag and
        // scale, the hidden right axis, the background, the offsets, the entry animation and the
        // visible range.
        Description description = combinedChart.getDescription();
        description.setEnabled(false);

        combinedChart.setTouchEnabled(true);
        combinedChart.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new DataHoldPositionMarkerView(activity, R.layout.layout_chart_calendar_data_marker);
        mv.setChartView(combinedChart); // For bounds control
        combinedChart.setMarker(mv); // Set the marker to the chart

        // enable scaling and dragging
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleEnabled(true);
        combinedChart.setPinchZoom(false);

        combinedChart.getAxisRight().setDrawLabels(false);
        combinedChart.getAxisRight().setDrawGridLines(false);
        combinedChart.getAxisRight().setEnabled(false);

        combinedChart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));

        // Pre-zooms the viewport 1.5 times horizontally. The touch point used for the highlight in
        // mapCombineListData is multiplied by the same 1.5.
        Matrix m = new Matrix();
        m.postScale(1.5f, 1f);  //横向放大1.5倍
        combinedChart.getViewPortHandler().refresh(m, combinedChart, false);

        combinedChart.animateX(1000);
        // The 36-pixel right offset is the same 36 that mapCombineListData subtracts from the
        // measured width when it picks its highlight point.
        combinedChart.setExtraRightOffset(36f);
        combinedChart.setExtraBottomOffset(10f);
        combinedChart.setExtraLeftOffset(10f);

        // Equal minimum and maximum fix the window at 13 x units. The visible range is worked out
        // from the current data, so mapCombineListData sets both again after each setData.
        combinedChart.setVisibleXRangeMaximum(13);
        combinedChart.setVisibleXRangeMinimum(13);

    }

    /**
     * 重置图表坐标轴
     */
    private void initChartAxis(BarLineChartBase combinedChart) {
        // Resets the axis styling and formatters. It runs for every history response, so each
        // rebuilt chart gets formatters that read the current dataList and showPercent.
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);  //网格
        xAxis.setDrawAxisLine(true); //坐标轴
        xAxis.setTextSize(11f);
        // Asks for about 6 labels, with false letting the chart choose label positions freely.
        xAxis.setLabelCount(6, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setLabelRotationAngle(30f);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is truncated to an index, so 3.0 labels dataList item 3. The
                // label is empty when the index is past the end, when the item is null, or when
                // its x is empty.
                int curIndex = (int) value;
                if (dataList == null || dataList.size() <= curIndex || dataList.get(curIndex) == null || TextUtils.isEmpty(dataList.get(curIndex).getX())) {
                    return "";
                }
                // An x longer than 10 characters is treated as a date-time and reformatted to the
                // current time zone. A plain yyyy-MM-dd value of exactly 10 characters is returned
                // unchanged.
                if (!TextUtils.isEmpty(dataList.get(curIndex).getX()) && dataList.get(curIndex).getX().length() > 10) {
                    return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm",
                            dataList.get(curIndex).getX(), "yyyy-MM-dd HH:mm");
                }
                return dataList.get(curIndex).getX();
            }

        });


        leftAxis = combinedChart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night)); //网格颜色
        leftAxis.setGridLineWidth(0.5f);
        Logger3.dTag("amsdioansd", "max：" + maxValue);
        leftAxis.setTextSize(11f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The "#0.00" pattern always gives two decimals, so 12.5 becomes "12.50" and 3
                // becomes "3.00", followed by "%" when showPercent is set.
                DecimalFormat decimalFormat = new DecimalFormat("#0.00"); //构造方法的字符格式这里如果小数不足2位,会以0补足.
                return decimalFormat.format(value) + (showPercent ? "%" : "");
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));
    }

    /**
     * Installs line and bar data on the chart. If the chart already holds data sets, only the line
     * and bar parts of the existing CombinedData are replaced and the chart is notified. If not,
     * new CombinedData is set, and the view then scrolls to the last item and highlights it.
     */
    private void mapCombineListData(List<DataHoldPositionFragment.ChartItem> chartDataList) {
        if (combinedChart.getData() != null && combinedChart.getData().getDataSetCount() > 0) {
            CombinedData combinedData = combinedChart.getData();
            combinedData.setData(getLineData(chartDataList));
            combinedData.setData(getBarData(chartDataList));

            combinedChart.setData(combinedData);
            // notifyDataChanged recalculates the data's value bounds, and notifyDataSetChanged
            // makes the chart recompute its axes and layout from them.
            combinedChart.getData().notifyDataChanged();
            combinedChart.notifyDataSetChanged();
            combinedChart.setVisibleXRangeMaximum(13);
            combinedChart.setVisibleXRangeMinimum(13);
        } else {
            CombinedData data = new CombinedData();
            data.setData(getLineData(chartDataList));
            data.setData(getBarData(chartDataList));
            combinedChart.setData(data);
            combinedChart.setVisibleXRangeMaximum(13);
            combinedChart.setVisibleXRangeMinimum(13);
            combinedChart.invalidate();


            // Scrolling and highlighting are skipped unless the last item has a lineY. For a range
            // value, mapRangValue picks one end so that parseFloat gets a single number.
            if (chartDataList.isEmpty() || TextUtils.isEmpty(chartDataList.get(chartDataList.size() - 1).getLineY())) {
                return;
            }
            // The last item's lineY is reduced to a single number, so "10-20%" becomes 10.
            // moveViewTo then brings x = size-1 at that y into view on the left axis.
            float lineY = Float.parseFloat(mapRangValue(chartDataList.get(chartDataList.size() - 1).getLineY()).replace("%", ""));
            combinedChart.moveViewTo(chartDataList.size() - 1,
                    lineY,
                    YAxis.AxisDependency.LEFT);

            // Picks a point half-way down the chart at (measured width - 36) * 1.5. For a width of
            // 1000 that is 964 * 1.5 = 1446. The highlight found there is then applied through the
            // chart's touch listener, as if the point had been tapped.
            Highlight highlight = combinedChart.getHighlightByTouchPoint((combinedChart.getMeasuredWidth() - 36f) * 1.5f, combinedChart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna", (combinedChart.getMeasuredWidth() - 36f) + "--------------------" + combinedChart.getX() + "--------------------" + combinedChart.getXRange() + "--------------------" + combinedChart.getMeasuredHeight());
            combinedChart.getOnTouchListener().performHighlight(highlight, null);
        }
    }

    /**
     * Reduces a range string to one end, so parseFloat gets a single number. "10-20" gives "10".
     * "-5-3" splits into "", "5", "3" and gives "-5". A lone negative such as "-7" has no second
     * dash after index 0, so it is not a range and is returned as is. Empty and null input is
     * returned unchanged.
     */
    private String mapRangValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        boolean isRang = false; //是否为范围值
        boolean isMinus = false; //是否为负数

        if("-".equals(String.valueOf(value.charAt(0)))){
            int lastIndex = value.indexOf("-",1);
            if(lastIndex > 0){
                isRang = true;
            }
            isMinus = true;
        }else {
            isRang =  value.contains("-");
        }

        if(isRang){  //范围值
            if(isMinus)
            {
                return "-" + value.split("-")[1];
            }else {
                return value.split("-")[0];
            }

        }
        return value;
    }

    /**
     * Builds the line as separate data sets, one per run of consecutive non-empty lineY values, so
     * the gaps are not bridged. For lineY values "1", "", "2", "3" the result is one set holding x
     * 0 and a second holding x 2 and 3. Entries keep the item index as x, so they sit over the
     * matching bars.
     */
    public LineData getLineData(List<DataHoldPositionFragment.ChartItem> chartDataList) {
        LineData d = new LineData();
        int color = Color.rgb(82, 140, 254);
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < chartDataList.size(); i++) {
            String lineY = chartDataList.get(i).getLineY();
            if (TextUtils.isEmpty(lineY)) {
                if (values.size() > 0) {
                    setCombinedLineData(d, values);
                    values = new ArrayList<>();
                }
            } else {
                // Each value is reduced with mapRangValue and has "%" removed before parsing, the
                // same steps mapCombineListData applies to the last item.
                float centerValue = Float.parseFloat(mapRangValue(lineY).replace("%", ""));
                values.add(new Entry(i, centerValue, chartDataList.get(i)));
            }
            // Closes the final run, which no later empty value would close.
            if (i == chartDataList.size() - 1 && values.size() > 0) {
                setCombinedLineData(d, values);
            }
        }
        d.setDrawValues(false);
        return d;
    }

    /**
     * Adds one styled line data set. It uses horizontal bezier curves with circles and a highlight
     * color, and draws no values. The fill formatter returns the left-axis minimum, but filling is
     * turned off for these sets.
     */
    private void setCombinedLineData(LineData d, List<Entry> values) {
        LineDataSet set = new LineDataSet(values, null);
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
            public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
                return leftAxis.getAxisMinimum();
            }
        });
        d.addDataSet(set);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views and registers with EventBus. Registration happens here and
        // unregistration in onDestroyView, so each created view has exactly one registration.
        View mMainView = inflater.inflate(R.layout.fragment_data_no_farm, container, false);
        flagImage = mMainView.findViewById(R.id.iv_national_flag);
        titleView = mMainView.findViewById(R.id.tv_eia_title);
        startTimeView = mMainView.findViewById(R.id.tv_start_time);
        endTimeView = mMainView.findViewById(R.id.tv_end_time);
        combinedChart = mMainView.findViewById(R.id.chart_combined);
        chartLayout = mMainView.findViewById(R.id.ll_eia_chart);
        titleLayout = mMainView.findViewById(R.id.ll_eia_title);
        contentRecycler = mMainView.findViewById(R.id.rv_content);
        refreshLayout = mMainView.findViewById(R.id.smartRefresh);
        datePickLayout = mMainView.findViewById(R.id.ll_pick_date);
        ratingBar = mMainView.findViewById(R.id.ratingBar);
        countdownTipView = mMainView.findViewById(R.id.tv_countdown_tip);
        countdownView = mMainView.findViewById(R.id.countdown);
        pubValueView = mMainView.findViewById(R.id.tv_pub_time_value);
        filterTab1 = mMainView.findViewById(R.id.tv_filter_1);
        filterTab2 = mMainView.findViewById(R.id.tv_filter_2);
        filterTab3 = mMainView.findViewById(R.id.tv_filter_3);
        filterTab4 = mMainView.findViewById(R.id.tv_filter_4);
        pubTimeView = mMainView.findViewById(R.id.tv_pub_time);

        EventBus.getDefault().register(this);
        return mMainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread and acts only on maps whose "eventbus_key" is
     * "socket_no_farm_status". The history reload for page 1 is posted 1000 ms later. The header
     * is updated only when pubTime and pubValue are non-empty and not the literal text "null".
     * Because switchTopPubView's countdown branch needs both to be empty, this event can only
     * switch the header to the published-value view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> map) {
        if (TextUtils.equals(map.get("eventbus_key"), "socket_no_farm_status")) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageIndex = 1;
                    getHisCalendarsByColumnCode(columnCode);
                }
            }, 1000);

            String pubValue = map.get("pubValue"); //公布值
            String pubDate = map.get("pubDate"); //公布日期
            String pubTime = map.get("pubTime"); //公布时间
            String nextPubDateTime = map.get("nextPubDateTime"); //下次公布时间

            // A ParseException leaves the header as it was.
            try {
                if (!TextUtils.isEmpty(pubTime) && !TextUtils.isEmpty(pubValue) &&
                        !TextUtils.equals(pubTime, "null") && !TextUtils.equals(pubValue, "null")) {
                    switchTopPubView(nextPubDateTime, pubDate, pubTime, pubValue);
                }
            } catch (ParseException e) {
            }
        }
    }

    /**
     * Builds the release time string. Without a pubTime it uses nextPubDateTime. Otherwise it
     * appends ":00" to pubDate plus pubTime, so a pubTime of 20:30 becomes the date followed by
     * 20:30:00. The result is shown as MM-dd HH:mm in the current time zone.
     */
    private void switchTopPubView(String nextPubDateTime, String pubDate, String pubTime, String pubValue) throws ParseException {
        String pubStr = TextUtils.isEmpty(pubTime) ? nextPubDateTime : pubDate + " " + pubTime + ":00";
        pubTimeView.setText("公布时间：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", pubStr, "MM-dd HH:mm"));

        // The countdown branch runs only when both pubTime and pubValue are empty. If either is
        // present, the value branch runs instead. With only a value present, the shown time still
        // comes from nextPubDateTime.
        if (TextUtils.isEmpty(pubTime) && TextUtils.isEmpty(pubValue)) {

            pubValueView.setVisibility(View.GONE);
            countdownView.setVisibility(View.VISIBLE);

            countdownTipView.setText("距离下次非农公布");

            Logger3.dTag("开始倒计时");
            // Converts the string to the current time zone, then parses it back into a Date. The
            // Date is stored in pubDate so that onResume can restart the countdown.
            Date date = this.dateTimeFormat.parse(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", pubStr, "yyyy-MM-dd HH:mm:ss"));
            this.pubDate = date;
            if (date != null) {
                // Milliseconds left until release. Only a positive value starts the countdown, so
                // a time already past leaves the countdown view visible but not running.
                long startPub = date.getTime() - new Date().getTime();
                if (startPub > 0 && countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.start(startPub);
                    // When the countdown ends, the tip text changes, the status is fetched again,
                    // and page 1 of the current series is reloaded.
                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            countdownTipView.setText("本月非农已公布");
                            getNoFarmStatus();

                            pageIndex = 1;
                            getHisCalendarsByColumnCode(columnCode);
                        }
                    });
                }
            }

        } else {
            pubValueView.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.GONE);

            pubValueView.setText("公布值(千人)：" + pubValue);
            countdownTipView.setText("本月非农已公布");

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Installs the shared error view and registers this fragment as its fail listener. A retry
        // then reaches reLoadInfo, which triggers a refresh.
        initErrorView(view);
        setFailListener(this);

        ImageLoader.showImage(activity, flagImage, "https://cdn.example/flag.png", false, 0);
        ratingBar.setRating(3);

        initChart(combinedChart);

        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        filterTab1.setOnClickListener(this);
        filterTab2.setOnClickListener(this);
        filterTab3.setOnClickListener(this);
        filterTab4.setOnClickListener(this);

        // An adapter is created here so historyAdapter is not null before the first response. The
        // first-page response replaces it.
        contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        historyAdapter = new HisCalendarAdapter();
        contentRecycler.setAdapter(historyAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getHisCalendarsByColumnCode(columnCode);
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout mRefreshLayout) {
                pageIndex = 1;
                getHisCalendarsByColumnCode(columnCode);
                getNoFarmStatus();
            }
        });


        // Starts the refresh animation, which calls onRefresh and so loads the first page and the
        // status.
        refreshLayout.autoRefresh();
    }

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
        Logger3.dTag("lansodanoda", "DataNoFarmFragment-setUserVisibleHint:" + isVisibleToUser);
    }


    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // The two time views open the date picker for their own id. Each filter tab copies its
        // text into the title, highlights itself, stores its series code and reloads page 1. The
        // release status is not refetched.
        int id = v.getId();
        if (id == R.id.tv_start_time || id == R.id.tv_end_time) {
            showDatePick(id);
        } else if (id == R.id.tv_filter_1) {
            titleView.setText(filterTab1.getText());
            switchTextColor(id);

            columnCode = "8656";
            pageIndex = 1;
            getHisCalendarsByColumnCode("8656");

        } else if (id == R.id.tv_filter_2) {
            titleView.setText(filterTab2.getText());
            switchTextColor(id);

            columnCode = "4010";
            pageIndex = 1;
            getHisCalendarsByColumnCode("4010");

        } else if (id == R.id.tv_filter_3) {
            titleView.setText(filterTab3.getText());
            switchTextColor(id);

            columnCode = "9106";
            pageIndex = 1;
            getHisCalendarsByColumnCode("9106");

        } else if (id == R.id.tv_filter_4) {
            titleView.setText(filterTab4.getText());
            switchTextColor(id);

            columnCode = "9274";
            pageIndex = 1;
            getHisCalendarsByColumnCode("9274");
        }
    }

    /**
     * The popup is created once and reused. Its listener uses the target id it gets back to decide
     * whether a choice sets the start or the end date. It stores the date as yyyy-MM-dd, dismisses
     * the popup and calls autoRefresh, which reloads page 1 and the status.
     */
    private void showDatePick(int viewId) {
        pickTarget = viewId;
        if (datePicker == null) {
            String data = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(data);
            datePicker = new DatePickerPopup2(activity);
            datePicker.setOnDateChooseListener(new DatePickerPopup2.OnDateChooseListener() {
                @Override
                public void onDateChoose(Date date, int target) {
                    if (target == R.id.tv_start_time) {
                        startTimeView.setText(dateFormat.format(date));
                        startDate = dateFormat.format(date);
                        datePicker.dismiss();
                        refreshLayout.autoRefresh();

                    } else if (target == R.id.tv_end_time) {
                        endTimeView.setText(dateFormat.format(date));
                        endDate = dateFormat.format(date);
                        datePicker.dismiss();
                        refreshLayout.autoRefresh();
                    }
                }

            });
        }
        datePicker.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0, viewId);
    }

    /**
     * Gives the selected tab the highlight color and resets the other three to the default text
     * color.
     */
    private void switchTextColor(int checkId) {
        filterTab1.setTextColor(getResources().getColor(checkId == R.id.tv_filter_1 ? R.color.color_327df2 : R.color.color_333_fff_night));
        filterTab2.setTextColor(getResources().getColor(checkId == R.id.tv_filter_2 ? R.color.color_327df2 : R.color.color_333_fff_night));
        filterTab3.setTextColor(getResources().getColor(checkId == R.id.tv_filter_3 ? R.color.color_327df2 : R.color.color_333_fff_night));
        filterTab4.setTextColor(getResources().getColor(checkId == R.id.tv_filter_4 ? R.color.color_327df2 : R.color.color_333_fff_night));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Does the same as setUserVisibleHint, but driven by show and hide rather than the
        // visibility hint.
        if (FX168Application.getIntstance().getMarketService() != null) {
            if (hidden) {
                FX168Application.getIntstance().getMarketService().leaveCalendar();
            } else {
                FX168Application.getIntstance().getMarketService().joinCalendar();
            }
        }
        Logger3.dTag("lansodanoda", "DataUSARateWatchFragment-onHiddenChanged:" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created once, when the activity is available. The event name
        // is the parent fragment's simple class name joined to this class's name with "-", or this
        // class's name alone when there is no parent.
        if (analytics == null) {
            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        if (analytics != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + DataNoFarmFragment.this.getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + DataNoFarmFragment.this.getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(DataNoFarmFragment.this.getClass().getSimpleName(), null);
            }
        }
        // 查询非农公布状态
        getNoFarmStatus();


        // Restarts the countdown from the stored pubDate, but only while time remains and the
        // countdown view is visible. The end listener set here replaces the earlier one and only
        // changes the tip text.
        if (pubDate != null && countdownView != null) {
            Logger3.dTag("开始倒计时");
            long startPub = pubDate.getTime() - new Date().getTime();
            if (startPub > 0 && countdownView.getVisibility() == View.VISIBLE) {
                countdownView.start(startPub);
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        countdownTipView.setText("本月非农已公布");
                    }
                });
            }
        }


        // Joins the calendar channel on every resume. onPause leaves it again.
        if (FX168Application.getIntstance().getMarketService() != null) {
            FX168Application.getIntstance().getMarketService().joinCalendar();
        }
        Logger3.dTag("lansodanoda", "DataNoFarmFragment-onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (FX168Application.getIntstance().getMarketService() != null) {
            FX168Application.getIntstance().getMarketService().leaveCalendar();
        }
        Logger3.dTag("lansodanoda", "DataNoFarmFragment-onPause");
    }


    /**
     * History rows. The date is reformatted to the current time zone, and an empty published or
     * estimated value is shown as "- -".
     */
    class HisCalendarAdapter extends BaseQuickAdapter<DataEIABean.DataBean.ItemsBean, BaseViewHolder> {

        public HisCalendarAdapter() {
            super(R.layout.item_data_his_calendar);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, final DataEIABean.DataBean.ItemsBean item) {
            holder.setText(R.id.tv_date, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDataTime(), "yyyy-MM-dd"))
                    .setText(R.id.tv_pubValue, TextUtils.isEmpty(
                            item.getPubValue()) ? "- -" : item.getPubValue())
                    .setText(R.id.tv_estimateValue,
                            TextUtils.isEmpty(item.getEstimateValue()) ? "- -" : item.getEstimateValue())
            ;
        }
    }


    /**
     * Time list that colors the row at currentPosition with a highlight and every other row with
     * the default color. Times are shown with the "MM月dd日" pattern.
     */
    class UsaRateWatchTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int currentPosition = 0;

        public UsaRateWatchTimeAdapter(@Nullable List<String> data) {
            super(R.layout.item_data_usa_rate_watch_time, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_time, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item, "MM月dd日"));
            if (holder.getAdapterPosition() == currentPosition) {
                holder.setTextColor(R.id.tv_time, Color.parseColor("#ff3974ec"));
            } else {
                holder.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.color_333333_828491_night));
            }
        }

        /**
         * Stores the new selection and rebinds every row, so the old highlight is cleared along
         * with the new one being drawn.
         */
        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }
    }
}
