package com.pellato.test.ui.tabs.marketFragment;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.view.ObservableScrollView;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.HtmlUtils;
import unnamed.KLineRender;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.PrefsUtils;
import androidx.core.content.ContextCompat;
import unnamed.StockBar;
import unnamed.TimeLineRender;

/**
 * Quote detail screen. It handles clicks and touches and chart value selection, and it switches
 * the header between date and price as the page scrolls.
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    ImageView backButton;
    TextView openAccountText;
    TextView nameText;
    TextView dateText;
    TextView rangeView;
    TextView closeText;
    TextView changePercentText;
    TextView tradePriceView;
    TextView rangePercentView;
    LinearLayout indicatorTabLayout;
    ImageView chartTypeButton;
    TextView periodText;
    ImageView fullscreenButton;
    LinearLayout operateLayout;
    RadioGroup periodRadioGroup;
    HorizontalScrollView indicatorScrollView;
    HorizontalScrollView floatingTabScrollView;
    ImageView adImage;
    InteractiveKLineVerticalLayout klineLayout;
    ImageView klineIcon;
    InteractiveKLineView klineView;
    ImageView drawToolButton;
    ImageView klineDownIcon;
    ImageView klineUpIcon;
    FrameLayout klineContainer;
    LinearLayout floatWindowLayout;
    ImageView alertButton;
    TextView buySignalText;
    MarketSingleConfigItemBean.DataBean.ResultBean quotationResult;
    private TimeLineRender chartConfig;
    private KLineRender chartRenderer2;
    private String floatRange;
    SmartRefreshLayout refreshLayout;
    View bottomBar;
    ImageView alertIcon;
    ImageView backToTopButton;
    private String lastTradePrice = "";
    String newsKeywords = "";
    private String lastDate = "";
    private String lastRangePercent = "";
    /**
     * Defaults to 2 and returns to 2 when a quote's digits value cannot be parsed.
     */
    private int decimalDigits = 2;
    /**
     * 误差时间
     */
    private long scrollDelayMillis = 100;

    /**
     * 最后一次触发滚动的时间，用于在在滚动停止后触发CallBack
     */
    private long lastScrollTime = -1;
    ObservableScrollView scrollView;

    public void initListener() {
        operateLayout.setOnClickListener(this);
        klineIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        openAccountText.setOnClickListener(this);
        adImage.setOnClickListener(this);
        chartTypeButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        indicatorTabLayout.setOnClickListener(this);
        floatWindowLayout.setOnClickListener(this);
        klineUpIcon.setOnClickListener(this);
        klineDownIcon.setOnClickListener(this);
        drawToolButton.setOnClickListener(this);
        periodText.setOnClickListener(this);
        alertButton.setOnClickListener(this);
        bottomBar.setOnClickListener(this);
        buySignalText.setOnClickListener(this);
        alertIcon.setOnClickListener(this);
        backToTopButton.setOnClickListener(this);

        scrollView.setScrollChanged(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

                // Only the first scroll event after lastScrollTime is -1 posts
                // scrollCheckRunnable, so a burst of scroll events queues a single delayed check.
                // Every event still refreshes lastScrollTime below, so the check can compare
                // against the latest scroll time.
                if (lastScrollTime == -1 && scrollView != null) {
                    scrollView.postDelayed(scrollCheckRunnable, scrollDelayMillis);
                }
                lastScrollTime = System.currentTimeMillis();


                Logger3.dTag("askdnasd", t + "---" + indicatorScrollView.getTop());
                //滑动到一定距离显示浮动导航条
                if (t > (indicatorScrollView.getTop() + periodRadioGroup.getMeasuredHeight())) {
                    floatingTabScrollView.setVisibility(View.VISIBLE);
                } else {
                    floatingTabScrollView.setVisibility(View.GONE);
                }

                if (dateText != null && closeText != null && changePercentText != null) {
                    // There is a gap between 15dp and 95dp. Scrolling inside it changes nothing,
                    // so the header keeps whichever state it was in last. Each visibility is
                    // compared before it is set, so views that are already correct are not
                    // touched.
                    if (scrollView.getScrollY() < DensityUtil.dp2px(QuotationDetailActivity.this, 15)) {
                        if (dateText.getVisibility() != View.VISIBLE) {
                            dateText.setVisibility(View.VISIBLE);
                        }
                        if (closeText.getVisibility() != View.GONE) {
                            closeText.setVisibility(View.GONE);
                        }
                        if (changePercentText.getVisibility() != View.GONE) {
                            changePercentText.setVisibility(View.GONE);
                        }
                    } else if (scrollView.getScrollY() > DensityUtil.dp2px(QuotationDetailActivity.this, 95)) {
                        if (dateText.getVisibility() != View.GONE) {
                            dateText.setVisibility(View.GONE);
                        }
                        if (closeText.getVisibility() != View.VISIBLE) {
                            closeText.setVisibility(View.VISIBLE);
                        }
                        if (changePercentText.getVisibility() != View.VISIBLE) {
                            changePercentText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        if (scrollView != null)
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    //滚动到顶部时SmartRefreshLayout才可以刷新，否则不可以刷新
                    if (refreshLayout != null) {
                        // Pull-to-refresh is only allowed when the scroll view is at the very top,
                        // so a pull gesture in the middle of the page scrolls the view instead of
                        // refreshing.
                        refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                    }
                }
            });
    }

    private String quotationName = "";
    /**
     * API 17 is needed for setCompoundDrawablesRelativeWithIntrinsicBounds, which is used for the
     * arrow icons.
     */
    @TargetApi(17)
    public void initTopData(MarketBean bean) {

        Logger3.dTag("amsodamosda", bean.toString());
        initTopQuotationPriceData(bean);

        Logger3.dTag("masdaosmaoms", bean.date + "-----" + DateUtils2.dateFormatByCurrentTimeZone(bean.date));
        if (dateText != null) {
            dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(bean.date));
        }
        // lastTradePrice changes only when the bean carries a non-empty price.
        if (!TextUtils.isEmpty(bean.tradePrice)) {
            if (closeText != null) {
                closeText.setText(bean.tradePrice);
            }
            lastTradePrice = bean.tradePrice;
        }


        if (!TextUtils.isEmpty(bean.rangePercent)) {
            if (changePercentText != null) {
                changePercentText.setText(bean.rangePercent);
            }
        }

        if (!TextUtils.isEmpty(bean.quoteName)) {
            if (nameText != null) {
                nameText.setText(HtmlUtils.delHTMLTag(bean.quoteName));
            }

            // The name is only filled in when it is empty. A name that is already set is never
            // overwritten.
            if (quotationResult != null && TextUtils.isEmpty(quotationResult.getName())) {
                quotationResult.setName(bean.quoteName);
            }
        }

        // The keywords are chosen only once. The bean's keywords are used first, then quoteName.
        // If both are empty, newsKeywords stays empty, and initNewsData runs again on the next
        // update.
        if (TextUtils.isEmpty(newsKeywords)) {
            newsKeywords = TextUtils.isEmpty(bean.keywords) ? bean.quoteName : bean.keywords;
            initNewsData();
        }

        // Only a range without "-" is kept, so a negative value leaves floatRange at its previous
        // value.
        if (!TextUtils.isEmpty(bean.range) && !bean.range.contains("-")) {
            floatRange = bean.range;
        }
        if (!TextUtils.isEmpty(bean.quoteName)) {
            quotationName = bean.quoteName;
        }
        if (!TextUtils.isEmpty(bean.rangePercent)) {
            lastRangePercent = bean.rangePercent;
        }

        Log.e("Range", "socket=  " + floatRange);
        // If bean.range cannot be parsed, the catch below resets every price view to the neutral
        // colour and removes the arrow, the same as a zero change.
        if (!TextUtils.isEmpty(bean.range)) {
            try {
                double value = Double.parseDouble(bean.range);
                //小于0，默认显示绿色
                if (value < 0) {
                    if (rangePercentView != null) {
                        // When the "FX168_quotation_color" preference is true, which is the
                        // default, falling values are green and rising values are red. When it is
                        // false, the colours are swapped. Every colour and arrow in this method
                        // follows that one rule.
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }

                    if (rangeView != null) {
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }
                    if (closeText != null) {
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }
                    if (changePercentText != null) {
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }
                    if (tradePriceView != null) {
                        tradePriceView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }

                    if (tradePriceView != null) {
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                    }
                } else if (value > 0) {
                    // A "+" is added to positive values only if it is missing, so "+0.5" is not
                    // doubled. Negative values already carry their own "-" and are left as they
                    // are.
                    if (!bean.range.startsWith("+") && !TextUtils.isEmpty(bean.range)) {
                        if (rangeView != null) {
                            rangeView.setText("+" + bean.range);
                        }
                    }
                    // This overwrites the changePercentText set earlier in this method, so the
                    // header also shows the signed percentage.
                    if (!TextUtils.isEmpty(bean.rangePercent) && !bean.rangePercent.startsWith("+")) {
                        if (rangePercentView != null) {
                            rangePercentView.setText("+" + bean.rangePercent);
                        }
                        if (changePercentText != null) {
                            changePercentText.setText("+" + bean.rangePercent);
                        }
                    }

                    if (rangePercentView != null) {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }

                    if (rangeView != null) {
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }

                    if (closeText != null) {
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }
                    if (changePercentText != null) {
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }
                    if (tradePriceView != null) {
                        // The condition is negated here, but the resulting colour is the same as
                        // for the other rising-value views.
                        tradePriceView.setTextColor(ContextCompat.getColor(this, !PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }

                    if (tradePriceView != null) {
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                    }
                } else {
                    //等于0
                    if (rangePercentView != null) {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (rangeView != null) {
                        rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (closeText != null) {
                        closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (changePercentText != null) {
                        changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (tradePriceView != null) {
                        tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (tradePriceView != null) {

                        // All four drawables are cleared, so a flat price shows no up or down
                        // arrow.
                        tradePriceView.setCompoundDrawables(null, null, null, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (rangePercentView != null) {
                    rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (rangeView != null) {
                    rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (closeText != null) {
                    closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (changePercentText != null) {
                    changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (tradePriceView != null) {
                    tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (tradePriceView != null) {

                    tradePriceView.setCompoundDrawables(null, null, null, null);
                }
            }
        }
        //精度，需要重新设置一下，重置一下精度

        if (!TextUtils.isEmpty(bean.digits)) {

            try {
                // A digits value that cannot be parsed falls back to 2 decimal places.
                decimalDigits = TextUtils.isEmpty(bean.digits) ? 2 : Integer.parseInt(bean.digits);
            } catch (Exception e) {
                decimalDigits = 2;
            }
            // Both renderers get the new precision before a redraw, so the axis labels match the
            // quote's digits.
            if (chartRenderer2 != null) {
                chartRenderer2.setDecimalDigits(decimalDigits);
                klineView.notifyDataSetChanged();
            }
            if (chartConfig != null) {
                chartConfig.setDecimalDigits(decimalDigits);
            }
            // The vertical layout's chart is only redrawn while its container is visible.
            if (klineContainer.getVisibility() == View.VISIBLE) {
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
        // lastDate is recorded on every update, even when bean.date is empty.
        lastDate = bean.date;
    }


    /**
     * Folds a price tick into the current bar. Close becomes the price, and high and low only
     * widen. For example, a bar with high 1.20 and low 1.10 given 1.25 becomes high 1.25, low
     * 1.10, close 1.25. The passed bar is changed in place and returned.
     */
    public StockBar mergeData(float price, StockBar barEntity) {
        float high = Math.max(price, barEntity.getHigh());
        float low = Math.min(price, barEntity.getLow());
        barEntity.setClose(price);
        barEntity.setHigh(high);
        barEntity.setLow(low);

        LogHelper.e("entry", barEntity.toString());
        return barEntity;
    }

}
