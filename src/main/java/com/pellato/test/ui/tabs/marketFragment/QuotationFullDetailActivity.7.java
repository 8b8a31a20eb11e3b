package com.pellato.test.ui.tabs.marketFragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ApiRequests;
import unnamed.TimeLineDataHolder;
import unnamed.RequestManager;
import unnamed.KLineRender;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.StockBar;
import unnamed.DateUtils2;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.Subscription;
import unnamed.ChartStyle;
import androidx.core.content.ContextCompat;

/**
 * Quotation detail screen with time-line volume and K-line charts. It handles clicks and chart
 * value selection, and colours rises and falls by the user's red/green preference.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {
    private Subscription personalInfoSubscription;
    private TextView tradePriceText;
    private TextView rangeText;
    private TextView rangePercentText;
    private String dateType;
    private String firstDateTime = "";
    private String endDate = "";
    private StockIndexCalculator indexCalculator;
    private String indexType = "MA";
    private KLineRender candleChartHelper;
    private TimeLineDataHolder timeLineHelper;

    /**
     * 成交量的图形
     */
    CombinedChart combinedChart;
    InteractiveKLineHorizontalLayout kLineLayout;
    TextView highlightInfoView;
    private boolean financeLineFlag = false;
    private boolean isShowCCF = false;
    private boolean isShowFSF = false;
    private boolean isShowTurtle = false;
    private boolean isShowNine = false;
    private boolean isShowTQA = false;

    private ChartStyle colorConfig = new ChartStyle();
    private Map<String, String> indexParams = new HashMap<>();
    private String floatRange;
    View chartRootView;


    private void newGetPersonalInfo(boolean isFirst, String memberType) {

        // No request is made and no progress dialog is shown when the stored "t" value is empty.
        if (TextUtils.isEmpty(
                PrefsUtils.getStringData(
                        FX168Application.getIntstance(),
                        "t", ""))) {
            return;
        }
        progressDialog.startProgressDialog();
        personalInfoSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // The dialog is stopped both here and on data, so either path alone closes
                        // it.
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        if (!TextUtils.isEmpty(s)) {
                            Gson gson = new Gson();
                            NewPersonalInfoBean newPersonalInfo = gson.fromJson(s, NewPersonalInfoBean.class);
                            if (newPersonalInfo != null) {
                                NewPersonalInfoBean.DataBean data = newPersonalInfo.getData();
                                PrefsUtils.saveStringData(activity, "member_type", data.getMemberType());
                                PrefsUtils.saveStringData(activity, "vip_no_ad", data.getNoAd());
                                Logger3.dTag("aksdkajjjj", "保存会员");
                                String newMemberType = data.getNewsMemberType();
                                PrefsUtils.saveStringData(activity, "news_member_type", newMemberType);
                                // isFirst picks which account check runs with the freshly saved
                                // member type.
                                if (isFirst) {
                                    has24KAccountFirst(data.getMemberType());
                                } else {
                                    has24KAccount(data.getMemberType(), memberType);
                                }

                            }

                        }

                    }

                }, "newGetPersonalInfo");

    }



    /**
     * 按分钟把时间段展开，建立时间到下标的映射
     */

    private Map<String, Integer> parseTime2(String time) {
        List<String> list = new ArrayList<String>();
        long start, end;
        //表示时间格式
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        Map<String, Integer> map = new HashMap<>();
        String times[] = time.split("~");
        // Only the first two boundaries are converted to the device time zone; later ones are
        // parsed as given.
        times[0] = DateUtils2.dateFormatByCurrentTimeZone(times[0]);
        times[1] = DateUtils2.dateFormatByCurrentTimeZone(times[1]);
        List<String> timeLineShowTimes = new ArrayList<>();
        List<Integer> split = new ArrayList<>();//15,32,
        // Axis labels are the first start, the end of each segment except the last, and the final
        // end. For "a~b~c~d" this gives a, b, d.
        int timeSplit = times.length / 2 + 1;
        for (int i = 0; i < timeSplit; i++) {
            if (i == 0) {
                // Takes everything from character 10 onward, which for the "yyyy-MM-dd HH:mm:ss"
                // form is the time of day with its leading space. Shorter strings throw here.
                dateType = times[0].substring(10);
                firstDateTime = times[0];
                timeLineShowTimes.add(times[0]);
            } else if (i == times.length / 2) {
                timeLineShowTimes.add(times[times.length - 1]);
                endDate = times[times.length - 1];
            } else {
                timeLineShowTimes.add(times[i * 2 - 1]);
            }
        }

        // The index keeps counting across segments instead of restarting, so a second segment
        // continues from the first one's last index plus one. A minute that appears in two
        // segments keeps only its later index in the map, while the list holds it twice.
        int count = 0;
        long current = System.currentTimeMillis();
        // Segments come in start/end pairs, so the part count must be even. An odd count makes
        // times[i + 1] throw past the array end, and that is not caught. A pair that fails to
        // parse is skipped, and its minutes get no index.
        for (int i = 0; i < times.length; i = i + 2) {
            try {

                d1 = newFormat.parse(times[i]);
                d2 = newFormat.parse(times[i + 1]);
                start = d1.getTime();
                end = d2.getTime();
                // Stepping back one minute first makes the loop emit the start minute itself. For
                // 09:30:00~09:32:00 it yields 09:30, 09:31 and 09:32 as indices 0, 1 and 2, so
                // both ends are included when they fall on whole minutes.
                start -= 60 * 1000;
                // Pairs whose end is not after the start add no minutes and no split point.
                if (end > d1.getTime()) {
                    while (start < end) {
                        start += 60 * 1000;
                        String s = newFormat.format(new Date(start));
                        list.add(s);
                        map.put(s, count);
                        count++;
                    }
                    split.add(count);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        long times1 = System.currentTimeMillis();
        Log.e("list", "times=" + (times1 - current));
        Log.e("list", "list=" + list.size());
        Log.e("list", "Map=" + map.size());
        // The helper receives the same map and list that are returned, so the time line and the
        // volume chart share one minute-to-index mapping.
        timeLineHelper.setListMapDate(map, list, timeLineShowTimes);
        return map;
    }

    private void refreshRiseAndDownColor() {

        // The background must be a GradientDrawable, or the cast throws. It first takes the rise
        // colour, so an empty or unparseable floatRange leaves it there.
        GradientDrawable drawable = (GradientDrawable) chartRootView.getBackground();
        // "FX168_quotation_color" true, the default, means red for rise and green for fall; false
        // swaps them. Every colour choice in this method follows that switch.
        drawable.setColor(ContextCompat.getColor(this,
                PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                        ? R.color.market_trade_red : R.color.market_trade_green));

        try {
            if (!TextUtils.isEmpty(floatRange)) {
                float v = Float.parseFloat(floatRange);
                // Zero counts as a rise for the background, whereas the text colours below treat
                // zero as neutral.
                if (v >= 0) {
                    drawable.setColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                                    ? R.color.market_trade_red : R.color.market_trade_green));
                } else {
                    drawable.setColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                                    ? R.color.market_trade_green : R.color.market_trade_red));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != colorConfig) {
            colorConfig.setThighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_green : R.color.market_trade_red));
            colorConfig.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_green : R.color.market_trade_red));
            colorConfig.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_red : R.color.market_trade_green));
            colorConfig.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_red : R.color.market_trade_green));
            colorConfig.setIncreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_red : R.color.market_trade_green));
            colorConfig.setDecreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_green : R.color.market_trade_red));
        }
        combinedChart.invalidate();

        if (!TextUtils.isEmpty(floatRange)) {
            try {
                double itemDataDown = Double.parseDouble(floatRange);
                if (itemDataDown < 0) {

                    rangePercentText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.color.market_item_green_bg : R.color.market_item_red_bg));
                    rangeText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                } else if (itemDataDown > 0) {

                    rangePercentText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg
                            : R.color.market_item_green_bg));
                    rangeText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg
                            : R.color.market_item_green_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg
                            : R.color.market_item_green_bg));

                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                            R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                } else {
                    rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    tradePriceText.setCompoundDrawables(null, null, null, null);
                }
            } catch (Exception e) {
                // An unparseable floatRange falls back to neutral colours with no arrow, the same
                // as an empty one.
                e.printStackTrace();
                rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setCompoundDrawables(null, null, null, null);
            }
        } else {
            rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
            rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
            tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
            tradePriceText.setCompoundDrawables(null, null, null, null);
        }
        // The K-line view is redrawn only while it is visible.
        if (kLineLayout != null && kLineLayout.getVisibility() == View.VISIBLE) {
            kLineLayout.getKLineView().notifyDataSetChanged();
        }

    }

    /**
     * 重置主图和副图最新的值
     */
    private void resetMainQuotaAndAssistQuotaShowData() {
        String secondParams = "";
        Resources resources = getResources();
        // Only the first shown secondary indicator in this order is described; with none shown,
        // the text stays empty.
        if (kLineLayout.isShownVOL()) {
            secondParams = String.format(resources.getString(R.string.vol_normal), indexParams.get("VOL"));
        } else if (kLineLayout.isShownMACD()) {
            secondParams = String.format(resources.getString(R.string.macd_normal), indexParams.get("MACD"));
        } else if (kLineLayout.isShownKDJ()) {

            secondParams = String.format(resources.getString(R.string.kdj_normal), indexParams.get("KDJ"));
        } else if (kLineLayout.isShownRSI()) {
            secondParams = String.format(resources.getString(R.string.rsi_normal), indexParams.get("RSI"));

        } else if (kLineLayout.isShownWR()) {
            secondParams = String.format(resources.getString(R.string.wr_normal), indexParams.get("W&R"));

        } else if (kLineLayout.isShownDMI()) {
            secondParams = String.format(resources.getString(R.string.dmi_normal), indexParams.get("DMI"));

        } else if (kLineLayout.isShownROC()) {
            secondParams = String.format(resources.getString(R.string.roc_normal), indexParams.get("ROC"));

        } else if (kLineLayout.isShownTRIX()) {
            secondParams = String.format(resources.getString(R.string.trix_normal), indexParams.get("TRIX"));

        } else if (kLineLayout.isShownBIAS()) {
            secondParams = String.format(resources.getString(R.string.bias_normal), indexParams.get("BIAS"));
        } else if (kLineLayout.isShownARBR()) {
            secondParams = String.format(resources.getString(R.string.arbr_normal), indexParams.get("ARBR"));

        } else if (kLineLayout.isShownBOLL()) {
            secondParams = String.format(resources.getString(R.string.boll_normal), indexParams.get("BOLL"));
        }
        StockBar stockBar;

        // Uses the bar at getMaxVisibleIndex() - 1 only when that index is at least 1 and inside
        // the entry list. Otherwise the fallback below shows the indicator parameter templates
        // instead of bar values.
        if (null != indexCalculator && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1) {
            stockBar = (StockBar) indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);

        } else {
            String textString = "";
            // Finance-line indicators take effect only when financeLineFlag is set; the turtle one
            // does not need it. With none of them on, indexType decides, and an unknown type
            // leaves the text empty.
            if (isShowCCF && financeLineFlag) {
                textString = resources.getString(R.string.ccf_normal);
            } else if (isShowFSF && financeLineFlag) {
                textString = resources.getString(R.string.fsf_normal);
            } else if (isShowNine && financeLineFlag) {
                textString = resources.getString(R.string.nine_turn_normal);
            } else if (isShowTQA && financeLineFlag) {
                textString = resources.getString(R.string.tqa_normal);
            } else if (isShowTurtle) {
                textString = resources.getString(R.string.ttu_normal);
            } else if ("MA".equals(indexType)) {
                textString = String.format(resources.getString(R.string.ma_normal), indexParams.get("MA"));
            } else if ("BOLL".equals(indexType)) {
                textString = String.format(resources.getString(R.string.boll_normal), indexParams.get("BOLL"));
            } else if ("EXPMA".equals(indexType)) {
                textString = String.format(resources.getString(R.string.expma_normal), indexParams.get("EXPMA"));
            }

            highlightInfoView.setText(textString);

            kLineLayout.setText(secondParams, ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
            return;
        }
        showKLineInfo(stockBar);
    }

    /**
     * Appends one colour for bar i to colors, comparing its close with the previous bar's.
     * lableRed true means rise red and fall green.
     */
    private void setCandleColor(List<StockBar> data, int i, ArrayList<Integer> colors, boolean lableRed) {
        Log.d("asndoasdp", "floatRange:" + floatRange);
        // The first bar has no previous close, so it is grey. A close equal to the previous close
        // counts as a rise.
        if (i == 0) {
            colors.add(Color.GRAY);
        } else {
            StockBar stockBar = data.get(i);
            StockBar previousBar = data.get(i - 1);
            float newClose = stockBar.getClose();
            float oldClose = previousBar.getClose();
            if (newClose >= oldClose) {
                colors.add(Integer.valueOf(getResources().getColor(lableRed ? R.color.market_trade_red : R.color.market_trade_green)));
            } else {
                colors.add(Integer.valueOf(getResources().getColor(!lableRed ? R.color.market_trade_red : R.color.market_trade_green)));
            }
        }
    }

    private void setEntrySetMaNumber() {
        if (indexCalculator != null) {
            // The first three MA lines default to shown, the last three to hidden.
            boolean isMa1 = PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean isMa2 = PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean isMa3 = PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean isMa4 = PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean isMa5 = PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean isMa6 = PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            indexCalculator.setShowMa(isMa1, isMa2, isMa3, isMa4, isMa5, isMa6);
        }
    }

    /**
     * Builds the volume chart from minute bars, placing each at its minute's index from preClose2.
     */
    private void setTimeLineVol(List<StockBar> entryList2, StockIndexCalculator stockIndexCalculator, Map<String, Integer> preClose2) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        // Every minute of the session is pre-filled with a zero-volume entry. This makes the
        // x-axis span the whole session, and minutes without trades still occupy a slot.
        int beginTimeCount = preClose2.keySet().size();
        for (int i = 0; i < beginTimeCount; i++) {
            barEntries.add(new BarEntry(i, 0));
            entries1.add(new Entry(i, 0));
        }
        ArrayList<Integer> colors = new ArrayList<>();
        boolean lableRed = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);

        for (int i = 0; i < entryList2.size(); i++) {
            StockBar stockBar = entryList2.get(i);
            float open = stockBar.getOpen();
            float close = stockBar.getClose();
            // Each bar's XLabel must match a key from parseTime2 exactly, in "yyyy-MM-dd HH:mm:ss"
            // form. A missing label gives a null index, and the set call below then fails on
            // unboxing.
            Integer index = preClose2.get(stockBar.getXLabel());
            Log.d("asndoans", "i:" + i + ",volume:" + stockBar.getVolume() + ",open:" + open + ",close:" + close);
            barEntries.set(index, new BarEntry(index, stockBar.getVolume(), stockBar));
            entries1.set(index, new Entry(index, stockBar.getVolume(), stockBar));
            setCandleColor(entryList2, i, colors, lableRed);
        }

        BarDataSet barDataSetv = new BarDataSet(barEntries, "图表说明");
        barDataSetv.setColors(colors);
        LineDataSet lineDataSetv = new LineDataSet(entries1, "图表说明");
        lineDataSetv.setDrawCircles(false);
        lineDataSetv.setHighLightColor(getResources().getColor(R.color.canvas_highlight_color));
        lineDataSetv.setColors(new int[]{getResources().getColor(R.color.color_0d1019)});
        // The line set draws nothing; it carries the same volumes as the bars together with a
        // highlight colour.
        lineDataSetv.setVisible(false);
        BarData barData = new BarData(barDataSetv);
        barData.setValueFormatter(new LargeValueFormatter());

        LineData lineData = new LineData(lineDataSetv);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);
        combinedChart.setData(combinedData);
        // Starts the x-axis at 0 so the first minute sits at the left edge.
        combinedChart.getXAxis().setAxisMinimum(0);
        combinedChart.invalidate();

    }


}
