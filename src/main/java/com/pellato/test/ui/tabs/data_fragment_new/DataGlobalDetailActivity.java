/*
 * Shows the history of one data indicator for a country as a paged list and a combined bar and
 * line chart above it. onCreate reads the indicator code, flag URL, country name and star rating
 * from the launching Intent, then builds the chart, the click handlers and the list adapter. It
 * ends with autoRefresh, which runs onRefresh and so the first page request. Each response is
 * appended to the adapter, and the whole adapter contents are copied into dataList, reversed, and
 * redrawn as bars and line segments. The x-axis label formatter reads dataList too, so the two
 * always refer to the same list. The date picker fills startDate and endDate, which later requests
 * send.
 */
package com.pellato.test.ui.tabs.data_fragment_new;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DataEIABean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.DataHoldPositionFragment.ChartItem;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import unnamed.ImageLoader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 全球数据Detail页面
 */
public class DataGlobalDetailActivity extends BaseActivity implements ReloadListener, View.OnClickListener {

   //数据指标code
    public static final String COLUMN_CODE_INTENT_KEY="column_code_intent_key";
    /**
     * Read with getIntExtra and a default of 3, so a missing extra still shows three stars.
     */
    public static final String STAR_INTENT_KEY="STAR_INTENT_KEY";
    public static final String NATIONAL_FLAG_INTENT_KEY="NATIONAL_FLAG_INTENT_KEY";
    public static final String COUNTRY_NAME_INTENT_KEY="COUNTRY_NAME_INTENT_KEY";

    private CombinedChart chart;
    private LinearLayout chartLayout;
    private LinearLayout titleLayout;
    private RecyclerView contentRecycler;

    private SmartRefreshLayout refreshLayout;
    private LinearLayout datePickLayout;
    private View dismissView;
    private TextView cancelView;
    private TextView titleView;
    private TextView sureView;
    private WheelDatePicker datePicker;
    private YAxis leftAxis;
    private TextView startTimeView;
    private ImageView flagImage;
    private TextView endTimeView;
    private ImageView backImage;
    ScaleRatingBar ratingBar;
    //筛选数据列表
    private List<ChartItem> dataList;

    /**
     * Only written to the log in initChartAxis; nothing in this class changes it from zero.
     */
    private float maxValue=0f;

    /**
     * When true, the left-axis labels get a trailing "%"; nothing in this class sets it to true.
     */
    private boolean  showPercent=false;
    /**
     * The page to request next; onRefresh resets it to 1 and onLoadMore increments it before each
     * call.
     */
    private int pageNo=1;
    /**
     * Holds the view id of the time field that opened the picker; confirming writes to the start
     * field only when this equals R.id.tv_start_time, otherwise to the end field.
     */
    private int pickTargetId=0;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Both bounds start as null and are sent as-is until the user confirms a date in the picker.
     */
    private String startDate;
    private String endDate;
    private HisCalendarAdapter adapter;
    private String columnCode;

    /**
     * Builds one blue bar set from getCandleY, with each item's list index as its x value. An
     * empty value gives a zero-height bar with no item attached; "12.5%" loses its "%" and becomes
     * 12.5.
     */
    private BarData getBarData(List<ChartItem> dataList) {
        int color_1=Color.parseColor("#4777DE");

        BarData barData_1 = new BarData();

        List<BarEntry> yData_1 = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String value=dataList.get(i).getCandleY();
            if(TextUtils.isEmpty(value)) {
                yData_1.add(new BarEntry(i, 0f));
                continue;
            }

            // Throws NumberFormatException on any non-numeric text left after removing "%".
            float value1 = Float.parseFloat(value.replace("%", ""));
            yData_1.add(new BarEntry(i, value1,dataList.get(i)));
        }

        BarDataSet set1 = new BarDataSet(yData_1, null);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(color_1);
        set1.setValueTextSize(10f);

        barData_1.addDataSet(set1);

        float barWidth = 0.4f;
        barData_1.setBarWidth(barWidth);
        barData_1.setDrawValues(false);

