package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdapterRefreshEvent;
import unnamed.ChartStyle;
import unnamed.CustomDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.KLineRender;
import unnamed.LogHelper;
import unnamed.MaSettingEvent;
import unnamed.NumberUtils;
import unnamed.PrefsUtils;
import unnamed.RefreshEvent2;
import androidx.core.content.ContextCompat;
import unnamed.SocketRefreshEvent;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.StringUtils4;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeLineDataHolder;
import unnamed.TimeLineEvent;
import unnamed.TypeHolder;

/**
 * Hosts the combined chart and the interactive K-line view. EventBus handlers run on the main
 * thread and redraw when settings or data change.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {
    View chartRootView;
    private float moveViewOffset;//移动的偏移量
    CombinedChart combinedChart;
    InteractiveKLineView kLineView;
    private String indexType = "MA";
    private String stockType = "VOL";
    private int chartType2 = 0;

    /**
     * These hold the results of the last showZC calculation. The names do not match the roles;
     * showZC shows which level each field holds.
     */
    float pivot = 0.0f;
    float priceMaxY = 0.0f;
    float r2 = 0.0f;
    float r3 = 0.0f;
    float moveViewX = 0.0f;
    float moveViewY = 0.0f;
    float priceScale = 0.0f;


    @Override
    public void onNothingSelected() {
        // Turns highlighting off when the selection is lost. Nothing happens before the chart has
        // data.
        if (combinedChart != null && combinedChart.getData() != null) {
            combinedChart.getData().setHighlightEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // isAutoRefresh starts true, so the first resume skips re-sending the socket codes. It is
        // cleared afterwards, so every later resume sends quoteCodeList again. A null list is sent
        // as empty.
        if (!isAutoRefresh) {
            if (quoteCodeList == null) {
                quoteCodeList = new ArrayList<String>();
            }
            FX168Application.getIntstance().setSocketList(quoteCodeList);
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
        isAutoRefresh = false;
        // Runs only when the "t" preference is non-empty. Flags are checked in the order CCF, FSF,
        // NINE_TURN, TQA, TTU, and only the first one set is requested.
        if (!TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
            if (isShowCCF) {
                newGetPersonalInfo(true, "CCF");

            } else if (isShowFSF) {
                newGetPersonalInfo(true, "FSF");

            } else if (isShowNine) {
                newGetPersonalInfo(true, "NINE_TURN");

            } else if (isShowTQA) {
                newGetPersonalInfo(true, "TQA");

            } else if (isShowTurtle) {
                newGetPersonalInfo(true, "TTU");

            }
        }

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The selection is mirrored onto kLineView only in chart type 2, with x shifted by
        // moveViewOffset.
        if (chartType2 == 2) {
            kLineView.highlight(h.getXPx() + moveViewOffset, h.getYPx());
        }
    }

    /**
     * Shows a 10dp marker centred on the pixel point (pts[0], pts[1]). The background must be a
     * GradientDrawable, or the cast throws.
     */
    public void setMoveView(float[] pts) {
        chartRootView.setVisibility(View.VISIBLE);
        Drawable background = chartRootView.getBackground();
        ((GradientDrawable) background).setColor((PrefsUtils.getBooleanData(this,
                "FX168_quotation_color", true)) ? ContextCompat.getColor(this, R.color.market_trade_red) : ContextCompat.getColor(this,
                R.color.market_trade_green));
        if (!TextUtils.isEmpty(floatRange)) {
            // A negative floatRange switches to the fall colour. An unparsable value keeps the
            // rise colour.
            try {
                if (Float.parseFloat(floatRange) >= 0) {
                    ((GradientDrawable) background).setColor((PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? ContextCompat.getColor(this, R.color.market_trade_red) : ContextCompat.getColor(this,
                            R.color.market_trade_green));
                } else {
                    ((GradientDrawable) background).setColor((!PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? ContextCompat.getColor(this, R.color.market_trade_red) : ContextCompat.getColor(this,
                            R.color.market_trade_green));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Alpha 180 of 255 leaves the marker about 70% opaque.
        chartRootView.getBackground().setAlpha(180);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(StringUtils4.dip2px(activity,
                10), StringUtils4.dip2px(activity, 10));
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // Half the marker size is subtracted so the marker's centre, not its corner, lands on the
        // point. For example, 10dp at density 2 is 20px, so a point at (200, 80) gives margins
        // (190, 70).
        int yTop = StringUtils4.dip2px(activity, 10) / 2;
        int xLeft = StringUtils4.dip2px(activity, 10) / 2;
        xLeft = (int) pts[0] - xLeft;
        yTop = (int) pts[1] - yTop;
        //设置位置
        params.leftMargin = xLeft;
        params.topMargin = yTop;

        chartRootView.setLayoutParams(params);

    }


    /**
     * Formats currentV with decimalDigits places through NumberUtils.toHundredMillion, adding "%"
     * for yields. The colour compares closeV with priceClose: below is a fall, above is a rise,
     * and equal is neutral. The colour preference swaps red and green as in setMoveView.
     */
    public void setTextColorAndText(float currentV, float closeV, float priceClose, TextView tvKChart, boolean isYield) {
        if (isYield) {
            tvKChart.setText(NumberUtils.toHundredMillion(String.format("%." + decimalDigits + "f", currentV))
                    + "%");
        } else {
            tvKChart.setText(NumberUtils.toHundredMillion(String.format("%." + decimalDigits + "f", currentV)));
        }
        if (closeV - priceClose < 0) {
            tvKChart.setTextColor(ContextCompat.getColor(this,
                    (PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
        } else if (closeV - priceClose > 0) {
            tvKChart.setTextColor(ContextCompat.getColor(this,
                    (!PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
        } else {
            tvKChart.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
        }
    }


    /**
     * Builds a flat bar whose open, high, low and close all equal port.
     */
    public StockBar setinit(float port, String mType, long fvolume, long time) {
        StockBar myStockEntry = new StockBar(port, port, port, port, fvolume, time, mType);
        LogHelper.e("entryentryentry", myStockEntry.toString());
        return myStockEntry;
    }

    public void showZC(String type) {
        final CustomDialog commonDialog = new CustomDialog(activity,
                R.style.custom_dialog_style, R.layout.diag_zc);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setCancelable(true);
        commonDialog.show();
        final TextView tvP = (TextView) commonDialog.findViewById(R.id.tvP);
        final TextView tvS1 = (TextView) commonDialog.findViewById(R.id.tvS1);
        final TextView tvS2 = (TextView) commonDialog.findViewById(R.id.tvS2);
        final TextView tvS3 = (TextView) commonDialog.findViewById(R.id.tvS3);
        final TextView tvR1 = (TextView) commonDialog.findViewById(R.id.tvR1);
        final TextView tvR2 = (TextView) commonDialog.findViewById(R.id.tvR2);
        final TextView tvR3 = (TextView) commonDialog.findViewById(R.id.tvR3);
        ImageView closeBtn = (ImageView) commonDialog.findViewById(R.id.ivClose);
        final View v3 = commonDialog.findViewById(R.id.v3);
        final LinearLayout llR3 = (LinearLayout) commonDialog.findViewById(R.id.llR3);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        if (indexCalculator != null) {
            List<StockBar> stockBarList = indexCalculator.getEntryList();
            // Levels come from the bar before the last one, so at least two bars are needed. With
            // fewer bars the dialog keeps its layout's default text.
            if (stockBarList.size() >= 2) {
                StockBar stockBar = stockBarList.get(stockBarList.size() - 2);
                // port, mType and fvolume hold that bar's high, low and close.
                float port = stockBar.getHigh();
                float mType = stockBar.getLow();
                float fvolume = stockBar.getClose();
                if ("woodie".equals(type)) {
                    v3.setVisibility(View.GONE);
                    llR3.setVisibility(View.GONE);
                    MobclickAgent.onEvent(activity, "dj_wdzczl");
                    // Woodie and classical use the same formulas here. Woodie only hides the third
                    // resistance row and leaves tvS3 unset. The fields hold: priceMaxY = R1, r2 =
                    // R2, r3 = R3, moveViewX = S1, moveViewY = S2, priceScale = S3. For example,
                    // high 110, low 100 and close 105 give pivot 105, R1 110, R2 115, R3 120, S1
                    // 100, S2 95 and S3 90.
                    pivot = (port + mType + fvolume) / 3;
                    priceMaxY = 2 * pivot - mType;
                    r2 = pivot + port - mType;
                    r3 = 2 * (pivot - mType) + port;
                    moveViewX = pivot * 2 - port;
                    moveViewY = pivot - port + mType;
                    priceScale = mType - 2 * (port - pivot);
                    tvP.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", moveViewX));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", moveViewY));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", priceMaxY));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));

                } else if ("classical".equals(type)) {
                    MobclickAgent.onEvent(activity, "dj_jdzczl");
                    pivot = (port + mType + fvolume) / 3;
                    priceMaxY = 2 * pivot - mType;
                    r2 = pivot + port - mType;
                    r3 = 2 * (pivot - mType) + port;
                    moveViewX = pivot * 2 - port;
                    moveViewY = pivot - port + mType;
                    priceScale = mType - 2 * (port - pivot);
                    tvP.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", moveViewX));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", moveViewY));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", priceScale));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", priceMaxY));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));
                } else {
                    MobclickAgent.onEvent(activity, "dj_fbnqzczl");
                    pivot = (port + mType + fvolume) / 3;
                    // The range (high minus low) is scaled by 0.382, 0.618 and 1.0 and added to or
                    // taken from the pivot. With high 110, low 100 and close 105 this gives R1
                    // 108.82, R2 111.18, R3 115, S1 101.18, S2 98.82 and S3 95.
                    priceMaxY = (float) (pivot + 0.382 * (port - mType));
                    r2 = (float) (pivot + 0.618 * (port - mType));
                    r3 = (float) (pivot + 1.0 * (port - mType));
                    moveViewX = (float) (pivot - 0.382 * (port - mType));
                    moveViewY = (float) (pivot - 0.618 * (port - mType));
                    priceScale = (float) (pivot - 1.0 * (port - mType));
                    tvP.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", moveViewX));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", moveViewY));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", priceScale));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", priceMaxY));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));
                }

            }
        }
    }


    /*设置刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        if ("Refresh".equals(event.getMsg())) {
            //涨跌颜色
            initColor();
            // Indices are recomputed only on the first load and only when bars exist. CCF, FSF,
            // NINE_TURN and TQA also need financeLineFlag, but TTU does not. When no flag applies,
            // indexType is used.
            if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
                setEntrySetMaNumber();
                if (firstLoad) {
                    if (isShowCCF && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        // The titles passed are stockType and an empty second entry.
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "CCF", titles);
                    } else if (isShowFSF && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "FSF", titles);
                    } else if (isShowNine && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "NINE_TURN", titles);
                    } else if (isShowTQA && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "TQA", titles);
                    } else if (isShowTurtle) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "TTU", titles);
                    } else {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, indexType, titles);
                    }
                    kLineLayout.getKLineView().notifyDataSetChanged();
                }
            }
            // After the first load, a refresh redraws the minute-data view instead.
            if (hourData != null && hourData.getEntryList().size() > 0 && !firstLoad) {
                kLineView.notifyDataSetChanged();
            }
        } else if ("Connect".equals(event.getMsg())) {
            LogHelper.e("Connect", "flag=" + firstLoad);
            connected = true;
            // On connect, K-line data is loaded on the first load and minute data otherwise. Trade
            // info is fetched in both cases.
            if (firstLoad) {
                initKData("first", 0L);
            } else {
                getMinHourData();
            }
            getQuotationTradeInfo();

        }


    }

    /**
     * Number of decimal places used in every price format in this class.
     */
    int decimalDigits;
    private TimeLineDataHolder timeLineHelper;
    InteractiveKLineHorizontalLayout kLineLayout;
    private KLineRender candleChartHelper;
    private boolean firstLoad;
    private StockIndexCalculator indexCalculator;
    private ArrayList<String> quoteCodeList;
    private boolean isAutoRefresh = true;
    private boolean financeLineFlag = false;
    private boolean isShowCCF = false;//默认不显示CCF、FSF、九转序列
    private boolean isShowFSF = false;
    private boolean isShowTurtle = false;
    private boolean isShowNine = false;
    private boolean isShowTQA = false;
    private ChartStyle colorConfig = new ChartStyle();
    private Map<String, String> indexParams = new HashMap<String, String>();
    private boolean connected;
    private StockIndexCalculator hourData;
    private String floatRange;

    /*根据设置显示或移除浮动标记*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimeLineEvent event) {
        // Float views are shown by default. Neither helper is null-checked, so both must already
        // exist.
        if (PrefsUtils.getBooleanData(this, "quotation_time_line", true)) {
            timeLineHelper.addFloatView();
            candleChartHelper.addFloatView();
        } else {
            timeLineHelper.removeFloatView();
            candleChartHelper.removeFloatView();
        }

    }

    /*设置MA均线*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaSettingEvent event) {
        if (candleChartHelper != null) {
            // These defaults (first three on, last three off) must match those in
            // getSpannableString, or the legend and the drawn lines disagree.
            boolean ma1 = PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean ma2 = PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean ma3 = PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean ma4 = PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean ma5 = PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean ma6 = PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            candleChartHelper.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            if (indexCalculator != null) {
                indexCalculator.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            }
            if (kLineLayout != null) {
                // Redraws only when the K-line layout is visible.
                if (kLineLayout.getVisibility() == View.VISIBLE) {
                    kLineLayout.getKLineView().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Colours the parts of a ●-separated string. Text before the first ● stays uncoloured. Each ●
     * becomes one space, so offsets taken from mstr stay valid in ss. Each span starts at a
     * separator and covers it plus the next part. mstr needs at least four parts, or split[3]
     * throws. color4 only shows when there is a fifth part, because span four runs from the end of
     * part four to the end of the string. For example, "A●BB●C●DD●E" gives spans [1,4), [4,6),
     * [6,9) and [9,11).
     */
    private SpannableString getSpannableString(String mstr, int color1, int color2, int color3, int color4) {
        String[] split = mstr.split("[●]");
        SpannableString ss = new SpannableString(mstr.replaceAll("[●]", " "));
        int strStart1 = split[0].length();
        int strEnd1 = strStart1 + split[1].length() + 1;
        int strStart2 = strEnd1;
        int strEnd2 = strStart2 + split[2].length() + 1;
        int strStart3 = strEnd2;
        int strEnd3 = strStart3 + split[3].length() + 1;
        int strStart4 = strEnd3;
        int strEnd4 = mstr.length();
        ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
        ss.setSpan(span1, strStart1, strEnd1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
        ss.setSpan(span2, strStart2, strEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span3 = new ForegroundColorSpan(color3);
        ss.setSpan(span3, strStart3, strEnd3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span4 = new ForegroundColorSpan(color4);
        ss.setSpan(span4, strStart4, strEnd4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return ss;
    }

    /**
     * Uses the same scheme with two colours, and needs at least two parts. For example, "P●X●Y"
     * gives spans [1,3) and [3,5), which colour " X" and " Y".
     */
    private SpannableString getSpannableString(String mstr, int color1, int color2) {
        String[] split = mstr.split("[●]");
        SpannableString ss = new SpannableString(mstr.replaceAll("[●]", " "));
        int strStart1 = split[0].length();
        int strEnd1 = strStart1 + split[1].length() + 1;
        int strStart2 = strEnd1;
        int strEnd2 = mstr.length();
        ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
        ss.setSpan(span1, strStart1, strEnd1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
        ss.setSpan(span2, strStart2, strEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }


    /**
     * Builds the "MA" legend for one bar. strings gives the labels for the slots in the order MA5,
     * MA10, MA20, MA30, MA60, MA90. A slot appears only when its preference is on and strings is
     * long enough. Every entry except the last gets a trailing space.
     */
    private SpannableStringBuilder getSpannableString(StockBar stockBar, String[] strings) {
        SpannableStringBuilder ss = new SpannableStringBuilder("MA" + " ");
        if (PrefsUtils.getBooleanData(this, "k_quota_ma1", true) &&
                strings.length >= 1) {
            String mstr1 = String.format("%." + decimalDigits + "f", stockBar.getMa5());
            SpannableString mss1 = new SpannableString(strings[0] + ":" + mstr1);
            mss1.setSpan(new ForegroundColorSpan(colorConfig.getMa5Color()), 0, mss1.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss1).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma2", true) &&
                strings.length >= 2) {
            String mstr2 = String.format("%." + decimalDigits + "f", stockBar.getMa10());
            SpannableString mss2 = new SpannableString(strings[1] + ":" + mstr2);
            mss2.setSpan(new ForegroundColorSpan(colorConfig.getMa10Color()), 0, mss2.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss2).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma3", true) &&
                strings.length >= 3) {
            String mstr3 = String.format("%." + decimalDigits + "f", stockBar.getMa20());
            SpannableString mss3 = new SpannableString(strings[2] + ":" + mstr3);
            mss3.setSpan(new ForegroundColorSpan(colorConfig.getMa20Color()), 0, mss3.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss3).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma4", false) &&
                strings.length >= 4) {
            String mstr4 = String.format("%." + decimalDigits + "f", stockBar.getMa30());
            SpannableString mss4 = new SpannableString(strings[3] + ":" + mstr4);
            mss4.setSpan(new ForegroundColorSpan(colorConfig.getMa30Color()), 0, mss4.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss4).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma5", false) &&
                strings.length >= 5) {
            String mstr5 = String.format("%." + decimalDigits + "f", stockBar.getMa60());
            SpannableString mss5 = new SpannableString(strings[4] + ":" + mstr5);
            mss5.setSpan(new ForegroundColorSpan(colorConfig.getMa60Color()), 0, mss5.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss5).append(" ");
        }

        if (PrefsUtils.getBooleanData(this, "k_quota_ma6", false) &&
                strings.length >= 6) {
            String mstr6 = String.format("%." + decimalDigits + "f", stockBar.getMa90());
            SpannableString mss6 = new SpannableString(strings[5] + ":" + mstr6);
            mss6.setSpan(new ForegroundColorSpan(colorConfig.getMa90Color()), 0, mss6.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss6);
        }
        return ss;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TypeHolder typeHolder) {
        // Applied only while the K-line layout is visible, so a change made while it is hidden is
        // not picked up here. Unknown or empty values fall back to the normal candle.
        if (candleChartHelper != null) {
            String candleType;
            if (kLineLayout != null) {
                if (kLineLayout.getVisibility() == View.VISIBLE) {
                    candleType = PrefsUtils.getStringData(this, "quotation_candle_type",
                            "normal_candle_type");
                    if (!TextUtils.isEmpty(candleType) && "solid_candle_type".equals(candleType)) {
                        candleChartHelper.setQuotaCandleType("solid_candle_type");
                        candleChartHelper.changeSolidCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    } else if (!TextUtils.isEmpty(candleType) && "american_candle_type".equals(candleType)) {
                        candleChartHelper.setQuotaCandleType("american_candle_type");
                        candleChartHelper.changeAmericanCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    } else if (!TextUtils.isEmpty(candleType) && "line_candle_type".equals(candleType)) {
                        candleChartHelper.setQuotaCandleType("line_candle_type");
                        candleChartHelper.changeLineCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    } else {
                        candleChartHelper.setQuotaCandleType("normal_candle_type");
                        candleChartHelper.changeNormalCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        refreshRiseAndDownColor();
    }
}
