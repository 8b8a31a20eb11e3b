package com.pellato.test.ui.tabs.marketFragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import unnamed.TimeLineDataHolder;
import unnamed.Logger3;
import unnamed.DateUtils2;
import unnamed.PrefsUtils;
import unnamed.NumberUtils;
import unnamed.HtmlUtils;
import androidx.core.content.ContextCompat;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    
    String quotationCode = "";
    MarketSingleConfigItemBean.DataBean.ResultBean resultBean;
    private String quotationName = "";
    private String lastTradePrice = "";
    private String lastRangePercent = "";
    TextView nameText, closeText, dateText, changePercentText, rangePercentView, tradePriceView, rangeView, openPriceText;
    TextView preClosePriceText;
    TextView highPriceText;
    TextView indicatorValue2Text;
    TextView marketCapText;
    TextView circulationText;
    private TimeLineDataHolder chartRenderer2;
    
    
    private String floatRange;
    
    
    String newsKeywords = "";
    private int decimalDigits = 2;
    private String lastDate = "";
    
    
    /**
     * Fills the header views from resultBean and colours them by the sign of the range. When
     * resultBean is null no view is touched, but the chart still gets decimalDigits.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initData() {
        if (resultBean != null) {
            Logger3.dTag("amsodamosda", resultBean.getPreClosePrice());
            // "--" is treated like an empty value here, so the pre-close view keeps its previous
            // text.
            if (!TextUtils.isEmpty(resultBean.getPreClosePrice()) && !"--".equals(resultBean.getPreClosePrice())) {
                preClosePriceText.setText(resultBean.getPreClosePrice());
            }
            if (!TextUtils.isEmpty(resultBean.getHighPrice())) {
                highPriceText.setText(resultBean.getHighPrice());
            }
            
            if (!TextUtils.isEmpty(resultBean.getLowPrice())) {
                indicatorValue2Text.setText(resultBean.getLowPrice());
            }
            if (marketCapText != null) {
                // A zero value cannot be told apart from a missing one, so both show the "- -"
                // placeholder.
                if (resultBean.tv != 0) {
                    marketCapText.setText(NumberUtils.numToText("" + resultBean.tv));
                } else {
                    marketCapText.setText("- -");
                }
            }
            if (circulationText != null) {
                if (resultBean.ta != 0) {
                    circulationText.setText(NumberUtils.numToText("" + resultBean.ta));
                } else {
                    circulationText.setText("- -");
                }
            }
            
            if (!TextUtils.isEmpty(resultBean.getRange())) {
                // A value with no sign gets a "+" prefix, so "0.5" becomes "+0.5" while "-0.5" is
                // left as it is.
                if (!resultBean.getRange().startsWith("-") && !resultBean.getRange().startsWith("+")) {
                    rangeView.setText("+" + resultBean.getRange());
                } else {
                    rangeView.setText(resultBean.getRange());
                }
            }
            
            if (!TextUtils.isEmpty(resultBean.getOpenPrice())) {
                openPriceText.setText(resultBean.getOpenPrice());
            }
            
            if (!TextUtils.isEmpty(resultBean.getRangePercent())) {
                if (!resultBean.getRangePercent().startsWith("-") && !resultBean.getRangePercent().startsWith("+")) {
                    rangePercentView.setText("+" + resultBean.getRangePercent());
                    changePercentText.setText("+" + resultBean.getRangePercent());
                } else {
                    rangePercentView.setText(resultBean.getRangePercent());
                    changePercentText.setText(resultBean.getRangePercent());
                }
            }
            
            if (!TextUtils.isEmpty(resultBean.getTradePrice())) {
                tradePriceView.setText(resultBean.getTradePrice());
                lastTradePrice = resultBean.getTradePrice();
            }
            
            nameText.setText(HtmlUtils.delHTMLTag(resultBean.getName()));
            // Unlike tradePriceView above, this is set even when the trade price is empty.
            closeText.setText(resultBean.getTradePrice());
            quotationCode = resultBean.getQuoteCode();
            // Runs after quotationCode is assigned, so it sees the new code.
            switchBottomFloatWindowViewUI();
            // Empty values keep the previously stored name and range percent rather than clearing
            // them.
            if (!TextUtils.isEmpty(resultBean.getName())) {
                quotationName = resultBean.getName();
            }
            if (!TextUtils.isEmpty(resultBean.getRangePercent())) {
                lastRangePercent = resultBean.getRangePercent();
            }
            // Keywords win over the name. If both are empty, the earlier newsKeywords value stays.
            if (!TextUtils.isEmpty(resultBean.getKeyWords()) || !TextUtils.isEmpty(resultBean.getName())) {
                newsKeywords = TextUtils.isEmpty(resultBean.getKeyWords()) ? resultBean.getName() : resultBean.getKeyWords();
            }
            Logger3.dTag("masdaosmaoms", resultBean.getDate() + "-----" + DateUtils2.dateFormatByCurrentTimeZone(resultBean.getDate()));
            dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(resultBean.getDate()));
            Log.e("TAG", "key==" + quotationCode + "getDecimalDigits=" + resultBean.getDigits());
            // Both fields take the raw values unconditionally, so they can become empty or null.
            lastDate = resultBean.getDate();
            floatRange = resultBean.getRange();
            // Any parse failure here, such as a digits or range value of "--", lands in the catch
            // block and leaves neutral colours and no arrow. If the digits value fails to parse,
            // the colour branch is skipped entirely.
            try {
                if (!TextUtils.isEmpty(resultBean.getDigits())) {
                    // For example "4" gives 4 decimals. A blank value keeps the previous count,
                    // which starts at 2.
                    decimalDigits = Integer.parseInt(resultBean.getDigits());
                }
                
                // The colour preference decides whether falling prices are shown green (true) or red (false)
                if (!TextUtils.isEmpty(resultBean.getRange())) {
                    // Double.parseDouble accepts a leading "+", so "+1.25" counts as rising and
                    // "-0.80" as falling. An exact zero takes the neutral branch.
                    if (Double.parseDouble(resultBean.getRange()) < 0) {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                    } else if (Double.parseDouble(resultBean.getRange()) > 0) {
                        // The text was already prefixed above, so this re-applies the same "+"
                        // result.
                        if (!resultBean.getRange().startsWith("+") && !TextUtils.isEmpty(resultBean.getRange())) {
                            rangeView.setText("+" + resultBean.getRange());
                        }
                        
                        if (!TextUtils.isEmpty(resultBean.getRangePercent()) && !resultBean.getRangePercent().startsWith("+")) {
                            rangePercentView.setText("+" + resultBean.getRangePercent());
                            changePercentText.setText("+" + resultBean.getRangePercent());
                        }
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        // The negated preference with swapped colours gives the same result as the
                        // lines above: red when the preference is true.
                        tradePriceView.setTextColor(ContextCompat.getColor(this, !PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                    } else {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } catch (Exception e) {
                Logger3.dTag("maosdmaosdma", "" + e.toString());
                rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // This runs whether or not resultBean was present. The chart gets either the newly parsed
        // digits or the count kept from before.
        chartRenderer2.setDecimalDigits(decimalDigits);
    }
    
}
