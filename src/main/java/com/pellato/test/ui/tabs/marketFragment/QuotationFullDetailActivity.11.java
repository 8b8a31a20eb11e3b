package com.pellato.test.ui.tabs.marketFragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import unnamed.IntroPopup;
import unnamed.StockBar;
import unnamed.NineTurnIntroducePopup;
import unnamed.DateUtils2;
import unnamed.TurtleIntroducePopup;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.IntroducePopup;
import unnamed.NumberUtils;
import unnamed.IntroducePopup2;
import androidx.core.content.ContextCompat;

public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

    private TextView dateText;
    private TextView preClosePriceText;
    private TextView highPriceText;
    private TextView lowPriceText;
    private TextView rangeText;
    private TextView rangePercentText;
    private TextView volumeText;
    private TextView amountText;
    private TextView openPriceText2;
    private TextView tradePriceText;

    private boolean isStock;
    private String indexType = "MA";
    private String stockType = "VOL";

    private String floatRange;
    private boolean isShowCCF = false;
    private boolean isShowFSF = false;
    private boolean isShowTurtle = false;
    private boolean isShowNine = false;
    private boolean isShowTQA = false;
    private String lastDate = "";

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initTopData(MarketBean info) {
        // Zero is used as the drawable id for "no drawable" on the unused sides.
        int color = 0;
        //昨收
        if (!TextUtils.isEmpty(info.preClosePrice)) {
            preClosePriceText.setText(info.preClosePrice);
        }
        //最高
        if (!TextUtils.isEmpty(info.highPrice)) {
            highPriceText.setText(info.highPrice);
        }
        //最低
        if (!TextUtils.isEmpty(info.lowPrice)) {
            lowPriceText.setText(info.lowPrice);
        }
        //涨跌
        if (!TextUtils.isEmpty(info.range)) {
            rangeText.setText(info.range);
        }
        //开盘
        if (!TextUtils.isEmpty(info.openPrice)) {
            openPriceText2.setText(info.openPrice);
        }
        //百分涨跌
        if (!TextUtils.isEmpty(info.rangePercent)) {
            rangePercentText.setText(info.rangePercent);
        }

        //成交价
        if (!TextUtils.isEmpty(info.tradePrice)) {
            tradePriceText.setText(info.tradePrice);
        }
        // Only the volume and amount views are null-checked. All other text views must be bound
        // before this is called.
        if (volumeText != null) {
            //成交量
            if (info.tv != 0) {
                volumeText.setText(NumberUtils.numToText("" + info.tv));
            } else {
                volumeText.setText("- -");
            }
        }
        if (amountText != null) {
            //成交额
            if (info.ta != 0) {
                amountText.setText(NumberUtils.numToText("" + info.ta));
            } else {
                amountText.setText("- -");
            }
        }

        //日期
        dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(info.date));

        lastDate = info.date;
        floatRange = info.range;

        //将涨跌的值与0进行判断，按颜色设置显示红或绿
        if(!TextUtils.isEmpty(floatRange)) {
            try {
                // Any non-numeric range drops to the catch below and gets the neutral colour. Text
                // already set above stays as it was.
                double floatRangeDouble = Double.parseDouble(info.range);
                if (floatRangeDouble < 0) {
                    // The "FX168_quotation_color" preference defaults to true, which shows a fall
                    // in green and a rise in red. False swaps the two colours, so each branch must
                    // pick its colours in the opposite order.
                    rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    // Passing 0 as a drawable id leaves that side empty, so only the end side
                    // shows the down arrow. This relative-drawable call is why the method is
                    // marked for API 17.
                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(color, color, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, color);
                } else if (floatRangeDouble > 0) {
                    // The plus sign is added only for a positive change that lacks one. This keeps
                    // a repeated update from showing "++".
                    if (!info.range.startsWith("+") && !TextUtils.isEmpty(info.range)) {
                        rangeText.setText("+" + info.range);
                    }
                    if (!info.rangePercent.startsWith("+") && !TextUtils.isEmpty(info.rangePercent)) {
                        rangePercentText.setText("+" + info.rangePercent);
                    }
                    rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(color, color, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, color);
                } else {
                    rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                    rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                    tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                    // A flat change clears any arrow left by an earlier rise or fall.
                    tradePriceText.setCompoundDrawables(null, null, null, null);
                }
            }catch (Exception e){
                e.printStackTrace();
                rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                tradePriceText.setCompoundDrawables(null, null, null, null);
            }
        }else{
            rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
            rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
            tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
            tradePriceText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 合并实时数据到最后一根K线上面
     */
    public StockBar mergeData(float NewPrice, StockBar oldData) {
        float high = Math.max(NewPrice, oldData.getHigh());
        float low = Math.min(NewPrice, oldData.getLow());
        oldData.setClose(NewPrice);//更新最后一根K线数据
        oldData.setHigh(high);
        oldData.setLow(low);
        LogHelper.e("entry", oldData.toString());
        return oldData;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("indexType", indexType);
        intent.putExtra("stockType", stockType);
        intent.putExtra("isStock", isStock);

        // The result must be set before super.onBackPressed() finishes the activity. Back press
        // returns code 9992 while the back icon returns RESULT_OK with the same extras, so the
        // caller has to accept both codes.
        setResult(9992, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View claick) {
        switch (claick.getId()) {
            case R.id.iv_back:          //返回
                Intent intent = new Intent();
                intent.putExtra("indexType", indexType);
                intent.putExtra("stockType", stockType);
                intent.putExtra("isStock", isStock);
                // The result is set before finish() so the caller receives the chosen index and
                // stock types.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_setting:       //设置
                startActivity(new Intent(QuotationFullDetailActivity.this, QuotationSettingActivity.class));
                break;
            case R.id.iv_rich_line_introduce:   //指标说明弹窗
                // Only the first set flag counts, checked in the order CCF, FSF, nine, TQA,
                // turtle. If no flag is set, the click shows nothing.
                if (isShowCCF) {
                    IntroducePopup2 introducePopup = new IntroducePopup2(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowFSF) {
                    IntroducePopup introducePopup = new IntroducePopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowNine) {
                    NineTurnIntroducePopup introducePopup = new NineTurnIntroducePopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowTQA) {
                    IntroPopup introducePopup = new IntroPopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowTurtle) {
                    TurtleIntroducePopup introducePopup = new TurtleIntroducePopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                }
                break;

        }
    }

}
