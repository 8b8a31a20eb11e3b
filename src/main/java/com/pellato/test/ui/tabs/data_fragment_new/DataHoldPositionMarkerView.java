/*
 * Fills a chart highlight popup. On each redraw it reads the object attached to the highlighted
 * entry, writes a date line, and writes a value line chosen by the object's bean type; for one
 * type it also writes a forecast line. The parent then re-measures the popup, and getOffset uses
 * that size to centre it above the point.
 */
package com.pellato.test.ui.tabs.data_fragment_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.Beans.DataComexBean;
import com.pellato.test.Beans.DataEIABean;
import com.pellato.test.Beans.DataGoldHoldPositionBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class DataHoldPositionMarkerView extends MarkerView {

    private final TextView contentView;
    private final TextView dateView;
    private final TextView predictView;
    private boolean showPercent = false;

    public DataHoldPositionMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tvContent);
        dateView = findViewById(R.id.tv_date);
        predictView = findViewById(R.id.tv_predict_value);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        if (data instanceof DataHoldPositionFragment.ChartItem){
            DataHoldPositionFragment.ChartItem chartItem = (DataHoldPositionFragment.ChartItem) data;
            // Values longer than ten characters, more than a bare year-month-day, are re-rendered
            // in the device time zone; shorter or empty values are shown exactly as given.
            if (!TextUtils.isEmpty(chartItem.getX())&&chartItem.getX().length()>10){
                String dateTime = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", chartItem.getX(), "yyyy-MM-dd HH:mm");
                dateView.setText(dateTime);
            }else{
                dateView.setText(chartItem.getX());
            }
            // Only these three bean types set the value text; any other item leaves the value and
            // forecast views showing the previous highlight's text.
            if (data instanceof DataComexBean.DataBean.ItemsBean){
                predictView.setVisibility(View.GONE);
                contentView.setText("库存量："+NumberUtils.convertDoubleToString(chartItem.getLineY()));
            }else if(data instanceof DataGoldHoldPositionBean.DataBean.PageInfosResponseBean.ItemsBean){
                predictView.setVisibility(View.GONE);
                contentView.setText("持仓："+chartItem.getLineY());
            }else if (data instanceof DataEIABean.DataBean.ItemsBean){
                predictView.setVisibility(View.VISIBLE);
                // The published value comes from the candle Y string and the forecast from the
                // line Y string, each replaced by a dash placeholder when empty.
                contentView.setText(getContext().getString(R.string.tv_quota_publish_data_tip)+"："+(TextUtils.isEmpty(chartItem.getCandleY())?"- -":chartItem.getCandleY()));
                predictView.setText(getContext().getString(R.string.tv_forecast_value_tip)+"："+(!TextUtils.isEmpty(chartItem.getLineY())?chartItem.getLineY():"- -"));
            }
        }
        // Called last so the base marker measures and lays itself out with the new text, which
        // gives getOffset the current size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a 200 by 80 view the offset is (-100, -120): centred horizontally and raised one and
        // a half heights.
        return new MPPointF(-(getWidth() / 2), -getHeight()*1.5f);
    }

    public void needPercent(boolean needPercent) {
        this.showPercent = needPercent;
    }
}
