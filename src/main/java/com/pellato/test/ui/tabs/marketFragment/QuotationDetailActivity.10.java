package com.pellato.test.ui.tabs.marketFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.QuotationFloatBean;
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
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.YRangeTracker;
import unnamed.BiasRange;
import unnamed.BufferedDataSet;
import unnamed.DmiIndicatorSeries;
import unnamed.KLineRender;
import unnamed.IndicatorBase;
import unnamed.Logger3;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.KdjIndicator;
import unnamed.MacdIndicator;
import unnamed.LogHelper;
import unnamed.RocChartSeries;
import unnamed.RsiIndicator;
import unnamed.TrixMatrixRange;
import unnamed.PrefsUtils;
import unnamed.StockVolIndex;
import unnamed.PriceRangeTracker;
import unnamed.ScreenUtils;
import unnamed.ChartStyle;
import androidx.core.content.ContextCompat;

/**
 * 行情-kline
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    TextView closeText, changePercentText, rangeView, klineInfoText,tradePriceView,rangePercentView;
    FrameLayout klineContainer;
    View colorIndicatorView;
    CombinedChart combinedChart;
    InteractiveKLineVerticalLayout klineLayout;
    /**
     * Main chart indicator; the legend recognises "MA", "BOLL", "EXPMA" and "CCI".
     */
    private String indexType = "MA";
    private  String floatRange;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    private boolean isLoadingHistory = false, bellEnabled = false, showCcf = false, showFsf = false,nineTurnEnabled = false, showTqa = false;
    private ChartStyle lineColors = new ChartStyle();
    private Map<String, String> indicatorParams = new HashMap<>();

    private void refreshRiseAndDownColor() {
        GradientDrawable mDrawable = (GradientDrawable) colorIndicatorView.getBackground();
        // Preference true means red for rising and green for falling; false swaps them. Default is
        // true.
        if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true)) {
            mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_red));
        } else {
            mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_green));
        }
        // An empty floatRange keeps the preference-only colour set above; a parse failure is
        // swallowed and also keeps it.
        if(!TextUtils.isEmpty(floatRange)){
            try {
                if (Float.parseFloat(floatRange) >= 0) {
                    if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true)) {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_red));
                    } else {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_green));
                    }
                }else {
                    if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true)) {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_green));
                    } else {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_red));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The T highlight and marker take the falling colour and the Y ones the rising colour,
        // while increasing and decreasing follow the same preference as the texts.
        if (lineColors != null) {
            lineColors.setThighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
            lineColors.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
            lineColors.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
            lineColors.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
            lineColors.setIncreasingColor(ContextCompat.getColor(activity, !PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
            lineColors.setDecreasingColor(ContextCompat.getColor(activity, !PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        }
        // Redraw so the new chart style colours take effect.
        combinedChart.invalidate();
        if (!TextUtils.isEmpty(floatRange)) {
            Logger3.dTag("maosdmaosdma","floatRange:"+floatRange);
            try {
                double mfloat = Double.parseDouble(floatRange);
                // Negative gives the falling colour and down arrow, positive the rising colour and
                // up arrow, and exactly zero or unparseable text the neutral colour with no arrow.
                if (mfloat < 0) {
                    rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                } else if (mfloat > 0) {
                    rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                } else {
                    rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    tradePriceView.setCompoundDrawables( null, null, null, null);

                }
            }catch (Exception e){
                Logger3.dTag("maosdmaosdma",e.toString());
                rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this,R.color.market_top_value));
                rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                tradePriceView.setCompoundDrawables( null, null, null, null);
            }

        }
        // The K-line view refreshes only while its container is visible.
        if (klineLayout != null) {
            if(klineContainer!=null && klineContainer.getVisibility() == View.VISIBLE){
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns null, not an empty set, when the input is null or empty. Matching is a substring
     * test on the whole stored string, so any entry whose text contains code is dropped.
     */
    private Set<String> removeQuotationFloat(Set<String> set, String code){
        Set<String> textSet = null;
        if (set != null && set.size()>0) {
            // Removals go to a copy because removing from the set being iterated could throw
            // ConcurrentModificationException.
            textSet =  new HashSet<>(set);
            for (String item : set) {
                if(item.contains(code)){
                    textSet.remove(item);
                }
            }
        }
        return  textSet;
    }

    private void resetMainQuotaAndAssistQuotaShowData() {
        ArrayList<HashMap<String, IndicatorBase>> stockIndexList = klineLayout.getStockIndexList();
        String legendText = "", subLegendText = "";
        for (int i = 0; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> indexMap = stockIndexList.get(i);
            for (String key : indexMap.keySet()) {
                IndicatorBase si = indexMap.get(key);
                // If more than one indicator in a row's map is enabled, the last one in HashMap
                // order sets that row's text. An enabled type not listed here reuses the text of
                // the previous match.
                if (si != null && si.isEnable()) {
                    if (si instanceof StockVolIndex) {
                        subLegendText = String.format(getResources().getString(R.string.vol_normal), indicatorParams.get("VOL"));
                    } else if (si instanceof MacdIndicator) {
                        subLegendText = String.format(getResources().getString(R.string.macd_normal), indicatorParams.get("MACD"));
                    } else if (si instanceof KdjIndicator) {
                        subLegendText = String.format(getResources().getString(R.string.kdj_normal), indicatorParams.get("KDJ"));
                    } else if (si instanceof RsiIndicator) {
                        subLegendText = String.format(getResources().getString(R.string.rsi_normal), indicatorParams.get("RSI"));
                    } else if (si instanceof PriceRangeTracker) {
                        subLegendText = String.format(getResources().getString(R.string.wr_normal), indicatorParams.get("W&R"));
                    } else if (si instanceof DmiIndicatorSeries) {
                        subLegendText = String.format(getResources().getString(R.string.dmi_normal), indicatorParams.get("DMI"));
                    } else if (si instanceof RocChartSeries) {
                        subLegendText = String.format(getResources().getString(R.string.roc_normal), indicatorParams.get("ROC"));
                    } else if (si instanceof TrixMatrixRange) {
                        subLegendText = String.format(getResources().getString(R.string.trix_normal), indicatorParams.get("TRIX"));
                    } else if (si instanceof BiasRange) {
                        subLegendText = String.format(getResources().getString(R.string.bias_normal), indicatorParams.get("BIAS"));
                    } else if (si instanceof YRangeTracker) {
                        subLegendText = String.format(getResources().getString(R.string.arbr_normal), indicatorParams.get("ARBR"));
                    } else if (si instanceof BufferedDataSet) {
                        subLegendText = String.format(getResources().getString(R.string.cci_normal), indicatorParams.get("CCI"));
                    }
                    klineLayout.setText(i, subLegendText, ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
                }
            }
        }
        // When a bar exists at the last visible index, its values replace the legend; e.g.
        // maxVisibleIndex 50 needs at least 50 entries and shows entry 49. A maxVisibleIndex of 1
        // or less always falls through to the legend.
        if (entrySet != null && entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1 && chartConfig.getMaxVisibleIndex() > 1) {
            showKLineInfo((StockBar) entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1));
        } else {
            // Priority is the four overlays, each only when bellEnabled, then history loading,
            // then the main indicator. An indexType outside the four checked below leaves the text
            // empty.
            if (showCcf && bellEnabled) {
                legendText = getResources().getString(R.string.ccf_normal);
            } else if (showFsf && bellEnabled) {
                legendText = getResources().getString(R.string.fsf_normal);
            } else if (nineTurnEnabled && bellEnabled) {
                legendText = getResources().getString(R.string.nine_turn_normal);
            } else if (showTqa && bellEnabled) {
                legendText = getResources().getString(R.string.tqa_normal);
            } else if (isLoadingHistory) {
                legendText = getResources().getString(R.string.ttu_normal);
            } else {
                if ("MA".equals(indexType)) {
                    legendText = String.format(getResources().getString(R.string.ma_normal), indicatorParams.get("MA"));
                } else if ("BOLL".equals(indexType)) {
                    legendText = String.format(getResources().getString(R.string.boll_normal), indicatorParams.get("BOLL"));
                } else if ("EXPMA".equals(indexType)) {
                    legendText = String.format(getResources().getString(R.string.expma_normal), indicatorParams.get("EXPMA"));
                } else if ("CCI".equals(indexType)) {
                    // The CCI period comes from prefs with 14 as default, shown as "CCI 14:0".
                    legendText = "CCI " + PrefsUtils.getIntData(QuotationDetailActivity.this, "CCI_CONFIG", 14) + ":0";
                }
            }
            klineInfoText.setText(legendText);
        }
    }

    /**
     * Scales down before blurring so fewer pixels are processed; e.g. 1080*1920 at scale 0.25
     * becomes 270*480. The result stays at the scaled size.
     */
    private static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        LogHelper.info("TAG", "origin size:" + source.getWidth() + "*" + source.getHeight());
        Bitmap inputBmp = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), false);
        RenderScript rs = RenderScript.create(context);
        LogHelper.info("TAG", "scale size:" + inputBmp.getWidth() + "*" + inputBmp.getHeight());
        final Allocation input = Allocation.createFromBitmap(rs, inputBmp);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setInput(input);
        // ScriptIntrinsicBlur accepts a radius only in (0, 25]; other values throw.
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(output);
        // Blurred pixels are written back into the scaled bitmap, which is what gets returned.
        output.copyTo(inputBmp);
        // Destroy only after copyTo, since both allocations belong to this context.
        rs.destroy();
        return inputBmp;
    }

    /**
     * For each stored JSON entry whose "code" equals code, the entry is replaced by one keeping
     * name, range and rangePercent and taking screenLocations[0] and [1] as its new position.
     * Nothing is added when no entry matches, and malformed entries are skipped.
     */
    final void saveOrRemoveQuotationFloatCode(int[] screenLocations, String code) {
        Set<String> set  = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
        // Edits go to a copy so the loop over set stays valid.
        Set<String> textSet = new HashSet<>(set);

        for (String item : set) {
            try {
                JSONObject j = new JSONObject(item);
                String tcode = j.optString("code");
                String tname = j.optString("name");
                String trange = j.optString("range");
                String rangePercent = j.optString("rangePercent");
                if(code.equals(tcode)){
                    textSet.remove(item);
                    QuotationFloatBean bean = new QuotationFloatBean(tname, tcode, trange, rangePercent, screenLocations[0], screenLocations[1]);
                    Gson gson = new Gson();
                    String json = gson.toJson(bean);
                    textSet.add(json);
                    // Saved after each match, so several entries with the same code each trigger a
                    // save.
                    PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", textSet);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 去除状态栏截取当前屏幕
     */
    public static Bitmap screenShotWithoutStatusBar(Activity activity, int addsh, int[] chartSh, int[] windowSh) {
        // The fullscreen flag is set only while the cache is built and is reset to visible before
        // returning.
        View view = activity.getWindow().getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is taken as the status bar height.
        int statusBarHeight = frame.top;
        // The crop starts addsh pixels below the status bar and runs to the screen bottom; e.g.
        // screen height 1920, status bar 72, addsh 100 gives y 172 and height 1748. It is made
        // before destroyDrawingCache, which frees the cached bitmap.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, statusBarHeight + addsh, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - statusBarHeight - addsh);
        view.destroyDrawingCache();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        return bitmap1;
    }

    private void setCandleColor(List<StockBar> list, int i, ArrayList<Integer> candleColors, boolean change) {
        Log.d("asndoasdp", "floatRange:" + floatRange);
        // The first bar has no previous close, so it is grey. An unchanged close counts as rising.
        if (i == 0) {
            candleColors.add(Color.GRAY);
        } else {
            // change true colours rising red and falling green; false swaps them.
            if (list.get(i).getClose() >= list.get(i - 1).getClose()) {
                candleColors.add(getResources().getColor(change ? R.color.market_trade_red : R.color.market_trade_green));
            } else {
                candleColors.add(getResources().getColor(!change ? R.color.market_trade_red : R.color.market_trade_green));
            }
        }
    }

    private void setEntrySetMaNumber() {
        if (entrySet != null) {
            // Six MA lines; the first three show by default, the last three are hidden.
            boolean one = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma1", true);
            boolean two = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma2", true);
            boolean three = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma3", true);
            boolean four = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma4", false);
            boolean five = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma5", false);
            boolean six = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma6", false);
            entrySet.setShowMa(one, two, three, four, five, six);
        }
    }


    private void setTimeLineVol(List<StockBar> volItems, StockIndexCalculator bollCalculator, Map<String, Integer> timeCount) {
        ArrayList<BarEntry> volEntries = new ArrayList<>();
        ArrayList<Entry> auxEntries = new ArrayList<>();
        // Every time slot starts as a zero-volume placeholder so the x range covers the whole
        // session even where no bar arrived; e.g. 240 slots with 3 bars gives 240 bars, 237 of
        // them at zero.
        for (int i = 0, l = timeCount.keySet().size(); i < l; i++) {
            volEntries.add(new BarEntry(i, 0));
            auxEntries.add(new Entry(i, 0));
        }

        ArrayList<Integer> candleColors = new ArrayList<>();
        boolean change = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true);
        for (int i = 0; i < volItems.size(); i++) {
            StockBar item = volItems.get(i);
            float open = item.getOpen();
            float close = item.getClose();
            // Every bar's x label must be a key of timeCount and map to a slot below its size. A
            // missing label unboxes null and throws, and two bars with the same label leave only
            // the later one in that slot.
            int index = timeCount.get(item.getXLabel());
            Log.d("asndoans", "i:" + i + ",volume:" + item.getVolume() + ",open:" + open + ",close:" + close);
            volEntries.set(index, new BarEntry(index, item.getVolume(), item));
            auxEntries.set(index, new Entry(index, item.getVolume(), item));
            setCandleColor(volItems, i, candleColors, change);
        }
        // Colours are listed in volItems order, not by time slot; MPAndroidChart colours bars by
        // position and wraps round a shorter list.
        BarDataSet dataSet = new BarDataSet(volEntries, "图表说明");
        if (candleColors.size() > 0) {
            dataSet.setColors(candleColors);
        }
        // The hidden line set carries the same volumes and bar objects as the bars but draws
        // nothing.
        LineDataSet set2 = new LineDataSet(auxEntries, "图表说明");
        set2.setDrawCircles(false);
        set2.setHighLightColor(getResources().getColor(R.color.canvas_highlight_color));
        set2.setColors(new int[]{getResources().getColor(R.color.color_0d1019)});
        set2.setVisible(false);
        BarData barData = new BarData(dataSet);
        // Volumes print with k/m/b suffixes, e.g. 1500000 as 1.5m.
        barData.setValueFormatter(new LargeValueFormatter());

        LineData lineData = new LineData(set2);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);
        combinedChart.setData(combinedData);
        // Pins the x axis at slot 0 so the first slot sits at the left edge.
        combinedChart.getXAxis().setAxisMinimum(0);
        combinedChart.invalidate();

    }



}
