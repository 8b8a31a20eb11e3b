/*
 * Shows a line chart and a table of dated balance values fetched from a server, with an optional
 * start and end date picked from a wheel. Pull-to-refresh calls getFedReserveBalanceList, which
 * parses the JSON into [date, value] rows, keeps them in balanceList and feeds both the adapter
 * and the chart. A refresh is started automatically once the view is created and again after each
 * date is confirmed. The table gets a reversed copy with a header row in front, while the chart
 * plots balanceList in its own order with the row index as x. initChartAxis must run before
 * initLineData, since the fill formatter reads leftAxis and the x-axis labels read balanceList.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.FedReserveBalanceListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.FedReserveMarkerView;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 美联储资产负债表
 */
public class FedReserveFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * Set in onCreateView; views are reached only through it, so the methods that touch views must
     * run after the view is created.
     */
    private FragmentDataFedReserveBinding binding;
    /**
     * Rows of [date, raw value] from the last successful response, in server order; the x-axis
     * formatter looks up dates here by chart index.
     */
    private List<List<String>> balanceList;
    private FedReserveAdapter adapter;
    /**
     * Id of the date field the open picker writes to; 0 until a date field is tapped.
     */
    private int pickTargetId = 0;
    /**
     * Formats picked dates as yyyy-MM-dd, used both for the shown text and for the request
     * parameters.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private FirebaseAnalytics analytics;
    /**
     * Null until picked and sent as the request range; while both are empty, each response also
     * refreshes the newest-value header.
     */
    private String startDate, endDate;
    /**
     * Assigned in initChartAxis and read later by the fill formatter when the chart draws.
     */
    private YAxis leftAxis;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDataFedReserveBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Creates analytics lazily once the host activity exists, then logs an event named after the
     * classes: a parent class ParentFragment gives ParentFragment-FedReserveFragment, and with no
     * parent the event is just FedReserveFragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + this.getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + this.getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(this.getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChart(binding.chart);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.viewDismiss.setOnClickListener(this);
        binding.tvDateCancel.setOnClickListener(this);
        binding.tvDateSure.setOnClickListener(this);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FedReserveAdapter();
        binding.rvContent.setAdapter(adapter);
        binding.smartRefresh.setEnableRefresh(true);
        // No paging parameter is sent with the request, so only pull-to-refresh is used and
        // load-more stays off.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFedReserveBalanceList();
            }
        });
        // Fires the refresh listener, which makes the first request with no date range set.
        binding.smartRefresh.autoRefresh();
    }


    /**
     * Requests rows for the current startDate and endDate and rebuilds the table and chart from
     * them; a blank body, or one without data, leaves the previous contents in place.
     */
    private void getFedReserveBalanceList() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getFedReserveBalanceList(startDate, endDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Ends the refresh spinner and progress dialog when the subscriber finishes, so
                // they are cleared even when no data is shown.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getFedReserveBalanceList", s);
                if (!TextUtils.isEmpty(s)) {
                    FedReserveBalanceListBean bean = new Gson().fromJson(s, FedReserveBalanceListBean.class);
                    if (bean != null && bean.getData() != null) {
                        balanceList = bean.getData();

                        // The table works on a copy, so reversing it leaves balanceList in the
                        // order the chart's x indices rely on; after reversing, the last server
                        // row comes first, just below the header inserted at index 0.
                        ArrayList<List<String>> strings = new ArrayList<>(balanceList);
                        Collections.reverse(strings);
                        ArrayList<String> title = new ArrayList<>();
                        title.add("数据日期");
                        title.add("公布值(万亿美元)");
                        strings.add(0, title);

                        adapter.setNewData(strings);
                        // Only refreshed when no range is set, so the header keeps the overall
                        // latest value while a filtered range is shown; it treats the last row of
                        // balanceList as newest and needs at least one row.
                        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                            binding.tvFedReserveNewestData.setText("最新数据:" + NumberUtils.divide(balanceList.get(balanceList.size() - 1).get(1), "1000000000000") + "万亿美元");
                            binding.tvFedReserveNewestDate.setText("最新日期:" + balanceList.get(balanceList.size() - 1).get(0));
                        }
                        // Axis setup runs before initLineData, so leftAxis is assigned before the
                        // fill formatter can read it.
                        initChartAxis(binding.chart);
                        ArrayList<Entry> values = mapCalendarListData(balanceList);
                        initLineData(values);
                        binding.chart.invalidate();
                        binding.chart.getLegend().setEnabled(false);
                    }
                }
                progressDialog.stopProgressDialog();
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Remembers which field opened the picker, so that confirming knows which date to set.
     */
    private void showPickDateView(int tvId) {
        pickTargetId = tvId;
        binding.llPickDate.setVisibility(View.VISIBLE);
    }

    private void hideDatePick() {
        binding.llPickDate.setVisibility(View.GONE);
    }

    /**
     * One-time chart setup: touch, horizontal drag and x-only scaling, a marker view for
     * highlighted points, no right axis, and a window of 13 x values.
     */
    private void initChart(BarLineChartBase<?> chart) {
        //设置图标描述
        chart.getDescription().setEnabled(false);
        //设置图标是否可以触摸
        chart.setTouchEnabled(true);

        chart.setDrawGridBackground(false);
        MarkerView markerView = new FedReserveMarkerView(getContext(), R.layout.layout_chart_fed_reserve_marker);
        markerView.setChartView(chart); // For bounds control
        chart.setMarker(markerView); // Set the marker to the chart

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        //设置右轴不显示文字
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        //设置右轴不显示
        chart.getAxisRight().setEnabled(false);

        //设置背景颜色
        chart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        //设置动画
        chart.animateX(1000);

        chart.setExtraRightOffset(36f);
        chart.setExtraBottomOffset(10f);
        chart.setExtraLeftOffset(10f);
        //x轴设置间隔
        chart.setVisibleXRangeMaximum(13);
        chart.setVisibleXRangeMinimum(13);
    }

    /**
     * Configures both axes and is called on every successful response, installing the formatters
     * again each time.
     */
    private void initChartAxis(BarLineChartBase<?> chart) {
        // 修改X轴样式
        XAxis xAxis = chart.getXAxis();//获取X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//设置X轴网格
        xAxis.setDrawAxisLine(true);
        // 为true则绘制x轴的标签
        xAxis.setDrawLabels(false);
        // 设置标签字体大小
        xAxis.setTextSize(11);
        // 设置标签数量
        xAxis.setLabelCount(4, false);
        // 设置X轴颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        // 设置X轴标签字体颜色
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        // 设置X轴标签的格式化，显示对应的日期
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is a row index into balanceList; casting truncates, so 4.7 reads row
                // 4. Any index past the end, a null row or an empty date gives an empty label.
                int position = (int) value;
                if (balanceList == null) {
                    return "";
                }
                if (balanceList.size() <= position) {
                    return "";
                }
                if (balanceList.get(position) == null) {
                    return "";
                }
                if (TextUtils.isEmpty(balanceList.get(position).get(0))) {
                    return "";
                }
                return balanceList.get(position).get(0);
            }
        });

        // 是否绘制右边Y轴
        chart.getAxisRight().setEnabled(false);
        // 是否绘制左边Y轴
        leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        // Y轴标签数量
        leftAxis.setLabelCount(6, false);
        // 设置是否绘制Y轴上的网格线(背景里面的线)
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        // 设置Y轴网格线宽度
        leftAxis.setGridLineWidth(.5f);
        leftAxis.setTextSize(11);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Puts axis values on the same 10^12 divisor as the table and the newest-value
                // header, matching the trillion-dollar unit in the header, rounded by keep2round.
                return NumberUtils.keep2round(NumberUtils.divide(value + "", "1000000000000"));
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));
    }

    /**
     * 初始化曲线
     */
    private void initLineData(ArrayList<Entry> values) {
        // When a data set already exists, only its values are swapped, which keeps its styling and
        // current highlight; the first load builds and styles the set.
        if (binding.chart.getData() != null &&
                binding.chart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) binding.chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            lineDataSet.notifyDataSetChanged();
            binding.chart.getData().notifyDataChanged();
            binding.chart.notifyDataSetChanged();
        } else {
            //创建一个数据集，并给它一个类型
            LineDataSet set1 = new LineDataSet(values, null);

            set1.setLineWidth(1.5f);
            set1.setColor(Color.rgb(82, 140, 254));
            set1.setHighlightEnabled(true);
            // 设置曲线为贝塞尔曲线
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            set1.setHighLightColor(Color.rgb(57, 125, 255));
            set1.setDrawCircleHole(false);
            //隐藏点
            set1.setDrawCircles(false);
            //设置集合的值不显示
            set1.setDrawValues(false);

            // 填充区域的基线为左轴最小值
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return leftAxis.getAxisMinimum();
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData dataLine = new LineData(dataSets);
            binding.chart.setData(dataLine);
            // Repeated after setData because the visible range depends on the x-axis range, which
            // only exists once data is set, so the calls in initChart alone do not fix the
            // 13-point window.
            binding.chart.setVisibleXRangeMaximum(13);
            binding.chart.setVisibleXRangeMinimum(13);

            // 按右侧触摸点计算默认高亮
            Highlight highlightByTouchPoint = binding.chart.getHighlightByTouchPoint(
                    (binding.chart.getMeasuredWidth() - 36f)*1.5f, binding.chart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna", binding.chart.getMeasuredWidth() - 36f + "--------------------" + binding.chart.getX() + "--------------------" + binding.chart.getXRange() + "--------------------" + binding.chart.getMeasuredHeight());
            // Runs the highlight through the chart's touch listener so the marker shows on first
            // load without a tap; later refreshes take the other branch and skip this.
            binding.chart.getOnTouchListener().performHighlight(highlightByTouchPoint, null);
        }
    }


    /**
     * 将[日期, 数值]列表转换为图表点
     */
    private ArrayList<Entry> mapCalendarListData(List<List<String>> dataList) {
        ArrayList<Entry> dataEntryList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Logger3.dTag("amsdiansdasd", "i:" + i);
            List<String> days = dataList.get(i);
            try {
                float open = Float.valueOf(days.get(1));

                dataEntryList.add(new Entry(i, open, days));
            } catch (NumberFormatException e) {
                Logger3.dTag("mapCalendarListData", e.toString());
            }
        }
        return dataEntryList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_end_time:
            case R.id.tv_start_time:
                showPickDateView(v.getId());
                break;
            case R.id.view_dismiss:
                hideDatePick();
                break;
            case R.id.tv_date_cancel:
                hideDatePick();
                break;
            case R.id.tv_date_sure:
                // Formats the wheel's date and stores it both as the field's text and as the
                // request bound, then refreshes with the new range; any target other than the
                // start field, including the initial 0, sets the end date.
                Date currentDate = binding.wheelDate.getCurrentDate();
                if (pickTargetId == R.id.tv_start_time) {
                    binding.tvStartTime.setText(dateFormat.format(currentDate));
                    startDate = dateFormat.format(currentDate);
                } else {
                    binding.tvEndTime.setText(dateFormat.format(currentDate));
                    endDate = dateFormat.format(currentDate);
                }
                hideDatePick();
                binding.smartRefresh.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Binds one [date, value] row per item.
     */
    class FedReserveAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

        public FedReserveAdapter() {
            super(R.layout.item_fed_reserve);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, List<String> item) {
            // Position 0 is the header row inserted in getFedReserveBalanceList, shown as is on
            // its own background; every other row shows its value scaled by the 10^12 divisor.
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.tv_date, item.get(0)).setText(R.id.tv_published_value, item.get(1));
                helper.setBackgroundColor(R.id.ll_fed_reserve, getContext().getResources().getColor(R.color.color_f5f6f9_1c2029_night));
            } else {
                helper.setText(R.id.tv_date, item.get(0)).setText(R.id.tv_published_value, NumberUtils.divide(item.get(1), "1000000000000"));
                helper.setBackgroundColor(R.id.ll_fed_reserve, getContext().getResources().getColor(R.color.color_fff_0d1019_night));
            }
        }
    }
}
