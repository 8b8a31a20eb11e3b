package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import java.util.ArrayList;
import unnamed.EventDispatcher;
import unnamed.TimeLineDataHolder;
import unnamed.SocketRefreshEvent;
import unnamed.DateUtils2;
import unnamed.RequiresApiLevel;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.NumberUtils;
import androidx.core.content.ContextCompat;

/**
 * 行情报价详情
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {
    private TextView openPriceText, dateText, tradePriceText, rangePercentText, rangeText, openPriceText2, highPriceText,
            lowPriceText, preClosePriceText, volumeText, amountText;
    InteractiveKLineHorizontalLayout kLineLayout;
    String dataKey = "";
    String marketCode = "";
    private boolean firstLoad;
    private boolean isStock;
    private String currentPeriod = "Min01";//默认进来是分时
    private String indexType = "MA";
    private String stockType = "VOL";
    private String currentQuota = "";
    private String financeLineResult = "-1"; //记载金融线的选中状态

    MarketSingleConfigItemBean.DataBean.ResultBean markBean;
    int decimalDigits;
    private boolean isShowCCF = false, isShowFSF = false, isShowTurtle = false, isShowNine = false, isShowTQA = false;
    private ArrayList<String> quoteCodeList;
    private String floatRange;
    private String lastDate = "";

    private TimeLineDataHolder timeLineHelper;
    private boolean connected;


    /**
     * This toggles the turtle overlay. Switching it on clears the other four overlay flags, so
     * only one is set at a time. Switching it off goes back to indexType with an empty stock type
     * and leaves currentQuota as "TTU".
     */
    private void showTurtleUpLine() {
        if (isShowTurtle) {
            if (kLineLayout != null) {
                kLineLayout.setTurtleUpLineSelected(false);
            }
            isShowTurtle = false;
            handleSwitchMainQuota(indexType, "");
        } else {
            if (kLineLayout != null) {
                kLineLayout.setTurtleUpLineSelected(true);
            }
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = true;
            currentQuota = "TTU";
            handleSwitchMainQuota(currentQuota, stockType);
        }
    }

    /**
     * 开启闪烁效果
     */
    private void startFlick(View view) {
        if (null == view) {
            return;
        }
        // This fades from opaque to clear in 750 ms and back again, without end, so one full blink
        // takes 1.5 s. A null view is ignored.
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(750);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }

    @Override
    protected void onEnterBackground() {
        super.onEnterBackground();
        LogHelper.e("TAG", "onBackground");
        connected = true;
    }

    @Override
    protected void onEnterForeground() {
        super.onEnterForeground();
        LogHelper.e("TAG", "onForeground");
        // Coming back to the foreground reloads the chart: the K-line data from scratch while
        // firstLoad is true, otherwise the minute/hour data. Trade info is refreshed in both
        // cases.
        if (firstLoad) {
            initKData("first", 0);
        } else {
            getMinHourData();
        }
        getQuotationTradeInfo();
    }

    @Override
    public void finish() {
        //将当前的图表设置返回给上一个界面
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", firstLoad);
        bundle.putBoolean("isStock", isStock);
        bundle.putString("type", currentPeriod);
        bundle.putString("indexType", indexType);
        bundle.putBoolean("isShowCCF", isShowCCF);
        bundle.putBoolean("isShowFSF", isShowFSF);
        bundle.putBoolean("isShowNine", isShowNine);
        bundle.putBoolean("isShowTQA", isShowTQA);
        bundle.putBoolean("isShowTurtle", isShowTurtle);
        bundle.putString("permissionQuotaType", currentQuota);
        bundle.putString("stockType", stockType);
        bundle.putString("financeLineResult", financeLineResult);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public View getTabView(int i, String cont) {
        // With a null parent, layout params from the tab_item root are not applied.
        View v = LayoutInflater.from(activity).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_title);
        tv.setText(cont);
        tv.setSelected(false);
        ImageView imgTitle = (ImageView) v.findViewById(R.id.img_title);
        // Only tabs 1 and 5 show the title image. Tab 5 is made unclickable while firstLoad is
        // true.
        if (i == 1 || i == 5) {
            imgTitle.setVisibility(View.VISIBLE);
        } else {
            imgTitle.setVisibility(View.GONE);
        }
        if (i == 5) {
            if (firstLoad) {
                v.setClickable(false);
            } else {
                v.setClickable(true);
            }
        }
        return v;
    }

    /**
     * 数据接收
     */
    @RequiresApiLevel(api = 17)
    public void initData() {
        markBean = (MarketSingleConfigItemBean.DataBean.ResultBean) getIntent().getSerializableExtra("markBean");

        if (markBean != null) {
            if (!TextUtils.isEmpty(markBean.getPreClosePrice())) {
                preClosePriceText.setText(markBean.getPreClosePrice());
            }
            if (!TextUtils.isEmpty(markBean.getHighPrice())) {
                highPriceText.setText(markBean.getHighPrice());
            }
            if (!TextUtils.isEmpty(markBean.getLowPrice())) {
                lowPriceText.setText(markBean.getLowPrice());
            }
            if (!TextUtils.isEmpty(markBean.getRange())) {
                rangeText.setText(markBean.getRange());
            }
            if (!TextUtils.isEmpty(markBean.getOpenPrice())) {
                openPriceText2.setText(markBean.getOpenPrice());
            }
            if (!TextUtils.isEmpty(markBean.getRangePercent())) {
                rangePercentText.setText(markBean.getRangePercent());
            }
            if (!TextUtils.isEmpty(markBean.getTradePrice())) {
                tradePriceText.setText(markBean.getTradePrice());
            }
            if (volumeText != null) {
                // A zero volume or amount shows the "- -" placeholder instead of a formatted
                // number.
                if (markBean.tv != 0) {
                    volumeText.setText(NumberUtils.numToText(markBean.tv + ""));
                } else {
                    volumeText.setText("- -");
                }
            }
            if (amountText != null) {
                if (markBean.ta != 0)
                    amountText.setText(NumberUtils.numToText(markBean.ta + ""));
                else {
                    amountText.setText("- -");
                }
            }
            // openPriceText and marketCode both take the name, not a price or a code.
            openPriceText.setText(markBean.getName());
            dataKey = markBean.getQuoteCode();
            marketCode = markBean.getName();
            dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(markBean.getDate()));
            Log.e("TAG", "key==" + dataKey + "getDecimalDigits=" + markBean.getDigits());
            // The raw date is kept here, while the screen shows it converted to the current time
            // zone.
            lastDate = markBean.getDate();
            // An empty digits string falls back to 2 decimal places.
            if (TextUtils.isEmpty(markBean.getDigits()))
                decimalDigits = 2;
            else
                decimalDigits = Integer.parseInt(markBean.getDigits());
            floatRange = markBean.getRange();

            // The sign of the range picks the colour scheme. With the "FX168_quotation_color"
            // preference true (its default), falling is green with a green down arrow and rising
            // is red with a red up arrow; false swaps them. A range of exactly zero gets the
            // neutral colour and no arrow.
            try {
                if (!TextUtils.isEmpty(markBean.getRange())) {
                    if (Double.parseDouble(markBean.getRange()) < 0) {
                        rangePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        rangeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);

                    } else if (Double.parseDouble(markBean.getRange()) > 0) {
                        // This overwrites the text set above and adds a plus sign only if one is
                        // missing, so "0.35" shows as "+0.35" and "+0.35" is left as it is.
                        if (!markBean.getRange().startsWith("+") && !TextUtils.isEmpty(markBean.getRange())) {
                            rangeText.setText("+" + markBean.getRange());
                        }
                        if (!markBean.getRangePercent().startsWith("+") && !TextUtils.isEmpty(markBean.getRangePercent())) {
                            rangePercentText.setText("+" + markBean.getRangePercent());
                        }
                        rangePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        rangeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        tradePriceText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                    } else {
                        rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            // This hands the application a one-element list with this quote code, then posts a
            // refresh event. Without a quote code, neither happens.
            if (!TextUtils.isEmpty(markBean.getQuoteCode())) {
                quoteCodeList = new ArrayList<>();
                quoteCodeList.add(markBean.getQuoteCode());
                FX168Application.getIntstance().setSocketList(quoteCodeList);
                EventDispatcher.getDefault().post(new SocketRefreshEvent());
            }
        }
        // This runs whether or not a bean arrived. Without one, decimalDigits keeps its int field
        // default of 0, not the fallback of 2.
        timeLineHelper.setDecimalDigits(decimalDigits);
    }


}
