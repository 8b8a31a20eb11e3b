package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.KLineHandler;
import unnamed.TimeLineDataHolder;
import unnamed.YAxisMarkerView;
import unnamed.HighlightListener;
import unnamed.TabAdapter;
import unnamed.KLineRender;
import unnamed.StringUtils4;
import unnamed.Logger3;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.IndexAdapter;
import unnamed.NumberUtils;
import unnamed.TrendMarkerView;
import unnamed.ChartMarkerView;

/**
 * Full-screen quotation chart screen. It links touches between the interactive K-line view and the
 * combined chart. A tap inside the candle area steps through the main indices in a fixed cycle,
 * and a tap while an overlay line is active clears that overlay instead.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

    ImageView backButton;

    InteractiveKLineHorizontalLayout kLineLayout;
    TextView highlightInfoView;
    TextView volumeText2;
    InteractiveKLineView kLineView;
    CombinedChart combinedChart;

    private LinearLayout infoLayout;
    private LinearLayout chartToolLayout;
    private IndexAdapter indexAdapter;
    private boolean isStock;
    private KLineRender candleChartHelper;
    private TimeLineDataHolder timeLineHelper;
    private TabAdapter chartHelper;
    private StockIndexCalculator indexCalculator;
    /**
     * Horizontal offset between kLineView and combinedChart; it is subtracted from kLineView x
     * values before they are passed to the chart.
     */
    private float moveViewOffset;
    /**
     * Period tab that is reselected in chartHelper after each main-index switch.
     */
    private String currentPeriod = "Min01";
    /**
     * Anchor passed to initKData when the left edge is pulled; it stays 0 until something sets it.
     */
    private long dataTimestamp = 0;
    /**
     * Current main index. The tap cycle starts from "MA".
     */
    private String indexType = "MA";
    /**
     * Current sub-chart index. It keeps its last value when no sub-chart is reported as shown.
     */
    private String stockType = "VOL";
    private String currentQuota = "";//财经线

    /**
     * Gates the CCF, FSF, nine-turn and TQA overlays. The turtle line is checked without it.
     */
    private boolean financeLineFlag = false;
    private boolean isShowCCF = false;  //是否显示发财线
    private boolean isShowFSF = false;  //是否显示富生富
    private boolean isShowTurtle = false;
    private boolean isShowNine = false;  //是否显示神奇9转
    private boolean isShowTQA = false;  //是否显示唐奇安

    private Map<String, String> indexParams = new HashMap<>();
    private List<IndexBean> indexBeans = new ArrayList<>();

    /**
     * Records where the current touch began: 0 means no touch, 1 means kLineView, 2 means
     * combinedChart. Only 1 mirrors highlights into combinedChart.
     */
    private int chartType2 = 0;

    /**
     * Installs touch, highlight, sub-chart and tap handlers, and restores overlay selection from
     * the isShow flags. It needs kLineView, combinedChart, timeLineHelper, kLineLayout and
     * backButton to be set first.
     */
    private void initUI() {
        kLineView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The chart may have no data yet, so highlighting is switched on only when
                        // data exists, and only for the length of the touch.
                        if (combinedChart != null && combinedChart.getData() != null) {
                            combinedChart.getData().setHighlightEnabled(true);
                        }
                        chartType2 = 1;
                        break;

                    case MotionEvent.ACTION_UP:

                        if (combinedChart != null && combinedChart.getData() != null) {
                            combinedChart.getData().setHighlightEnabled(false);
                        }
                        chartType2 = 0;
                        break;
                }

                // Returning false leaves the event to the view's own handling, so scrolling and
                // long-press highlighting keep working.
                return false;
            }
        });


        combinedChart.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (combinedChart != null && combinedChart.getData() != null) {
                            combinedChart.getData().setHighlightEnabled(true);
                        }
                        chartType2 = 2;
                        break;

                    case MotionEvent.ACTION_UP:

                        if (combinedChart != null && combinedChart.getData() != null) {
                            combinedChart.getData().setHighlightEnabled(false);
                        }
                        chartType2 = 0;
                        break;
                }

                // Returning false here too, so combinedChart still handles its own gestures.
                return false;
            }
        });


        // All three markers share this one pixel height, derived from 15 dp.
        int height = StringUtils4.dip2px(activity, 15f);

        timeLineHelper.addMarkerView(new ChartMarkerView(height));
        timeLineHelper.addMarkerView(new TrendMarkerView(height));
        timeLineHelper.addFloatMarkerView(new YAxisMarkerView(height));
        // All markers are attached to timeLineHelper before it becomes the render of kLineView.
        kLineView.setRender(timeLineHelper);

        kLineView.setTLineHandler(new HighlightListener() {
            @Override
            public void onHighlight(StockBar entry, int entryIndex, float x, float y) {
                //分时
                volumeText2.setText("VOL:" + NumberUtils.numToText("" + entry.getVolume()));
                // Only touches that began on kLineView push a highlight into combinedChart.
                // Touches that began on the chart itself leave it alone.
                if (chartType2 == 1) {
                    Log.d("asdansodnas", "entryIndex:" + entryIndex + "===onHighlight:" + x + "===" + y);
                    // Moves the point into combinedChart coordinates. For example, x = 300 with
                    // moveViewOffset = 40 queries the chart at x = 260.
                    Highlight highlight = combinedChart.getHighlightByTouchPoint(x - moveViewOffset, y);
                    if (highlight != null) {
                        highlight.setDraw(x - moveViewOffset, y);
                        combinedChart.highlightValue(highlight, true);
                    }
                }
            }

            @Override
            public void onCancelHighlight() {
                // Cancelling switches highlighting off but leaves chartType2 unchanged; the next
                // ACTION_UP or ACTION_DOWN resets it.
                if (combinedChart != null && combinedChart.getData() != null) {
                    combinedChart.getData().setHighlightEnabled(false);
                }
            }

            @Override
            public void onSingleTap(MotionEvent e, float px, float py) {
            }

            @Override
            public void onDoubleTap(MotionEvent e, float px, float py) {
            }
        });

        // Checked in this order, and the first shown sub-chart wins. If none is shown, stockType
        // and isStock keep their previous values.
        kLineLayout.setStockChange(new InteractiveKLineHorizontalLayout.OooO0O0() {
            @Override
            public void change() {
                if (kLineLayout.isShownVOL()) {
                    stockType = "VOL";
                    isStock = true;
                } else if (kLineLayout.isShownMACD()) {
                    stockType = "MACD";
                    isStock = true;
                } else if (kLineLayout.isShownKDJ()) {
                    stockType = "KDJ";
                    isStock = true;
                } else if (kLineLayout.isShownRSI()) {
                    stockType = "RSI";
                    isStock = true;
                } else if (kLineLayout.isShownWR()) {
                    stockType = "W&R";
                    isStock = true;
                } else if (kLineLayout.isShownDMI()) {
                    stockType = "DMI";
                    isStock = true;
                } else if (kLineLayout.isShownROC()) {
                    stockType = "ROC";
                    isStock = true;
                } else if (kLineLayout.isShownTRIX()) {
                    isStock = true;
                    stockType = "TRIX";
                } else if (kLineLayout.isShownBIAS()) {
                    isStock = true;
                    stockType = "BIAS";
                } else if (kLineLayout.isShownARBR()) {
                    isStock = true;
                    stockType = "ARBR";
                } else if (kLineLayout.isShownBOLL()) {
                    stockType = "BOLL";
                    isStock = true;
                }
                // indexCalculator may still be null before data arrives; in that case the
                // sub-chart change is not computed.
                if (indexCalculator != null) {
                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                    paramForSubIndex.add(stockType);
                    paramForSubIndex.add("");
                    // An empty main quota means no overlay line is requested. The sub-index list
                    // is always [stockType, ""].
                    indexCalculator.computeStockIndex(indexParams, "", paramForSubIndex);
                }
            }
        });


        //判断当前是哪个指标被选中了
        if (isShowCCF && financeLineFlag) {
            // The four overlay lines count as selected only while financeLineFlag is set, and each
            // of them shows backButton.
            kLineLayout.setFinanceLineSelected(true);
            backButton.setVisibility(View.VISIBLE);
        } else if (isShowFSF && financeLineFlag) {
            kLineLayout.setFSFLineSelected(true);
            backButton.setVisibility(View.VISIBLE);
        } else if (isShowNine && financeLineFlag) {
            kLineLayout.setNineTurnLineSelected(true);
            backButton.setVisibility(View.VISIBLE);
        } else if (isShowTQA && financeLineFlag) {
            kLineLayout.setTQALineSelected(true);
            backButton.setVisibility(View.VISIBLE);
        } else if (isShowTurtle) {
            // The turtle line is restored without financeLineFlag and leaves backButton as it is.
            kLineLayout.setTurtleUpLineSelected(true);
        } else {
            // With no overlay active, every overlay selection is cleared and backButton is hidden.
            kLineLayout.setFinanceLineSelected(false);
            kLineLayout.setFSFLineSelected(false);
            kLineLayout.setNineTurnLineSelected(false);
            kLineLayout.setTQALineSelected(false);
            kLineLayout.setTurtleUpLineSelected(false);
            backButton.setVisibility(View.GONE);
        }

        kLineLayout.setKLineHandler(new KLineHandler() {
            @Override
            public void onHighlight(StockBar entry, int entryIndex, float px, float py) {
                kLineLayout.getKLineView().getRender().getSizeColor();

                // While a bar is highlighted, chartToolLayout replaces infoLayout;
                // onCancelHighlight swaps them back.
                showCrossData(entryIndex, entry);
                infoLayout.setVisibility(View.GONE);
                chartToolLayout.setVisibility(View.VISIBLE);
                showKLineInfo(entry);
            }

            @Override
            public void onCancelHighlight() {
                chartToolLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                candleChartHelper.getMaxVisibleIndex();
                resetMainQuotaAndAssistQuotaShowData();
            }

            @Override
            public void onLeftRefresh() {
                // Requests more bars in the "down" direction, anchored at dataTimestamp.
                initKData("down", dataTimestamp);
            }

            @Override
            public void onRightRefresh() {
                // A right pull loads nothing. After 1000 ms it only redraws and ends the refresh
                // state so the pull indicator is dismissed.
                kLineLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        kLineLayout.getKLineView().notifyDataSetChanged();
                        kLineLayout.getKLineView().refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onSingleTap(MotionEvent e, float px, float py) {
                // Taps count only while the layout is visible and the calculator holds at least
                // one bar.
                if (kLineLayout.getVisibility() == View.VISIBLE && indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0) {
                    // This local name shadows the field. The cast requires the K-line view's
                    // render to be a KLineRender.
                    KLineRender candleChartHelper = (KLineRender) kLineLayout.getKLineView().getRender();
                    // Taps outside the candle rectangle are ignored.
                    if (candleChartHelper.getKLineRect().contains(px, py)) {
                        // Cycle the main index only when no overlay is in effect. An overlay
                        // counts when one of the four flags is set together with financeLineFlag,
                        // or when the turtle line is on. Otherwise the tap clears the overlay in
                        // the else branch.
                        if (((!isShowCCF && !isShowFSF && !isShowNine && !isShowTQA) || !financeLineFlag) && !isShowTurtle) {
                            // The flags are cleared here. From this point each if-chain below sees
                            // them false, so only its last branch runs, and it computes with
                            // indexType.
                            isShowCCF = false;
                            isShowFSF = false;
                            isShowNine = false;
                            isShowTQA = false;
                            isShowTurtle = false;
                            //判断当前是否是主指标线
                            if ("MA".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_BOLL");
                                if (indexAdapter != null) {
                                    // The adapter positions must match the list: BOLL 1, EXPMA 2,
                                    // shape 6, CCI 7, MA 0.
                                    indexAdapter.setChooseOnlyOne("BOLL", 1);
                                }
                                indexType = "BOLL";
                                candleChartHelper.setStockType("");
                                // Requires indexBeans to hold at least six entries; slot 5 carries
                                // the main-index label. A shorter list throws
                                // IndexOutOfBoundsException here.
                                indexBeans.get(5).name = "BOLL";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockMode", "2");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else {
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, paramForSubIndex);
                                }
                                // The render is switched after the indices are recomputed, and the
                                // view is redrawn only after that.
                                candleChartHelper.changeBoll();
                                kLineLayout.getKLineView().notifyDataSetChanged();
                                highlightInfoView.setVisibility(View.VISIBLE);
                                // Reselects the current period tab so the period selection
                                // survives the index switch.
                                chartHelper.setChooseOnlyOne(currentPeriod, true);

                                // Shows the last visible bar, at index getMaxVisibleIndex() - 1.
                                // It is skipped when that maximum is 1 or less, or when the list
                                // is too short. For example, a maximum of 60 with 100 bars shows
                                // entry 59.
                                if (indexCalculator != null && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1) {
                                    StockBar entry = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }

                            } else if ("BOLL".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_EXPMA");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("EXPMA", 2);
                                }
                                indexType = "EXPMA";
                                candleChartHelper.setStockType("");
                                indexBeans.get(5).name = "EXPMA";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "3");
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else {
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, paramForSubIndex);
                                }
                                candleChartHelper.changeExpma();
                                kLineLayout.getKLineView().notifyDataSetChanged();
                                highlightInfoView.setVisibility(View.VISIBLE);
                                chartHelper.setChooseOnlyOne(currentPeriod, true);

                                if (indexCalculator != null && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1) {
                                    StockBar entry = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }

                            } else if ("EXPMA".equals(indexType)) {
                                // Moving to "shape" saves "stockType" as "2" and leaves isStock
                                // unchanged, unlike the other steps.
                                MobclickAgent.onEvent(activity, "dj_xtsb");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("shape", 6);
                                }
                                indexType = "shape";
                                indexBeans.get(5).name = getResources().getString(R.string.tv_contract_quota_shape);
                                PrefsUtils.saveStringData(activity, "stockType", "2");
                                PrefsUtils.saveStringData(activity, "stockMode", "4");
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else {
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, paramForSubIndex);
                                }
                                // For shape, the stock type is set and the stock pane hidden only
                                // after the compute call.
                                candleChartHelper.setStockType("2");
                                candleChartHelper.hiddenStock();
                                // Shape hides highlightInfoView and calls no showKLineInfo; the
                                // next step, CCI, shows it again.
                                highlightInfoView.setVisibility(View.GONE);
                                chartHelper.setChooseOnlyOne(currentPeriod, true);
                                kLineLayout.getKLineView().notifyDataSetChanged();

                            } else if ("shape".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_cci");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("CCI", 7);
                                }
                                indexType = "CCI";
                                candleChartHelper.setStockType("");
                                indexBeans.get(5).name = "CCI";
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "10");
                                isStock = false;
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else {
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, paramForSubIndex);
                                }
                                candleChartHelper.changeCCI();
                                kLineLayout.getKLineView().notifyDataSetChanged();
                                highlightInfoView.setVisibility(View.VISIBLE);
                                chartHelper.setChooseOnlyOne(currentPeriod, true);

                                if (indexCalculator != null && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1) {
                                    StockBar entry = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("CCI".equals(indexType)) {
                                // CCI wraps back to MA, which closes the cycle.
                                MobclickAgent.onEvent(activity, "dj_MA");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("MA", 0);
                                }
                                indexType = "MA";
                                isStock = false;
                                indexBeans.get(5).name = "MA";
                                candleChartHelper.setStockType("");
                                PrefsUtils.saveStringData(activity, "stockMode", "1");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, paramForSubIndex);
                                } else {
                                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                                    paramForSubIndex.add(stockType);
                                    paramForSubIndex.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, paramForSubIndex);
                                }
                                candleChartHelper.changeMA();
                                kLineLayout.getKLineView().notifyDataSetChanged();
                                highlightInfoView.setVisibility(View.VISIBLE);
                                chartHelper.setChooseOnlyOne(currentPeriod, true);

                                if (indexCalculator != null && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1) {
                                    StockBar entry = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            }
                        } else {
                            // Unselects whichever overlay was active, in the same priority order
                            // used at start-up, and hides backButton.
                            if (isShowCCF) {
                                kLineLayout.setFinanceLineSelected(false);
                                backButton.setVisibility(View.GONE);
                            } else if (isShowFSF) {
                                kLineLayout.setFSFLineSelected(false);
                                backButton.setVisibility(View.GONE);
                            } else if (isShowNine) {
                                kLineLayout.setNineTurnLineSelected(false);
                                backButton.setVisibility(View.GONE);
                            } else if (isShowTQA) {
                                kLineLayout.setTQALineSelected(false);
                                backButton.setVisibility(View.GONE);
                            } else if (isShowTurtle) {
                                kLineLayout.setTurtleUpLineSelected(false);
                                backButton.setVisibility(View.GONE);
                            } else {
                                kLineLayout.setTurtleUpLineSelected(false);
                            }

                            // All overlay state is cleared before the current main index is
                            // applied again.
                            isShowCCF = false;
                            isShowFSF = false;
                            isShowNine = false;
                            isShowTQA = false;
                            isShowTurtle = false;
                            currentQuota = "";
                            // An empty quota reapplies indexType with no overlay line.
                            handleSwitchMainQuota(indexType, "");
                        }
                    }
                }
            }

            @Override
            public void onDoubleTap(MotionEvent e, float px, float py) {

            }

            @Override
            public void onShowFSFLine() {
                Logger3.dTag("aisndiandsas", "点击富生富");
                // Tapping an overlay that is already active opens the warning dialog instead of
                // enabling it again.
                if (isShowFSF && financeLineFlag) {
                    showFinanceLineWarnDialog("FSF");
                } else {
                    // An empty "t" value in preferences is treated as logged out, and the user is
                    // sent to the login screen. Otherwise the personal info request carries the
                    // overlay code.
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationFullDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "FSF");
                    }
                }

            }

            @Override
            public void onShowNineTurnLine() {
                Logger3.dTag("aisndiandsas", "点击神奇九转线");
                if (isShowNine && financeLineFlag) {
                    showFinanceLineWarnDialog("NINE_TURN");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationFullDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "NINE_TURN");
                    }
                }

            }

            @Override
            public void onShowTQALine() {
                Logger3.dTag("aisndiandsas", "点击唐奇安线");
                if (isShowTQA && financeLineFlag) {
                    showFinanceLineWarnDialog("TQA");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationFullDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "TQA");
                    }
                }

            }

            @Override
            public void onShowFinanceLine() {
                // Only the finance line records an analytics event on tap.
                MobclickAgent.onEvent(activity, "dj_fcx");
                Logger3.dTag("aisndiandsas", "点击发财线");
                if (isShowCCF && financeLineFlag) {
                    showFinanceLineWarnDialog("CCF");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationFullDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "CCF");
                    }
                }

            }

            @Override
            public void onShowTurtleUpLine() {
                // The turtle line always goes straight to the dialog, with no login check and no
                // financeLineFlag check.
                showFinanceLineWarnDialog("TTU");
            }

        });
    }
}
