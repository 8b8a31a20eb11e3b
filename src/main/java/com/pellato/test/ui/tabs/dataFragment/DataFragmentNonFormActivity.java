/*
 * Shows one screen of employment data built from a single request: a header with the next or
 * current release time, two dual-axis line charts and a list of past records. onCreate binds views
 * in initView, which creates the three empty lists, starts the progress dialog and calls initData,
 * then wraps list3Data in the adapter. When the response arrives, _onNext parses it with Gson,
 * fills the header, appends list1 and list2 into the fields and builds each chart from them. It
 * then hands list3 to the adapter, which appends into that same list3Data. Each chart builder
 * assigns its axis fields before the data sets whose fill formatters read them are created.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DataNonFormBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.pellato.test.view.JustifyTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import androidx.core.content.ContextCompat;

/**
 * Desc:非农就业数据Activity
 */

public class DataFragmentNonFormActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Chart axis fields are assigned in initFirstChar and initSecondChar, and the fill formatters
     * created in the two generateDataLine methods read them when the charts draw.
     */
    private TextView nextNonfarmText,alsoText,tonightPublishText,titleText;
    private LineChart firstChart,secondChart;
    private YAxis firstChartRightAxis,firstChartLeftAxis,secondChartLeftAxis,secondChartRightAxis;
    /**
     * Assigned as ArrayList in initView; initData casts list1Data and list2Data back to ArrayList,
     * which holds only because of that.
     */
    private List<DataNonFormBean.DataBean.List1Bean> list1Data;
    private List<DataNonFormBean.DataBean.List2Bean> list2Data;
    private List<DataNonFormBean.DataBean.List3Bean> list3Data;
    private ImageView backIcon;
    private  RecyclerView recyclerView ;
    /**
     * Shares list3Data as its backing list, so rows appended through setDatas1 also land in
     * list3Data.
     */
    private NonFormAdapter adapter;
    private LinearLayout tonightLayout;
    private LinearLayout nextNonfarmLayout;
    private  String  token;
    private  SharedPreferences   prefs  ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_nonform_layout);
        // The stored token is read once here and kept in a field; nothing else on this screen
        // reads or changes it.
        prefs = this.getSharedPreferences("troken",MODE_PRIVATE);
        token = prefs.getString("t","");
        initView();
    }
    /**
     * Builds the first chart's two series from list1 rows, using the row index as x: dataLeft on
     * the left axis and dataRight, with any percent sign removed, on the right axis. Both loops
     * add points only when offset is 0, so any other offset yields two empty sets. A row whose
     * value fails to parse is skipped but still uses up its index, so rows with values 5, "x", 7
     * give points (0,5) and (2,7) with a gap at x=1.
     */
    private LineData generateDataLine(ArrayList<DataNonFormBean.DataBean.List1Bean> dataBeanList, int offset) {
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < dataBeanList.size(); i++) {
           if(offset==0){
                try {
                    values1.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getDataLeft())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
           }
        }
        LineDataSet d1 = new LineDataSet(values1, null);
        //显示区域范围
        d1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return firstChartLeftAxis.getAxisMinimum();
            }
        });
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);
        d1.setColor(Color.parseColor("#ce000e"));
        d1.setCircleColor(Color.parseColor("#ce000e"));
        d1.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        d1.setLineWidth(1.5f);
        d1.setCircleSize(3.5f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawValues(false);
        d1.setDrawFilled(true);
        d1.setFillColor(Color.parseColor("#ce000e"));

        // Right-axis series; the percent sign is stripped first so that "4.5%" parses to 4.5.
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if(offset==0){
                try {
                    String data  = dataBeanList.get(i).getDataRight();
                    String  dataText = data.replace("%","") ;
                    float   dataFloat =  Float.parseFloat(dataText);
                    values2.add(new Entry(i, dataFloat));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Same fill rule as the left series, but measured against the right axis, since this set
        // depends on the right axis.
        LineDataSet d2 = new LineDataSet(values2, null);
        d2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return firstChartRightAxis.getAxisMinimum();
            }
        });
        d2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d2.setColor(Color.parseColor("#4880da"));
        d2.setCircleColor(Color.parseColor("#4880da"));
        d2.setLineWidth(1.5f);
        d2.setCircleSize(3.5f);
        d2.setHighLightColor(Color.rgb(244, 117, 117));
        d2.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        d2.setDrawValues(false);
        d2.setDrawFilled(true);
        d2.setFillColor(Color.parseColor( "#4880da"));
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d2);
        return new LineData(sets);
    }
    /**
     * Builds the second chart's series from list2 rows with the row index as x: data1 goes on the
     * left axis for offset 0 or 1, while data2 goes on the right axis only for offset 1, so with
     * offset 0 the right set is empty. initSecondChar passes 1.
     */
    private LineData generateDataLine1(ArrayList<DataNonFormBean.DataBean.List2Bean> dataBeanList,int offset) {
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            try {
                if(offset==0){
                    values1.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getData1())));
                }else if (offset==1){
                    values1.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getData1())));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        LineDataSet d1 = new LineDataSet(values1, null);
        //显示区域范围
        d1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return secondChartLeftAxis.getAxisMinimum();
            }
        });
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);
        d1.setColor(Color.parseColor("#ce000e"));
        d1.setCircleColor(Color.parseColor("#ce000e"));
        d1.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        d1.setLineWidth(1.5f);
        d1.setCircleSize(3.5f);
        d1.setHighLightColor(Color.rgb(244, 117, 117));
        d1.setDrawValues(false);
        d1.setDrawFilled(true);
        d1.setFillColor(Color.parseColor("#ce000e"));

        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if(offset==1){
                try {
                    String  data2 =  dataBeanList.get(i).getData2() ;
                    // Appending "" turns a null data2 into the text "null", whose parse throws
                    // NumberFormatException and is caught, so that row is skipped while its index
                    // is still used up.
                    String  dataText = data2+"";
                    float   dataFloat =  Float.parseFloat(dataText);
                    values2.add(new Entry(i, dataFloat));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        }
        LineDataSet d2 = new LineDataSet(values2, null);
        d2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return secondChartRightAxis.getAxisMinimum();
            }
        });
        d2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d2.setLineWidth(1.5f);
        d2.setCircleSize(3.5f);
        d2.setHighLightColor(Color.rgb(244, 117, 117));
        d2.setColor(Color.parseColor("#4880da"));
        d2.setCircleColor(Color.parseColor("#4880da"));
        d2.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        d2.setDrawValues(false);
        d2.setDrawFilled(true);
        d2.setFillColor(Color.parseColor( "#4880da"));
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d2);
        return new LineData(sets);
    }
    private void initData(){

        // The subscriber is built with false and this activity; the dialog is stopped in onFinish
        // as well as at the start of _onNext.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getFnData(), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }
            @Override
            protected void _onNext(String s) {
                // Gson maps the whole response body onto the bean; the raw body is also logged.
                DataNonFormBean  dataNonFormBean= new Gson().fromJson(s,DataNonFormBean.class);
                Log.e("bdfhgfjhjean",s);
                progressDialog.stopProgressDialog();
                // Type "1" shows the next release date, reformatted to yyyy-MM-dd in the current
                // time zone, and the remaining day count. Any other type shows the tonight layout
                // with the release time as HH:mm, hides the next-release layout, and picks the
                // tonight wording only when isShanghaiTime is true, else the today wording.
                if(dataNonFormBean.getData().getFnDate().getType().equals("1")){
                    nextNonfarmText.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss",dataNonFormBean.getData().getFnDate().getNextfnDay(),"yyyy-MM-dd"));
                    alsoText.setText(String.format(getResources().getString(R.string.tv_non_farm_extra_day),dataNonFormBean.getData().getFnDate().getRemainDays()));
                }else{
                    tonightLayout.setVisibility(View.VISIBLE);
                    if(DateUtils2.isShanghaiTime()){
                        tonightPublishText.setText(
                                String.format(getResources().getString(R.string.tv_non_farm_tonight),
                                        DateUtils2.dateFormatByCurrentTimeZone("HH:mm" ,dataNonFormBean.getData().getFnDate().getPublishTime(),"HH:mm")));
                    }else{
                        tonightPublishText.setText(
                                String.format(getResources().getString(R.string.tv_non_farm_today),
                                        DateUtils2.dateFormatByCurrentTimeZone("HH:mm" ,dataNonFormBean.getData().getFnDate().getPublishTime(),"HH:mm")));
                    }
                    nextNonfarmLayout.setVisibility(View.GONE);
                }
                // The responses are appended, not replacing earlier data; the charts are then
                // built from these field lists, so both x-axis formatters read the same lists.
                list1Data.addAll(dataNonFormBean.getData().getList1());
                list2Data.addAll(dataNonFormBean.getData().getList2());
                initFirstChar((ArrayList<DataNonFormBean.DataBean.List1Bean>) list1Data);
                initSecondChar((ArrayList<DataNonFormBean.DataBean.List2Bean>) list2Data);
                // Fills the list below the charts; this runs in the callback, which reaches the
                // adapter through the field set in initView.
                adapter.setDatas1(dataNonFormBean.getData().getList3());
            }
        });
    }
    /**
     * Sets up the first chart as a static view: touch, drag and scale are off, the legend is
     * hidden, and there are six x labels plus five labels on each y axis. It assigns both axis
     * fields before calling generateDataLine, so the fill formatters find them set when the chart
     * draws.
     */
    private void initFirstChar( ArrayList<DataNonFormBean.DataBean.List1Bean> list1Data) {
        firstChart.getDescription().setEnabled(false);
        firstChart.setDrawGridBackground(false);
        firstChart.setTouchEnabled(false);
        firstChart.setNoDataText(getResources().getString(R.string.tv_data_loading_tip));
        firstChart.setDragEnabled(false);
        firstChart.setScaleEnabled(false);
        XAxis xAxis = firstChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(6,true);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.data_caijin_curry_day));;
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cut down to an index; an index outside the list, a null row
                // or an empty date gives a blank label.
                int  xValue = (int)value ;
                if(list1Data!=null&&list1Data.size()>xValue&&list1Data.get(xValue)!=null&&!TextUtils.isEmpty(list1Data.get(xValue).getDate())){
                    // Drops the first five characters of the date, so a date shaped like
                    // yyyy-MM-dd is labelled MM-dd.
                    return  list1Data.get(xValue).getDate().substring(5)  ;
                }else{
                    return  "";
                }
            }
        });
        firstChartLeftAxis = firstChart.getAxisLeft();
        firstChartLeftAxis.setLabelCount(5,true);
        // Both y axes may start above zero, so the scale follows the data range; the fill
        // formatters rely on the same axis minimum.
        firstChartLeftAxis.setStartAtZero(false);
        firstChartLeftAxis.setTextSize(5f);
        firstChartLeftAxis.setDrawGridLines(false);
        firstChartLeftAxis.setTextColor(ContextCompat.getColor(this, R.color.data_caijin_curry_day));;
        firstChartRightAxis = firstChart.getAxisRight();
        firstChartRightAxis.setLabelCount(5,true);
        firstChartRightAxis.setDrawGridLines(false);
        firstChartRightAxis.setStartAtZero(false);
        firstChartRightAxis.setTextSize(5f);
        // percentage labels, cut to two decimals
        firstChartRightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Cuts the text two places after the point without rounding: 3.14159 becomes
                // "3.14%", while 4.5 has fewer than two decimals and stays "4.5%".
                String valueText = String.valueOf(value);
                 if(!TextUtils.isEmpty(valueText)){
                     if(valueText.contains(".")){
                         int  index = valueText.indexOf(".");
                          if(index>0){
                              if(valueText.length()>=(index+3)){
                                  valueText=valueText.substring(0,index+3);
                              }
                          }

                     }
                }
                 return valueText+"%";
             }
        });
        firstChartRightAxis.setTextColor(ContextCompat.getColor(this, R.color.data_caijin_curry_day));;
        // Draws the lines in from left to right over 750 ms once the data is set.
        firstChart.animateX(750);
        Legend  legend = firstChart.getLegend();
        legend.setEnabled(false);
        // Offset 0 is the only value for which generateDataLine adds points.
        firstChart.setData( generateDataLine(list1Data,0));
    }
    /**
     * Same static setup as the first chart, but the x labels show each list2 row's time text
     * unchanged. It assigns both axis fields before calling generateDataLine1 with offset 1, the
     * only offset that fills both series.
     */
    private void initSecondChar( ArrayList<DataNonFormBean.DataBean.List2Bean> list2Data) {
        secondChart.getDescription().setEnabled(false);
        secondChart.setDrawGridBackground(false);
        secondChart.setTouchEnabled(false);
        secondChart.setNoDataText(getResources().getString(R.string.tv_data_loading_tip));
        secondChart.setDragEnabled(false);
        secondChart.setScaleEnabled(false);
        XAxis xAxis = secondChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(6,true);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.data_caijin_curry_day));;
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // As in the first chart, the x value becomes a row index, and any index without a
                // row or time text gives a blank label.
                int  xValue = (int)value ;
                if(list2Data!=null&&list2Data.size()>xValue&&list2Data.get(xValue)!=null&&!TextUtils.isEmpty(list2Data.get(xValue).getTime())){
                    try {
                        return  list2Data.get(xValue).getTime()  ;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "" ;
                    }
                }else{
                    return  "";
                }
            }
        });
        secondChartLeftAxis = secondChart.getAxisLeft();
        secondChartLeftAxis.setLabelCount(5,true);
        secondChartLeftAxis.setStartAtZero(false);
        secondChartLeftAxis.setTextSize(5f);
        secondChartLeftAxis.setTextColor(ContextCompat.getColor(this, R.color.data_caijin_curry_day));;
        secondChartLeftAxis.setDrawGridLines(false);
        secondChartRightAxis = secondChart.getAxisRight();
        secondChartRightAxis.setLabelCount(5,true);
        secondChartRightAxis.setDrawGridLines(false);
        secondChartRightAxis.setStartAtZero(false);
        secondChartRightAxis.setTextSize(5f);
        secondChartRightAxis.setTextColor(ContextCompat.getColor(this, R.color.data_caijin_curry_day));;
        secondChart.animateX(750);
        Legend  legend = secondChart.getLegend();
        legend.setEnabled(false);
        secondChart.setData( generateDataLine1(list2Data,1));
    }

    /**
     * 初始化控件
     */
    private  void initView(){
        // Binds every view and wires the back icon to onClick, which closes the screen.
        titleText = (TextView)findViewById(R.id.title_name);
        backIcon = (ImageView)findViewById(R.id.iv_back);
        nextNonfarmText = (TextView)findViewById(R.id.data_next_nonfarm);
        alsoText = (TextView)findViewById(R.id.data_also);
        firstChart = (LineChart)findViewById(R.id.first_chart);
        secondChart = (LineChart)findViewById(R.id.second_chart);
        recyclerView = (RecyclerView)findViewById(R.id.data_nonform_recyclerview);
        tonightPublishText = (TextView)findViewById(R.id.tonight_publish);
        tonightLayout = (LinearLayout)findViewById(R.id.data_tonight_nonfarm);
        nextNonfarmLayout = (LinearLayout)findViewById(R.id.ll_data_next_nonfarm);
        titleText.setText(getResources().getString(R.string.tv_non_farm_data_tip));
        backIcon.setOnClickListener(this);
        // The lists must exist before initData runs, because its callback appends into them and
        // casts the first two to ArrayList.
        list1Data =   new  ArrayList<>();
        list2Data =   new  ArrayList<>();
        list3Data =   new  ArrayList<>();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The dialog is started here and stopped by the request callback.
        progressDialog.startProgressDialog();
        initData();
        // Created after initData is called; list3Data is passed by reference, so later appends
        // through setDatas1 show up in this adapter.
        adapter = new DataFragmentNonFormActivity.NonFormAdapter(list3Data,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
    }
    //----------------------recyclerview适配器----------------------------------
    static class NonFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<DataNonFormBean.DataBean.List3Bean> dataList;
        private Context context;
        public NonFormAdapter(List<DataNonFormBean.DataBean.List3Bean> datas, Context context) {
            this.dataList = datas;
            this.context = context;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View   variousFragmentView = LayoutInflater.from(context).inflate(R.layout.data_nonfarm_recyclerview_item_layout,parent,false);
            return new NonFormViewHolder(variousFragmentView);
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NonFormViewHolder  nonFormViewHolder = (NonFormViewHolder)holder;
            // Records the position both on the holder and as the item view's tag.
            nonFormViewHolder.position = position;
            DataNonFormBean.DataBean.List3Bean  data = dataList.get(position);
            // Each row shows its date, hint, earlier value, expected value, actual value, and the
            // gold and silver columns.
            nonFormViewHolder.dateText.setText(data.getHqrq());
            nonFormViewHolder.hintText.setText(data.getSjdbfx());
            nonFormViewHolder.formerValueText.setText(data.getQz());
            nonFormViewHolder.previousValueText.setText(data.getYq());
            nonFormViewHolder.actualText.setText(data.getSj());
            nonFormViewHolder.goldText.setText(data.getHuangjin());
            nonFormViewHolder.silverText.setText(data.getBaiyin());
            nonFormViewHolder.itemView.setTag(position);
        }
        @Override
        public int getItemCount() {
            // A null list reports zero rows.
            return dataList == null ? 0 : dataList.size();
        }
        /**
         * Looks up the item's seven text views once per inflated row so binding only sets text.
         */
        class  NonFormViewHolder extends RecyclerView.ViewHolder{
            public  int position ;
            private TextView dateText,hintText,formerValueText,previousValueText,actualText;
            private JustifyTextView goldText,silverText;
            public NonFormViewHolder(View variousFragmentView) {
                super(variousFragmentView);
                dateText = (TextView)variousFragmentView.findViewById(R.id.data_nonfarm_data);
                hintText = (TextView)variousFragmentView.findViewById(R.id.data_nonfarm_hint);
                formerValueText = (TextView)variousFragmentView.findViewById(R.id.data_nonfarm_formervalue);
                previousValueText = (TextView)variousFragmentView.findViewById(R.id.data_nonfarm_prevalue);
                actualText = (TextView)variousFragmentView.findViewById(R.id.data_nonfarm_actual);
                goldText = (JustifyTextView)variousFragmentView.findViewById(R.id.data_nonfarm_gold);
                silverText = (JustifyTextView)variousFragmentView.findViewById(R.id.data_nonfarm_silver);
            }
        }
        /**
         * Appends rather than replaces, then redraws every row; calling it twice shows the rows
         * twice.
         */
        public void setDatas1(List<DataNonFormBean.DataBean.List3Bean> list3Data) {
                dataList.addAll(list3Data);
                notifyDataSetChanged();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent records how long this page is shown.
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
