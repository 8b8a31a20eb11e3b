/*
 * Shows one economic calendar entry, whose id comes from the launching intent, as a detail page.
 * onCreate binds the views, sets up the refresh layout, list adapter and chart, then sends four
 * requests: a click record, the header detail, the first page of history and an advert. Each
 * history response rebuilds both the list, which has a synthetic header row, and the line chart.
 * The chart's axis formatters read the shared items and percent fields when they draw. Picking a
 * start or end date resets pageNo to 1 and reloads the history for the new range.
 */
package com.pellato.test.ui.tabs.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.Beans.CalendarDataDetailBean;
import com.pellato.test.Beans.CalendarDataDetailListBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.ChartCalendarDataMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.DatePickerPopup2;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.LogHelper;
import unnamed.Logger3;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import unnamed.TagAdapter;
import unnamed.TriggerActions;

/**
 * Handles its own back, drag-panel and date-field clicks through onClick, dispatching on the view
 * id.
 */
public class CalendarDataDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key under which callers pass the calendar id that every request in this screen
     * uses.
     */
    public final static String calendarIdKey = "calendar_id_intent_key";

    TextView titleTip;
    TextView title;
    ImageView nationalFlag;
    ScaleRatingBar ratingBar;
    TextView pubTime;
    TextView frontValueTip;
    TextView frontValue;
    TextView predictValueTip;
    TextView predictValue;
    TextView pubValueTip;
    TextView pubValue;
    RecyclerView tagList;
    TextView dataTime;
    TextView nextPubTime;
    TextView pubRate;

    LinearLayout detailDataDrag;
    LinearLayout moreData;
    ImageView dragIcon;
    TextView startDate;
    TextView endDate;
    LinearLayout chooseDate;
    TextView chartTip;
    LineChart chart;

    LinearLayout indicateTip;
    TextView historyTip;
    ImageView backIcon;
    TextView indicatorsContent;
    TextView frequencyContent;
    RecyclerView contentList;
    LinearLayout dragTop;
    SmartRefreshLayout refreshLayout;
    ImageView adImage;
    TextView adTag;
    ConstraintLayout adLayout;
    ConstraintLayout container;
    TextView closeAd;

    /**
     * Read once in onCreate before any request is sent; a missing extra leaves it null and it is
     * still passed to the requests.
     */
    private String calendarId;
    private HisCalendarAdapter adapter;
    /**
     * One-based page of the history list; it is set to 1 on a date change, increased by load-more,
     * and decreased in onFinish when above 1.
     */
    private int pageNo = 1;
    /**
     * Dates formatted "yyyy-MM-dd" by the date picker; both stay null until the user picks one,
     * and they are sent as they are with every history request.
     */
    private String startDateStr;
    private String endDateStr;
    private float maxValue = 0.00f;

    /**
     * Kept as a field because the fill formatter in initLintData reads its minimum each time the
     * chart draws.
     */
    private YAxis leftAxis;
    /**
     * Set by mapCalendarListData and read at draw time by the left-axis formatter, so labels use
     * the value from the most recent data load.
     */
    private boolean percent = false;
    /**
     * History rows in chart order, without the header row, so an x value cast to int indexes
     * straight into this list.
     */
    private List<CalendarDataBean.DataBean.ItemsBean> items;
    /**
     * Created on first use and reused, so its listener and date format are set up only once.
     */
    private DatePickerPopup2 datePicker;

    /**
     * Fetches one advert and fills the banner only when status is 0, the result array is non-empty
     * and its first element has isExist set; parse errors are caught and printed, and the banner
     * then stays as it was.
     */
    private void getAd() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("FX168APPbanner-calendarcontent-Android"), new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("status") == 0) {
                        JSONObject data = new JSONObject(object.optString("data"));
                        JSONArray array = new JSONArray(data.optString("result"));
                        if (array.length() > 0) {
                            JSONObject o = array.getJSONObject(0);
                            if (o.optBoolean("isExist")) {
                                // The response can arrive after the activity is gone; this null
                                // check returns before any view is touched.
                                if (adLayout == null) {
                                    return;
                                }
                                adLayout.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                AdvertBean.DataBean.ResultBean.AdBean adBean = gson.fromJson(o.getString("ad"), AdvertBean.DataBean.ResultBean.AdBean.class);
                                if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
                                    try {
                                        ConstraintLayout.MarginLayoutParams adParams = (ConstraintLayout.MarginLayoutParams) adLayout.getLayoutParams();
                                        // Fits the banner to the application width minus its own
                                        // side margins, then fixes the height at a 724:110 ratio;
                                        // for example, a width of 1080 with 30 px margins gives
                                        // 1020 wide and 1020 * 110 / 724 = 154 high (integer
                                        // division).
                                        adParams.width = FX168Application.getIntstance().getWidth() - adParams.leftMargin - adParams.rightMargin;
                                        adParams.height = adParams.width * 110 / 724;
                                        adLayout.setLayoutParams(adParams);
                                        ConstraintLayout.LayoutParams tagParams = (ConstraintLayout.LayoutParams) adTag.getLayoutParams();
                                        tagParams.rightMargin = DensityUtil.dp2px(CalendarDataDetailActivity.this, 7);
                                        adTag.setLayoutParams(tagParams);

                                        // The click handler captures this response's adBean, so a
                                        // later advert response replaces it with a new listener.
                                        adLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                TriggerActions.triggerType(CalendarDataDetailActivity.this, adBean);

                                            }
                                        });

                                        ImageLoader.showImage(CalendarDataDetailActivity.this, adImage, adBean.getAdShowUrl(), R.mipmap.download_24k_placehold, R.mipmap.download_24k_placehold, false, 4);
                                        // Closing only hides the layout; nothing is stored, so the
                                        // banner comes back the next time the activity is created.
                                        closeAd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                adLayout.setVisibility(View.GONE);

                                            }
                                        });
                                        // The tag label is shown only when the tag has text other
                                        // than whitespace; a tag of spaces only hides it.
                                        if (!TextUtils.isEmpty(adBean.getTag()) && !TextUtils.isEmpty(adBean.getTag().trim())) {
                                            adTag.setVisibility(View.VISIBLE);
                                            adTag.setText(adBean.getTag());
                                        } else {
                                            adTag.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        LogHelper.error("TAG", e.toString());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the header section and passes its data object to setTopDetailData; a null parse
     * result is ignored.
     */
    private void getCalendarDetail() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCalendarDetail(calendarId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                // If getData() is null, setTopDetailData throws on its first line.
                CalendarDataDetailBean bean = new Gson().fromJson(s, CalendarDataDetailBean.class);
                if (bean != null) {
                    setTopDetailData(bean.getData());
                }
            }
        });

    }

    /**
     * Requests one page of history for the current id, date range and pageNo, appends it to the
     * list, and then rebuilds the chart from every row loaded so far.
     */
    private void getCalendarList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCalendarDetailList(calendarId, startDateStr, endDateStr, pageNo), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                // Steps back the increment made by onLoadMore, so the next load-more asks for the
                // same page again; page 1 is never decreased.
                if (pageNo > 1) {
                    pageNo--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                CalendarDataDetailListBean bean = new Gson().fromJson(s, CalendarDataDetailListBean.class);
                if (bean != null && bean.getData().getItems() != null) {
                    // The first page replaces the list, and the header row is inserted at index 0,
                    // so every later page is appended after it.
                    if (pageNo <= 1) {
                        adapter.setNewData(new ArrayList<>());
                        refreshLayout.setNoMoreData(false);
                        // The header is an ordinary item whose fields hold the column titles (data
                        // date, published value, forecast value), so the adapter draws it like any
                        // row.
                        CalendarDataBean.DataBean.ItemsBean titleBean = new CalendarDataBean.DataBean.ItemsBean();
                        titleBean.setDataTime("数据日期");
                        titleBean.setPubValue("公布值");
                        titleBean.setEstimateValue("预测值");
                        adapter.addData(0, titleBean);
                    }
                    adapter.addData(bean.getData().getItems());
                    if (adapter.getItemCount() == 0) {
                        contentList.setVisibility(View.GONE);
                    } else {
                        contentList.setVisibility(View.VISIBLE);
                    }
                    // Marks the end once the server's page number reaches its total page count,
                    // which stops further load-more calls until a first page clears the flag
                    // again.
                    if (bean.getData().getPageNo() >= bean.getData().getTotalPage()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // chart data is the list without the header row
                    items = new ArrayList<>(adapter.getData());
                    if(items.size()>0) {
                        items.remove(0);
                    }
                    // The axis setup runs on every response, and it replaces both value formatters
                    // each time.
                    initChartAxis();
                    // mapCalendarListData reverses items in place, so the x-axis formatter, which
                    // reads items later, sees the same order as the entries.
                    ArrayList<Entry> entries = mapCalendarListData(items);
                    initLintData(entries);
                    chart.invalidate();
                    chart.getLegend().setEnabled(false);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Maps the indicator frequency code to a one-character label: 1 month, 2 quarter, 3 week, 4
     * year; 5 and any other value, including 0, give day.
     */
    private String getFrequencyString(int frequency) {
        String tip;
        switch (frequency) {
            case 1:
                tip = "月";
                break;
            case 2:
                tip = "季";
                break;
            case 3:
                tip = "周";
                break;
            case 4:
                tip = "年";
                break;
            case 5:
            default:
                tip = "日";
                break;
        }
        return tip;
    }

    /**
     * Sets up the chart once; it must run before the first history response, because
     * mapCalendarListData casts chart.getMarker() to the marker view set here.
     */
    private void initChart() {
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        chart.setDrawGridBackground(false);


        ChartCalendarDataMarkerView mv = new ChartCalendarDataMarkerView(this, R.layout.layout_chart_calendar_data_marker);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart


        chart.setDragEnabled(true);
        // Dragging stays on while zoom gestures are off, so the only way to see the rest of the
        // series is to pan the 1.5x view set below.
        chart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);

        // set an alternative background color

        chart.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));

        // Starts the viewport at 1.5x horizontal zoom, so about two thirds of the x range is
        // visible and the rest is reached by dragging.
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1f);
        chart.getViewPortHandler().refresh(matrix, chart, false);

        chart.animateX(1000);

        // The 36-pixel right offset is the same amount that initLintData subtracts when it picks
        // the point to highlight.
        chart.setExtraRightOffset(36f);
        chart.setExtraBottomOffset(10f);
        chart.setExtraLeftOffset(10f);

    }

    /**
     * Styles both axes and installs their label formatters; the formatters read the items and
     * percent fields when they draw, not when they are installed.
     */
    private void initChartAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(11f);
        xAxis.setLabelCount(3, false);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        xAxis.setTextColor(Color.parseColor("#BCC6DA"));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Chart x values are row indexes, so truncating the float gives the row whose date
                // labels that position; any index outside the list gives an empty label.
                int index = (int) value;
                if (items != null && items.size() > index && items.get(index) != null && !TextUtils.isEmpty(items.get(index).getDataTime())) {
                    // Dates of ten characters or fewer, such as "2023-01-05", are shown as they
                    // are; longer date-time strings go through the time-zone conversion with the
                    // same pattern in and out.
                    if (TextUtils.isEmpty(items.get(index).getDataTime()) || items.get(index).getDataTime().length() <= 10) {
                        return items.get(index).getDataTime();
                    }

                    String format = "yyyy-MM-dd HH:mm";
                    return DateUtils2.dateFormatByCurrentTimeZone(format, items.get(index).getDataTime(), format);

                }
                return "";
            }
        });

        // The same left axis object is reused, so assigning the field again on each call does not
        // change what the fill formatter reads.
        leftAxis = chart.getAxisLeft();


        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_f0f2f5_0b1321_night));
        leftAxis.setGridLineWidth(0.5f);
        Logger3.dTag("amsdioansd", "max：" + maxValue);

        leftAxis.setTextSize(11f);
        // Always formats to two decimals, for example 1.5 becomes "1.50" or "1.50%" when percent
        // is true.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                return decimalFormat.format(value) + (percent ? "%" : "");
            }
        });
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_fff_0d1019_night));
        leftAxis.setTextColor(Color.parseColor("#BCC6DA"));

    }


    /**
     * On the first call this creates, styles and attaches the single data set, then moves to the
     * last point and highlights it; later calls only swap the values in the existing set and do
     * not move or highlight again.
     */
    private void initLintData(ArrayList<Entry> values) {

        LineDataSet set1;

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            // Refreshing the set, then the LineData, then the chart recomputes the ranges before
            // the invalidate that follows.
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, null);

            set1.setLineWidth(1.5f);
            set1.setCircleSize(3f);
            set1.setColor(Color.rgb(82, 140, 254));
            set1.setHighlightEnabled(true);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setCircleColor(Color.rgb(255, 255, 255));
            set1.setCircleHoleColor(Color.rgb(57, 125, 255));
            set1.setHighLightColor(Color.rgb(57, 125, 255));

            set1.setFillColor(Color.parseColor("#518CFE"));

            set1.setDrawValues(false);
            set1.setDrawFilled(true);

            // fill down to the bottom of the left axis
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return leftAxis.getAxisMinimum();
                }
            });

            // The chart holds exactly one data set, which is why the update branch always takes
            // index 0.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
            // The last mapped entry is the rightmost plotted point. Its x and y are taken from
            // the entry itself, and nothing is moved when there are no entries.
            if (!values.isEmpty()) {
                Entry last = values.get(values.size() - 1);
                chart.moveViewTo(last.getX(), last.getY(), YAxis.AxisDependency.LEFT);
            }
            // highlight the point near the right edge of the scaled viewport
            Highlight high = chart.getHighlightByTouchPoint((chart.getMeasuredWidth()-36f)*1.5f, chart.getMeasuredHeight() / 2f);
            Logger3.dTag("ansdiasidna",(chart.getMeasuredWidth()-36f)+"--------------------"+chart.getX()+"--------------------"+chart.getXRange() +"--------------------"+ chart.getMeasuredHeight());
            // The 1.5 matches the horizontal scale set in initChart and the 36 matches the extra
            // right offset; with a chart 1080 px wide the point probed is x = (1080 - 36) * 1.5 =
            // 1566, at half the chart height.
            chart.getOnTouchListener().performHighlight(high, null);
        }



    }

    /**
     * Must run before the first history response arrives, because _onNext writes to adapter
     * directly.
     */
    private void initRecyclerView() {
        contentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HisCalendarAdapter();
        contentList.setAdapter(adapter);
    }

    /**
     * Pull-down refresh is disabled, so new pages come only from load-more and date changes; a
     * date change goes through pageNo = 1 instead.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request; onFinish decreases it again when the
                // hook runs.
                pageNo++;

                getCalendarList();

            }
        });


    }

    /**
     * Reverses the passed list in place, and the caller passes the items field, so chart index i
     * and items.get(i) always refer to the same row. percent is overwritten on every plotted item, so
     * the marker and axis use the flag from the last plotted item. maxValue only ever grows and is not reset
     * between queries.
     */
    private ArrayList<Entry> mapCalendarListData(List<CalendarDataBean.DataBean.ItemsBean> items) {
        ArrayList<Entry> values = new ArrayList<>();
        // Rows whose published value is empty or "--" are skipped but still use up their index, so
        // x values can have gaps; for rows [A "1.2%", B "--", C "3"] the reversed order C, B, A
        // gives entries (0, 3) and (2, 1.2), and percent ends up true.
        Collections.reverse(items);
        for (int i = 0; i < items.size(); i++) {
            Logger3.dTag("amsdiansdasd", "i:" + i);
            CalendarDataBean.DataBean.ItemsBean item = items.get(i);
            if (TextUtils.isEmpty(item.getPubValue()) || "--".equals(item.getPubValue())) {
                continue;
            }
            percent = item.getPubValue().contains("%");
            // A range keeps only its first value and "%" is removed; text that is still not
            // numeric makes Float.parseFloat throw NumberFormatException out of the response
            // handler.
            float xValue = Float.parseFloat(mapRangValue(item.getPubValue()).replace("%", ""));
            maxValue = Math.max(maxValue, xValue);
            // The row is attached as the entry's data, which the marker view can read when a point
            // is highlighted.
            values.add(new Entry(i, xValue, item));
        }
        ((ChartCalendarDataMarkerView) chart.getMarker()).needPercent(percent);
        return values;
    }


    /**
     * Reduces a range string to its first number: "1.2-1.5" gives "1.2", "-0.5--0.3" gives "-0.5",
     * while "-0.5", "0.5", an empty string and null come back unchanged.
     */
    private String mapRangValue(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return origin;
        }
        Boolean isRang = false;
        int startIndex = 0;
        // A leading minus is a sign, not a range separator, so the separator search starts at
        // index 1; "-0.5".indexOf("-", 1) is -1, so it is not a range.
        if ("-".equals(String.valueOf(origin.charAt(0)))) {
            if (origin.indexOf("-", 1) > 0) {
                isRang = true;
            }
            startIndex = 1;
        } else {
            if (origin.contains("-")) {
                isRang = true;
            }
        }
        // For a negative start, split("-") on "-0.5--0.3" gives ["", "0.5", "", "0.3"], so index 1
        // is the first magnitude and the sign is put back in front.
        if (isRang) {
            if (startIndex != 0) {
                origin = "-" + origin.split("-")[1];
            } else {
                origin = origin.split("-")[0];
            }
        }
        return origin;
    }

    /**
     * Fills the header from the detail response; it reads the calendar and indicator objects
     * without null checks, so either one missing throws.
     */
    private void setTopDetailData(CalendarDataDetailBean.DataBean data) {
        CalendarDataDetailBean.DataBean.EconomicCalendarBean economicCalendar = data.getEconomicCalendar();
        CalendarDataDetailBean.DataBean.EconomicIndicatorsBean economicIndicators = data.getEconomicIndicators();
        ImageLoader.showImage(this, nationalFlag, economicCalendar.getImageUrl());
        title.setText(economicCalendar.getCountryName() + " " + economicCalendar.getCalendarName());
        ratingBar.setRating(economicCalendar.getStar());
        // Date and time are joined with a space into one "yyyy-MM-dd HH:mm" string before the
        // time-zone conversion.
        pubTime.setText("公布时间：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", economicCalendar.getPubDate() + " " + economicCalendar.getPubTime(), "yyyy-MM-dd HH:mm"));
        frontValue.setText(economicCalendar.getPreValue());
        predictValue.setText(economicCalendar.getEstimateValue());
        pubValue.setText(economicCalendar.getPubValue());
        TagAdapter tagAdapter;




        // Chooses the effect tags: "--" when nothing has been published, a single "minor impact"
        // tag when a value exists but no effect text, otherwise the effect text split on spaces.
        if (TextUtils.isEmpty(economicCalendar.getPubValue()) || "--".equals(economicCalendar.getPubValue())) {
            List<String> data1 = new ArrayList<>();
            data1.add("--");
            tagAdapter = new TagAdapter(R.layout.item_canlendar_data_detail_tag, data1);
        } else {
            if (!TextUtils.isEmpty(economicCalendar.getPubValue()) && TextUtils.isEmpty(economicCalendar.getDataEffect())) {
                List<String> data1 = new ArrayList<>();
                data1.add("影响较小");
                tagAdapter = new TagAdapter(R.layout.item_canlendar_data_detail_tag, data1);
            } else {
                List<String> data1 = string2List(economicCalendar.getDataEffect());
                tagAdapter = new TagAdapter(R.layout.item_canlendar_data_detail_tag, data1);
            }
        }
        // A new layout manager and adapter are set on each call, which replaces the tags from any
        // earlier response.
        tagList.setLayoutManager(new LinearLayoutManager(this));
        tagList.setAdapter(tagAdapter);

        // Uses the same ten-character rule as the x-axis labels; a null value falls to the else
        // branch, and string concatenation shows it as "null".
        if (!TextUtils.isEmpty(economicCalendar.getDataTime()) && economicCalendar.getDataTime().length() > 10) {
            dataTime.setText("数据所属时间：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", economicCalendar.getDataTime(), "yyyy-MM-dd HH:mm"));
        } else {
            dataTime.setText("数据所属时间：" + economicCalendar.getDataTime());
        }
        if (!TextUtils.isEmpty(data.getNextPubDateTime()) && data.getNextPubDateTime().length() > 10) {
            nextPubTime.setText("下次发布时间：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", data.getNextPubDateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            nextPubTime.setText("下次发布时间：" + data.getNextPubDateTime());
        }

        // The codes and their labels come from getFrequencyString.
        pubRate.setText("发布频率：" + getFrequencyString(economicIndicators.getFrequency()));
        indicatorsContent.setText(economicIndicators.getIndicatorsContent());
        frequencyContent.setText(economicIndicators.getFrequencyContent());

    }

    /**
     * The id passed in is handed back by the popup's callback, which is how one shared popup knows
     * which date field it is setting.
     */
    private void showDatePick(int id) {
        if (datePicker == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            datePicker = new DatePickerPopup2(this);
            datePicker.setOnDateChooseListener(new DatePickerPopup2.OnDateChooseListener() {

                @Override
                public void onDateChoose(Date date, int id) {
                    // Both branches set the label and the query bound, restart from page 1 and
                    // reload; the other bound keeps its earlier value, or null if it was never
                    // picked.
                    if (id == R.id.tv_start_date) {
                        startDate.setText(simpleDateFormat.format(date));
                        startDateStr = simpleDateFormat.format(date);
                        progressDialog.startProgressDialog();
                        pageNo = 1;
                        getCalendarList();
                    } else if (id == R.id.tv_end_date) {
                        endDate.setText(simpleDateFormat.format(date));
                        endDateStr = simpleDateFormat.format(date);
                        progressDialog.startProgressDialog();
                        pageNo = 1;
                        getCalendarList();
                    }

                }
            });
        }
        // The popup is anchored to the bottom of the root container.
        datePicker.showAtLocation(findViewById(R.id.ll_container), Gravity.BOTTOM, 0, 0, id);
    }

    /**
     * Splits on single spaces: "a b" gives ["a", "b"] and "a  b" gives ["a", "", "b"]. The split
     * result comes from Arrays.asList and is fixed-size, while an empty or null input gives an
     * empty list that can grow.
     */
    private List<String> string2List(String obj) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(obj)) {
            if (obj.contains(" ")) {
                result = Arrays.asList(obj.split(" "));
            } else {
                result.add(obj);
            }
        }
        return result;
    }

    private void updateClickDetail() {
        String userId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        // Sends the click record with the calendar id, the fixed code "9" and the stored
        // user-centre id; the response is only logged.
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateClickDetail(calendarId, "9", userId), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                Logger3.d("统计成功");
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_detail_data_drag_top) {
            if (detailDataDrag.getVisibility() == View.VISIBLE) {
                detailDataDrag.setVisibility(View.GONE);
            } else {
                detailDataDrag.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.ll_detail_data_drag) {
            detailDataDrag.setVisibility(View.GONE);

        } else if (id == R.id.tv_start_date) {
            showDatePick(R.id.tv_start_date);
        } else if (id == R.id.tv_end_date) {
            showDatePick(R.id.tv_end_date);
        }

    }

    /**
     * The order matters: the views are bound before the init helpers use them, the adapter and
     * chart exist before the history request, and calendarId is read before any request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_data_detail);
        MobclickAgent.onEvent(this, "dj_cjrl_ny");
        titleTip = findViewById(R.id.tv_title_tip);
        title = findViewById(R.id.tv_title);
        nationalFlag = findViewById(R.id.iv_national_flag);
        ratingBar = findViewById(R.id.ratingBar);
        pubTime = findViewById(R.id.tv_pub_time);
        frontValueTip = findViewById(R.id.tv_front_value_tip);
        frontValue = findViewById(R.id.tv_front_value);
        predictValueTip = findViewById(R.id.tv_predict_value_tip);
        predictValue = findViewById(R.id.tv_predict_value);
        pubValueTip = findViewById(R.id.tv_pub_value_tip);
        pubValue = findViewById(R.id.tv_pub_value);
        tagList = findViewById(R.id.rv_tag);
        dataTime = findViewById(R.id.tv_data_time);
        nextPubTime = findViewById(R.id.tv_next_pub_time);
        pubRate = findViewById(R.id.tv_pub_rate);

        detailDataDrag = findViewById(R.id.ll_detail_data_drag);
        moreData = findViewById(R.id.ll_more_data);
        dragIcon = findViewById(R.id.iv_drag);
        startDate = findViewById(R.id.tv_start_date);
        endDate = findViewById(R.id.tv_end_date);
        chooseDate = findViewById(R.id.ll_choose_date);
        chartTip = findViewById(R.id.tv_chart_tip);
        chart = findViewById(R.id.chart);
        indicateTip = findViewById(R.id.ll_indicate_tip);
        historyTip = findViewById(R.id.tv_history_tip);
        backIcon = findViewById(R.id.iv_back);
        indicatorsContent = findViewById(R.id.tv_indicators_content);
        frequencyContent = findViewById(R.id.tv_frequency_content);
        contentList = findViewById(R.id.rv_content);
        dragTop = findViewById(R.id.ll_detail_data_drag_top);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        adImage = findViewById(R.id.iv_ad);
        adTag = findViewById(R.id.tv_ad);
        adLayout = findViewById(R.id.rl_ad);
        container = findViewById(R.id.ll_container);
        closeAd = findViewById(R.id.tv_close_ad);
        initRefresh();
        initRecyclerView();
        initChart();
        Intent intent = getIntent();
        calendarId = intent.getStringExtra(calendarIdKey);
        // The progress dialog opened here is stopped by the history request's callbacks, not by
        // the detail or advert requests.
        progressDialog.startProgressDialog();
        updateClickDetail();
        getCalendarDetail();
        getCalendarList();

        getAd();
        backIcon.setOnClickListener(this);
        dragTop.setOnClickListener(this);
        detailDataDrag.setOnClickListener(this);
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);

    }


    /**
     * Draws one history row with date, published value and forecast value; the header row goes
     * through the same binding.
     */
    class HisCalendarAdapter extends BaseQuickAdapter<CalendarDataBean.DataBean.ItemsBean, BaseViewHolder> {

        public HisCalendarAdapter() {
            super(R.layout.item_data_his_calendar);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CalendarDataBean.DataBean.ItemsBean item) {
            // Empty values show "- -", and the date is shown as received, without the time-zone
            // conversion the chart labels use.
            helper.setText(R.id.tv_date, item.getDataTime())
                    .setText(R.id.tv_pubValue, TextUtils.isEmpty(item.getPubValue()) ? "- -" : item.getPubValue())
                    .setText(R.id.tv_estimateValue, TextUtils.isEmpty(item.getEstimateValue()) ? "- -" : item.getEstimateValue());
        }
    }
}
