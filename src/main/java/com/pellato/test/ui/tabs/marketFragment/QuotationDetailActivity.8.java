package com.pellato.test.ui.tabs.marketFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.TabAdapter;
import unnamed.TimeLineDataHolder;
import unnamed.YAxisMarkerView;
import unnamed.KLineTouchHandler;
import unnamed.HighlightListener;
import unnamed.KLineRender;
import unnamed.StringUtils4;
import unnamed.Logger3;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.IndexAdapter;
import unnamed.NumberUtils;
import unnamed.TimeLineMarkerView;
import unnamed.ChartMarkerView;

/**
 * Detail screen for one quotation. It keeps a time-line chart (klineView) and a volume chart
 * (combinedChart) in step while touched, and drives the K-line layout's indicator cycling, special
 * lines and full-screen hand-off.
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    CombinedChart combinedChart;
    LinearLayout defaultInfoLayout;
    LinearLayout descLayout;
    TextView klineInfoText;
    InteractiveKLineVerticalLayout klineLayout;
    InteractiveKLineView klineView;
    MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;
    TextView volText;

    private String indexType = "MA";
    private String periodName;
    private StockIndexCalculator entrySet;
    private TimeLineDataHolder chartRenderer2;
    private boolean isStock;
    private TabAdapter indexSelector;
    SmartRefreshLayout refreshLayout;
    private boolean isKLineMode;
    private IndexAdapter indexAdapter;
    private float highlightXOffset;
    ImageView backToTopButton;
    private HashMap<Integer, String> indexTypeMap = new HashMap<>();
    private boolean indicatorEnabled = false;
    private String currentPeriod = "Min01";
    private long lastTime = 0;
    private String stockType = "MACD";
    private String defaultSubQuota = "MACD";
    private String permissionQuotaType = "";
    private String financeLineResult="-1";
    private boolean bellEnabled= false;
    private boolean showCcf= false;
    private boolean showFsf= false;
    private boolean nineTurnEnabled= false;
    private boolean showTqa= false;
    private boolean isLoadingHistory= false;
    private int chartMode =0;
    private Map<String, String> indicatorParams = new HashMap<>();
    private List<IndexBean> indexBeans = new ArrayList<>();
    // 1: touch on the time line view, 2: touch on the volume chart, 0: none
    private int chartMode2 = 0;
    private void initUI() {
        int dataWidth = StringUtils4.dip2px(activity, 15);
        klineView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // chartMode2 records which view owns the current gesture; onHighlight
                        // reads it to decide whether to mirror the highlight.
                        chartMode2 = 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineView-up");
                        // A dataSetIndex of -1 clears the volume chart highlight. false keeps the
                        // chart's selection listener from firing for this clear.
                        combinedChart.highlightValue(-1, -1, false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineView-up");
                        combinedChart.highlightValue(-1, -1, false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own gesture handling
                // (highlight, double tap) still runs.
                return false;
            }
        });
        combinedChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chartMode2 = 2;
                        // highlightXOffset is subtracted from the raw touch x both here and in
                        // onHighlight, so touches on either view land on the same entry. Change
                        // both places together.
                        Highlight highlight = combinedChart.getHighlightByTouchPoint(event.getX() - highlightXOffset, event.getY());
                        if (highlight != null) {
                            highlight.setDraw(event.getX() - highlightXOffset, event.getY());
                            // true makes the chart notify its value-selected listener with this
                            // highlight.
                            combinedChart.highlightValue(highlight, true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineVolChart-up");
                        // Lifting or cancelling on the volume chart also removes the time-line
                        // highlight, so neither view keeps a stale crosshair.
                        klineView.cancelHighlight();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineVolChart-up");
                        klineView.cancelHighlight();
                        break;
                }
                return false;
            }
        });
        klineView.setTLineHandler(new HighlightListener() {
            @Override
            public void onCancelHighlight() {
                refreshLayout.setEnabled(true);
                refreshLayout.setEnableRefresh(true);
                combinedChart.highlightValue(-1, -1, false);
            }

            @Override
            public void onDoubleTap(MotionEvent e, final float x, final float y) {
                // The extra keys must match what QuotationFullDetailActivity reads. "isShowTurtle"
                // carries isLoadingHistory and "isShowVol" carries chartMode. Unlike the K-line
                // double tap below, this intent sends no "isStock".
                Intent intent = new Intent(QuotationDetailActivity.this, QuotationFullDetailActivity.class);
                intent.putExtra("markBean", currentQuotation);
                intent.putExtra("flag", isKLineMode);
                intent.putExtra("type", currentPeriod);
                intent.putExtra("timeName", periodName);
                intent.putExtra("indexType", indexType);
                intent.putExtra("stockType", stockType);
                intent.putExtra("permissionQuotaType", permissionQuotaType);
                intent.putExtra("isShowCCF",showCcf);
                intent.putExtra("isShowFSF",showFsf);
                intent.putExtra("isShowNine",nineTurnEnabled);
                intent.putExtra("isShowTQA",showTqa);
                intent.putExtra("isShowTurtle",isLoadingHistory);
                intent.putExtra("financeLineResult",financeLineResult);
                intent.putExtra("isShowVol",chartMode);
                // Request code 1. The K-line double tap uses the same code, so a result cannot
                // tell the two entry points apart.
                startActivityForResult(intent, 1);

            }

            @Override
            public void onHighlight(final StockBar entry, int entryIndex, final float x, final float y) {
                // Pull-to-refresh is off while a crosshair is shown, so dragging it cannot start a
                // refresh. onCancelHighlight turns it back on.
                refreshLayout.setEnabled(false);
                refreshLayout.setEnableRefresh(false);
                volText.setText("VOL:" + NumberUtils.numToText(entry.getVolume() + ""));
                // Mirror into the volume chart only while the touch started on the time-line view.
                // When the touch started on combinedChart, chartMode2 is 2 and the volume chart
                // already holds its own highlight, so it is not written a second time.
                if (chartMode2 == 1) {
                    Log.d("asdansodnas", "entryIndex:" + entryIndex + "===" + "onHighlight:"+x+"===" + y);
                    Highlight highlight = combinedChart.getHighlightByTouchPoint(x - highlightXOffset, y);
                    if (highlight != null) {
                        highlight.setDraw(x - highlightXOffset, y);
                        combinedChart.highlightValue(highlight, true);
                    }
                }
            }

            @Override
            public void onSingleTap(MotionEvent e, float x, float y) {
            }
        });
        // Markers go on the renderer before setRender attaches it. All three share the 15 dp width
        // converted by dip2px.
        chartRenderer2.addMarkerView(new ChartMarkerView(dataWidth));
        chartRenderer2.addMarkerView(new TimeLineMarkerView(dataWidth));
        chartRenderer2.addFloatMarkerView(new YAxisMarkerView(dataWidth));
        klineView.setRender(chartRenderer2);
        SharedPreferences sharedPreferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
        // When the count has never been stored it defaults to 1. onAddSecondIndex recomputes the
        // height whenever the layout reports a new count.
        int chartCount = sharedPreferences.getInt("quota_more_assist_chart_count", 1);
        computeKlineViewHeight(chartCount);
        klineLayout.setOnAddSecondIndexListener(new InteractiveKLineVerticalLayout.OooOO0() {
            @Override
            public void onAddSecondIndex(boolean isShow, View mainQuotaLayout, int chartCount) {
                computeKlineViewHeight(chartCount);
            }

            @Override
            public void toLogin() {
                Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                startActivity(intent);
            }
        });
        klineLayout.setStockChange(new InteractiveKLineVerticalLayout.OooOO0O() {
            @Override
            public void changeIndexRadio(int position, int resId) {
                // Only position 0 also updates stockType, which is what the full-screen intent and
                // the single-tap recompute send. Other positions are kept only in indexTypeMap.
                klineLayout.setStockRadio(position, resId);
                if (resId == R.id.radio_vol) {
                    isStock = true;
                    if (position == 0) stockType = "VOL";
                    // Keyed by position, so choosing a new indicator for a slot replaces that
                    // slot's old one. An unmatched resId leaves the map unchanged but still
                    // recomputes below.
                    indexTypeMap.put(position, "VOL");
                } else if (resId == R.id.radio_macd) {
                    isStock = true;
                    if (position == 0) stockType = "MACD";
                    indexTypeMap.put(position, "MACD");
                } else if (resId == R.id.radio_kdj) {
                    isStock = true;
                    if (position == 0) stockType = "KDJ";
                    indexTypeMap.put(position, "KDJ");
                } else if (resId == R.id.radio_rsi) {
                    isStock = true;
                    if (position == 0) stockType = "RSI";
                    indexTypeMap.put(position, "RSI");
                } else if (resId == R.id.radio_wr) {
                    isStock = true;
                    if (position == 0) stockType = "W&R";
                    indexTypeMap.put(position, "W&R");
                } else if (resId == R.id.radio_dmi) {
                    isStock = true;
                    if (position == 0) stockType = "DMI";
                    indexTypeMap.put(position, "DMI");
                } else if (resId == R.id.radio_roc) {
                    isStock = true;
                    if (position == 0) stockType = "ROC";
                    indexTypeMap.put(position, "ROC");
                } else if (resId == R.id.radio_trix) {
                    isStock = true;
                    if (position == 0) stockType = "TRIX";
                    indexTypeMap.put(position, "TRIX");
                } else if (resId == R.id.radio_bias) {
                    isStock = true;
                    if (position == 0) stockType = "BIAS";
                    indexTypeMap.put(position, "BIAS");
                } else if (resId == R.id.radio_arbr) {
                    isStock = true;
                    if (position == 0) stockType = "ARBR";
                    indexTypeMap.put(position, "ARBR");
                }
                ArrayList<String> stLs = new ArrayList<>();
                // stLs follows HashMap iteration order, which Java does not specify, not slot
                // position order.
                for (Integer key : indexTypeMap.keySet()) {
                    stLs.add(indexTypeMap.get(key));
                }
                // If no data is loaded yet, indicatorEnabled records that a recompute was asked
                // for. If data is loaded, the recompute runs now and the flag is cleared.
                if (entrySet != null) {
                    //重新合成指标
                    Logger3.dTag("asldnoansdoa", indexTypeMap);
                    indicatorEnabled = false;
                    entrySet.computeStockIndex(indicatorParams, "", stLs);
                } else {
                    indicatorEnabled = true;
                }
            }
        });
        // Restores the special line shown on the K-line. Priority is CCF, FSF, nine-turn, then
        // TQA, and each of these needs bellEnabled. The turtle line does not need bellEnabled and
        // does not show backToTopButton.
        if (showCcf && bellEnabled) {
            klineLayout.setFinanceLineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (showFsf && bellEnabled) {
            klineLayout.setFSFLineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (nineTurnEnabled && bellEnabled) {
            klineLayout.setNineTurnLineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (showTqa && bellEnabled) {
            klineLayout.setTQALineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (isLoadingHistory){
            klineLayout.setTurtleUpLineSelected(true);
        }else {
            klineLayout.setFinanceLineSelected(false);
            klineLayout.setNineTurnLineSelected(false);
            klineLayout.setFSFLineSelected(false);
            klineLayout.setTQALineSelected(false);
            klineLayout.setTurtleUpLineSelected(false);
            backToTopButton.setVisibility(View.GONE);

        }
        klineLayout.setKLineHandler(new KLineTouchHandler() {

            @Override
            public void onCancelHighlight() {
                refreshLayout.setEnabled(true);
                refreshLayout.setEnableRefresh(true);
                descLayout.setVisibility(View.GONE);
                defaultInfoLayout.setVisibility(View.VISIBLE);
                resetMainQuotaAndAssistQuotaShowData();
            }

            @Override
            public void onDoubleTap(final MotionEvent e, float x, float y) {
                KLineRender kLineRender = (KLineRender) klineLayout.getKLineView().getRender();
                // Full screen opens only for a double tap inside the main K-line area. Taps in the
                // sub-chart areas are ignored.
                if (kLineRender.getKLineRect().contains(x, y)) {

                    Intent intent = new Intent(activity, QuotationFullDetailActivity.class);
                    intent.putExtra("markBean", currentQuotation);
                    intent.putExtra("flag", isKLineMode);
                    intent.putExtra("type", currentPeriod);
                    intent.putExtra("timeName", periodName);
                    intent.putExtra("indexType", indexType);
                    intent.putExtra("stockType", stockType);
                    intent.putExtra("isStock", isStock);
                    intent.putExtra("permissionQuotaType", permissionQuotaType);
                    intent.putExtra("isShowCCF",showCcf);
                    intent.putExtra("isShowFSF",showFsf);
                    intent.putExtra("isShowNine",nineTurnEnabled);
                    intent.putExtra("isShowTQA",showTqa);
                    intent.putExtra("isShowTurtle",isLoadingHistory);
                    intent.putExtra("financeLineResult",financeLineResult);
                    intent.putExtra("isShowVol",chartMode);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onHighlight(StockBar entry, int entryIndex, float x, float y) {
                // The returned value is not used.
                klineLayout.getKLineView().getRender().getSizeColor();
                refreshLayout.setEnabled(false);
                refreshLayout.setEnableRefresh(false);
                showCrossData(entryIndex, entry);
                defaultInfoLayout.setVisibility(View.GONE);
                // descLayout (crosshair data) and defaultInfoLayout replace each other.
                // onCancelHighlight swaps them back and resets the shown quota data.
                descLayout.setVisibility(View.VISIBLE);
                showKLineInfo(entry);
            }

            @Override
            public void onLeftRefresh() {
                // lastTime is the anchor for loading older bars when the user pulls past the left
                // edge.
                initKData("down", lastTime);
            }

            @Override
            public void onRightRefresh() {
                // A right pull fetches nothing. After 1000 ms it only redraws and ends the refresh
                // indicator.
                klineLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences sharedPreferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
                        int chartCount = sharedPreferences.getInt("quota_more_assist_chart_count", 1);
                        klineLayout.getKLineView().notifyDataSetChanged();
                        klineLayout.getKLineView().refreshComplete();
                    }
                }, 1000);
            }
            //发财线
            @Override
            public void onShowFinanceLine() {
                MobclickAgent.onEvent(activity, "dj_fcx");
                Logger3.dTag("aisndiandsas", "点击发财线");
                // Tapping a line that is already shown with bellEnabled opens its warning dialog.
                // Otherwise an empty stored "t" value sends the user to login, and a non-empty one
                // requests personal info for that line type. The nine-turn, FSF and TQA handlers
                // follow the same pattern.
                if (showCcf && bellEnabled) {
                    showFinanceLineWarnDialog("CCF");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "CCF");
                    }
                }
            }
            //神奇九转线
            @Override
            public void onShowNineTurnLine() {
                Logger3.dTag("aisndiandsas", "点击神奇九转线");
                if (nineTurnEnabled && bellEnabled) {
                    showFinanceLineWarnDialog("NINE_TURN");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "NINE_TURN");
                    }
                }
            }
            //富生富线
            @Override
            public void onShowFSFLine() {
                Logger3.dTag("aisndiandsas", "点击富生富线");
                if (showFsf && bellEnabled) {
                    showFinanceLineWarnDialog("FSF");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "FSF");
                    }
                }
            }
            //唐奇安线
            @Override
            public void onShowTQALine() {
                Logger3.dTag("aisndiandsas", "点击唐奇安线");
                if (showTqa && bellEnabled) {
                    showFinanceLineWarnDialog("TQA");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "TQA");
                    }
                }
            }
            //海龟线
            @Override
            public void onShowTurtleUpLine() {
                // The turtle line always goes straight to the dialog, with no login or info check.
                showFinanceLineWarnDialog("TTU");
            }

            @Override
            public void onSingleTap(MotionEvent e, float x, float y) {

                // A tap does nothing until the layout is visible and at least one bar is loaded.
                // The render cast below depends on the view using a KLineRender.
                if (klineLayout.getVisibility() == View.VISIBLE && entrySet != null && entrySet.getEntryList() != null && entrySet.getEntryList().size() > 0) {
                    KLineRender kLineRender = (KLineRender) klineLayout.getKLineView().getRender();
                    if (kLineRender.getKLineRect().contains(x, y)) {
                        // A tap on the K-line cycles the main indicator only when no bell-gated
                        // line is active (or bell is off) and the turtle line is off. Otherwise
                        // the tap clears the active special line instead.
                        if (((!showCcf && !showFsf&&!nineTurnEnabled && !showTqa)||!bellEnabled) && !isLoadingHistory) {
                            showCcf = false;
                            showFsf = false;
                            nineTurnEnabled = false;
                            nineTurnEnabled = false;
                            isLoadingHistory = false;
                            // The cycle order is MA, BOLL, EXPMA, shape, CCI, then back to MA.
                            // Each step stores its own "stockMode" value (1, 2, 3, 4, 10) and
                            // adapter position (0, 1, 2, 6, 7). These must stay in step with
                            // indexAdapter.
                            if ("MA".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_BOLL");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("BOLL", 1);
                                }
                                indexType = "BOLL";
                                kLineRender.setStockType("");
                                // indexBeans must hold at least 6 entries, because slot 5 is the
                                // label of the current main indicator. A shorter list throws
                                // IndexOutOfBoundsException here.
                                indexBeans.get(5).name = "BOLL";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockMode", "2");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    // computeStockIndex takes the main type first (a special-line
                                    // type or indexType), then stockType and defaultSubQuota for
                                    // the sub-charts.
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                // changeBoll switches the renderer to the new main indicator only
                                // after the data has been recomputed. The redraw follows.
                                kLineRender.changeBoll();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                // Re-selecting the current period keeps the period tabs in step
                                // after the redraw.
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                // Shows the info line for the last visible bar.
                                // getMaxVisibleIndex() must be above 1 and the list must reach
                                // index max-1. For example, with max 60 and 100 bars, entry 59 is
                                // shown. With max 60 and 59 bars, nothing is shown.
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("BOLL".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_EXPMA");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("EXPMA", 2);
                                }
                                indexType = "EXPMA";
                                kLineRender.setStockType("");
                                indexBeans.get(5).name = "EXPMA";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "3");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {

                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                kLineRender.changeExpma();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("EXPMA".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_xtsb");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("shape", 6);
                                }
                                // The shape mode runs no recompute. setStockType("2") and
                                // hiddenStock hide the indicator lines, and the info text is
                                // hidden because it has no values for this mode.
                                indexType = "shape";
                                indexBeans.get(5).name = getResources().getString(R.string.tv_contract_quota_shape);
                                PrefsUtils.saveStringData(activity, "stockType", "2");
                                PrefsUtils.saveStringData(activity, "stockMode", "4");
                                kLineRender.setStockType("2");
                                kLineRender.hiddenStock();
                                klineInfoText.setVisibility(View.GONE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                klineLayout.getKLineView().notifyDataSetChanged();
                            } else if ("shape".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_cci");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("CCI", 7);
                                }
                                indexType = "CCI";
                                kLineRender.setStockType("");
                                indexBeans.get(5).name = "CCI";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "10");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {

                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                // CCI follows the same recompute, redraw and info-line steps as
                                // BOLL and EXPMA.
                                kLineRender.changeCCI();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("CCI".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_MA");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("MA", 0);
                                }
                                // CCI wraps back to MA, which closes the cycle.
                                indexType = "MA";
                                isStock = false;
                                indexBeans.get(5).name = "MA";
                                kLineRender.setStockType("");
                                PrefsUtils.saveStringData(activity, "stockMode", "1");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {

                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                kLineRender.changeMA();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            }

                        } else {
                            // Only the first active line in priority order has its selector
                            // cleared. All flags are then reset together.
                            if (showCcf) {
                                klineLayout.setFinanceLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (showFsf) {
                                klineLayout.setFSFLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (nineTurnEnabled){
                                klineLayout.setNineTurnLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (showTqa){
                                klineLayout.setTQALineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (isLoadingHistory){
                                klineLayout.setTurtleUpLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }
                            showCcf = false;
                            showFsf = false;
                            nineTurnEnabled = false;
                            showTqa = false;
                            isLoadingHistory = false;
                            // With permissionQuotaType emptied, handleSwitchMainQuota redraws the
                            // current main indicator with no special line.
                            permissionQuotaType = "";
                            handleSwitchMainQuota(indexType, "");
                        }
                    }
                }
            }
        });

    }

}
