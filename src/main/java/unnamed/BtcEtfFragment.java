/*
 * Shows two lists that scroll together and two charts, each filled from a network response parsed
 * with Gson. onViewCreated starts three independent requests. The total-change request feeds the
 * combined bar-and-line chart through totalChanges and maxTotalChange. The change-details request
 * fills both list adapters with the same rows, and the amount request feeds the history bar chart
 * through changeDetails. Pull-to-refresh and the reload listener rerun all three through
 * reLoadInfo, while a pick in the type popup changes selectedType and reruns only the total-change
 * request. Each chart's x-axis formatter reads its list field by index, so those fields must hold
 * the rows currently on the chart.
 */
package unnamed;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.BtcEtfChangeDetailsBean;
import com.pellato.test.Beans.BtcEtfTotalChangeBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.CommonListPopupWindow;
import com.pellato.test.ui.tabs.data_fragment_new.cryptocurrency.SpotGoodsETFMarkerView;
import com.pellato.test.ui.tabs.data_fragment_new.cryptocurrency.SpotGoodsETFTotalChargeMarkerView;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//现货etf
public class BtcEtfFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {

    /**
     * Set in onCreateView before anything else; initChart and every request callback read it, so
     * it must be assigned before any chart or list is set up.
     */
    private FragmentSpotGoodsEtfBinding binding;
    /**
     * Rows from the amount response; the history chart's x-axis formatter reads it by bar index to
     * build date labels.
     */
    private List<BtcEtfChangeDetailsBean.DataDTO> changeDetails;
    /**
     * Rows from the total-change response; the combined chart's x-axis formatter reads it by entry
     * index.
     */
    private List<BtcEtfTotalChangeBean.DataDTO> totalChanges;
    private BaseQuickAdapter changeAdapter;
    private BtcEtfChangeAdapter totalAdapter;
    /**
     * Key sent with the total-change request; starts as "all" and is replaced by the second value
     * of the pair picked in the popup.
     */
    private String selectedType = "all";
    /**
     * Running value found while getLineData walks the totals; it becomes the right axis maximum,
     * so it is reset to 0 before each rebuild and must be computed before initCombinedChartAxis
     * runs.
     */
    private double maxTotalChange = 0;

    public static BtcEtfFragment newInstance() {
        return new BtcEtfFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSpotGoodsEtfBinding.inflate(inflater);
        initErrorView(binding.getRoot());
        // The fragment is passed in as the ReloadListener, and its reLoadInfo reruns all three
        // requests.
        setFailListener(this);
        initEtfChangeRv(binding);
        initRefresh();
        // initChart compares the passed chart's id with the binding's two charts to pick a marker
        // view, so binding must already be assigned here.
        initChart(binding.historyDealChart);
        initChart(binding.combinedChart);
        binding.tvTotalChangeType.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three requests are independent and may finish in any order; each ends the refresh
        // state in its own callbacks.
        getBtcEtfTotalChange();
        getBtcEtfChangeDetails();
        getBtcEtfAmount();
    }

