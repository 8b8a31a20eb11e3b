/*
 * Shows gold or silver benchmark prices as a list and as a two-line chart; the select_type
 * argument picks the data, 1 for gold and 2 for silver. onCreateView binds the views, reads the
 * type and calls initData, which sets up the list and starts the network request. The response
 * fills the adapter in server order and fills the chart from a reversed copy, with morning and
 * noon prices as two series indexed by position. The pageStarted flag pairs analytics page starts
 * and ends across resume, pause and visibility-hint changes.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.GoldenAndSilverBenchmarkBean;
import com.pellato.test.R;
import com.pellato.test.view.BenchMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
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
import java.util.Collections;

/**
 * 金银基准价
 */
public class BenchmarkPriceFragment extends BaseFragment2 {

    private LinearLayout tipLayout;
    private LineChart chart;
    private RecyclerView recyclerView;
    private BenchmarkPriceAdapter adapter;
    /**
     * 1 selects gold and 2 silver; any other value leaves the data list empty. It is set from the
     * arguments in onCreateView and again before each analytics call.
     */
    private int selectType;

    private ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> benchmarkInfos;

    /**
     * Series one holds morning prices and series two noon prices, and both use the list position
     * as x, so the x-axis formatter can map each x back to the same record; each entry also
     * carries its record as its data object.
     */
    private LineData generateDataLine(ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> dataList) {
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String morningPrice = dataList.get(i).getMorningPrice();
            String noonPrice = dataList.get(i).getNoonPrice();
            // A price that fails to parse is logged and skipped for that series only, so the two
            // series can differ in length. Example: morning price "abc" at index 3 is dropped,
            // while the noon price at index 3 is still added.
            try {
                entries1.add(new Entry(i, Float.parseFloat(morningPrice), dataList.get(i)));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
            try {
                entries2.add(new Entry(i, Float.parseFloat(noonPrice), dataList.get(i)));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }

        // Blue morning series with solid dots; highlighting shows only the vertical indicator, and
        // value labels are hidden.
        LineDataSet set1;
        // create a dataset
        set1 = new LineDataSet(entries1, null);
        set1.setLineWidth(1.5f);
        set1.setColor(Color.rgb(81, 184, 224));
        set1.setCircleColor(Color.rgb(81, 184, 224));
        set1.setHighLightColor(Color.rgb(46, 121, 211));
        //设置高亮
        set1.setHighlightEnabled(true);
        //点半心颜色和大小
        set1.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        set1.setDrawFilled(false);
        set1.setCircleSize(3f);
        //隐藏y轴为高亮的虚线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawCircleHole(false);
        set1.setDrawCircles(true);
        //隐藏上方的数字
        set1.setDrawValues(false);

        // Orange noon series, styled like the morning series apart from its colours.
        LineDataSet set2;
        // create a dataset
        set2 = new LineDataSet(entries2, null);
        set2.setLineWidth(1.5f);
        set2.setColor(Color.rgb(245, 148, 56));
        set2.setCircleColor(Color.rgb(245, 148, 56));
        set2.setHighLightColor(Color.rgb(46, 121, 211));
        //点半心颜色和大小
        set2.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        set2.setDrawFilled(false);
        set2.setCircleSize(3f);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setHighlightEnabled(true);
        set2.setDrawCircleHole(false);
        set2.setDrawCircles(true);
        //隐藏上方的数字
        set2.setDrawValues(false);

        // The morning series is added first and the noon series second in the LineData.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        return data;
    }

    /**
     * 金银基准价
     */
    private void getBenchmarkPriceData() {
        // The dialog is stopped in both onFinish and _onNext.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getBenchMarkPrice(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                // Gson yields null for an empty body, and the null checks below cover that.
                GoldenAndSilverBenchmarkBean goldenAndSilverBenchmarkBean = new Gson()
                        .fromJson(s, GoldenAndSilverBenchmarkBean.class);
                ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> goldenAndSilverBenchmarkInfos = null;
                // Type 1 takes the gold list and type 2 the silver list; missing data, a null list
                // or any other type leave the result null, and it is then replaced by an empty
                // list, so the adapter and chart always get a non-null list.
                if (goldenAndSilverBenchmarkBean != null &&
                        goldenAndSilverBenchmarkBean.getData() != null && selectType == 1
                        && goldenAndSilverBenchmarkBean.getData().getGold() != null) {
                    goldenAndSilverBenchmarkInfos = goldenAndSilverBenchmarkBean.getData().getGold();
                } else if (goldenAndSilverBenchmarkBean != null &&
                        goldenAndSilverBenchmarkBean.getData() != null && selectType == 2
                        && goldenAndSilverBenchmarkBean.getData().getSilver() != null) {
                    goldenAndSilverBenchmarkInfos = goldenAndSilverBenchmarkBean.getData().getSilver();
                }

                if (goldenAndSilverBenchmarkInfos == null)
                    goldenAndSilverBenchmarkInfos = new ArrayList<>();
                if (adapter != null) {
                    adapter.setDatas(goldenAndSilverBenchmarkInfos);
                }
                // The reversed shallow copy is for the chart only, so the adapter keeps server
                // order while the records themselves are shared. Example: server list [A, B, C]
                // shows A first in the list and puts C at x = 0 on the chart.
                ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> shallowclone = (ArrayList<GoldenAndSilverBenchmarkBean.DataBean.
                        GoldenAndSilverBenchmarkInfo>) goldenAndSilverBenchmarkInfos.clone();
                Collections.reverse(shallowclone);
                initChartView(shallowclone);
            }
        });
    }

    /**
     * Applies all chart settings, a new marker and a new formatter on each response, then sets the
     * data. The x-axis formatter and generateDataLine must receive the same list, because labels
     * are looked up by x as an index into it.
     */
    private void initChartView(final ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> dataResultBeanList) {
        chart.getDescription().setEnabled(false);
        // 设置拖动和缩放
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setNoDataText("");
        // Touch stays on for tapping and highlighting, while drag and scale are off, so the chart
        // always shows every point at once.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        //设置marker  弹出窗口
        MarkerView mv = new BenchMarkView(getActivity(), R.layout.layout_benchmark_price_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // 坐标轴
        // X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(7f);
        xAxis.setAxisLineColor(Color.parseColor("#4c5259"));
        xAxis.setTextColor(Color.parseColor("#4c5259"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an index; an index past the end, a null record or
                // an empty date gives an empty label. Example: value 2.0 with three records
                // returns the date of the third record.
                int val = (int) value;
                if (dataResultBeanList != null && dataResultBeanList.size() > val && dataResultBeanList.get(val) != null) {
                    String date = dataResultBeanList.get(val).getDate();
                    if (!TextUtils.isEmpty(date)) {
                        return date;
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });
        // Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Forces exactly ten evenly spaced labels across the axis range.
        leftAxis.setLabelCount(10, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#3a3f45"));
        //隐藏y轴横坐标线
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        //标签是否从y轴为最小的点  false  表示标签从第二条线的位置开始
        leftAxis.setStartAtZero(false);
        leftAxis.setTextSize(10f);
        leftAxis.setAxisLineColor(Color.parseColor("#4c5259"));
        leftAxis.setTextColor(Color.parseColor("#4c5259"));

        // 获取右边的轴线,Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Same label count as the left axis, so the invisible right labels line up with the left
        // grid rows.
        rightAxis.setLabelCount(10, true);
        //不绘制网格线
        rightAxis.setDrawGridLines(false);
        //隐藏Y坐标轴
        rightAxis.setDrawAxisLine(false);
        rightAxis.enableGridDashedLine(10f, 5f, 0f);

        //设置标签
        rightAxis.setTextSize(10f);

        rightAxis.setAxisLineColor(Color.parseColor("#4c5259"));
        rightAxis.setTextColor(Color.TRANSPARENT);

        // 右轴标签透明，固定文字只用于占位
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "1000";
            }
        });

        chart.animateX(500);

        Legend mLegend = chart.getLegend();  //设置比例图标示，就是那个一组y的value的
        mLegend.setEnabled(false);
        // The list passed here is the same one captured by the x-axis formatter, keeping x
        // positions and date labels in step.
        chart.setData(generateDataLine(dataResultBeanList));
    }

    /**
     * The adapter starts with null data and must exist before the request is made, because _onNext
     * pushes the response into it.
     */
    private void initData() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BenchmarkPriceAdapter(null, getActivity());
        recyclerView.setAdapter(adapter);
        //去网络上请求数据
        getBenchmarkPriceData();
    }

    /**
     * Stores the type under select_type, which onCreateView and the page callbacks read back.
     */
    public static BenchmarkPriceFragment newInstance(int type) {
        BenchmarkPriceFragment fragment = new BenchmarkPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("select_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_benchmark_price, container, false);
        chart = view.findViewById(R.id.benchmark_chart);
        tipLayout = view.findViewById(R.id.data_tip_layout);
        recyclerView = view.findViewById(R.id.data_benchmark_recyclerview);
        // Without arguments, selectType stays 0, so neither list is chosen and the list and chart
        // get empty data.
        if (getArguments() != null) {
            selectType = getArguments().getInt("select_type");
        }
        // Runs after the views are bound, because the request callback uses the chart and the
        // adapter.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reports the page end under a name chosen by type; any other type reports nothing.
     */
    public void onPageEnd() {
        if (getArguments() != null) {
            selectType = getArguments().getInt("select_type");
        }
        if (selectType == 1) {
            MobclickAgent.onPageEnd("金银基准价-金基准价");
            LogHelper.d("umeng_fragment", "onPageEnd：金银基准价-金基准价：" + getClass().getSimpleName());
        } else if (selectType == 2) {
            MobclickAgent.onPageEnd("金银基准价-银基准价");
            LogHelper.d("umeng_fragment", "onPageEnd：金银基准价-银基准价：" + getClass().getSimpleName());
        }
    }

    public void onPageStart() {
        if (getArguments() != null) {
            selectType = getArguments().getInt("select_type");
        }
        if (selectType == 1) {
            MobclickAgent.onPageStart("金银基准价-金基准价");
            LogHelper.d("umeng_fragment", "onPageStart：金银基准价-金基准价：" + getClass().getSimpleName());
        } else if (selectType == 2) {
            MobclickAgent.onPageStart("金银基准价-银基准价");
            LogHelper.d("umeng_fragment", "onPageStart：金银基准价-银基准价：" + getClass().getSimpleName());
        }
    }

    /**
     * True between a reported page start and its matching end, which guards against two starts or
     * two ends in a row.
     */
    private boolean pageStarted = false;

    @Override
    public void onPause() {
        super.onPause();
        // The page ends on pause only if it was started and the fragment is marked visible to the
        // user.
        if (pageStarted && getUserVisibleHint()) {
            onPageEnd();
            pageStarted = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not start the page on resume; it waits for
        // setUserVisibleHint(true).
        if (!pageStarted && getUserVisibleHint()) {
            onPageStart();
            pageStarted = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes also start or end the page, and the flag keeps each start paired with
        // one end. Example: shown (start), paused (end), resumed (start), hidden (end).
        if (isVisibleToUser && !pageStarted) {
            onPageStart();
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            onPageEnd();
            pageStarted = false;
        }
    }

}
