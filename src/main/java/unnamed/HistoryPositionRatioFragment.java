/*
 * Shows a quote's historical position-ratio data as two stacked charts: a candlestick chart of
 * high/open/low/close prices, and a line chart with one colored series per list in the response
 * plus an average, with a color legend grid beneath. onViewCreated reads the quote code,
 * configures both charts, wires gesture, selection and touch callbacks, and sends the first
 * request. The period buttons, the time label and onRefreshData change the shared quoteCode or
 * period fields and call getHistoryPositionRatio again. Each response is parsed with Gson and
 * passed to drawCandle and drawCombinedLine, which rebuild each chart's data and zoom so 35 points
 * fill the view, scrolled to the newest point. The timeList field links drawCombinedLine to the
 * line chart's axis labels.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HistoryPositionRatioBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.sentiment_indicator.HistoryPositionRatioMarkerView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the chart gesture, selection and touch callbacks itself, so both charts report to the
 * same highlight-line handling below.
 */
public class HistoryPositionRatioFragment extends BaseFragment2 implements ChartGestureHandler.GestureCallback, ChartSelectionSync.SelectionCallback, ChartTouchHandler.TouchCallback, CompoundButton.OnCheckedChangeListener, View.OnClickListener, DataRefreshListener {
    /**
     * Set from the arguments in onViewCreated and replaced by onRefreshData; every request sends
     * it together with period.
     */
    private String quoteCode;
    /**
     * Number of x points one screen shows; both the viewport matrix and the visible range min/max
     * use it, so the window stays at 35 points and the user drags rather than zooms.
     */
    private final static int MAX_VISIBLE_COUNT = 35;
    /**
     * Period sent with each request; it starts at the value the 30mm button sets, and
     * onCheckedChanged switches it among four values.
     */
    private String period = "30mm";

    /**
     * Set in onCreateView; every view access goes through it, so nothing here may touch the charts
     * before that.
     */
    private FragmentHistoryPositionRatioBinding binding;
    private ChartGestureHandler candleGestureListener;

    private ChartGestureHandler lineGestureListener;

    /**
     * Formats x-axis labels from timeList, whose values are epoch seconds multiplied by 1000
     * before formatting, in the device's default time zone.
     */
    private SimpleDateFormat axisDateFormat = new SimpleDateFormat("MM/dd HH:mm");