    private void initRefresh() {
        //加载更多失效
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; it reloads every section through reLoadInfo.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reLoadInfo();
            }
        });
    }

    private void initEtfChangeRv(FragmentSpotGoodsEtfBinding binding) {
        binding.traderRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Date column adapter; getBtcEtfChangeDetails gives it and totalAdapter the same list, so
        // both lists have the same number of rows.
        changeAdapter = new BaseQuickAdapter<BtcEtfChangeDetailsBean.DataDTO, BaseViewHolder>(R.layout.item_spot_goods_date) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BtcEtfChangeDetailsBean.DataDTO item) {
                // A day holding "~" is a range: each side is reformatted on its own and the parts
                // are rejoined with "~", so "start~end" comes out as two formatted dates; a plain
                // day is formatted once.
                if (item.getDay().contains("~")) {
                    String[] timeRangeArray = item.getDay().split("~");
                    StringBuilder timeRangeStr = new StringBuilder();
                    for (int j = 0; j < timeRangeArray.length; j++) {
                        timeRangeStr.append(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", timeRangeArray[j], "yyyy-MM-dd"));
                        if (j != timeRangeArray.length - 1) {
                            timeRangeStr.append("~");
                        }
                    }
                    holder.setText(R.id.tv_date, timeRangeStr.toString());
                } else {
                    holder.setText(R.id.tv_date, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDay(), "yyyy-MM-dd"));
                }

                // Background alternates by adapter position parity: even positions take the first
                // color, odd positions the second.
                int position = holder.getAdapterPosition();
                holder.getView(R.id.tv_date).setBackgroundColor(getResources().getColor(position % 2 == 0 ?
                        R.color.color_fff_1c2029_night : R.color.color_fafafa_333333_night));
            }
        };
        binding.traderRecycler.setAdapter(changeAdapter);

        // Keeps the two lists together: deltas from a scroll of this list are replayed on
        // contentRecycler.
        binding.traderRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list whose own scroll state is not idle forwards deltas; the list moved
                // by scrollBy stays idle, so its listener does not send the same delta back and
                // the lists do not bounce scrolls between each other.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.contentRecycler.scrollBy(dx, dy);
                }
            }
        });


        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        totalAdapter = new BtcEtfChangeAdapter();
        binding.contentRecycler.setAdapter(totalAdapter);
        // Mirror of the listener above, replaying this list's scroll deltas on traderRecycler.
        binding.contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.traderRecycler.scrollBy(dx, dy);
                }
            }
        });
    }

    private void getBtcEtfAmount() {
        // Loads the history bar chart; the body has the same shape as the change-details response
        // and is parsed with the same bean.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getBtcEtfAmount(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Same cleanup as onCompleted below: the dialog stops and both refresh states end.
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getBtcEtfAmount", "json：" + s);
                // An empty body, or one without data, leaves the previous chart as it is.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                BtcEtfChangeDetailsBean detailsBean = new Gson().fromJson(s, BtcEtfChangeDetailsBean.class);
                if (detailsBean == null || detailsBean.getData() == null) {
                    return;
                }
                // The field is replaced before the chart is rebuilt because the x-axis formatter
                // reads labels from it by index.
                changeDetails = detailsBean.getData();
                // Axis setup runs before mapping so the formatter is in place when mapBarListData
                // sets the data and the axis bounds.
                initBarChartAxis(binding.historyDealChart);
                mapBarListData(changeDetails);
                binding.historyDealChart.invalidate();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }, "getBtcEtfAmount");
    }

    private void getBtcEtfChangeDetails() {
        // Fills both lists with the same rows and shows the update time.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getBtcEtfChangeDetails(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();

                Logger3.dTag("getBtcEtfChangeDetails", "json：" + s);

                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // This local shadows the changeDetails field, so this response leaves the history
                // chart's label source untouched.
                BtcEtfChangeDetailsBean changeDetails = new Gson().fromJson(s, BtcEtfChangeDetailsBean.class);

                if (changeDetails == null || changeDetails.getData() == null) {
                    return;
                }
                List<BtcEtfChangeDetailsBean.DataDTO> data = changeDetails.getData();
                // An empty list keeps whatever rows the adapters already had; the update time
                // comes from the first row only.
                if (data.size() > 0) {
                    changeAdapter.setNewData(data);
                    totalAdapter.setNewData(data);
                }
                if (data.size() > 0) {
                    binding.tvUpdateTime.setText(getString(R.string.update_time_colon_tip) + data.get(0).getSrcUpdateTime());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }, "getBtcEtfChangeDetails");
    }

    private void getBtcEtfTotalChange() {
        // selectedType is read when the request is built, so a popup choice takes effect on the
        // next call.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getBtcEtfTotalChange(selectedType), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getBtcEtfTotalChange", "json：" + s);

                if (TextUtils.isEmpty(s)) {
                    return;
                }
                BtcEtfTotalChangeBean totalChangeBean = new Gson().fromJson(s, BtcEtfTotalChangeBean.class);

                if (totalChangeBean == null || totalChangeBean.getData() == null) {
                    return;
                }
                totalChanges = totalChangeBean.getData();
                // clear() drops the chart's data, so mapCombineListData builds a new CombinedData
                // here and moves the view to the last entry.
                binding.combinedChart.clear();
                // getLineData only updates maxTotalChange from totals it compares against it, so
                // without this reset a value from the previous series could stay as the right axis
                // maximum.
                maxTotalChange = 0;
                mapCombineListData(totalChanges);
                // Runs after mapping because it reads maxTotalChange, which getLineData sets.
                initCombinedChartAxis(binding.combinedChart);
                // The visible range scale comes from the x-axis range, which exists only once data
                // is set, so it is applied again here.
                binding.combinedChart.setVisibleXRangeMaximum(13);
                binding.combinedChart.setVisibleXRangeMinimum(13);
                binding.combinedChart.invalidate();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }, "getBtcEtfTotalChange");
    }

    /**
     * History chart axes: date labels along the bottom, "$"-prefixed labels on the left, right
     * axis turned off.
     */
    private void initBarChartAxis(BarLineChartBase barChart) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(9);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at i + 0.5 and the cast truncates, so 3.5, like any value in [3, 4),
                // maps to row 3; an index past the list, a null row or an empty day gives an empty
                // label.
                int index = (int) value;
                if (changeDetails == null || changeDetails.size() <= index ||
                        changeDetails.get(index) == null || TextUtils.isEmpty(changeDetails.get(index).getDay())) {
                    return "";
                }
                return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", changeDetails.get(index).getDay(), "yyyy-MM-dd");
            }
        });

        YAxis axisLeft = barChart.getAxisLeft();
        //设置y轴显示的标签数量
        axisLeft.setLabelCount(5, false);
        //开启y轴网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        //设置网格线宽度
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextSize(9);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is turned into a string and formatted by NumberUtils.numToText before
                // "$" is prefixed.
                return "$" + NumberUtils.numToText(value + "");
            }
        });
        axisLeft.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        axisLeft.setTextColor(Color.parseColor("#BCC6DA"));

        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
    }

    /**
     * Shared setup for both charts; which marker view is attached depends on which binding chart
     * was passed in.
     */
    private void initChart(BarLineChartBase barChart) {
        barChart.getDescription().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        //可点击
        barChart.setTouchEnabled(true);
        //不显示背景色
        barChart.setDrawGridBackground(false);

        if (barChart.getId() == binding.historyDealChart.getId()) {
            MarkerView mv = new SpotGoodsETFMarkerView(activity, R.layout.layout_chart_spot_goods_etf_marker);
            // Set the marker to the chart
            mv.setChartView(barChart);
            barChart.setMarker(mv);
        }

        if (barChart.getId() == binding.combinedChart.getId()) {
            MarkerView mv = new SpotGoodsETFTotalChargeMarkerView(activity, R.layout.layout_chart_spot_goods_etf_total_charge);
            // Set the marker to the chart
            mv.setChartView(barChart);
            barChart.setMarker(mv);
        }

        //可拖曳
        barChart.setDragEnabled(true);
        //设置是否可以缩放，x轴y轴同时缩放
        barChart.setScaleEnabled(true);
        //设置x轴和y轴能否单独缩放。默认是x轴y轴同时缩放。
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));

        Matrix matrix = new Matrix();
        //将图表按x轴放大x.x倍
        matrix.postScale(1.5f, 1f);//(1.5f,1f)宽度放大1.5倍，高度不变
        //将变换矩阵应用到图表视口上
        barChart.getViewPortHandler().refresh(matrix, barChart, false);

        //数据显示动画
        barChart.animateX(1000);

        // The chart has no data yet at this point, so these visible-range calls are repeated after
        // each setData.
        barChart.setVisibleXRangeMaximum(13);
        barChart.setVisibleXRangeMinimum(13);
    }


    /**
     * Builds the single-set history bar data, one bar per row in list order.
     */
    private void mapBarListData(List<BtcEtfChangeDetailsBean.DataDTO> changeList) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < changeList.size(); i++) {
            // A null or non-numeric total throws and leaves the bar at 0 instead of dropping it,
            // so the bar index still matches the row index.
            float val = 0;
            try {
                val = Float.parseFloat(changeList.get(i).getTotal());
            } catch (Exception e) {
            }
            // The row is stored on the entry along with its x and y.
            yVals.add(new BarEntry(i + 0.5f, val, changeList.get(i)));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yVals, "成交额");
        set1.setColor(getResources().getColor(R.color.color_3f72e2));
        set1.setDrawValues(false);

        BarData data = new BarData(set1);
        data.setValueFormatter(new LargeValueFormatter());

        binding.historyDealChart.setData(data);
        binding.historyDealChart.setVisibleXRangeMaximum(13);
        binding.historyDealChart.setVisibleXRangeMinimum(13);
        binding.historyDealChart.getBarData().setBarWidth(0.7f);
        binding.historyDealChart.getXAxis().setAxisMinimum(0);

        if (!yVals.isEmpty()) {
            // Moves the view to the last row so the newest bars are shown on load; skipped for an
            // empty list.
            binding.historyDealChart.moveViewTo(changeList.size() - 1,
                    yVals.get(yVals.size() - 1).getY(), YAxis.AxisDependency.LEFT);
        }

        // Group width is data sets × (bar width + bar space) + group space = 1 × (0.7 + 0) + 0.3 =
        // 1.0, so with 20 rows the axis runs from 0 to 20 and each bar at i + 0.5 is centred in
        // its unit slot.
        binding.historyDealChart.getXAxis().setAxisMaximum(
                binding.historyDealChart.getBarData().getGroupWidth(0.3f, 0) * changeList.size());
        // Bar i is placed at x = i + 0.5. Each bar then sits inside its unit slot, and the int cast
        // in the label formatter still maps it to index i. groupBars needs at least two data sets.
        if (data.getDataSetCount() > 1) {
            binding.historyDealChart.groupBars(0, 0.3f, 0);
        }
        // Reapplied because the axis maximum just changed, and the visible range scale is derived
        // from the axis range.
        binding.historyDealChart.setVisibleXRangeMaximum(13);
        binding.historyDealChart.setVisibleXRangeMinimum(13);

        binding.historyDealChart.invalidate();
    }

    /**
     * Combined chart axes: the bars use the left axis, and the totals line uses the right axis,
     * whose top is maxTotalChange.
     */
    private void initCombinedChartAxis(BarLineChartBase combinedChart) {
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(9);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Entries here sit at whole x values, so 4 maps straight to row 4; an out-of-range
                // index, a null row or an empty day gives no label.
                int index = (int) value;
                if (totalChanges == null || totalChanges.size() <= index ||
                        totalChanges.get(index) == null || TextUtils.isEmpty(totalChanges.get(index).getDay())) {
                    return "";
                }
                return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", totalChanges.get(index).getDay(),
                        "yyyy-MM-dd");
            }
        });

        YAxis axisLeft = combinedChart.getAxisLeft();
        //设置y轴显示的标签数量
        axisLeft.setLabelCount(5, false);
        //开启y轴网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        //设置网格线宽度
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextSize(9);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "$" + NumberUtils.numToText(value + "");
            }
        });
        axisLeft.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        axisLeft.setTextColor(Color.parseColor("#BCC6DA"));

        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setEnabled(true);
        //设置y轴显示的标签数量
        axisRight.setLabelCount(5, false);
        //不显示y轴网格线
        axisRight.setDrawGridLines(false);
        // Taken from maxTotalChange, so getLineData must already have run; the axis minimum is
        // left to the chart.
        axisRight.setAxisMaximum((float) maxTotalChange);
        axisRight.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        //设置网格线宽度
        axisRight.setGridLineWidth(0.5f);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setDrawLabels(true);
        axisRight.setTextSize(9);
        axisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "$" + NumberUtils.numToText(value + "");
            }
        });
        axisRight.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        axisRight.setTextColor(Color.parseColor("#BCC6DA"));
    }

    /**
     * Puts the line and bar data into the combined chart, reusing the current CombinedData when it
     * has data sets and building a new one otherwise.
     */
    private void mapCombineListData(List<BtcEtfTotalChangeBean.DataDTO> dataDTOS) {
        // Refresh branch: the line and bar parts are replaced in place and the chart is told its
        // data changed, without moving the view.
        if (binding.combinedChart.getData() != null && binding.combinedChart.getData().getDataSetCount() > 0) {
            CombinedData combinedData = binding.combinedChart.getData();

            combinedData.setData(getLineData(dataDTOS));
            combinedData.setData(getBarData(dataDTOS));

            binding.combinedChart.setData(combinedData);
            binding.combinedChart.getData().notifyDataChanged();
            binding.combinedChart.notifyDataSetChanged();
            binding.combinedChart.setVisibleXRangeMaximum(13);
            binding.combinedChart.setVisibleXRangeMinimum(13);
        } else {
            // First-load branch, which getBtcEtfTotalChange always reaches because it calls
            // clear() first.
            CombinedData combinedData = new CombinedData();

            combinedData.setData(getLineData(dataDTOS));
            combinedData.setData(getBarData(dataDTOS));

            binding.combinedChart.setData(combinedData);
            binding.combinedChart.setVisibleXRangeMaximum(13);
            binding.combinedChart.setVisibleXRangeMinimum(13);
            // Moves the view to the last row, using its change as the vertical position; an
            // unparsable change uses 0, and an empty list skips the move.
            if (dataDTOS.size() > 0) {
                float lastChange = 0;
                try {
                    lastChange = Float.parseFloat(dataDTOS.get(dataDTOS.size() - 1).getChange());
                } catch (Exception e) {
                }
                binding.combinedChart.moveViewTo(dataDTOS.size() - 1, lastChange, YAxis.AxisDependency.LEFT);
            }
        }
    }

    /**
     * Wraps one unbroken run of total points into a line data set bound to the right axis and adds
     * it to lineData.
     */
    private void setCombinedLineData(LineData lineData, List<Entry> entryList) {
        LineDataSet set1 = new LineDataSet(entryList, "");
        set1.setLineWidth(1.5F);//设置线的宽度
        set1.setCircleSize(3.0f);//设置小圆的大小
        set1.setColor(Color.rgb(255, 161, 84));//显示颜色
        set1.setHighlightEnabled(true);//选中拐点,是否开启点击高亮线
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//使用贝塞尔曲线,
        set1.setCircleColor(Color.rgb(255, 161, 84));
        set1.setHighLightColor(Color.rgb(57, 125, 255));
        set1.setDrawValues(false);
        set1.setDrawFilled(false);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(set1);
    }

    /**
     * Builds the totals line, splitting it wherever a total is empty, and updates maxTotalChange
     * along the way.
     */
    public LineData getLineData(List<BtcEtfTotalChangeBean.DataDTO> changeList) {
        LineData lineData = new LineData();
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < changeList.size(); i++) {
            // The current maximum is passed to NumberUtils.compare as a string; when it returns
            // true, the parsed total becomes the new maximum.
            if (NumberUtils.compare(changeList.get(i).getTotalChange(), maxTotalChange + "")) {
                maxTotalChange = Float.parseFloat(changeList.get(i).getTotalChange());
            }
            String item = changeList.get(i).getTotalChange();

            // An empty total ends the current run: the points so far become their own data set and
            // a new list starts, so the line shows a gap instead of joining across the missing
            // row. Totals [a, b, "", c] give one set at x 0 and 1 and another at x 3.
            if (TextUtils.isEmpty(item)) {
                if (entryList.size() > 0) {
                    setCombinedLineData(lineData, entryList);
                    entryList = new ArrayList<>();
                }
            } else {
                // A "%" sign is stripped before parsing; the point sits at x = i so it lines up
                // with the bar for the same row.
                float val = Float.parseFloat(item.replace("%", ""));
                entryList.add(new Entry(i, val, changeList.get(i)));
            }

            // The last row flushes the run still open, since no empty total follows it to do so.
            if (i == changeList.size() - 1) {
                if (entryList.size() > 0) {
                    setCombinedLineData(lineData, entryList);
                }
            }
        }
        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * Builds the change bars, splitting rows by sign into two data sets on the left axis.
     */
    private BarData getBarData(List<BtcEtfTotalChangeBean.DataDTO> changeList) {
        // 柱状图
        BarData barData = new BarData();

        List<BarEntry> greenDealVolList = new ArrayList<>();
        List<BarEntry> redDealVolList = new ArrayList<>();
        for (int i = 0; i < changeList.size(); i++) {
            // A null or unparsable change becomes 0 and so lands in the first set.
            float val = 0;
            try {
                val = Float.parseFloat(changeList.get(i).getChange());
            } catch (Exception e) {
            }
            // Zero and positive changes go to the first set and negatives to the second; each row
            // index is in exactly one set, so the two ungrouped sets never draw two bars at the
            // same x.
            if (val >= 0) {
                greenDealVolList.add(new BarEntry(i, val, changeList.get(i)));
            } else {
                redDealVolList.add(new BarEntry(i, val, changeList.get(i)));
            }
        }

        BarDataSet greenSet1 = new BarDataSet(greenDealVolList, "");
        greenSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        greenSet1.setColor(Color.parseColor("#E84F42"));
        greenSet1.setValueTextSize(10f);
        barData.addDataSet(greenSet1);

        BarDataSet redSet1 = new BarDataSet(redDealVolList, "");
        redSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        redSet1.setColor(Color.parseColor("#35BA97"));
        redSet1.setValueTextSize(10f);
        barData.addDataSet(redSet1);

        // With entries one unit apart, width 0.7 leaves 0.3 between neighbouring bars.
        barData.setBarWidth(0.7f);
        barData.setDrawValues(false);
        return barData;
    }

    @Override
    public void onClick(View v) {
        // Only the type label opens the popup; clicks from any other view do nothing here.
        if (v.getId() == R.id.tv_total_change_type) {
            initComplainTypePopupWindows();
        }
    }

    @Override
    public void reLoadInfo() {
        getBtcEtfTotalChange();
        getBtcEtfChangeDetails();
        getBtcEtfAmount();
    }

    private void initComplainTypePopupWindows() {
        // Each pair holds display text first and request key second; the first entry's key equals
        // the default selectedType.
        ArrayList<Pair<String, String>> typeList = new ArrayList<>();
        typeList.add(new Pair<>("ALL", "all"));
        typeList.add(new Pair<>("GBTC", "gbtc"));
        typeList.add(new Pair<>("IBIT", "ibit"));
        typeList.add(new Pair<>("FBTC", "fbtc"));
        typeList.add(new Pair<>("ARKB", "arkb"));
        typeList.add(new Pair<>("BITB", "bitb"));
        typeList.add(new Pair<>("BTCO", "btco"));
        typeList.add(new Pair<>("HODL", "hodl"));
        typeList.add(new Pair<>("BRRR", "brrr"));
        typeList.add(new Pair<>("EZBC", "ezbc"));
        typeList.add(new Pair<>("BTCW", "btcw"));
        CommonListPopupWindow dropListPopupWindow = new CommonListPopupWindow(activity, typeList);
        new XPopup.Builder(getContext()).asCustom(dropListPopupWindow).show();
        //设置点击事件
        dropListPopupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(Pair<String, String> item, int position) {
                binding.tvTotalChangeType.setText(item.first);
                selectedType = item.second;
                getBtcEtfTotalChange();
            }
        });
    }
}
