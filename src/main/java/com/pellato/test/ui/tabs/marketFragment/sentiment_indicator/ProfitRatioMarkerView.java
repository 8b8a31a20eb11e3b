/*
 * Shows a chart marker for one highlighted point whose entry data is a ProfitRatioBean.DataDTO.
 * After MarkerView's constructor inflates the layout, the field initializers look up the text
 * views. Each refresh writes the formatted time, the four prices and five further values, showing
 * "--" for any empty value. The first refresh that finds a chart view also invalidates that chart
 * once.
 */
package com.pellato.test.ui.tabs.marketFragment.sentiment_indicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.Beans.ProfitRatioBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfitRatioMarkerView extends MarkerView {

    // The chart is redrawn once after the first refresh
    private boolean needsInvalidate = true;

    /**
     * The pattern gives month/day hour:minute in the default locale and time zone, and this one
     * formatter is reused for every refresh.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");

    /**
     * These lookups run after super(...) has inflated the marker layout, and they need that
     * inflation to find the views.
     */
    private final TextView tvTime = findViewById(R.id.tv_time);
    private final TextView tvOpen = findViewById(R.id.tv_open);
    private final TextView tvClose = findViewById(R.id.tv_close);
    private final TextView tvLow = findViewById(R.id.tv_low);
    private final TextView tvHigh = findViewById(R.id.tv_hight);
    private final TextView tvProfitPoint = findViewById(R.id.tv_profit_point);
    private final TextView tvReturnPoint = findViewById(R.id.tv_return_point);
    private final TextView tvSignPoint = findViewById(R.id.tv_sign_point);
    private final TextView tvBuyPoint = findViewById(R.id.tv_buy_point);
    private final TextView tvSellPoint = findViewById(R.id.tv_sell_point);

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        Object data = e.getData();
        // Any other kind of data leaves all the texts as the previous highlight set them.
        if (data instanceof ProfitRatioBean.DataDTO) {
            ProfitRatioBean.DataDTO item = (ProfitRatioBean.DataDTO) data;
            try {
                // getT holds seconds, which are scaled to milliseconds, e.g. "60" becomes 60000.
                tvTime.setText(dateFormat.format(new Date(Long.parseLong(item.getT()) * 1000)));
            } catch (Exception e1) {
                // An unparsable timestamp leaves the time text unchanged
            }
            tvHigh.setText(TextUtils.isEmpty(item.getH()) ? "--" : item.getH());
            tvOpen.setText(TextUtils.isEmpty(item.getO()) ? "--" : item.getO());
            tvLow.setText(TextUtils.isEmpty(item.getL()) ? "--" : item.getL());
            tvClose.setText(TextUtils.isEmpty(item.getC()) ? "--" : item.getC());
            // The text "undefined" is treated like an empty value, so it shows "--". This value
            // also gets no percent sign, unlike the four below.
            tvReturnPoint.setText(TextUtils.isEmpty(item.getMppp()) || "undefined".equals(item.getMppp()) ? "--" : item.getMppp());
            // These four show a trailing percent, e.g. "12.3" becomes "12.3%", and show "--" when
            // empty.
            tvProfitPoint.setText(TextUtils.isEmpty(item.getPpr()) ? "--" : item.getPpr() + "%");
            tvSignPoint.setText(TextUtils.isEmpty(item.getSgl()) ? "--" : item.getSgl() + "%");
            tvBuyPoint.setText(TextUtils.isEmpty(item.getPrb()) ? "--" : item.getPrb() + "%");
            tvSellPoint.setText(TextUtils.isEmpty(item.getPrs()) ? "--" : item.getPrs() + "%");
            // The flag is cleared only once a chart view is attached, so a refresh before then
            // does not use up the single invalidation.
            if (needsInvalidate) {
                View view = getChartView();
                if (view != null) {
                    view.invalidate();
                    needsInvalidate = false;
                }
            }
        }
    }

    /**
     * The layout is passed to MarkerView, which inflates it before the field initializers above
     * run.
     */
    public ProfitRatioMarkerView(Context context) {
        super(context, R.layout.layout_chart_profit_ratio_marker);
    }

}
