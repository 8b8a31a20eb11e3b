/*
 * Shows a U.S. Treasury yield screen: a line chart of rates by maturity plus a list of the current
 * quotes. onCreate binds the views and calls initData, which sets up the back button and the list
 * adapter before starting one network request. The JSON reply is parsed with Gson. If both the
 * current-quote list and the history list are present, initChartView styles the chart and sets the
 * LineData built by generateDataLine, and the adapter gets the current quotes. generateDataLine
 * splits history rows into Day, Month and Year lines, and addEntryData turns each row into points
 * at fixed x positions.
 */
package com.pellato.test.ui.tabs.dataFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.USBondMarketBean;
import com.pellato.test.R;
import com.pellato.test.view.USBondMarketView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.UsBondMarketAdapter;
import androidx.core.content.ContextCompat;

/**
 * 美债指数
 */
public class DataAmericanDebtActivity extends BaseActivity {

    ImageView backButton;
    TextView titleView;
    LineChart chart;
    RecyclerView recyclerView;
    NestedScrollView scrollView;

    /**
     * Created in initData before the request starts, so it already exists when the reply calls
     * setData.
     */
    private UsBondMarketAdapter adapter;

    /**
     * 设置图表初始化样式
     */
    private void initChartView(List<USBondMarketBean.DataBean.UsaBondQuoteBean> usaBondQuote, List<USBondMarketBean.DataBean.HistoryBondQuoteBean> historyBondQuote) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        // Touch stays on while drag and scale are off, so taps can still highlight points and show
        // the marker without moving the chart.
        chart.setTouchEnabled(true);
        chart.setNoDataText("");
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // The marker gets the full history list and the chart, which it uses when drawing the
        // highlighted point.
        USBondMarketView mv = new USBondMarketView(this, R.layout.layout_us_bond_mark_view);
        mv.setPriceData(historyBondQuote);
        mv.setChartView(chart);
        chart.setMarker(mv);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for one fewer label than there are current quotes; for example, ten quotes give a
        // count of 9.
        xAxis.setLabelCount(usaBondQuote.size() - 1);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.parseColor("#808080"));
        xAxis.setTextColor(Color.parseColor("#808080"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float x) {
                // Turns an axis position into a list index and labels it by the code of the quote
                // at that index. Points are placed by code, OneMonth at 0 up to ThirtyYear at 9,
                // so labels match points only when usaBondQuote lists the codes in that same
                // order. An index past the end of the list, a null entry or an unknown code gives
                // an empty label.
                int i = (int) x;
                if (usaBondQuote != null && usaBondQuote.size() > i && usaBondQuote.get(i) != null) {
                    switch (usaBondQuote.get(i).getCode()) {
                        case "OneMonth":
                            return "1M";
                        case "ThreeMonth":
                            return "3M";
                        case "SixMonth":
                            return "6M";
                        case "OneYear":
                            return "1Y";
                        case "TwoYear":
                            return "2Y";
                        case "ThreeYear":
                            return "3Y";
                        case "FiveYear":
                            return "5Y";
                        case "SevenYear":
                            return "7Y";
                        case "TenYear":
                            return "10Y";
                        case "ThirtyYear":
                            return "30Y";
                        default:
                            return "";
                    }
                } else {
                    return "";
                }
            }
        });

        YAxis axisLeft = chart.getAxisLeft();
        // 设置y轴的位置
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置y轴的刻度数量
        axisLeft.setLabelCount(10, true);
        // 设置y轴网格线的颜色
        axisLeft.setGridColor(Color.parseColor("#e5e5e5"));
        // 设置y轴上线条的开关
        axisLeft.setDrawGridLines(true);
        // 去掉y轴
        axisLeft.setDrawAxisLine(false);
        // 画虚线
        axisLeft.enableGridDashedLine(10f, 5f, 0f);
        // Lets the axis range follow the yields instead of always including zero.
        axisLeft.setStartAtZero(false);
        // 设置字体大小
        axisLeft.setTextSize(10f);
        axisLeft.setAxisLineColor(Color.parseColor("#808080"));
        axisLeft.setTextColor(Color.parseColor("#808080"));

        // 设置动画
        chart.animateX(500);
        // 去除左下角的标签
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // Data is set last, after the axis, marker and legend settings are in place.
        chart.setData(generateDataLine(historyBondQuote, usaBondQuote));
    }

    /**
     * 设置图表的数据
     * 一个 LineDataSet 就是一条线，设置 entries
     */
    private LineData generateDataLine(List<USBondMarketBean.DataBean.HistoryBondQuoteBean> historyBondQuote, List<USBondMarketBean.DataBean.UsaBondQuoteBean> usaBondQuote) {
        // One list per history type: values1 for Day, values2 for Month, values3 for Year.
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        for (int i = 0; historyBondQuote.size() > i; i++) {
            USBondMarketBean.DataBean.HistoryBondQuoteBean historyBondQuoteBean = historyBondQuote.get(i);
            // Rows whose type is not Day, Month or Year are dropped. Each matching row adds its
            // own points, so two Day rows would put two points at each x of the Day line.
            if ("Day".equals(historyBondQuoteBean.getType())) {
                addEntryData(usaBondQuote, values1, historyBondQuoteBean);
            } else if ("Month".equals(historyBondQuoteBean.getType())) {
                addEntryData(usaBondQuote, values2, historyBondQuoteBean);
            } else if ("Year".equals(historyBondQuoteBean.getType())) {
                addEntryData(usaBondQuote, values3, historyBondQuoteBean);
            }
        }
        // The null label is never shown because initChartView turns the legend off.
        LineDataSet d0 = new LineDataSet(values1, null);
        d0.setLineWidth(1.5f);
        // 折线颜色
        d0.setColor(Color.rgb(60, 200, 132));
        // 设置折线覆盖点的颜色
        d0.setCircleColor(Color.rgb(60, 200, 132));
        // All three lines share this highlight color; only their line and circle colors differ.
        d0.setHighLightColor(Color.rgb(46, 121, 211));
        d0.setHighlightEnabled(true);
        // 设置折线覆盖点的大小
        d0.setCircleSize(3f);
        d0.setCircleHoleColor(ContextCompat.getColor(activity,R.color.data_caijin_cicle_day));
        d0.setDrawFilled(false);
        d0.setDrawCircleHole(false);
        d0.setDrawCircles(true);
        d0.setDrawValues(false);
        // 隐藏highlight点击时折线点的横线
        d0.setDrawHorizontalHighlightIndicator(false);

        // 折线二
        LineDataSet d1 = new LineDataSet(values2, null);
        d1.setLineWidth(1.5f);
        // 折线颜色
        d1.setColor(Color.rgb(81, 184, 224));
        // 设置折线覆盖点的颜色
        d1.setCircleColor(Color.rgb(81, 184, 224));
        d1.setHighLightColor(Color.rgb(46, 121, 211));
        d1.setCircleHoleColor(ContextCompat.getColor(activity,R.color.data_caijin_cicle_day));
        d1.setDrawFilled(false);
        // 设置折线覆盖点的大小
        d1.setCircleSize(3f);
        d1.setHighlightEnabled(true);
        d1.setDrawCircleHole(false);
        d1.setDrawCircles(true);
        d1.setDrawValues(false);
        // 隐藏highlight点击时折线点的横线
        d1.setDrawHorizontalHighlightIndicator(false);

        // 折线三
        LineDataSet d2 = new LineDataSet(values3, null);
        d2.setLineWidth(1.5f);
        // 折线颜色
        d2.setColor(Color.rgb(245, 148, 56));
        // 设置折线覆盖点的颜色
        d2.setCircleColor(Color.rgb(245, 148, 56));
        d2.setHighLightColor(Color.rgb(46, 121, 211));
        d2.setCircleHoleColor(ContextCompat.getColor(activity,R.color.data_caijin_cicle_day));
        d2.setDrawFilled(false);
        // 设置折线覆盖点的大小
        d2.setCircleSize(3f);
        d2.setHighlightEnabled(true);
        d2.setDrawCircleHole(false);
        d2.setDrawCircles(true);
        d2.setDrawValues(false);
        // 隐藏highlight点击时折线点的横线
        d2.setDrawHorizontalHighlightIndicator(false);

        // The order d0, d1, d2 gives the dataset index: 0 is Day, 1 is Month, 2 is Year.
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d0);
        sets.add(d1);
        sets.add(d2);
        return new LineData(sets);
    }

    /**
     * 根据不同的类型时区添加数据
     */
    private void addEntryData(List<USBondMarketBean.DataBean.UsaBondQuoteBean> usaBondQuote, ArrayList<Entry> values1, USBondMarketBean.DataBean.HistoryBondQuoteBean historyBondQuoteBean) {
        // Walks the current quotes and, for each known code, reads the matching maturity field
        // from this history row. For example, a quote coded TenYear and a row whose getTenYear()
        // is "4.25" add Entry(8, 4.25f) carrying that quote as its data. Codes not listed add
        // nothing. A null field makes Float.parseFloat throw NullPointerException and a
        // non-numeric one NumberFormatException, and the exception leaves this method.
        for (int j = 0; j < usaBondQuote.size(); j++) {
            switch (usaBondQuote.get(j).getCode()) {
                case "OneMonth":
                    values1.add(new Entry(0, Float.parseFloat(historyBondQuoteBean.getOneMonth()), usaBondQuote.get(j)));
                    break;
                case "ThreeMonth":
                    values1.add(new Entry(1, Float.parseFloat(historyBondQuoteBean.getThreeMonth()), usaBondQuote.get(j)));
                    break;
                case "SixMonth":
                    values1.add(new Entry(2, Float.parseFloat(historyBondQuoteBean.getSixMonth()), usaBondQuote.get(j)));
                    break;
                case "OneYear":
                    values1.add(new Entry(3, Float.parseFloat(historyBondQuoteBean.getOneYear()), usaBondQuote.get(j)));
                    break;
                case "TwoYear":
                    values1.add(new Entry(4, Float.parseFloat(historyBondQuoteBean.getTwoYear()), usaBondQuote.get(j)));
                    break;
                case "ThreeYear":
                    values1.add(new Entry(5, Float.parseFloat(historyBondQuoteBean.getThreeYear()), usaBondQuote.get(j)));
                    break;
                case "FiveYear":
                    values1.add(new Entry(6, Float.parseFloat(historyBondQuoteBean.getFiveYear()), usaBondQuote.get(j)));
                    break;
                case "SevenYear":
                    values1.add(new Entry(7, Float.parseFloat(historyBondQuoteBean.getSevenYear()), usaBondQuote.get(j)));
                    break;
                case "TenYear":
                    values1.add(new Entry(8, Float.parseFloat(historyBondQuoteBean.getTenYear()), usaBondQuote.get(j)));
                    break;
                case "ThirtyYear":
                    values1.add(new Entry(9, Float.parseFloat(historyBondQuoteBean.getThirtyYear()), usaBondQuote.get(j)));
                    break;
            }
        }
    }

    /**
     * 获取美股国债指定数据
     */
    private void getUSBondMarketData() {
        // Stopped in both onFinish and _onNext, so it is dismissed on either path.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getUSBondMarket(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String data) {
                progressDialog.stopProgressDialog();
                // The reply arrives as a raw JSON string and is mapped onto USBondMarketBean here.
                USBondMarketBean bean = new Gson().fromJson(data, USBondMarketBean.class);
                List<USBondMarketBean.DataBean.UsaBondQuoteBean> usaBondQuote = bean.getData().getUsaBondQuote();
                List<USBondMarketBean.DataBean.HistoryBondQuoteBean> historyBondQuote = bean.getData().getHistoryBondQuote();
                // The chart and list change only when both lists are present; if either is
                // missing, nothing is drawn.
                if (usaBondQuote != null && historyBondQuote != null) {
                    initChartView(usaBondQuote, historyBondQuote);
                    adapter.setData(usaBondQuote);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_american_debt);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);
        chart = (LineChart) findViewById(R.id.benchmark_chart);
        scrollView = (NestedScrollView) findViewById(R.id.data_scrollView);
        recyclerView = (RecyclerView) findViewById(R.id.rv_data);
        // Runs after every view is found, because initData uses titleView and recyclerView and the
        // reply uses chart.
        initData();
    }

    private void initData() {
        titleView.setText(getResources().getString(R.string.tv_america_debt_tip));
        // 返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataAmericanDebtActivity.this.finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Set before getUSBondMarketData is called, because the reply fills this adapter.
        adapter = new UsBondMarketAdapter(this);
        recyclerView.setAdapter(adapter);

        getUSBondMarketData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume for Umeng page session tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