        // Pads half a slot on each side so bars sit centred on whole indices; with 5 items the
        // axis runs from -0.5 to 4.5.
        chart.getXAxis().setAxisMinimum(-0.5f);
        chart.getXAxis().setAxisMaximum((float) (yData_1.size()-0.5));
        return barData_1;
    }

    /**
     * Requests one page for the given code using the current pageNo and date bounds. The progress
     * dialog and refresh indicators are stopped on every path, in _onNext and again in onFinish.
     */
    private void getHisCalendarsByColumnCode(String code) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHisCalendarsByColumnCode(pageNo,code, startDate,endDate ), new RxSubscriber<String>(false,activity) {

            @Override protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                Logger3.dTag("getHisCalendarsByColumnCode",result);
                if(!TextUtils.isEmpty(result)){
                    DataEIABean calendarBean=new Gson().fromJson( result,DataEIABean.class);
                    if(calendarBean!=null && calendarBean.getData()!=null){
                        DataEIABean.DataBean dataBean =calendarBean.getData();
                        if(dataBean.getItems()!=null){
                            List<DataEIABean.DataBean.ItemsBean> itemBeans=dataBean.getItems();
                            // On the first page the list is emptied before appending and the
                            // no-more-data state is cleared, so a refresh replaces the old data
                            // rather than adding to it.
                            if(pageNo<=1){
                                adapter.setNewData(new ArrayList<>());
                                refreshLayout.setNoMoreData(false);
                            }
                            if(adapter==null){
                                return;
                            }
                            adapter.addData(itemBeans);
                            if(adapter.getItemCount()==0){
                                contentRecycler.setVisibility(View.GONE);
                            }else{
                                contentRecycler.setVisibility(View.VISIBLE);
                            }
                            // Once the server's page number reaches its total page count, further
                            // load-more gestures are disabled until the next refresh.
                            if(dataBean.getPageNo()>=dataBean.getTotalPage()){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Copies every loaded page, not just this one, so the chart always
                            // shows the whole list; the assignment compiles only because ItemsBean
                            // is a ChartItem.
                            dataList=new ArrayList<>(adapter.getData());
                            initChartAxis(chart);
                            // 图标从左到右  时间
                            Collections.reverse(dataList);
                            mapCombineListData(dataList);
                            chart.invalidate();
                            chart.getLegend().setEnabled(false);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            progressDialog.stopProgressDialog();
                        }
                    }
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }



    private void hideDatePick() {
        datePickLayout.setVisibility( View.GONE );
    }

    /**
     * Sets up the chart once in onCreate: a marker view for tapped points, drag and scale on, and
     * pinch zoom off. The right axis is hidden, so values use the left axis only.
     */
    private void initChart(BarLineChartBase chart) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        MarkerView marker =new DataHoldPositionMarkerView(this, R.layout.layout_chart_calendar_data_marker);
        // Set the marker to the chart
        marker.setChartView(chart);
        chart.setMarker(marker);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setPinchZoom(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        chart.setBackgroundColor(ContextCompat.getColor(activity,R.color.color_fff_0d1019_night));
        // Scales the starting viewport 1.5 times horizontally; the highlight position computed in
        // mapCombineListData uses the same 1.5 factor.
        Matrix matrix=new Matrix();
        matrix.postScale(1.5f,1f);
        chart.getViewPortHandler().refresh(matrix,chart,false);
        chart.animateX( 1000 );
        chart.setExtraRightOffset(36f);
        chart.setExtraBottomOffset(10f);
        chart.setExtraLeftOffset(10f);

        // Setting the maximum and the minimum to 13 fixes the visible window at 13 x units, so the
        // user scrolls through the data rather than zooming it.
        chart.setVisibleXRangeMaximum(13);
        chart.setVisibleXRangeMinimum(13);


    }

    /**
     * Runs on every response, before the chart data is rebuilt, and assigns leftAxis, which the
     * line set's fill formatter reads.
     */
    private void initChartAxis(BarLineChartBase chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition( XAxis.XAxisPosition.BOTTOM );
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
          xAxis.setTextSize(11f);

        xAxis.setLabelCount(6,false);

        xAxis.setAxisLineColor(ContextCompat.getColor(activity,R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));
        xAxis.setLabelRotationAngle(30);
          xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The label is looked up by truncating the axis value to an index into dataList;
                // indices past the end, null items and empty x values all give an empty label.
                int index = (int) value;
                if(dataList!=null && dataList.size()> (int) value){
                    if(dataList.get(index)!=null &&!TextUtils.isEmpty(dataList.get(index).getX()) ){
                        // Values longer than ten characters, that is more than a bare yyyy-MM-dd,
                        // are passed through DateUtils2 with a minute-level pattern; shorter
                        // values are shown unchanged.
                        if(!TextUtils.isEmpty( dataList.get(index).getX())&& dataList.get(index).getX().length()>10){
                            return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", dataList.get(index).getX(),"yyyy-MM-dd HH:mm");
                        }else{
                            return dataList.get(index).getX();
                        }
                    }
                }
                return "";
            }
        });


             // 控制纵轴
        leftAxis =  chart.getAxisLeft();
        leftAxis.setLabelCount(6, false);

        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity,R.color.color_f0f2f5_0b1321_night));
        leftAxis.setGridLineWidth(0.5f);

        Logger3.dTag("amsdioansd","max："+maxValue);
        leftAxis.setTextSize(11f);
        // Rounds to two decimals with at least one integer digit, so 12.345 shows as "12.35" and
        // 0.5 as "0.50".
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("#0.00").format(value)+(showPercent?"%":"");
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity,R.color.color_fff_0d1019_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));
    }



    /**
     * Puts line and bar data into one CombinedData. On the first load it also scrolls to the last
     * item and highlights it, so the marker shows the latest value.
     */
    private void mapCombineListData(List<ChartItem> dataList2) {

        // Reuses the existing CombinedData and replaces its line and bar parts; both notify calls
        // are needed so the chart recomputes its ranges before the next draw.
        if(chart.getData()!=null &&chart.getData().getDataSetCount()>0){//说明第二次过来
            CombinedData data=chart.getData();
            data.setData(getLineData(dataList2));
            data.setData(getBarData(dataList2));
            chart.setData(data);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.setVisibleXRangeMaximum(13);
            chart.setVisibleXRangeMinimum(13);
        }else{//图标第一次加载数据
            CombinedData data=new CombinedData();
            data.setData(getLineData(dataList2));
            data.setData(getBarData(dataList2));
            chart.setData(data);
            chart.setVisibleXRangeMaximum(13);
            chart.setVisibleXRangeMinimum(13);
            chart.invalidate();
            // With no items, or an empty line value on the last item, the chart is shown without
            // scrolling or highlighting.
            if(dataList2.isEmpty()){
                return;
            }
            String value_=dataList2.get(dataList2.size()-1).getLineY();
            if(TextUtils.isEmpty(value_)){
                return;
            }
            // The y value to scroll to comes from the last item's line value after range
            // stripping, so "3.2-4.1%" scrolls to 3.2.
            float value1 = Float.parseFloat(mapRangValue(value_).replace("%", ""));
            chart.moveViewTo(dataList2.size()-1, value1, YAxis.AxisDependency.LEFT);
            // Picks a point near the right edge, inside the 36-pixel extra right offset and scaled
            // by the 1.5 zoom, at mid height. It then highlights that point through the chart's
            // touch listener as if it had been tapped.
            Highlight highlight= chart.getHighlightByTouchPoint((chart.getMeasuredWidth()-36f)*1.5f,chart.getMeasuredHeight()/2f);
            Logger3.dTag("ansdiasidna",chart.getMeasuredWidth()-36f+"--------------------"+chart.getX()+"--------------------"+chart.getXRange()+"--------------------"+chart.getMeasuredHeight());
            chart.getOnTouchListener().performHighlight(highlight,null);
        }
    }

    /**
     * Reduces a range string to its first bound while keeping a leading minus sign. For example,
     * "-1.2-3.4" becomes "-1.2", "1.5-2.5" becomes "1.5", and "-3" and "2%" are returned
     * unchanged. Null and empty input are returned as given.
     */
    private String mapRangValue(String value_) {
        if(TextUtils.isEmpty(value_)){
            return value_;
        }
        //判断负号是否在首位
        boolean containsRang=false;
        // A minus at position 0 is a sign, so the search for a range separator starts at index 1.
        if("-".equals(String.valueOf(value_.charAt(0)))){
            containsRang=value_.indexOf("-",1)>0;
            if(containsRang){
                return value_.substring(0,value_.indexOf("-",1));
            }else{
                return value_;
            }
        }else{
            containsRang=value_.contains("-");
            if(containsRang){
                return value_.split("-")[0];
            }else{
                return value_;
            }
        }
    }

    /**
     * Adds one orange curved line segment to the given LineData. Value labels and area fill are
     * off, and the highlight crosshair is drawn in blue.
     */
    private void setCombinedLineData(LineData data,List<Entry> values) {

        LineDataSet set;
        set = new LineDataSet(values, null);
        set.setLineWidth(1.5f);
        set.setCircleSize(3f);
        set.setColor(Color.rgb(255, 161, 84));
        set.setHighlightEnabled(true);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        int color = Color.rgb(255, 161, 84);
        set.setCircleColor(color);
        set.setHighLightColor( Color.rgb(57, 125, 255));
        set.setDrawValues(false);
        set.setDrawFilled(false);
        // The fill would start from the left axis minimum; this uses the leftAxis field, so
        // initChartAxis must have run first, and it only takes effect if filling is turned on.
        set.setFillFormatter(new IFillFormatter() {
            @Override public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return leftAxis.getAxisMinimum();
            }
        });
        data.addDataSet(set);
    }

    /**
     * Only records which field to fill and shows the picker; the date is applied in onClick when
     * the confirm button is pressed.
     */
    private void showPickDateView(int viewId) {
        pickTargetId=viewId;
         datePickLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_start_time || viewId == R.id.tv_end_time) {
            showPickDateView(viewId);
        } else if (viewId == R.id.tv_date_cancel) {
            hideDatePick();
        } else if (viewId == R.id.tv_date_sure) {
            Date dt=datePicker.getCurrentDate();
            // Both fields store the same yyyy-MM-dd text that the request sends as a date bound.
            if(pickTargetId==R.id.tv_start_time){
                startTimeView.setText( dateFormat.format( dt ));
                startDate=dateFormat.format( dt );
            }else{
                endTimeView.setText( dateFormat.format( dt ));
                endDate=dateFormat.format( dt );
            }
            hideDatePick();
            // autoRefresh calls onRefresh, which resets pageNo to 1, so a new date range always
            // reloads from the first page.
            refreshLayout.autoRefresh();
        } else if (viewId == R.id.view_dismiss) {
            hideDatePick();
        }else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Binds the views and reads the Intent extras; an empty flag URL or country name leaves those
     * views unchanged. The chart and adapter must exist before the final autoRefresh, because the
     * response handler uses both.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_data_global_detail);
        flagImage=  findViewById( R.id.iv_national_flag);
        titleView=  findViewById( R.id.tv_eia_title);
        startTimeView=   findViewById( R.id.tv_start_time);
        endTimeView=   findViewById( R.id.tv_end_time);
        chart=   findViewById( R.id.chart_combined);
        chartLayout=   findViewById( R.id.ll_eia_chart);
        titleLayout=   findViewById( R.id.ll_eia_title);
        contentRecycler= findViewById( R.id.rv_content);
        refreshLayout =  findViewById( R.id.smartRefresh);

        dismissView =  findViewById( R.id.view_dismiss);
        cancelView =   findViewById( R.id.tv_date_cancel);
        sureView =   findViewById( R.id.tv_date_sure);
        datePicker =   findViewById( R.id.wheel_date);
        datePickLayout =  findViewById(R.id.ll_pick_date);
        backImage =  findViewById(R.id.iv_back);
        ratingBar =  findViewById(R.id.ratingBar);
        initErrorView();
        setFailListener( this );
        Intent intent= getIntent();
        columnCode=intent.getStringExtra(COLUMN_CODE_INTENT_KEY);

        String flagUrl=intent.getStringExtra(NATIONAL_FLAG_INTENT_KEY);
        if(!TextUtils.isEmpty( flagUrl)){
            ImageLoader.showImage(this,flagImage,flagUrl,false,0);
        }
        String countryName=intent.getStringExtra(COUNTRY_NAME_INTENT_KEY);
        if(!TextUtils.isEmpty( countryName)){
            titleView.setText(countryName);
        }
        int rating=  intent.getIntExtra(STAR_INTENT_KEY,3);
        ratingBar.setRating( rating);

        initChart(chart);

        startTimeView.setOnClickListener(this );
        endTimeView.setOnClickListener(this );

        dismissView.setOnClickListener(this );
        cancelView.setOnClickListener(this );
        backImage.setOnClickListener(this );
        sureView.setOnClickListener(this );

        contentRecycler.setLayoutManager( new LinearLayoutManager( this) );
        adapter=new HisCalendarAdapter();
        contentRecycler.setAdapter( adapter );
        // Refresh and load-more share one request method and differ only in how they change pageNo
        // first.
        refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                getHisCalendarsByColumnCode(columnCode);
            }

            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                getHisCalendarsByColumnCode(columnCode);
            }
        } );
         // Starts the first load with the refresh animation instead of calling the request
         // directly.
         refreshLayout.autoRefresh();
    }

    /**
     * Turns getLineY values into line segments, with a new dataset after each empty value so gaps
     * are not bridged. For example, values 1, empty, 2, 3 give one set with x=0 and a second with
     * x=2 and x=3. An empty list gives no sets.
     */
    public LineData getLineData(  List<ChartItem> dataListLine) {
        LineData d = new LineData();
        int color = Color.rgb(82, 140, 254);
        List<Entry> mData = new ArrayList<>();
        for (int i = 0; i < dataListLine.size(); i++) {
            String lineValue=dataListLine.get(i).getLineY();
            // An empty value closes the current segment, if it has any points, and starts a new
            // list.
            if(TextUtils.isEmpty(lineValue) ){
                if(mData.size()>0){
                    setCombinedLineData( d ,mData);
                    mData=new ArrayList<>();//初始化
                }
            }else{
                float value = Float.parseFloat(mapRangValue(lineValue).replace("%", ""));
                mData.add(new Entry(i, value,dataListLine.get(i)));
            }
            // The last segment has no empty value after it, so it is added here when the loop
            // reaches the final index.
            if (i == dataListLine.size() - 1 && mData.size()>0) {
                setCombinedLineData(d, mData);
            }
        }
        d.setDrawValues(false);
        return d;
    }


    /**
     * Called by the base activity's error view on retry; it reloads through the same refresh path
     * as pull-to-refresh.
     */
    @Override public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    /**
     * Lists each loaded item as a row with its date, published value and estimate; this is the
     * same data the chart shows.
     */
    class HisCalendarAdapter  extends BaseQuickAdapter<DataEIABean.DataBean.ItemsBean, BaseViewHolder> {

        public HisCalendarAdapter() {
            super( R.layout.item_data_his_calendar);
        }

        /**
         * Empty published or estimate values are shown as "- -", so a row never has blank cells.
         */
        @Override protected void convert(@NonNull BaseViewHolder helper, DataEIABean.DataBean.ItemsBean item) {
            helper.setText(R.id.tv_date, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd", item.getDataTime(),"yyyy-MM-dd"))
                    .setText(R.id.tv_pubValue,TextUtils.isEmpty(item.getPubValue())?"- -":item.getPubValue())
                    .setText(R.id.tv_estimateValue,TextUtils.isEmpty(item.getEstimateValue())?"- -":item.getEstimateValue());

        }
    }
}
