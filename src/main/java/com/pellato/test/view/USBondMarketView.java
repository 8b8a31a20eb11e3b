/*
 * Fills a chart marker popup for an MPAndroidChart highlight: the entry's attached quote supplies
 * the name and a tenor code. Each stored history record, chosen by its type, then writes the
 * matching tenor value into the now, month-ago or year-ago text view. History records come from
 * setPriceData, which must be called before a highlight for the three values to appear.
 */
package com.pellato.test.view;

import android.content.Context;
import android.widget.TextView;

import com.pellato.test.Beans.USBondMarketBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * @类描述：     MPAndroidChart 交互详情显示View
 */
public class USBondMarketView extends MarkerView {

    /**
     * Text views looked up once in the marker layout passed to the constructor; these ids must
     * exist there.
     */
    private TextView nameView;
    private TextView nowView;
    private TextView monthAgeView;
    private TextView yearAgeView;
    private List<USBondMarketBean.DataBean.HistoryBondQuoteBean> mPriceData;


    public USBondMarketView(Context context, int layoutResource) {
        super(context, layoutResource);
        nameView = (TextView) findViewById(R.id.tv_mark_name);
        nowView = (TextView) findViewById(R.id.tv_mark_now);
        monthAgeView = (TextView) findViewById(R.id.tv_mark_month_age);
        yearAgeView = (TextView) findViewById(R.id.tv_mark_year_age);
    }

    // MarkerView显示中心在最下方
    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // center on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    // 此处更新详细内容显示
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() != null) {
            // The entry's data object is cast, so any non-null data must be a UsaBondQuoteBean.
            USBondMarketBean.DataBean.UsaBondQuoteBean quoteBean = (USBondMarketBean.DataBean.UsaBondQuoteBean) e.getData();
            nameView.setText(quoteBean.getName());
            // Without history data only the name changes, and the three value views keep their
            // earlier text.
            if (mPriceData != null) {
                for (int i = 0; i < mPriceData.size(); i++) {
                    USBondMarketBean.DataBean.HistoryBondQuoteBean historyBondQuoteBean = mPriceData.get(i);
                    // Types other than Day, Month and Year are skipped; if two records share a
                    // type, the later one in the list wins.
                    if ("Day".equals(historyBondQuoteBean.getType())) {
                        setMarketInfo(nowView, quoteBean.getCode(), historyBondQuoteBean);
                    } else if ("Month".equals(historyBondQuoteBean.getType())) {
                        setMarketInfo(monthAgeView, quoteBean.getCode(), historyBondQuoteBean);
                    } else if ("Year".equals(historyBondQuoteBean.getType())) {
                        setMarketInfo(yearAgeView, quoteBean.getCode(), historyBondQuoteBean);
                    }
                }

            }
        }
        // Called after the texts are updated so the base class works with the new contents.
        super.refreshContent(e, highlight);
    }

    /**
     * The quote's code picks which tenor column of the record is shown; e.g. "TenYear" reads
     * getTenYear().
     */
    private void setMarketInfo(TextView valueView, String code, USBondMarketBean.DataBean.HistoryBondQuoteBean historyBondQuoteBean) {
        // The text goes to the view passed in, never to the nameView field. An
        // unmatched code leaves it unchanged, and a null code throws.
        switch (code) {
            case "OneMonth":
                valueView.setText(historyBondQuoteBean.getOneMonth());
                break;
            case "ThreeMonth":
                valueView.setText(historyBondQuoteBean.getThreeMonth());
                break;
            case "SixMonth":
                valueView.setText(historyBondQuoteBean.getSixMonth());
                break;
            case "OneYear":
                valueView.setText(historyBondQuoteBean.getOneYear());
                break;
            case "TwoYear":
                valueView.setText(historyBondQuoteBean.getTwoYear());
                break;
            case "ThreeYear":
                valueView.setText(historyBondQuoteBean.getThreeYear());
                break;
            case "FiveYear":
                valueView.setText(historyBondQuoteBean.getFiveYear());
                break;
            case "SevenYear":
                valueView.setText(historyBondQuoteBean.getSevenYear());
                break;
            case "TenYear":
                valueView.setText(historyBondQuoteBean.getTenYear());
                break;
            case "ThirtyYear":
                valueView.setText(historyBondQuoteBean.getThirtyYear());
                break;
        }
    }


    public void setPriceData(List<USBondMarketBean.DataBean.HistoryBondQuoteBean> priceList) {
        // The list is stored as given and read on each refreshContent.
        mPriceData = priceList;
    }
}
