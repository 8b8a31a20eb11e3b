/*
 * Chart marker that shows the date and the morning and afternoon prices from the data object
 * attached to a highlighted entry. The constructor finds the three text views in the given layout,
 * refreshContent fills them each time the marker is redrawn, and getOffset places it relative to
 * the point.
 */
package com.pellato.test.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pellato.test.Beans.GoldenAndSilverBenchmarkBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class BenchMarkView extends MarkerView {

    private TextView dateText;
    private TextView morningPriceText;
    private TextView afternoonPriceText;
    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public BenchMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateText = findViewById(R.id.tv_mark_date);
        morningPriceText = findViewById(R.id.tv_morning_price);
        afternoonPriceText = findViewById(R.id.tv_afternoon_price);

    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and puts its bottom on the point, so a 200 by 80 px
        // marker gets (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Entries without data keep the previous texts; data that is present is cast to the
        // benchmark info bean.
        if (e.getData() != null) {
            GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo info = (GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo) e.getData();
            dateText.setText(info.getDate());
            // A null or empty price shows a dash placeholder instead.
            if (TextUtils.isEmpty(info.getMorningPrice())) {
                morningPriceText.setText("- -");
            } else {
                morningPriceText.setText(info.getMorningPrice());
            }
            if (TextUtils.isEmpty(info.getNoonPrice())) {
                afternoonPriceText.setText("- -");
            } else {
                afternoonPriceText.setText(info.getNoonPrice());
            }
        }

        // Called after the texts are set, so the base marker works on the updated content.
        super.refreshContent(e, highlight);
    }



}
