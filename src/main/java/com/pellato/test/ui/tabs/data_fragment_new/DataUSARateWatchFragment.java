/*
 * Shows a benchmark-rate screen with four parts: a paged history list, a combined bar and line
 * chart built from that list, a selector of meeting times with a probability table for the
 * selected time, and either a countdown to the next decision or the published result. A
 * pull-to-refresh resets paging and starts two request chains: the history request feeds the list
 * and the chart, and the status request sets countdown versus publication visibility and then
 * loads meeting times, which load probabilities for the first time. The fields pageNo, startDate,
 * endDate and chartData are shared between the requests, the axis formatter and the date picker.
 * meetingDate is shared between the countdown code and onResume. EventBus is registered in
 * onCreateView and unregistered in onDestroyView, and pushed status events redo the publication
 * display. Lifecycle and visibility callbacks join or leave the calendar on the application's
 * market service.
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataEIABean;
import com.pellato.test.Beans.DataUSARateWatchTimeBean;
import com.pellato.test.Beans.ProbByDateBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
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

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ImageLoader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.DatePickerPopup2;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Fragment that implements ReloadListener so the error view's retry can call reLoadInfo, and
 * implements the click listener so the two date labels open the picker.
 */
public class DataUSARateWatchFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {

    SmartRefreshLayout refreshLayout;
    ImageView flagImage;
    TextView eiaTitleView;
    TextView startTimeView;
    TextView endTimeView;
    CombinedChart combinedChart;
    LinearLayout eiaChartLayout;
    LinearLayout eiaTitleLayout;
    RecyclerView contentRecycler;
    LinearLayout pickDateLayout;
    ScaleRatingBar ratingBar;
    TextView countdownTipView;
    CountdownView countdownView;
    TextView meetingTimeView;
    TextView contractPriceView;
    RecyclerView probsRecycler;
    TextView fedWatchTimeView;
    RecyclerView timeRecycler;
    NestedScrollView scrollView;
    TextView pubTimeView;
    /**
     * Assigned only in initChartAxis. The fill formatter in setCombinedLineData reads its minimum,
     * so axis setup runs before any line set is built.
     */
    private YAxis leftAxis;
    private float maxValue = 0;
    private boolean showPercent = false;
    /**
     * startDate and endDate are null until a date is picked. Both are sent with each history
     * request as the range bounds, in yyyy-MM-dd form.
     */
    private String startDate;
    private String endDate;
    /**
     * One-based page counter. onRefresh resets it to 1 and onLoadMore adds 1. A response at page 1
     * or lower replaces the list instead of appending.
     */
    private int pageNo = 1;
    private String columnCode = "4240";
    private HistoryAdapter historyAdapter;
    /**
     * Reversed copy of every loaded history row. The chart x index i is position i in this list,
     * and the x-axis label formatter looks items up here by that index.
     */
    private List<DataHoldPositionFragment.ChartItem> chartData;
    private int pickPosition = 0;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private DatePickerPopup2 datePickerPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds every view once per view creation. The EventBus registration below is undone in
        // onDestroyView, so each view lifetime holds one registration. EventBus rejects a second
        // register of the same subscriber.
        View view = inflater.inflate(R.layout.fragment_data_usa_rate_watch, container, false);
        flagImage = view.findViewById(R.id.iv_national_flag);
        eiaTitleView = view.findViewById(R.id.tv_eia_title);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        combinedChart = view.findViewById(R.id.chart_combined);
        eiaChartLayout = view.findViewById(R.id.ll_eia_chart);
        eiaTitleLayout = view.findViewById(R.id.ll_eia_title);
        contentRecycler = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefresh);
        pickDateLayout = view.findViewById(R.id.ll_pick_date);
        ratingBar = view.findViewById(R.id.ratingBar);
        countdownTipView = view.findViewById(R.id.tv_countdown_tip);
        countdownView = view.findViewById(R.id.countdown);
        meetingTimeView = view.findViewById(R.id.tv_meeting_time_1);
        contractPriceView = view.findViewById(R.id.tv_contract_price);
        probsRecycler = view.findViewById(R.id.rv_probs);
        fedWatchTimeView = view.findViewById(R.id.tv_fed_watch_time);
        timeRecycler = view.findViewById(R.id.rv_time);
        scrollView = view.findViewById(R.id.nestedScrollView);
        pubTimeView = view.findViewById(R.id.tv_pub_time_value);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is passed as the fail listener, so a retry goes through reLoadInfo, which
        // is the same autoRefresh path as a pull.
        initErrorView(view);
        setFailListener(this);
        ImageLoader.showImage(activity, flagImage,
                "https://images.example/20210901135352853.png", false, 0);
        eiaTitleView.setText(getString(R.string.federal_funds_benchmark_rate));
        ratingBar.setRating(3);
        // Chart styling and viewport are set before any data exists; data-dependent settings are
        // repeated in mapCombineListData.
        initChart(combinedChart);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        //初始化RecyclerView
        contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        historyAdapter = new HistoryAdapter();
        contentRecycler.setAdapter(historyAdapter);
        // Refresh starts both chains from page 1. Load-more only fetches the next history page and
        // does not repeat the status, meeting or probability requests.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                getHisCalendarsByColumnCode(columnCode);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getHisCalendarsByColumnCode(columnCode);
                getProbNewStatus();
            }
        });
        // Triggers onRefresh programmatically, which performs the first load of every section.
        refreshLayout.autoRefresh();
    }

    /**
     * Requests one history page for the column code and the picked date range. The rows are put
     * into the adapter, and then the whole chart is rebuilt from all rows loaded so far, not only
     * the new page.
     */
    private void getHisCalendarsByColumnCode(String columnCode) {
        // Each request opens the progress dialog. Both _onNext and onFinish close it, along with
        // the refresh and load-more states.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHisCalendarsByColumnCode(pageNo, columnCode, startDate, endDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String result) {
                Logger3.dTag("getHisCalendarsByColumnCode", result);
                DataEIABean dataEIABean;
                // An empty body, a null parse result or a missing data object skips all UI
                // updates. Only the finish calls at the end of _onNext run.
                if (!TextUtils.isEmpty(result) && (dataEIABean = new Gson().fromJson(result, DataEIABean.class)) != null && dataEIABean.getData() != null) {
                    DataEIABean.DataBean dataBean = dataEIABean.getData();
                    List<DataEIABean.DataBean.ItemsBean> items = dataBean.getItems();
                    if (items != null) {
                        // On the first page, old rows are cleared and no-more-data is reset.
                        // Without the reset, an earlier finishLoadMoreWithNoMoreData would keep
                        // blocking paging after a refresh or a date change.
                        if (pageNo <= 1) {
                            historyAdapter.setNewData(new ArrayList<>());
                            refreshLayout.setNoMoreData(false);
                        }
                        if (historyAdapter == null) {
                            return;
                        }
                        historyAdapter.addData(items);
                        // The list is hidden when the adapter holds zero rows, for example when
                        // the picked range returns an empty first page.
                        if (historyAdapter.getItemCount() == 0) {
                            contentRecycler.setVisibility(View.GONE);
                        } else {
                            contentRecycler.setVisibility(View.VISIBLE);
                        }
                        // When the server page reaches the total, further load-more is stopped.
                        // Example: page 3 of 3 ends paging, page 2 of 3 does not.
                        if (dataBean.getPageNo() >= dataBean.getTotalPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A copy is taken so that the reverse below does not reorder the adapter
                        // rows. Adapter rows [A, B, C] become chart order [C, B, A], which puts A
                        // at x = 2, the rightmost point.
                        chartData = new ArrayList<>(historyAdapter.getData());
                        // The axis setup is repeated on every response. Its formatter reads the
                        // chartData field, so labels follow the list just assigned.
                        initChartAxis(combinedChart);
                        Collections.reverse(chartData);
                        mapCombineListData(chartData);
                        combinedChart.invalidate();
                        // The legend is turned off after data is set, since the data sets are
                        // created with null labels.
                        combinedChart.getLegend().setEnabled(false);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                    }
                }
                // These finish calls run on every response, whether or not rows arrived, so the
                // spinner and refresh header never stay open after a reply.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            // Closes the same states as _onNext. Having the calls in both places lets either path
            // end the loading indicators.
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    /**
     * Static chart setup: a marker view that shows the highlighted entry, dragging and scaling
     * enabled, the right axis fully hidden, extra margins, and a one-second x animation.
     */
    private void initChart(BarLineChartBase<?> chart) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        DataHoldPositionMarkerView mv = new DataHoldPositionMarkerView(activity, R.layout.layout_chart_calendar_data_marker);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        // Scales the viewport 1.5 times horizontally and not vertically, so the chart starts
        // zoomed in on x. mapCombineListData multiplies by the same 1.5 when it picks its
        // highlight point.
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.0f);
        chart.getViewPortHandler().refresh(matrix, chart, false);
        chart.animateX(1000);
        // The extra right offset of 36 is also subtracted from the measured width when the initial
        // highlight point is computed.
        chart.setExtraRightOffset(36f);
        chart.setExtraBottomOffset(10f);
        chart.setExtraLeftOffset(10f);
        // Setting both the minimum and the maximum to 13 fixes the visible window at 13 x units
        // whatever the zoom. Without data they do nothing, so mapCombineListData sets them again.
        chart.setVisibleXRangeMaximum(13);
        chart.setVisibleXRangeMinimum(13);
    }

    /**
     * Configures the bottom x axis, whose labels come from chartData by index, and the left axis,
     * whose labels use two decimals and grid lines.
     */
    private void initChartAxis(BarLineChartBase<?> chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(11);
        xAxis.setLabelCount(6, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setLabelRotationAngle(30);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Float positions are truncated to an index, so 2.7 gives item 2. Any index that
                // chartData cannot answer, or any item with an empty x value, gives an empty
                // label.
                int pos = (int) value;
                if (chartData != null && chartData.size() > pos && chartData.get(pos) != null && !TextUtils.isEmpty(chartData.get(pos).getX())) {
                    // Only values longer than a bare yyyy-MM-dd date are converted to the current
                    // time zone in yyyy-MM-dd HH:mm form. A 10-character date is shown as it is.
                    if (!TextUtils.isEmpty(chartData.get(pos).getX()) && chartData.get(pos).getX().length() > 10) {
                        return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", chartData.get(pos).getX(), "yyyy-MM-dd HH:mm");
                    } else {
                        return chartData.get(pos).getX();
                    }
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
        leftAxis.setTextSize(11);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // "#0.00" keeps at least one integer digit and two decimals: 1.5 gives "1.50" and
                // 0.254 gives "0.25". The percent sign is added only while showPercent is true.
                return new DecimalFormat("#0.00").format(value) + (showPercent ? "%" : "");
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));
    }

    /**
     * Builds the line series. A run of consecutive items with non-empty lineY becomes its own data
     * set, so missing values leave a gap instead of a joined line. Example: lineY values "1", "",
     * "2", "3" give the sets {x0} and {x2, x3}. Each entry carries its ChartItem for the marker.
     */
    public LineData getLineData(List<DataHoldPositionFragment.ChartItem> dataList) {
        LineData lineData = new LineData();
        ArrayList<Entry> lineEntries = new ArrayList<>();
        int lineColor = Color.rgb(82, 140, 254);
        for (int i = 0; i < dataList.size(); i++) {
            String yValue = dataList.get(i).getLineY();
            if (TextUtils.isEmpty(yValue)) {
                if (lineEntries.size() > 0) {
                    setCombinedLineData(lineData, lineEntries);
                    lineEntries = new ArrayList<>();
                }
            } else {
                // Range text keeps its lower bound through mapRangValue and loses its percent
                // sign. "0.25-0.50%" becomes 0.25.
                float value = Float.parseFloat(mapRangValue(yValue).replace("%", ""));
                lineEntries.add(new Entry(i, value, dataList.get(i)));
            }
            // At the last index the open run is flushed, because no empty value follows it to
            // trigger the flush above.
            if (i == dataList.size() - 1) {
                if (lineEntries.size() > 0) {
                    setCombinedLineData(lineData, lineEntries);
                }
            }
        }
        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * Adds one styled line segment to the shared LineData. The fill is turned off, but the
     * formatter would place it at the current left-axis minimum.
     */
    private void setCombinedLineData(LineData data, List<Entry> lineEntries) {
        LineDataSet dataSet = new LineDataSet(lineEntries, null);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleSize(3f);
        dataSet.setColor(Color.rgb(255, 161, 84));
        dataSet.setHighlightEnabled(true);
        // Horizontal Bezier smoothing curves the line between points, and each point keeps its
        // circle marker.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setCircleColor(Color.rgb(255, 161, 84));
        dataSet.setHighLightColor(Color.rgb(57, 125, 255));
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(false);
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return leftAxis.getAxisMinimum();
            }
        });
        data.addDataSet(dataSet);
    }

    /**
     * Builds one bar per item so that bar x indices match the line entries and chartData. An empty
     * candleY becomes a zero-height bar with no attached item, so the marker has nothing to show
     * for it.
     */
    private BarData getBarData(List<DataHoldPositionFragment.ChartItem> dataList) {
        int color = Color.parseColor("#4777DE");
        BarData data = new BarData();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String ySrc = dataList.get(i).getCandleY();
            if (TextUtils.isEmpty(ySrc)) {
                entries.add(new BarEntry(i, 0));
            } else {
                // Bars only strip the percent sign and do not pass through mapRangValue, so
                // candleY is expected to be a single number.
                float value = Float.parseFloat(ySrc.replace("%", ""));
                entries.add(new BarEntry(i, value, dataList.get(i)));
            }
        }
        BarDataSet set = new BarDataSet(entries, null);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setValueTextSize(10f);
        data.addDataSet(set);
        data.setBarWidth(0.4f);
        data.setDrawValues(false);
        // Pads the x range by half a unit on each side so the end bars of width 0.4, centred on
        // whole numbers, are fully shown. With 5 entries the axis runs from -0.5 to 4.5.
        combinedChart.getXAxis().setAxisMinimum(-0.5f);
        combinedChart.getXAxis().setAxisMaximum((float) (entries.size() - 0.5f));
        return data;
    }

    /**
     * On first use, builds new CombinedData, scrolls to the newest point and highlights it. On
     * later calls, replaces the line and bar data inside the existing object and tells the chart
     * to recalculate.
     */
    private void mapCombineListData(List<DataHoldPositionFragment.ChartItem> dataList) {
        if (combinedChart.getData() == null || combinedChart.getData().getDataSetCount() <= 0) {
            CombinedData combinedData = new CombinedData();
            combinedData.setData(getLineData(dataList));
            combinedData.setData(getBarData(dataList));
            combinedChart.setData(combinedData);
            // The 13-unit visible window is applied again here because the chart ignores these
            // limits while it has no data.
            combinedChart.setVisibleXRangeMaximum(13);
            combinedChart.setVisibleXRangeMinimum(13);
            combinedChart.invalidate();
            // When the last item's line value exists, the view is moved to that x and y. Otherwise
            // only x moves. An empty list moves nothing.
            String lastLineY = dataList.isEmpty() ? null : mapRangValue(dataList.get(dataList.size() - 1).getLineY());
            if (!TextUtils.isEmpty(lastLineY)) {
                float lineY = Float.parseFloat(lastLineY.replace("%", ""));
                combinedChart.moveViewTo(dataList.size() - 1, lineY, YAxis.AxisDependency.LEFT);
            } else if (!dataList.isEmpty()) {
                combinedChart.moveViewToX(dataList.size() - 1);
            }
            // The touch point is derived from the layout: x = (measured width - 36) * 1.5 and y =
            // half the height. A 400-pixel-wide chart gives x = 364 * 1.5 = 546.
            Highlight highlight = combinedChart.getHighlightByTouchPoint((combinedChart.getMeasuredWidth() - 36) * 1.5f, combinedChart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna", (combinedChart.getMeasuredWidth() - 36.0f) + "--------------------" + combinedChart.getX() + "--------------------" + combinedChart.getXRange() + "--------------------" + combinedChart.getMeasuredHeight());
            // Performs the highlight through the chart's touch listener with no motion event, so
            // the marker appears without a user tap.
            combinedChart.getOnTouchListener().performHighlight(highlight, null);
        } else {
            CombinedData combinedData = combinedChart.getData();
            combinedData.setData(getLineData(dataList));
            combinedData.setData(getBarData(dataList));
            combinedChart.setData(combinedData);
            // The data object recomputes its bounds first, then the chart recomputes axes and
            // offsets from those bounds. Reversing the two calls would size the axes from the old
            // values.
            combinedChart.getData().notifyDataChanged();
            combinedChart.notifyDataSetChanged();
            combinedChart.setVisibleXRangeMaximum(13);
            combinedChart.setVisibleXRangeMinimum(13);
        }
    }

    /**
     * Returns the part before a range dash, or the text unchanged if there is no range; null or
     * empty text is returned as is. "0.25-0.50" gives "0.25" and "-0.5" stays "-0.5". For
     * "-0.25-0.50" the split yields ["", "0.25", "0.50"], so "-0.25" is returned with its sign.
     */
    private String mapRangValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        boolean containsMinus = false;
        boolean firstNegative = false;
        // A leading dash is treated as a sign, so the search for a range dash begins at index 1.
        if ("-".equals(String.valueOf(value.charAt(0)))) {
            containsMinus = value.indexOf("-", 1) > 0;
            firstNegative = true;
        } else {
            containsMinus = value.contains("-");
        }
        if (containsMinus) {
            if (firstNegative) {
                return "-" + value.split("-")[1];
            } else {
                return value.split("-")[0];
            }
        } else {
            return value;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two date labels are handled, and their view id is passed on so the picker
        // callback knows which bound it is setting.
        int id = v.getId();
        if (id == R.id.tv_start_time || id == R.id.tv_end_time) {
            showDatePick(id);
        }
    }

    /**
     * The popup is created once and reused. On each choice it writes the date as yyyy-MM-dd into
     * the matching label and field, dismisses itself and triggers a refresh, so the history
     * reloads from page 1 with the new range.
     */
    private void showDatePick(int resId) {
        pickPosition = resId;
        if (datePickerPopup == null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            datePickerPopup = new DatePickerPopup2(activity);
            datePickerPopup.setOnDateChooseListener(new DatePickerPopup2.OnDateChooseListener() {
                @Override
                public void onDateChoose(Date date, int resId) {
                    if (resId == R.id.tv_start_time) {
                        startTimeView.setText(dateFormat.format(date));
                        startDate = dateFormat.format(date);
                        datePickerPopup.dismiss();
                        refreshLayout.autoRefresh();
                    } else if (resId == R.id.tv_end_time) {
                        endTimeView.setText(dateFormat.format(date));
                        endDate = dateFormat.format(date);
                        datePickerPopup.dismiss();
                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
        // The clicked view id is passed to the popup, which hands it back in onDateChoose to tell
        // the start bound from the end bound.
        datePickerPopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0, resId);
    }

    /**
     * The first meeting time, converted to local time. It stays null until a meeting response
     * parses. onResume uses it to restart the countdown from the current clock.
     */
    private Date meetingDate;

    /**
     * 获取会议时间
     */
    private void getMeetingDates() {
        progressDialog.startProgressDialog();
        // Loads the list of meeting time strings, fills the horizontal selector, then uses the
        // first entry for the countdown and for the first probability request.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getMeetingDates(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String result) {
                Logger3.dTag("aisaosasdagetMeetingDates", result);
                DataUSARateWatchTimeBean dataUSARateWatchTimeBean;
                if (!TextUtils.isEmpty(result) && (dataUSARateWatchTimeBean = new Gson().fromJson(result, DataUSARateWatchTimeBean.class)) != null && dataUSARateWatchTimeBean.getData() != null && dataUSARateWatchTimeBean.getData().size() > 0) {
                    List<String> data = dataUSARateWatchTimeBean.getData();
                    // A new layout manager and adapter are made on each response, so the selection
                    // always starts again at position 0.
                    timeRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    TimeAdapter timeAdapter = new TimeAdapter(data);
                    timeRecycler.setAdapter(timeAdapter);
                    // A tap moves the highlight to that row and loads probabilities for that
                    // meeting's raw time string.
                    timeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            timeAdapter.setCurrentPosition(position);
                            getProbByDate(timeAdapter.getItem(position));
                        }
                    });
                    // The first returned entry is treated as the current meeting.
                    String currentTime = data.get(0);
                    if (!TextUtils.isEmpty(currentTime)) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // The server time is converted to the current time zone and parsed
                            // back into a Date. The difference from now is in milliseconds, which
                            // CountdownView.start takes. A meeting 90,000 ms ahead shows a
                            // 90-second countdown.
                            meetingDate = dateFormat.parse(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", currentTime, "yyyy-MM-dd HH:mm:ss"));
                            long second = meetingDate.getTime() - new Date().getTime();
                            if (second > 0) {
                                // The countdown runs only while its view is visible.
                                // getProbNewStatus hides it on a publication day before calling
                                // here, so that path only sets the released tip.
                                if (countdownView.getVisibility() == View.VISIBLE) {
                                    countdownTipView.setText(getString(R.string.until_the_next_fed_rate_decision));
                                    countdownView.start(second);
                                    // When the countdown ends, the tip changes and the status
                                    // request runs again, which can repeat this whole chain.
                                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                        @Override
                                        public void onEnd(CountdownView countdownView) {
                                            countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                                            getProbNewStatus();
                                        }
                                    });
                                } else {
                                    countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                                }
                            } else {
                                countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                            }
                        } catch (ParseException | NullPointerException e) {
                            Logger3.dTag("aosdnoansdas", e.toString());
                        }
                        getProbByDate(currentTime);
                    }
                }
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Loads one meeting's details: the meeting time, the futures price and the data update time as
     * text, and the probability rows in a new ProbAdapter from DataOverviewFragment. Both times
     * are converted to the current time zone.
     */
    private void getProbByDate(String meetingDate) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getProbByDate(meetingDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String result) {
                Logger3.dTag("aisaosasdagetgetProbByDate", result);
                ProbByDateBean probByDateBean;
                if (!TextUtils.isEmpty(result) && (probByDateBean = new Gson().fromJson(result, ProbByDateBean.class)) != null && probByDateBean.getData() != null) {
                    ProbByDateBean.DataDTO data = probByDateBean.getData();
                    meetingTimeView.setText(getString(R.string.meeting_time) + "：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", data.getMeetingDate(), "yyyy-MM-dd HH:mm:ss"));
                    contractPriceView.setText(getString(R.string.futures_price) + "：" + data.getContractPrice());
                    fedWatchTimeView.setText(getString(R.string.data_update) + "：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", data.getFedwatchTime(), "yyyy-MM-dd HH:mm:ss"));
                    probsRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    DataOverviewFragment.ProbAdapter probAdapter = new DataOverviewFragment.ProbAdapter(data.getProbs());
                    probsRecycler.setAdapter(probAdapter);
                }
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }


    /**
     * Rows of the history list showing date, published value and estimate. An empty value is shown
     * as "- -".
     */
    class HistoryAdapter extends BaseQuickAdapter<DataEIABean.DataBean.ItemsBean, BaseViewHolder> {

        public HistoryAdapter() {
            super(R.layout.item_data_his_calendar);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataEIABean.DataBean.ItemsBean item) {
            // The row date is converted to the current time zone and kept in yyyy-MM-dd form.
            holder.setText(R.id.tv_date, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDataTime(), "yyyy-MM-dd"))
                    .setText(R.id.tv_pubValue, TextUtils.isEmpty(item.getPubValue()) ? "- -" : item.getPubValue())
                    .setText(R.id.tv_estimateValue, TextUtils.isEmpty(item.getEstimateValue()) ? "- -" : item.getEstimateValue());
        }
    }

    /**
     * Created lazily in onResume from the activity. It stays null while no activity is attached.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Asks whether today is a publication day. Only a response code of "0" is acted on. Both
     * branches set the visibility of the publication text and the countdown before calling
     * getMeetingDates, which reads that visibility.
     */
    private void getProbNewStatus() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getProbNewStatus(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String result) {
                Logger3.dTag("aisaosasdagetgetProbNewDate", result);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if (TextUtils.equals(object.optString("code"), "0")) {
                            JSONObject dataObj = object.optJSONObject("data");
                            // optString returns an empty string for a missing key, and on Android
                            // a JSON null comes back as the text "null". The display below treats
                            // both as not yet published.
                            String isPubDay = dataObj.optString("isPubDay");
                            String pubValue = dataObj.optString("pubValue");
                            String pubTime = dataObj.optString("pubTime");
                            if (TextUtils.equals(isPubDay, "true")) {
                                pubTimeView.setVisibility(View.VISIBLE);
                                countdownView.setVisibility(View.GONE);
                                // Shows a publication-time label and a published-rate label. Each
                                // falls back to a placeholder when its value is empty or "null",
                                // and the time is converted to the current time zone.
                                pubTimeView.setText("公布时间：" + (TextUtils.isEmpty(pubTime) || TextUtils.equals(pubTime, "null") ? "即将公布" : DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", pubTime, "yyyy-MM-dd HH:mm:ss")) + " 公布利率：" + (TextUtils.isEmpty(pubValue) || TextUtils.equals(pubValue, "null") ? "即将公布" : pubValue));
                                pubTimeView.invalidate();
                                getMeetingDates();
                            } else {
                                pubTimeView.setVisibility(View.GONE);
                                countdownView.setVisibility(View.VISIBLE);
                                getMeetingDates();
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Logs a screen event named "ParentClass-ThisClass", or just this class name when there is no
     * parent. It then restarts the countdown from the stored meeting time and joins the calendar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firebaseAnalytics == null && activity != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        if (firebaseAnalytics != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + this.getClass().getSimpleName());
                firebaseAnalytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + this.getClass().getSimpleName(), null);
            } else {
                firebaseAnalytics.logEvent(this.getClass().getSimpleName(), null);
            }
        }
        if (meetingDate != null && countdownView != null) {
            Logger3.dTag("开始倒计时");
            // The remaining time is recomputed from the clock, so time spent paused is taken off.
            // Example: 60,000 ms left at pause and 20,000 ms away gives 40,000 ms.
            long second = meetingDate.getTime() - new Date().getTime();
            if (second > 0 && countdownView.getVisibility() == View.VISIBLE) {
                countdownView.start(second);
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView countdownView) {
                        countdownTipView.setText(getString(R.string.current_fed_rate_decision_has_been_released));
                        getProbNewStatus();
                    }
                });
            }
        }
        if (FX168Application.getIntstance().getMarketService() != null) {
            FX168Application.getIntstance().getMarketService().joinCalendar();
        }
        Logger3.dTag("lansodanoda", "DataUSARateWatchFragment-onResume");
    }

    @Override
    public void onPause() {
        // Leaves the calendar, which pairs with the join in onResume.
        super.onPause();
        if (FX168Application.getIntstance().getMarketService() != null) {
            FX168Application.getIntstance().getMarketService().leaveCalendar();
        }
        Logger3.dTag("lansodanoda", "DataUSARateWatchFragment-onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Meeting-time selector. currentPosition is the highlighted row. It starts at 0 and changes
     * only through setCurrentPosition.
     */
    class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int currentPosition = 0;

        public TimeAdapter(@Nullable List<String> data) {
            super(R.layout.item_data_usa_rate_watch_time, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // The server time is converted to the current time zone and shown as a month-and-day
            // label.
            holder.setText(R.id.tv_time, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item, "MM月dd日"));
            if (holder.getAdapterPosition() == currentPosition) {
                holder.setTextColor(R.id.tv_time, Color.parseColor("#ff3974ec"));
            } else {
                holder.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.color_333333_828491_night));
            }
        }

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
            // Rebinds every row so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }
    }

    /**
     * Receives every HashMap event on the main thread and acts only on the rate-status key. It
     * shows the pushed publication time and value in place of the countdown and then reloads the
     * meeting times.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> map) {
        if (TextUtils.equals(map.get("eventbus_key"), "socket_calender_usa_rate_status")) {
            String pubValue = map.get("pubValue");
            String pubTime = map.get("pubDate");
            if (pubTimeView != null && countdownView != null) {
                pubTimeView.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.GONE);
                // Same text as in getProbNewStatus, but the time comes from the "pubDate" key and
                // is formatted without seconds.
                pubTimeView.setText("公布时间：" + (TextUtils.isEmpty(pubTime) || TextUtils.equals(pubTime, "null") ? "即将公布" : DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", pubTime, "yyyy-MM-dd HH:mm")) + " 公布利率：" + (TextUtils.isEmpty(pubValue) || TextUtils.equals(pubValue, "null") ? "即将公布" : pubValue));
                pubTimeView.invalidate();
                getMeetingDates();
            }
        }
    }

    /**
     * Joins the calendar when the fragment becomes visible to the user and leaves it when it
     * becomes hidden. This can repeat a join already made in onResume.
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
        Logger3.dTag("lansodanoda", "DataUSARateWatchFragment-setUserVisibleHint:" + isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (FX168Application.getIntstance().getMarketService() != null) {
            if (hidden) {
                FX168Application.getIntstance().getMarketService().leaveCalendar();
            } else {
                FX168Application.getIntstance().getMarketService().joinCalendar();
            }
        }
        Logger3.dTag("lansodanoda", "DataUSARateWatchFragment-onHiddenChanged:" + hidden);
    }
}
