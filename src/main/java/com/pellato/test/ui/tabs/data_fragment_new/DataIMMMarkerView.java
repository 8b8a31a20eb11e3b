/*
 * Fills a chart highlight popup for entries that carry an IMM data object, showing its day plus
 * close price, volume and open interest. Each redraw rewrites all four text views before the
 * parent re-measures the view. getOffset then uses that fresh size to place the popup.
 */
package com.pellato.test.ui.tabs.data_fragment_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pellato.test.Beans.DataIMMBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import unnamed.DateUtils2;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class DataIMMMarkerView extends MarkerView {

    private final TextView dateView;
    private final TextView closeView;
    private final TextView amountView;
    private final TextView holdView;
    private boolean showPercent = false;

    public DataIMMMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateView = findViewById(R.id.tv_date);
        closeView = findViewById(R.id.tv_close);
        amountView = findViewById(R.id.tv_amount);
        holdView = findViewById(R.id.tv_hold);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        if (data instanceof DataIMMBean.DataDTO){
            DataIMMBean.DataDTO dataBean = (DataIMMBean.DataDTO) data;
            // A non-empty date-time is reformatted to month-day in the device time zone; an empty
            // or null value is passed straight to the view.
            if (!TextUtils.isEmpty(dataBean.getDateTime())){
                String dateTime = DateUtils2.dateFormatByCurrentTimeZone("MM-dd", dataBean.getDateTime(), "MM-dd");
                dateView.setText(dateTime);
            }else{
                dateView.setText(dataBean.getDateTime());
            }
            // The labels read close price, volume and open interest; each value is joined to its
            // label by plain string concatenation without any number formatting.
            closeView.setText("收盘价:"+dataBean.getClose());
            amountView.setText("成交量:"+dataBean.getAmount());
            holdView.setText("持仓量:"+dataBean.getHold());

        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally and lifts it one and a half heights, so a 100 by 60 view
        // gets an offset of (-50, -90).
        return new MPPointF(-(getWidth() / 2), -getHeight()*1.5f);
    }

    public void needPercent(boolean needPercent) {
        this.showPercent = needPercent;
    }
}
