/*
 * Shows records fetched for one code as a grouped bar chart of three series (close, amount, hold)
 * above two lists of dates and values. newInstance stores the code in the arguments, onViewCreated
 * reads it back and calls getDataImmByCode, whose response callback parses the JSON with Gson,
 * fills both lists, configures the chart and then sets and groups its data. binding, set in
 * onCreateView, is the only route to the views, so a response must arrive while the view exists.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataIMMBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.DataIMMMarkerView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DataImmFragment extends BaseFragment2 implements OnChartValueSelectedListener {
    /**
     * Created in onCreateView; the request callback and both setup methods reach every view
     * through it.
     */
    private DataImmBinding2 binding;

    private void getDataImmByCode(String code){
        // The dialog is stopped in onFinish and again at the end of _onNext.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataImmByCode(code), new RxSubscriber<String>(false,activity) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String response) {
                // An empty body, a null parse result or null data leaves the chart and lists
                // untouched; only the dialog is stopped.
                if(!TextUtils.isEmpty(response)){
                    Logger3.dTag("oasdoiasnda",response);
                    DataIMMBean immBean = new Gson().fromJson(response, DataIMMBean.class);
                    if(immBean != null){
                        if(immBean.getData() != null){
                            List<DataIMMBean.DataDTO> list = immBean.getData();
                            // initChart runs before setData so the axes, marker and label
                            // formatter, which captures this list, are in place when the data is
                            // grouped.
                            initBottomList(list);
                            initChart(list);

                            // All three series share x index i and attach the record as entry
                            // data, so a bar of any series refers to the same record.
                            ArrayList<BarEntry> entries1 = new ArrayList<>();
                            ArrayList<BarEntry> entries2 = new ArrayList<>();
                            ArrayList<BarEntry> entries3 = new ArrayList<>();
                            for (int i=0;i < list.size();i++){
                                DataIMMBean.DataDTO dataDTO = list.get(i);

                                // close is a double narrowed to float, the chart's value type;
                                // amount and hold are ints widened to float.
                                double close = dataDTO.getClose();
                                int amount = dataDTO.getAmount();
                                int hold = dataDTO.getHold();

                                entries1.add(new BarEntry(i, (float)close,dataDTO));
                                entries2.add(new BarEntry(i, amount,dataDTO));
                                entries3.add(new BarEntry(i, hold,dataDTO));
                            }

                            BarDataSet set1 = new BarDataSet(entries1, "");
                            set1.setColor(Color.rgb(63, 114, 226));
                            BarDataSet set2 = new BarDataSet(entries2, "");
                            set2.setColor(Color.rgb(43, 210, 154));
                            BarDataSet set3 = new BarDataSet(entries3, "");
                            set3.setColor(Color.rgb(51, 193, 243));

                            // The argument order fixes the order of bars inside each group: close,
                            // amount, then hold.
                            BarData data = new BarData(set1, set2,set3);
                            // Bar value labels are abbreviated with magnitude suffixes instead of
                            // printing the full number.
                            data.setValueFormatter(new LargeValueFormatter());

                            binding.chart.setData(data);
                            // The width must be set before getGroupWidth and groupBars, which both
                            // use it. With group space 0.10 and bar space 0.03, one group is 3 ×
                            // (0.27 + 0.03) + 0.10 = 1.0, so the axis maximum equals list.size()
                            // and record i spans x from i to i + 1.
                            binding.chart.getBarData().setBarWidth(0.27f);
                            binding.chart.getXAxis().setAxisMinimum(0);
                            binding.chart.getXAxis().setAxisMaximum(binding.chart.getBarData().getGroupWidth(0.10f, 0.03f) * list.size());
                            // groupBars rewrites each entry's x so the three bars at each index
                            // sit side by side in groups starting at x = 0; without it they would
                            // be drawn on top of each other.
                            binding.chart.groupBars(0, 0.10f, 0.03f);
                            binding.chart.invalidate();
                        }
                    }
                }
                progressDialog.stopProgressDialog();
            }

        });

    }

    /**
     * Both lists are built over the same record list, so row k of each shows record k.
     */
    private void initBottomList(List<DataIMMBean.DataDTO> list){
        //底部list
        binding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BottomDateAdapter bottomDateAdapter = new BottomDateAdapter(list);
        binding.dateRecyclerView.setAdapter(bottomDateAdapter);

        binding.valueRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BottomValueAdapter bottomValueAdapter = new BottomValueAdapter(list);
        binding.valueRecyclerView.setAdapter(bottomValueAdapter);
    }

    private void initChart(List<DataIMMBean.DataDTO> list){
        binding.chart.setOnChartValueSelectedListener(this);
        binding.chart.getDescription().setEnabled(false);

        binding.chart.setPinchZoom(false);

        binding.chart.setDrawBarShadow(false);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setDrawGridBackground(false);

        //markview
        MarkerView mv = new DataIMMMarkerView(activity, R.layout.layout_chart_calendar_data_imm_marker);
        mv.setChartView(binding.chart);
        binding.chart.setMarker(mv);

        XAxis xAxis = binding.chart.getXAxis();
        // A step of 1 keeps labels on whole x values, one per group.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        // Overwritten after setData by the group-width product, which equals list.size() for the
        // current widths.
        xAxis.setAxisMaximum(list.size());

        //X轴字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.color_333_fff_night));

        //转换X轴显示的值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The base getAxisLabel delegates to getFormattedValue, so the date lookup below
                // supplies the label.
                Logger3.dTag("asdiasdasdasda","getAxisLabel:" + value);

                return super.getAxisLabel(value, axis);
            }

            @Override
            public String getFormattedValue(float value) {
                Logger3.dTag("asdiasdasdasda","getFormattedValue:" + value);

                // Truncating picks record i for any value from i up to below i + 1; values outside
                // the list, such as the axis maximum itself, get an empty label.
                if(value >= 0 && value < list.size()){
                    return list.get((int)value).getDateTime();
                }else {
                    return "";
                }
            }
        });

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        // The left axis keeps a zero floor and 35 percent headroom above the tallest bar but draws
        // no labels or grid lines.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        // With the right axis off, only the left axis sets the vertical scale.
        binding.chart.getAxisRight().setEnabled(false);

    }

    class BottomDateAdapter extends BaseQuickAdapter<DataIMMBean.DataDTO, BaseViewHolder> {

        public BottomDateAdapter(@Nullable List<DataIMMBean.DataDTO> data) {
            super(R.layout.item_imm_date, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataIMMBean.DataDTO item) {
            helper.setText(R.id.tv_date,item.getDateTime());
        }
    }

    class BottomValueAdapter extends BaseQuickAdapter<DataIMMBean.DataDTO, BaseViewHolder> {

        public BottomValueAdapter(@Nullable List<DataIMMBean.DataDTO> data) {
            super(R.layout.item_imm_data_value, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataIMMBean.DataDTO item) {
            // Numbers become text by concatenating an empty string, so a whole double close such
            // as 3 shows as 3.0.
            helper.setText(R.id.tv_close_today,item.getClose()+"")
                    .setText(R.id.tv_close_preday,item.getPreClose()+"")
                    .setText(R.id.tv_amount_today,item.getAmount()+"")
                    .setText(R.id.tv_amount_preday,item.getPreAmount()+"")
                    .setText(R.id.tv_amount_change,item.getAmountChange()+"")
                    .setText(R.id.tv_hold_today,item.getHold()+"")
                    .setText(R.id.tv_hold_preday,item.getPreHold()+"")
                    .setText(R.id.tv_hold_change,item.getHoldChange()+"");

            // A positive change is coloured red; zero or negative is coloured green. The hold
            // change below follows the same rule.
            if(item.getAmountChange() > 0){
                helper.setTextColor(R.id.tv_amount_change,getResources().getColor(R.color.market_trade_red));
            }else {
                helper.setTextColor(R.id.tv_amount_change,getResources().getColor(R.color.market_trade_green));

            }

            if(item.getHoldChange() > 0){
                helper.setTextColor(R.id.tv_hold_change,getResources().getColor(R.color.market_trade_red));
            }else {
                helper.setTextColor(R.id.tv_hold_change,getResources().getColor(R.color.market_trade_green));
            }
        }
    }

    public static DataImmFragment newInstance(String code) {
        DataImmFragment fragment = new DataImmFragment();
        Bundle b = new Bundle();
        // The key "code" must match the one read in onViewCreated.
        b.putString("code",code);
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataImmBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no request is made and the chart stays empty.
        if(bundle != null){
            String code = bundle.getString("code");
            getDataImmByCode(code);
        }
    }

    /**
     * Required by the listener registered in initChart; selecting a bar does nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
