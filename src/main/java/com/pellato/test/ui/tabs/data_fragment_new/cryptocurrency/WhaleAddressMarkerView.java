/*
 * Chart marker that shows the date, a price and an address count for the highlighted entry. All
 * three are read from the data object attached to the Entry and labelled with localized strings.
 */
package com.pellato.test.ui.tabs.data_fragment_new.cryptocurrency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.pellato.test.Beans.WhaleAddressBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import unnamed.DateUtils2;

@SuppressLint("ViewConstructor")
public class WhaleAddressMarkerView extends MarkerView {

    /**
     * These final fields are set after super() has inflated the marker layout, so the ids must
     * exist in the layout passed to the constructor.
     */
    private final TextView whaleAddressView = findViewById(R.id.tv_whale_address);
    private final TextView btcPriceView = findViewById(R.id.tv_btc_price);
    private final TextView dateView = findViewById(R.id.tv_date);

    public WhaleAddressMarkerView(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object object = e.getData();
        if (object instanceof WhaleAddressBean.DataDTO) {
            WhaleAddressBean.DataDTO data = (WhaleAddressBean.DataDTO) object;
            String dateStr = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", data.getDay(), "yyyy-MM-dd HH:mm");
            dateView.setText(dateStr);
            // The values are concatenated as they are, with no "--" fallback as in the ETF
            // markers, so a null getter result shows up as the text null.
            btcPriceView.setText(getContext().getString(R.string.btc_price) + "：" + data.getPrice());
            whaleAddressView.setText(getContext().getString(R.string.number_of_whale_addresses) + "：" + data.getAddressNum());
        }
        super.refreshContent(e, highlight);
    }
}
