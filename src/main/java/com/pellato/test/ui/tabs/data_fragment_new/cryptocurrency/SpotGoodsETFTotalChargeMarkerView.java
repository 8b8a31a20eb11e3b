/*
 * Chart marker that shows the highlighted entry's date, its net inflow and its cumulative net
 * inflow. refreshContent reads the data attached to the entry, and when it is the expected type it
 * writes the date and both amounts through getValue. getValue gives "--" for blank or zero values
 * and a "$"-prefixed formatted number otherwise.
 */
package com.pellato.test.ui.tabs.data_fragment_new.cryptocurrency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pellato.test.Beans.BtcEtfTotalChangeBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

@SuppressLint("ViewConstructor")
public class SpotGoodsETFTotalChargeMarkerView extends MarkerView {

    /**
     * These are looked up in field initializers, which run after the super constructor has
     * inflated the layout, so the layout passed in must contain all three ids.
     */
    private TextView dateView = findViewById(R.id.tv_date);
    private TextView netIncomeView = findViewById(R.id.tv_net_income);
    private TextView totalNetIncomeView = findViewById(R.id.tv_total_net_income);

    public SpotGoodsETFTotalChargeMarkerView(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object object = e.getData();
        if (object instanceof BtcEtfTotalChangeBean.DataDTO) {
            BtcEtfTotalChangeBean.DataDTO data = (BtcEtfTotalChangeBean.DataDTO) object;
            String dateStr = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", data.getDay(), "yyyy-MM-dd HH:mm");
            dateView.setText(dateStr);
            netIncomeView.setText("净流入：" + getValue(data.getChange()));
            totalNetIncomeView.setText("累计净流入：" + getValue(data.getTotalChange()));
        }
        // This is called for every entry so that the base marker re-measures and lays itself out.
        // Entries that carry other data keep the old text.
        super.refreshContent(e, highlight);
    }

    private String getValue(String value) {
        if (TextUtils.isEmpty(value) || NumberUtils.compareInt(value, "0") == 0) {
            return "--";
        } else {
            value = "$" +NumberUtils.numToText(NumberUtils.scientificToNum(value) + "");
        }
        return value;
    }
}
