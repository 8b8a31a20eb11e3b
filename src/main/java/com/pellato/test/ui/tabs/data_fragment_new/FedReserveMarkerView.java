/*
 * Fills a chart highlight popup from a list of strings attached to the entry. It shows the first
 * element as a date-time and the second as a balance-sheet amount converted to units of one
 * hundred million US dollars.
 */
package com.pellato.test.ui.tabs.data_fragment_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class FedReserveMarkerView extends MarkerView {

    private final TextView contentView;
    private final TextView dateView;

    public FedReserveMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tvContent);
        dateView = findViewById(R.id.tv_date);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        // The list must hold at least two string elements, a date-time at index 0 and a raw dollar
        // amount at index 1; any other data leaves the previous text in place.
        if (data instanceof List){
            List<String> mData = (List<String>) e.getData();
            dateView.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", mData.get(0), "yyyy-MM-dd HH:mm"));
            // Dividing by one hundred million converts dollars to the displayed unit, so
            // "250000000000" becomes 2500, kept to two decimals.
            contentView.setText(getContext().getString(R.string.federal_reserve_balance_sheet)+"："+NumberUtils.keep2round(NumberUtils.divide(mData.get(1),"100000000"))+"亿美元");
        }
        super.refreshContent(e, highlight);
    }
}
