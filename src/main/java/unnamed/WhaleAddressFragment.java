/*
 * Shows a two-line chart of a price series against a whale address count, fetched for a threshold
 * type chosen from two horizontal tabs. onViewCreated sets up the chart and tabs, then requests
 * history for selectedType. Each response is parsed with Gson and stored in addressData for the
 * X-axis formatter. It is then mapped to two entry lists while maxAddressNum is recomputed, and
 * drawn after the axes are rebuilt. Pull-to-refresh, the fail listener's reLoadInfo and a change
 * of tab all rerun the same request, and all of them read and overwrite the shared addressData and
 * maxAddressNum fields.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.WhaleAddressBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.cryptocurrency.WhaleAddressMarkerView;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WhaleAddressFragment extends BaseFragment2 implements ReloadListener {
    /**
     * Request parameter for the address threshold, matching the second value of a tab pair ("0" or
     * "1"); it starts on the first tab.
     */
    private String selectedType = "0";
    /**
     * Last received records, indexed by chart x value, which the X-axis formatter reads to turn x
     * into a day string.
     */
    private List<WhaleAddressBean.DataDTO> addressData;
    /**
     * Largest address count in the current data, used as the right axis maximum; it is reset to 0
     * before each mapping because mapChartListData only raises it.
     */
    private int maxAddressNum = 0;
    private WhaleAddressBinding binding;

    public static WhaleAddressFragment newInstance() {
        WhaleAddressFragment fragment = new WhaleAddressFragment();
        return fragment;
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the framework attaches the returned root to the container.
        binding = WhaleAddressBinding.inflate(inflater);
        initErrorView(binding.getRoot());
        // Makes the base fragment call reLoadInfo, which reruns the request, when the user retries
        // from the error view.
        setFailListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        // The history comes in one response, so only pull-to-refresh is enabled and load-more
        // stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reLoadInfo();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chart and tabs are set up before the first request, so the response handler can draw
        // into a chart that is already configured.
        initChart(binding.chart);
        initRv();
        getBtcAddressNumHistory();
    }

    private void getBtcAddressNumHistory() {
        // The dialog is stopped in _onNext, onFinish and onCompleted, so whichever of them runs
        // closes it.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getBtcAddressNumHistory(selectedType), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }


            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getBtcAddressNumHistory", "json：" + json);
                // An empty body or a response with no data list returns early, leaving the
                // previous chart, addressData and axis maximum in place.
                if (TextUtils.isEmpty(json))
                    return;
                WhaleAddressBean response = new Gson().fromJson(json, WhaleAddressBean.class);
                if (response == null || response.getData() == null)
                    return;
                // Stored before the axes are rebuilt because the X-axis formatter reads this field
                // lazily when labels are requested.
                addressData = response.getData();
                binding.chart.clear();
                if (response.getData().size() > 0) {
                    // The last record's day is shown as the update time, so the list is taken to
                    // be in date order; an empty list leaves the old text.
                    binding.updateTimeText.setText(getString(R.string.update_time_colon_tip) +
                            response.getData().get(response.getData().size() - 1).getDay());
                }
                // Must happen before mapChartListData, or a smaller count after switching tabs
                // would keep the previous, larger maximum.
                maxAddressNum = 0;
                Pair<ArrayList<Entry>, ArrayList<Entry>> chartData = mapChartListData(response.getData());
                // Called after mapping so the right axis maximum is set from the freshly computed
                // maxAddressNum.
                initChartAxis(binding.chart);
                initLineData(chartData);
                binding.chart.invalidate();
                ComponentBase l = binding.chart.getLegend();
                l.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
                l.setEnabled(true);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }, "getBtcAddressNumHistory");
    }

    private YAxis leftAxis;
    private YAxis rightAxis;

    private void initChart(BarLineChartBase barChart) {
        barChart.getDescription().setEnabled(false); // 设置描述
        barChart.setTouchEnabled(true); // 设置是否可以触摸
        barChart.setDrawGridBackground(false);
        // The marker view is bound to this chart so it can be drawn at highlighted points.
        WhaleAddressMarkerView mv = new WhaleAddressMarkerView(getContext(),
                R.layout.layout_chart_marker_whale_address);
        mv.setChartView(barChart);
        barChart.setMarker(mv);

        barChart.setDragEnabled(true);// 是否可以拖拽
        barChart.setScaleEnabled(true);// 是否可以缩放

        barChart.setScaleXEnabled(true);
        // Only horizontal zoom is allowed, which keeps the vertical scale fixed to the axis
        // ranges.
        barChart.setScaleYEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        //设置X轴动画
        barChart.animateX(1000);
        // Setting the same maximum and minimum fixes the window at 13 x units; initLineData sets
        // it again after new data is attached.
        barChart.setVisibleXRangeMaximum(13);
        barChart.setVisibleXRangeMinimum(13);
    }

    private void initChartAxis(BarLineChartBase barChart) {
        XAxis xAxis = barChart.getXAxis();                                                                                      // 设置X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                                                                    //设置X轴的显示位置
        xAxis.setDrawGridLines(false);                                                                                   //不显示和X轴垂直的线
        xAxis.setDrawAxisLine(true);
        // X labels are not drawn, but the formatter below still turns an x value into a day string
        // for any caller that asks for it.
        xAxis.setDrawLabels(false);
        xAxis.setTextSize(11f);
        xAxis.setLabelCount(6, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));                                        //X轴的颜色
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));                                                  //X轴字体的颜色
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The float x value is truncated to a list index, so 3.0 maps to the fourth
                // record's day; an index at or past the list size, a null record or an empty day
                // gives "".
                int index = (int) value;
                if (addressData != null && addressData.size() > index && addressData.get(index) != null
                        && !TextUtils.isEmpty(addressData.get(index).getDay()))
                    return addressData.get(index).getDay();
                return "";
            }
        });

        barChart.getAxisRight().setEnabled(false);

        // The left axis carries the price series (set1), with grid lines and labels outside the
        // chart.
        leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setTextSize(11f);
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));

        // The right axis carries the address-count series (set2); its range runs from 0 to
        // maxAddressNum, for example 0 to 2150 when the largest count is 2150, and it is 0 to 0
        // when every count is 0 or below.
        rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setLabelCount(6, false);
        rightAxis.setDrawGridLines(false);                                                                               //不显示和Y轴垂直的线
        rightAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setAxisMaximum(maxAddressNum);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setTextSize(11f);
        rightAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        rightAxis.setTextColor(Color.parseColor("#BCC6DA"));
    }

    private void initLineData(Pair<ArrayList<Entry>, ArrayList<Entry>> chartData) {
        // When the chart already holds exactly two sets, their values are replaced in place,
        // keeping their styling; otherwise both sets are built from scratch.
        if (binding.chart.getData() != null &&
                binding.chart.getData().getDataSetCount() == 2) {
            LineDataSet set1 = (LineDataSet) binding.chart.getData().getDataSetByIndex(0);
            set1.setValues(chartData.first);
            // Each set recalculates its own bounds, then the LineData and the chart are told, in
            // that order, so axis ranges follow the new values.
            set1.notifyDataSetChanged();
            LineDataSet set2 = (LineDataSet) binding.chart.getData().getDataSetByIndex(1);
            set2.setValues(chartData.second);
            set2.notifyDataSetChanged();
            binding.chart.getData().notifyDataChanged();
            binding.chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            // Price series, drawn against the left axis with a smooth horizontal Bezier line and
            // no circles or value labels.
            set1 = new LineDataSet(chartData.first, getString(R.string.btc_price));
            set1.setLineWidth(1.5f);
            set1.setColor(Color.rgb(243, 189, 55));//线条颜色
            set1.setHighlightEnabled(true);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setHighLightColor(Color.rgb(57, 125, 255));//高亮线条颜色
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);

            // Address-count series, styled like set1 but in a different color and plotted against
            // the right axis.
            LineDataSet set2 = new LineDataSet(chartData.second, getString(R.string.number_of_whale_addresses));
            set2.setLineWidth(1.5f);
            set2.setColor(Color.rgb(232, 79, 67));
            set2.setHighlightEnabled(true);
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set2.setHighLightColor(Color.rgb(57, 125, 255));
            set2.setDrawCircleHole(false);
            set2.setDrawCircles(false);
            set2.setDrawValues(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            LineData mLineData = new LineData(dataSets);
            binding.chart.setData(mLineData);
            // Re-applied now that data is set, so the 13-unit window is measured against the new x
            // range.
            binding.chart.setVisibleXRangeMaximum(13);
            binding.chart.setVisibleXRangeMinimum(13);
            // Picks a highlight from a touch point at 1.5 times the measured width minus 36 and
            // half the height; for a width of 1080 that is x = 1566, and an unmeasured chart gives
            // x = -54.
            Highlight high = binding.chart.getHighlightByTouchPoint(((binding.chart.getMeasuredWidth() - 36f) * 1.5f), binding.chart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna", binding.chart.getMeasuredWidth() - 36f + "--------------------" + binding.chart.getX() +
                    "--------------------" + binding.chart.getXRange() + "--------------------" + binding.chart.getMeasuredHeight());
            // Applies that highlight through the chart's touch listener, as a real touch would, so
            // the marker appears without user input.
            binding.chart.getOnTouchListener().performHighlight(high, null);
        }
    }

    private void initRv() {
        // Tabs are laid out in one horizontal row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        ArrayList<Pair<String, String>> tabList = new ArrayList<>();
        // Each tab pairs its display text with the type code sent to the server, "0" or "1".
        tabList.add(new Pair<>(getResources().getString(R.string.greater_than_1k), "0"));
        tabList.add(new Pair<>(getResources().getString(R.string.greater_than_100k), "1"));
        NewsTitleAdapter3 newsAdapter = new NewsTitleAdapter3(tabList);
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger3.dTag("asodaosasdasasnduasnd", "onItemClick:" + position);
                newsAdapter.setCurrentPosition(position);
                Pair<String, String> tab = newsAdapter.getItem(position);
                // A request is made only when the tapped tab's code differs from the current one,
                // so tapping the active tab just updates the selection.
                if (tab != null && !TextUtils.equals(selectedType, tab.second)) {
                    selectedType = tab.second;
                    getBtcAddressNumHistory();
                }
            }
        });

        binding.recyclerView.setAdapter(newsAdapter);
    }


    /**
     * 处理折线图的数据列表
     */
    private Pair<ArrayList<Entry>, ArrayList<Entry>> mapChartListData(List<WhaleAddressBean.DataDTO> data) {
        ArrayList<Entry> chartBtcPriceData = new ArrayList<>();
        ArrayList<Entry> chartAddressNumData = new ArrayList<>();
        // The list index becomes the x value of both series, so entry i in each list refers to the
        // same record, which the formatter relies on.
        for (int i = 0; i < data.size(); i++) {
            WhaleAddressBean.DataDTO curItem0 = data.get(i);
            try {
                // Each entry carries its source record as data, so a highlighted point can reach
                // the full DataDTO.
                chartBtcPriceData.add(new Entry(i, (float) curItem0.getPrice(), curItem0));
                chartAddressNumData.add(new Entry(i, (float) curItem0.getAddressNum(), curItem0));
                if (curItem0.getAddressNum() > maxAddressNum)
                    maxAddressNum = curItem0.getAddressNum();
            } catch (NumberFormatException e) {
                Logger3.dTag("mapCalendarListData", e.toString());
            }
        }
        return new Pair<ArrayList<Entry>, ArrayList<Entry>>(chartBtcPriceData, chartAddressNumData);
    }

    @Override
    public void reLoadInfo() {
        // Shared by the error view's retry and pull-to-refresh; it reloads using the current
        // selectedType.
        getBtcAddressNumHistory();
    }
}
