/*
 * Shows the history of one economic indicator as a list and a line chart. onCreateView inflates
 * the layout, starts a request with the columnCode argument and attaches an adapter backed by
 * resultList. When the response arrives, _onNext parses it with Gson, appends the results to the
 * adapter, then configures and fills the chart. The chart plots values in reverse list order, and
 * the x-axis formatter depends on that order to label index 0.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DataCalendarIndicatorHistoryBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CalendarDataFragment extends BaseFragment2 {

    /**
     * chart and recyclerView are looked up in onCreateView and are null before it runs.
     */
    LineChart chart;
    RecyclerView recyclerView;
    private HistoryAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so appending through setDatas also grows
     * this list.
     */
    private List<DataCalendarIndicatorHistoryBean.DataBean.ResultBean> resultList;
    private SharedPreferences prefs;
    /**
     * Read from shared preferences in onCreateView, defaulting to an empty string when absent.
     */
    private String token;


    /**
     * Lists one row per history result, showing its publish time and its value.
     */
    static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<DataCalendarIndicatorHistoryBean.DataBean.ResultBean> items;
        private Context context;

        class HistoryViewHolder extends RecyclerView.ViewHolder {
            TextView dateView;
            TextView valueView;
            /**
             * Set on each bind to the adapter position of the row this holder currently shows.
             */
            public int position;

            public TextView getDate() {
                return dateView;
            }

            public TextView getValue() {
                return valueView;
            }


            private HistoryViewHolder(View itemView) {
                super(itemView);
                dateView = itemView.findViewById(R.id.data_etf_date);
                valueView = itemView.findViewById(R.id.data_etf_value);
            }
        }

        public HistoryAdapter(List<DataCalendarIndicatorHistoryBean.DataBean.ResultBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty rather than failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HistoryViewHolder vh = (HistoryViewHolder) holder;

            vh.position = position;
            DataCalendarIndicatorHistoryBean.DataBean.ResultBean item = items.get(position);
            vh.getDate().setText(item.getDataPubTime());
            // Concatenation turns the value into text; a null value shows as the word null.
            vh.getValue().setText(item.getDataValue() + "");
            // The tag stores the bound position on the row view itself.
            holder.itemView.setTag(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh = new HistoryViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.data_chicang_etf_recyclerview_item_layout, parent, false));
            return vh;
        }

        /**
         * 添加
         */
        public void setDatas(List<DataCalendarIndicatorHistoryBean.DataBean.ResultBean> items) {
            // Appends rather than replaces, so repeated responses accumulate rows; the full
            // data-set notification redraws every row.
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    //初始化折线图
    private LineData generateDataLine(ArrayList<DataCalendarIndicatorHistoryBean.DataBean.ResultBean> mResult) {
        // Values are copied in reverse, so chart index 0 is the last result; for results A, B, C
        // the entries are C at 0, B at 1 and A at 2.
        ArrayList<String> mResult_copy = new ArrayList<>();
        for (int i = mResult.size() - 1; i >= 0; i--) {
            mResult_copy.add(mResult.get(i).getDataValue());
        }
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        // Unparseable values are logged and skipped, but i still advances, leaving a gap on the
        // x-axis: if B is not numeric, the entries are C at 0 and A at 2.
        for (int i = 0; i < mResult_copy.size(); i++) {
            String v = mResult_copy.get(i);
            float value = 0;
            try {
                value = Float.parseFloat(v);
                values1.add(new Entry(i, value));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The data set has no label; initTopChar hides the legend.
        LineDataSet d1 = new LineDataSet(values1, null);
        d1.setLineWidth(1.5f);
        d1.setCircleSize(3.0f);//节点
        d1.setColor(Color.rgb(72, 128, 218));//节点下的线
        d1.setCircleColor(Color.rgb(72, 128, 218));//节点颜色
        d1.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));//节点中间的点

        d1.setHighLightColor(Color.rgb(72, 128, 218));

        d1.setFillAlpha(65);
        d1.setFillColor(Color.RED);

        // Point values are not drawn; only the line and its circles show.
        d1.setDrawValues(false);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData d = new LineData(sets);
        return d;
    }

    //获取数据源
    private void initData(String columnCode) {

        // The request is asynchronous; onFinish does nothing, and only _onNext updates the screen.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getEconomicHistoryData(columnCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                // The whole response is parsed with Gson, and its result list feeds both the list
                // and the chart.
                DataCalendarIndicatorHistoryBean mData = new Gson().fromJson(s, DataCalendarIndicatorHistoryBean.class);
                Log.e("bean", mData.getData().toString());

                adapter.setDatas(mData.getData().getResult());
                // The cast relies on Gson having built the result list as an ArrayList.
                initTopChar((ArrayList<DataCalendarIndicatorHistoryBean.DataBean.ResultBean>) mData.getData().getResult());
            }
        });
    }

    private void initTopChar(final ArrayList<DataCalendarIndicatorHistoryBean.DataBean.ResultBean> results) {
        // no description text
        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);
        // Touch, drag and scale are all disabled, so the chart is display only.
        chart.setTouchEnabled(false);

        chart.setNoDataText("You need to provide data for the chart.");

        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        //隐藏右边的轴
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //x轴在底部
        xAxis.setDrawGridLines(false);//竖线
        xAxis.setDrawAxisLine(true); //画出x轴线
        xAxis.setTextSize(10);
        // Forcing two labels puts them at the two ends of the x range; the formatter below fills
        // in only the one at index 0.
        xAxis.setLabelCount(2, true); //显示几个刻度
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // After the reversal in generateDataLine, index 0 holds the last result, so its
                // publish time labels the left end; every other position is blank.
                if ((int) value == 0) {
                    return results.get(results.size() - 1).getDataPubTime();//value 这个是index角标 这里显示第一条日期
                } else {
                    return "";
                }

            }
        });

        //左边的轴
        YAxis leftAxis = chart.getAxisLeft();
        // Six evenly spaced labels are forced on the left axis.
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(false);
        // The axis range follows the data instead of starting at zero.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextSize(10);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels show two decimals; for example, 3.14159 becomes 3.14 and 2 becomes 2.00.
                return new DecimalFormat("#0.00").format(value);
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        leftAxis.setTextColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));


        // add data
        chart.setData(generateDataLine(results));
        // Draws the line from left to right over 1.5 seconds.
        chart.animateX(1500);
        //隐藏每条线表示的东西
        chart.getLegend().setEnabled(false);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.data_calendar_content_middle_layout, container, false);

        chart = rootView.findViewById(R.id.data_calendar_content_chart);
        recyclerView = rootView.findViewById(R.id.data_calendar_content_recyclerview);

        prefs = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");

        // Without arguments no request is made, so the list and the chart stay empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            initData(bundle.getString("columnCode"));
            Log.e("bundle", bundle.getString("columnCode"));
        }

        resultList = new ArrayList<>();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        //设置动画
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Created with the shared resultList, which stays empty until a response is appended.
        adapter = new HistoryAdapter(resultList, getContext());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

}
