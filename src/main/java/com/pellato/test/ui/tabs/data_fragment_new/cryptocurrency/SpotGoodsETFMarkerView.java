/*
 * Fills a chart marker with the per-fund values of the entry being highlighted. The chart calls
 * refreshContent with the chosen Entry, and the data object attached to that entry is cast and
 * read. Its day string is reformatted for the date row. Each fund amount and the total go through
 * getValue, which turns blank or zero amounts into "--" and other amounts into a number text with
 * a "$" prefix. The base class then lays the marker out again.
 */
package com.pellato.test.ui.tabs.data_fragment_new.cryptocurrency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pellato.test.Beans.BtcEtfChangeDetailsBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

@SuppressLint("ViewConstructor")
public class SpotGoodsETFMarkerView extends MarkerView {

    /**
     * Field initializers run only after super(context, layoutId) returns, and by then the base
     * marker has inflated the layout, so these lookups can find the rows. The layout passed in
     * must hold every one of these ids.
     */
    private TextView dateView = findViewById(R.id.tv_date);
    private TextView btcoView = findViewById(R.id.tv_btco);
    private TextView ibitView = findViewById(R.id.tv_ibit);
    private TextView arkbView = findViewById(R.id.tv_arkb);
    private TextView ezbcView = findViewById(R.id.tv_ezbc);
    private TextView btcwView = findViewById(R.id.tv_btcw);
    private TextView bitbView = findViewById(R.id.tv_bitb);
    private TextView fbtcView = findViewById(R.id.tv_fbtc);
    private TextView hodlView = findViewById(R.id.tv_hodl);
    private TextView brrrView = findViewById(R.id.tv_brrr);
    private TextView gbtcView = findViewById(R.id.tv_gbtc);
    private TextView totalView = findViewById(R.id.tv_total);

    public SpotGoodsETFMarkerView(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object object = e.getData();
        if (object instanceof BtcEtfChangeDetailsBean.DataDTO) {
            BtcEtfChangeDetailsBean.DataDTO data = (BtcEtfChangeDetailsBean.DataDTO) object;
            // The same pattern is used for parsing and for output, so the text can change only
            // through the helper's time-zone handling.
            String dateStr = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", data.getDay(), "yyyy-MM-dd HH:mm");
            dateView.setText(dateStr);
            gbtcView.setText("GBTC：" + getValue(data.getGbtc()));
            ibitView.setText("IBIT：" + getValue(data.getIbit()));
            fbtcView.setText("FBTC：" + getValue(data.getFbtc()));
            arkbView.setText("ARKB：" + getValue(data.getArkb()));
            bitbView.setText("BITB：" + getValue(data.getBitb()));
            btcoView.setText("BTCO：" + getValue(data.getBtco()));
            hodlView.setText("HODL：" + getValue(data.getHodl()));
            brrrView.setText("BRRR：" + getValue(data.getBrrr()));
            ezbcView.setText("EZBC：" + getValue(data.getEzbc()));
            btcwView.setText("BTCW：" + getValue(data.getBtcw()));
            totalView.setText("合计：" + getValue(data.getTotal()));
        }
        // This runs even when the data is of another type, and then the previous text stays in
        // place. The base call measures and lays out the marker so the new text sizes are used.
        super.refreshContent(e, highlight);
    }

    private String getValue(String value) {
        // For example, "" gives "--", and so does any value that compareInt reports equal to "0".
        // Any other value is converted from scientific notation, turned back into a string,
        // formatted by numToText and prefixed with "$".
        if (TextUtils.isEmpty(value) || NumberUtils.compareInt(value, "0") == 0) {
            return "--";
        } else {
            value = "$" + NumberUtils.numToText(NumberUtils.scientificToNum(value) + "");
        }
        return value;
    }
}