    /**
     * Formats the newest timestamp for the update-time text in tvTime.
     */
    private SimpleDateFormat updateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Stores the quote code under the "quoteCode" key that onViewCreated reads back; creating the
     * fragment any other way leaves getArguments() null there.
     */
    public static HistoryPositionRatioFragment newInstance(String quoteCode) {
        HistoryPositionRatioFragment fragment = new HistoryPositionRatioFragment();
        Bundle args = new Bundle();
        args.putString("quoteCode", quoteCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void clearChart() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryPositionRatioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a quote code the method returns before any listener, chart setup or request, so
        // the charts stay unconfigured and empty.
        quoteCode = getArguments().getString("quoteCode");
        if (TextUtils.isEmpty(quoteCode)) {
            return;
        }
        // onCheckedChanged acts only on checked events, so the call for the button being unchecked
        // is ignored and does not send a second request.
        binding.rb30mm.setOnCheckedChangeListener(this);
        binding.rb60mm.setOnCheckedChangeListener(this);
        binding.rb240mm.setOnCheckedChangeListener(this);
        binding.rb720mm.setOnCheckedChangeListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvGanTan.setOnClickListener(this);

        initCandleChart();
        initLineChart();


        // Each chart gets its own gesture handler built with the other chart as its companion
        // array; double taps on either chart go to doubleTapped.
        candleGestureListener = new ChartGestureHandler(this, binding.candleChart, new Chart[]{binding.lineChart}) {
            @Override
            public void chartDoubleTapped(MotionEvent me) {
                HistoryPositionRatioFragment.this.doubleTapped();
            }
        };
        binding.candleChart.setOnChartGestureListener(candleGestureListener);

        lineGestureListener = new ChartGestureHandler(this, binding.lineChart, new Chart[]{binding.candleChart}) {
            @Override
            public void chartDoubleTapped(MotionEvent me) {
                HistoryPositionRatioFragment.this.doubleTapped();
            }
        };
        binding.lineChart.setOnChartGestureListener(lineGestureListener);

        // Selection sync is registered in both directions, so a value selected on either chart
        // reaches valueSelected along with that chart.
        ChartSelectionSync candleSync = new ChartSelectionSync(this, binding.candleChart, new BarLineChartBase[]{binding.lineChart});
        binding.candleChart.setOnChartValueSelectedListener(candleSync);

        ChartSelectionSync lineSync = new ChartSelectionSync(this, binding.lineChart, new BarLineChartBase[]{binding.candleChart});
        binding.lineChart.setOnChartValueSelectedListener(lineSync);

        // Touch handlers report back to enableHighlight and disableHighlight, which move or hide
        // the one vertical line view shared by both charts.
        binding.candleChart.setOnTouchListener(new ChartTouchHandler(binding.candleChart, this));
        binding.lineChart.setOnTouchListener(new ChartTouchHandler(binding.lineChart, this));

        // The first load uses the default period and, unlike later reloads, starts no progress
        // dialog.
        getHistoryPositionRatio();


        // This replaces the listener set on tvTime above, so taps on the time label run this
        // block, which shows the progress dialog and then reloads.
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressDialog != null) {
                    progressDialog.startProgressDialog();
                }

                getHistoryPositionRatio();
            }
        });

    }

    /**
     * Candle chart: bottom x axis with exactly 4 labels and no value formatter, left-axis labels
     * drawn inside the plot with exactly 6 labels, right axis hidden.
     */
    private void initCandleChart() {
        XAxis xAxis = binding.candleChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#1C2029"));
        xAxis.setTextColor(Color.parseColor("#0d1219"));
        xAxis.setLabelCount(4, true);

        YAxis leftAxis = binding.candleChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#1C2029"));
        leftAxis.setTextColor(Color.parseColor("#eaeaea"));



        YAxis rightAxis = binding.candleChart.getAxisRight();
        rightAxis.setEnabled(false);

        binding.candleChart.setDrawGridBackground(false);
        binding.candleChart.setDrawBorders(false);
        // Only horizontal dragging is allowed: Y scaling, pinch scaling (turned off below),
        // double-tap zoom and tap highlighting are all off.
        binding.candleChart.setDragEnabled(true);
        binding.candleChart.setTouchEnabled(true);
        binding.candleChart.setScaleYEnabled(false);
        binding.candleChart.setDoubleTapToZoomEnabled(false);
        binding.candleChart.setHighlightPerTapEnabled(false);
        binding.candleChart.setDragYEnabled(false);

        binding.candleChart.setDragXEnabled(true);
        // Each chart gets its own marker view instance bound to that chart.
        MarkerView markerView = new HistoryPositionRatioMarkerView(activity);
        markerView.setChartView(binding.candleChart);
        binding.candleChart.setMarker(markerView);

        // Autoscale refits the y range to the points currently visible as the user drags.
        binding.candleChart.setAutoScaleMinMaxEnabled(true);
        binding.candleChart.setDragEnabled(true);
        binding.candleChart.setScaleEnabled(false);
        binding.candleChart.setExtraRightOffset(10f);
        binding.candleChart.setExtraLeftOffset(10f);
        // Setting both max and min to the same count pins the visible x range at 35 units;
        // drawCandle sets them again after setData.
        binding.candleChart.setVisibleXRangeMaximum(MAX_VISIBLE_COUNT);
        binding.candleChart.setVisibleXRangeMinimum(MAX_VISIBLE_COUNT);

        Legend legend = binding.candleChart.getLegend();
        legend.setEnabled(false);

    }

    /**
     * Line chart setup mirrors initCandleChart, except that x labels come from timeList through a
     * formatter and the top y label is drawn.
     */
    private void initLineChart() {
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#1C2029"));
        xAxis.setTextColor(Color.parseColor("#eaeaea"));
        xAxis.setLabelCount(4, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis values are entry indices, so truncating gives the position in timeList; for
                // example, 12.0 maps to timeList.get(12). Out-of-range indices, a null list before
                // the first accepted load, or empty strings all yield an empty label.
                int index = (int) value;
                if (timeList != null && timeList.size() > index && !TextUtils.isEmpty(timeList.get(index))) {
                    return axisDateFormat.format(new Date(Long.parseLong(timeList.get(index)) * 1000L));
                }
                return "";
            }
        });

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setAxisLineColor(Color.parseColor("#1C2029"));
        leftAxis.setTextColor(Color.parseColor("#eaeaea"));

        binding.lineChart.getAxisRight().setEnabled(false);
        MarkerView markerView = new HistoryPositionRatioMarkerView(activity);
        markerView.setChartView(binding.lineChart);
        binding.lineChart.setMarker(markerView);


         binding.lineChart.setAutoScaleMinMaxEnabled(true);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setExtraRightOffset(10f);
        binding.lineChart.setExtraLeftOffset(10f);
        binding.lineChart.setVisibleXRangeMaximum(MAX_VISIBLE_COUNT);
        binding.lineChart.setVisibleXRangeMinimum(MAX_VISIBLE_COUNT);

        Legend legend = binding.lineChart.getLegend();
        legend.setEnabled(false);

    }

    /**
     * Sends quoteCode and period; onFinish and onCompleted both stop the progress dialog, so
     * whichever of them runs ends the spinner started by the caller.
     */
    private void getHistoryPositionRatio() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHistoryPositionRatio(quoteCode, period), new RxSubscriber<String>(false
                , activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getHistoryPositionRatio", s);
                // An empty body, or a body whose data is null, leaves both charts and the time
                // label as they were.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    HistoryPositionRatioBean allHistroyRatioBean = gson.fromJson(s, HistoryPositionRatioBean.class);
                    if (allHistroyRatioBean.getData() != null) {
                        clearChart();

                        HistoryPositionRatioBean.DataDTO data = allHistroyRatioBean.getData();
                        List<String> timeList = data.getT();
                        // The last element of t is taken as the newest timestamp, in seconds, and
                        // shown as the update time; a value of "60", for example, becomes 60000 ms
                        // before formatting.
                        if (timeList != null && timeList.size() > 0) {
                            String lastTime = timeList.get(timeList.size() - 1);

                            Logger3.dTag("getHistoryPositionRatio-time", "time:" + lastTime);
                            if (!TextUtils.isEmpty(lastTime)) {
                                binding.tvTime.setText(getString(R.string.update_time_colon_tip) + updateTimeFormat.format(new Date(Long.parseLong(lastTime) * 1000L)));
                            }
                        }

                        List<String> closeList = data.getC();

                        List<String> highList = data.getH();
                        List<String> lowList = data.getL();
                        List<String> openList = data.getO();

                        // drawCandle and drawCombinedLine each validate their own lists, so one
                        // chart can refresh while the other keeps its previous data if its lists
                        // fail the check.
                        drawCandle(highList, openList, lowList, closeList, data);


                        List<String> fib22 = data.getFib();
                        List<String> fxs22 = data.getFxs();
                        List<String> ins22 = data.getIns();
                        List<String> myf22 = data.getMyf();
                        List<String> fxb22 = data.getFxb();
                        List<String> oan22 = data.getOan();
                        List<String> sax22 = data.getSax();

                        List<String> forX22 = data.getForX();
                        List<String> duk22 = data.getDuk();
                        List<String> fxc22 = data.getFxc();
                        List<String> avg22 = data.getAvg();
                        List<String> t22 = data.getT();
                        drawCombinedLine(fib22, fxs22, ins22, myf22, fxb22, oan22, sax22, forX22, duk22, fxc22, avg22, t22, data);
                    }

                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }
        });

    }


    /**
     * Splits the four price lists at every index where any of the four strings is empty: each
     * unbroken run of complete rows becomes its own CandleDataSet, and x stays the list index, so
     * gaps remain visible. For example, with rows 0 and 1 complete, row 2 empty, and rows 3 and 4
     * (the last) complete, two sets are added, covering x 0–1 and x 3–4.
     */
    public void getCandleData(CandleData candleData, List<String> h, List<String> o, List<String> l, List<String> c, HistoryPositionRatioBean.DataDTO data) {
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < h.size(); i++) {
            String hs = h.get(i);
            String os = o.get(i);
            String ls = l.get(i);
            String cs = c.get(i);
            if (TextUtils.isEmpty(hs) || TextUtils.isEmpty(os) || TextUtils.isEmpty(ls) || TextUtils.isEmpty(cs)) {
                // An empty row closes the current run; an empty row with no pending entries adds
                // nothing.
                if (entries.size() > 0) {
                    candleData.addDataSet(setCandleData(entries));
                    entries = new ArrayList<>();
                    continue;
                }
            } else {
                // A string that is not a number is read as 0 rather than dropping the row.
                float hValue = 0;
                try {
                    hValue = Float.parseFloat(h.get(i));
                } catch (Exception e) {
                }
                float oValue = 0;
                try {
                    oValue = Float.parseFloat(o.get(i));
                } catch (Exception e) {
                }
                float lValue = 0;
                try {
                    lValue = Float.parseFloat(l.get(i));
                } catch (Exception e) {
                }
                float cValue = 0;
                try {
                    cValue = Float.parseFloat(c.get(i));
                } catch (Exception e) {
                }

                // Every list in data is read at index i, so each must have at least as many
                // elements as h; the map carrying the whole row is attached as the entry's data
                // object.
                Map<String, String> map = new HashMap<>();
                map.put("MyFxBook", data.getMyf().get(i));
                map.put("Oan", data.getOan().get(i));
                map.put("Dukas", data.getDuk().get(i));
                map.put("IGG", data.getFxc().get(i));
                map.put("FXBlue", data.getFxb().get(i));
                map.put("FXSSI", data.getFxs().get(i));
                map.put("平均", data.getAvg().get(i));
                map.put("fibogroup", data.getFib().get(i));
                map.put("insta", data.getIns().get(i));
                map.put("saxo", data.getSax().get(i));
                map.put("fxfactory", data.getForX().get(i));
                map.put("time", data.getT().get(i));

                map.put("hight", data.getH().get(i));
                map.put("open", data.getO().get(i));
                map.put("low", data.getL().get(i));
                map.put("close", data.getC().get(i));
                entries.add(new CandleEntry(i, hValue, lValue, oValue, cValue, map));
                // The final index flushes the run still open, because no later empty row will do
                // it.
                if (i == h.size() - 1) {
                    candleData.addDataSet(setCandleData(entries));

                }
            }


        }
    }

    /**
     * Applies the same run-splitting as getCandleData to a single series: each run of non-empty
     * values in l becomes a LineDataSet of the given color, so a series with gaps is drawn as
     * separate segments on the shared x indices.
     */
    public void getLineData(LineData lineData, List<String> l, List<String> timeList, int color, HistoryPositionRatioBean.DataDTO data) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            if (TextUtils.isEmpty(l.get(i))) {
                if (entries.size() > 0) {
                    lineData.addDataSet(setLineData(entries, color));
                    entries = new ArrayList<>();
                    continue;
                }
            } else {
                float value = Float.parseFloat(l.get(i));
                Map<String, String> map = new HashMap<>();
                map.put("MyFxBook", data.getMyf().get(i));
                map.put("Oan", data.getOan().get(i));
                map.put("Dukas", data.getDuk().get(i));
                map.put("IGG", data.getFxc().get(i));
                map.put("FXBlue", data.getFxb().get(i));
                map.put("FXSSI", data.getFxs().get(i));
                map.put("平均", data.getAvg().get(i));
                map.put("fibogroup", data.getFib().get(i));
                map.put("insta", data.getIns().get(i));
                map.put("saxo", data.getSax().get(i));
                map.put("fxfactory", data.getForX().get(i));
                map.put("time", data.getT().get(i));
                map.put("hight", data.getH().get(i));
                map.put("open", data.getO().get(i));
                map.put("low", data.getL().get(i));
                map.put("close", data.getC().get(i));

                // Entry x is the index i, matching the candle chart's x, so both charts line up
                // point for point.
                entries.add(new Entry(i, value, map));
                if (i == l.size() - 1) {
                    lineData.addDataSet(setLineData(entries, color));

                }
            }


        }
    }

    /**
     * Timestamps from the last accepted line data, read by the line chart's x-axis formatter;
     * stays null until drawCombinedLine accepts a response.
     */
    private List<String> timeList;


    /**
     * Rebuilds the candle chart only when all four lists are non-null and of the same length.
     */
    private void drawCandle(List<String> hList, List<String> oList, List<String> lList, List<String> cList, HistoryPositionRatioBean.DataDTO data) {
        if (hList != null && oList != null && lList != null && cList != null && hList.size() == oList.size() && oList.size() == lList.size()
                && lList.size() == cList.size()) {
            int totalCount = hList.size();

            // 使用矩阵缩放
            Matrix matrix = new Matrix();
            // Scaling x by totalCount/35 makes 35 points span the chart width; for example, 140
            // points gives scaleX 4, and fewer than 35 points gives a factor below 1.
            float scaleX = totalCount * 1.0f / MAX_VISIBLE_COUNT;
            float scaleY = 1.0f; // 不缩放 Y 轴
            matrix.postScale(scaleX, scaleY);
            // Only applied when all four price lists are present and of equal size. Otherwise the
            // chart keeps its previous zoom and data.
            binding.candleChart.getViewPortHandler().refresh(matrix, binding.candleChart, false);
        } else {
            return;
        }


        // Range limits are applied again after setData, then the view is moved to the last index
        // so the newest candles show.
        CandleData candleData = new CandleData();
        getCandleData(candleData, hList, oList, lList, cList, data);
        binding.candleChart.setData(candleData);
        binding.candleChart.setVisibleXRangeMaximum(MAX_VISIBLE_COUNT);
        binding.candleChart.setVisibleXRangeMinimum(MAX_VISIBLE_COUNT);
        binding.candleChart.moveViewTo(hList.size() - 1, 0, YAxis.AxisDependency.LEFT);

    }

    /**
     * Accepts the lists only when all twelve are non-null and equal in length; otherwise it
     * returns before timeList, the chart data or the legend are changed.
     */
    private void drawCombinedLine(List<String> fib22, List<String> fxs22, List<String> ins22, List<String> myf22, List<String> fxb22, List<String> oan22, List<String> sax22,
                                  List<String> forX22, List<String> duk22, List<String> fxc22, List<String> avg22, List<String> tList, HistoryPositionRatioBean.DataDTO data) {
        if (fib22 == null || fxs22 == null || ins22 == null || myf22 == null || fxb22 == null || oan22 == null || sax22 == null || forX22 == null
                || duk22 == null || fxc22 == null || avg22 == null || tList == null || fib22.size() != fxs22.size() || fxs22.size() != ins22.size()
                || ins22.size() != myf22.size() || myf22.size() != fxb22.size() || fxb22.size() != oan22.size() ||
                oan22.size() != sax22.size() || sax22.size() != forX22.size() || forX22.size() != duk22.size() || duk22.size() != fxc22.size() || fxc22.size() != avg22.size()
                ||
                avg22.size() != tList.size()) {
            return;
        }

        int totalCount = fib22.size();
        // Stored before setData so the axis formatter has the matching timestamps when the chart
        // redraws.
        this.timeList = tList;
        // 使用矩阵缩放
        Matrix matrix1 = new Matrix();
        float scaleX1 = totalCount * 1.0f / MAX_VISIBLE_COUNT;
        float scaleY1 = 1.0f; // 不缩放 Y 轴
        matrix1.postScale(scaleX1, scaleY1);
        binding.lineChart.getViewPortHandler().refresh(matrix1, binding.lineChart, false);

        LineData lineData = new LineData();


        // only the first visible points decide which lines and legend items are shown
        int showPointCount = Math.min(MAX_VISIBLE_COUNT, totalCount);


        // Legend items in the order their series are added, one drawable and label for each shown
        // series.
        List<Pair<Integer, String>> lineIndicators = new ArrayList<>();

        // One flag per series ensures each series is built and listed at most once, however many
        // non-empty values it has in the window.
        boolean fibOk = false;
        boolean fxsOk = false;
        boolean insOk = false;
        boolean myfOk = false;
        boolean fxbOk = false;
        boolean oanOk = false;
        boolean saxOk = false;
        boolean forXOk = false;
        boolean dukOk = false;
        boolean fxcOk = false;
        boolean avgOk = false;


        // Legend order follows the first index j at which each series has a value, then the fixed
        // order of checks within that j. For example, if fxs22 has a value at j=0 and fib22 first
        // has one at j=3, fxs22 is added first. A series that is empty across all of the first
        // showPointCount indices gets no line and no legend item, even if it has values later.
        for (int j = 0; j < showPointCount; j++) {

            if (!fibOk && !TextUtils.isEmpty(fib22.get(j))) {
                fibOk = true;
                getLineData(lineData, fib22, tList, Color.parseColor("#EE873A"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_ee873a_circle, "FiboGroup"));
            }

            if (!fxsOk && !TextUtils.isEmpty(fxs22.get(j))) {
                fxsOk = true;
                getLineData(lineData, fxs22, tList, Color.parseColor("#c52b35"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_c52b35_circle, "FXSSI"));
            }

            if (!insOk && !TextUtils.isEmpty(ins22.get(j))) {
                insOk = true;
                getLineData(lineData, ins22, tList, Color.parseColor("#397aff"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_397aff_circle, "Insta"));
            }

            if (!myfOk && !TextUtils.isEmpty(myf22.get(j))) {
                myfOk = true;
                getLineData(lineData, myf22, tList, Color.parseColor("#bda29a"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_bda29a_circle, "MyFxBook"));
            }


            if (!fxbOk && !TextUtils.isEmpty(fxb22.get(j))) {
                fxbOk = true;
                getLineData(lineData, fxb22, tList, Color.parseColor("#01E2F4"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_01e2f4_circle, "FXBlue"));
            }

            if (!oanOk && !TextUtils.isEmpty(oan22.get(j))) {
                oanOk = true;
                getLineData(lineData, oan22, tList, Color.parseColor("#61a0a8"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_61a0a8_circle, "Oan"));
            }


            if (!saxOk && !TextUtils.isEmpty(sax22.get(j))) {
                saxOk = true;
                getLineData(lineData, sax22, tList, Color.parseColor("#91c7ae"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_91c7ae_circle, "Saxo"));
            }

            if (!forXOk && !TextUtils.isEmpty(forX22.get(j))) {
                forXOk = true;
                getLineData(lineData, forX22, tList, Color.parseColor("#8f6ddf"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_8f6ddf_circle, "FxFactory"));
            }


            if (!dukOk && !TextUtils.isEmpty(duk22.get(j))) {
                dukOk = true;
                getLineData(lineData, duk22, tList, Color.parseColor("#ff40be"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_ff40be_circle, "Dukas"));
            }


            if (!fxcOk && !TextUtils.isEmpty(fxc22.get(j))) {
                fxcOk = true;
                getLineData(lineData, fxc22, tList, Color.parseColor("#ffca23"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_ffca23_circle, "IGG"));

            }

            if (!avgOk && !TextUtils.isEmpty(avg22.get(j))) {
                avgOk = true;
                getLineData(lineData, avg22, tList, Color.parseColor("#eaeaea"), data);
                lineIndicators.add(new Pair<Integer, String>(R.drawable.shape_eaeaea_circle, getString(R.string.average_tip)));

            }


        }

        // A 4-column grid, so 11 shown series fill three rows; each load sets a new adapter in
        // place of the old one.
        binding.rvGridColor.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(activity, 4));
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(lineIndicators);
        binding.rvGridColor.setAdapter(indicatorAdapter);


        // As with the candle chart, range limits follow setData and the view scrolls to totalCount
        // - 1, so both charts end at the same index when their lists are equally long.
        binding.lineChart.setData(lineData);
        binding.lineChart.setVisibleXRangeMaximum(MAX_VISIBLE_COUNT);
        binding.lineChart.setVisibleXRangeMinimum(MAX_VISIBLE_COUNT);
        binding.lineChart.moveViewTo(totalCount - 1, 0, YAxis.AxisDependency.LEFT);


    }

    /**
     * Thin horizontal-bezier line with no circles, values or fill; highlighting stays enabled for
     * selection, but the chart draws no highlight lines, and the fragment positions
     * viewHighlightLine instead.
     */
    private LineDataSet setLineData(List<Entry> entries, int color) {
        LineDataSet set1;
        set1 = new LineDataSet(entries, null);

        set1.setLineWidth(0.5f);
        set1.setColor(color);
        set1.setHighlightEnabled(true);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawCircleHole(false);
        set1.setDrawCircles(false);
        set1.setHighLightColor(Color.rgb(57, 125, 255));
        set1.setDrawValues(false);
        set1.setDrawFilled(false);
        set1.setDrawHighlightIndicators(false);
        return set1;
    }

    /**
     * Rising candles are filled and falling ones are stroked, each in its own color; wicks take
     * the candle's color, and no highlight lines are drawn.
     */
    private CandleDataSet setCandleData(List<CandleEntry> entries) {
        CandleDataSet dataSet = new CandleDataSet(entries, "Data Set");

        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        dataSet.setShadowWidth(.7f);
        dataSet.setShadowColorSameAsCandle(true);
        dataSet.setDecreasingColor(Color.parseColor("#35BA97"));
        dataSet.setDecreasingPaintStyle(Paint.Style.STROKE);
        dataSet.setIncreasingColor(Color.parseColor("#E84F42"));
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        dataSet.setNeutralColor(Color.BLUE);
        dataSet.setDrawHighlightIndicators(false);
        return dataSet;
    }

    /**
     * Maps each button id to a period value and reloads with the progress dialog shown; other ids,
     * and every unchecked event, do nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (isChecked) {
            if (id == R.id.rb_30mm) {
                period = "30mm";
                if (progressDialog != null) {
                    progressDialog.startProgressDialog();
                }

                getHistoryPositionRatio();
            } else if (id == R.id.rb_60mm) {
                period = "hh";
                if (progressDialog != null) {
                    progressDialog.startProgressDialog();
                }

                getHistoryPositionRatio();
            } else if (id == R.id.rb_240mm) {
                period = "4hh";
                if (progressDialog != null) {
                    progressDialog.startProgressDialog();
                }

                getHistoryPositionRatio();
            } else if (id == R.id.rb_720mm) {
                period = "12hh";
                if (progressDialog != null) {
                    progressDialog.startProgressDialog();
                }

                getHistoryPositionRatio();
            }
        }
    }

    /**
     * Moves the vertical line to the raw touch x, not the highlight's draw x, and only while the
     * chart has a highlight; with none, the line keeps its previous state.
     */
    @Override
    public void enableHighlight(MotionEvent e, BarLineChartBase chart) {
        float x = e.getX();

        Highlight[] highlighted = chart.getHighlighted();


        if (highlighted != null && highlighted.length > 0) {

            float drawX = highlighted[0].getDrawX();

            Logger3.dTag("maiksdoansda", drawX + "--enableHighlight--" + x);

            binding.viewHighlightLine.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewHighlightLine.getLayoutParams();
            layoutParams.leftMargin = (int) x;
            binding.viewHighlightLine.requestLayout();
        } else {
            Logger3.dTag("maiksdoansda", "highlighted为空");
        }

    }


    /**
     * Hides the shared line whichever chart reported the touch.
     */
    @Override
    public void disableHighlight() {
        binding.viewHighlightLine.setVisibility(View.GONE);
    }


    @Override
    public void edgeLoad(float xMin, boolean isShowEdgeLine) {

    }

    private void doubleTapped() {

    }

    /**
     * Unlike enableHighlight, this places the line at the highlight's drawn x, so it snaps to the
     * selected point; the line view's layout params must be FrameLayout params for the cast to
     * succeed.
     */
    @Override
    public void valueSelected(com.github.mikephil.charting.data.Entry e, BarLineChartBase chart) {
        Highlight[] highlighted = chart.getHighlighted();


        if (highlighted != null && highlighted.length > 0) {
            Logger3.dTag("valueSelected", highlighted[0].getDrawX());

            binding.viewHighlightLine.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewHighlightLine.getLayoutParams();
            layoutParams.leftMargin = (int) highlighted[0].getDrawX();
            binding.viewHighlightLine.requestLayout();
        } else {
            Logger3.dTag("valueSelected", "highlighted为空");
        }
    }

    @Override
    public void nothingSelected() {

    }

    /**
     * The info icon opens a web page in CommonWebViewActivity; the tv_time branch repeats the
     * reload done by the listener that replaced this one on tvTime.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_time) {
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }

            getHistoryPositionRatio();
        } else if (id == R.id.tv_gan_tan) {
            CommonWebViewActivity.startActivity(activity, "https://www.market.example/quote/illustrate");
        }

    }

    /**
     * Reloads only for a non-empty code that differs from the current one, keeping the current
     * period and starting no progress dialog.
     */
    @Override
    public void onRefreshData(String quoteCode) {
        if (TextUtils.isEmpty(quoteCode) || TextUtils.equals(quoteCode, this.quoteCode)) {
            return;
        }
        this.quoteCode = quoteCode;
        getHistoryPositionRatio();
    }

    /**
     * Binds each pair to one grid cell: first is a drawable resource used as the circle's
     * background, second is the label text.
     */
    class IndicatorAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {

        public IndicatorAdapter(@Nullable List<Pair<Integer, String>> data) {
            super(R.layout.item_color_indicator, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Pair<Integer, String> model) {
            holder.getView(R.id.view_circle).setBackgroundResource(model.first);
            holder.setText(R.id.tv_indicator, model.second);
        }
    }

}
