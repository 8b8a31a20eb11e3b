package com.pellato.test.ui.tabs.marketFragment;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ChartStyle;
import unnamed.FeedBackTypeAdapter2;
import unnamed.IndexAdapter;
import unnamed.KLineRender;
import unnamed.PrefsUtils;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.TabAdapter;

// Index selection popup of the quotation screen: builds the list of indicators, and when one is
// chosen it updates the chart, the indicator parameters and the header text.
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {

    TextView klineInfoText;
    InteractiveKLineVerticalLayout klineLayout;
    private PopupWindow indicatorPopup;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    private boolean isStock;
    private TabAdapter indexSelector;
    private IndexAdapter indexAdapter;
    ImageView backToTopButton;
    private int decimalDigits = 2;
    private String currentPeriod = "Min01";
    private String indexType = "MA";
    private String stockType = "MACD";
    private String defaultSubQuota = "MACD";
    private String permissionQuotaType = "";
    private boolean bellEnabled = false;
    private boolean showCcf = false;
    private boolean showFsf = false;
    private boolean nineTurnEnabled = false;
    private boolean showTqa = false;
    private boolean isLoadingHistory = false;
    private ChartStyle lineColors = new ChartStyle();
    private Map<String, String> indicatorParams = new HashMap<>();
    private List<IndexBean> indexBeans = new ArrayList<>();

    /**
     * Builds and shows the indicator popup under rl_table: a toggle that hides or shows the stock
     * drawing, and a grid of indicators. Each call builds a new popup and adapter and replaces the
     * indicatorPopup and indexAdapter fields.
     */
    private void initPopupWindow2() {
        // Inflated with a null parent, so the root's XML layout size is not applied; the popup's
        // size comes from the PopupWindow constructor below.
        View contentView = LayoutInflater.from(activity).inflate(
                com.pellato.test.R.layout.market_pop_index, null);
        // 刚才布局的控件
        RecyclerView recyclerView1 = (RecyclerView) contentView.findViewById(R.id.recyclerview_zhu);
        ToggleButton toggleButton = contentView.findViewById(R.id.tg_kset);
        // The saved toggle state is restored and is false when never saved. setChecked runs before
        // the listener is attached, so restoring it does not fire the listener or save again.
        boolean stockFlag = PrefsUtils.getBooleanData(activity, "stockFlag", false);
        if (stockFlag) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
        toggleButton.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
                if (isChecked) {
                    // The preference is saved first so the state survives the next popup rebuild.
                    // The chart then hides the stock and is redrawn, and the header text stays
                    // hidden while the stock is hidden.
                    PrefsUtils.saveBooleanData(activity, "stockFlag", true);
                    chartConfig.setStockFlag(true);
                    chartConfig.hiddenStock();
                    klineLayout.getKLineView().notifyDataSetChanged();
                    klineInfoText.setVisibility(View.GONE);
                } else {
                    // Reverses the checked branch step for step: save false, show the stock,
                    // redraw, show the header text again.
                    PrefsUtils.saveBooleanData(activity, "stockFlag", false);
                    chartConfig.setStockFlag(false);
                    chartConfig.showStock();
                    klineLayout.getKLineView().notifyDataSetChanged();
                    klineInfoText.setVisibility(View.VISIBLE);
                }
            }
        });
        // The order here sets each entry's place in the grid. With three columns, the eight
        // entries fill rows of 3, 3 and 2.
        final List<IndexBean> indexList = new ArrayList<>();
        final IndexBean maTab = new IndexBean();
        maTab.name = "MA";
        maTab.key = "MA";
        indexList.add(maTab);
        final IndexBean bollTab = new IndexBean();
        bollTab.name = "BOLL";
        bollTab.key = "BOLL";
        indexList.add(bollTab);
        final IndexBean expma = new IndexBean();
        expma.name = "EXPMA";
        expma.key = "EXPMA";
        indexList.add(expma);
        final IndexBean zhicRxrzxt = new IndexBean();
        zhicRxrzxt.name = getResources().getString(R.string.tv_support_resistance_system_tip);
        zhicRxrzxt.key = "classical";
        indexList.add(zhicRxrzxt);
        final IndexBean zhicAosxrp = new IndexBean();
        zhicAosxrp.name = getResources().getString(R.string.tv_fibonacci_support_resistance_system_tip);
        zhicAosxrp.key = "classical2";
        indexList.add(zhicAosxrp);
        final IndexBean zhicWoods = new IndexBean();
        zhicWoods.name = getResources().getString(R.string.tv_woody_support_resistance_system_tip);
        zhicWoods.key = "woodie";
        indexList.add(zhicWoods);
        final IndexBean sbTab = new IndexBean();
        sbTab.name = getResources().getString(R.string.tv_contract_quota_shape);
        sbTab.key = "shape";
        indexList.add(sbTab);
        final IndexBean cci = new IndexBean();
        cci.name = getResources().getString(R.string.tv_cci_tip);
        cci.key = "CCI";
        indexList.add(cci);
        indexAdapter = new IndexAdapter(indexList, activity);
        // The adapter starts from the indicator currently in use.
        indexAdapter.setIsReaders(indexType);
        recyclerView1.setLayoutManager(new GridLayoutManager(activity, 3));
        // With no item animator, selection changes redraw without the default change animation.
        recyclerView1.setItemAnimator(null);
        recyclerView1.setAdapter(indexAdapter);
        indexAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // position indexes indexList, the same list handed to the adapter, so list order
                // and grid order must match.
                String key = indexList.get(position).key;
                String name = indexList.get(position).name;
                // Marks the tapped entry as the only chosen one before its branch runs.
                indexAdapter.setChooseOnlyOne(key, position);
                if ("MA".equals(key)) {
                    showCcf = false;
                    showFsf = false;
                    nineTurnEnabled = false;
                    showTqa = false;
                    isLoadingHistory = false;
                    klineLayout.setIndexImageGone(new ImageView(QuotationDetailActivity.this));
                    // Each indicator sends its own analytics event id when tapped.
                    MobclickAgent.onEvent(activity, "dj_MA");
                    indexType = "MA";
                    isStock = false;
                    // Entry 5 of indexBeans is the tab that shows the chosen indicator's name, so
                    // that list needs at least six entries.
                    indexBeans.get(5).name = "MA";
                    indexSelector.setFlag(false);
                    chartConfig.setStockType("");
                    // Each indicator stores its own stockMode code: MA "1", BOLL "2", EXPMA "3",
                    // shape "4", CCI "10". Keep them distinct when adding entries. stockType is
                    // cleared here, undoing the "2" that the shape branch stores.
                    PrefsUtils.saveStringData(activity, "stockMode", "1");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    // The flags were cleared just above, so this chain ends in its last branch and
                    // recomputes with the indexType set here. The first flag that holds wins, in
                    // the order CCF, FSF, NINE_TURN, TQA, TTU. The first four also need
                    // bellEnabled; TTU does not.
                    if (showCcf && bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        // The type list always has two entries, stockType then defaultSubQuota;
                        // both start as "MACD".
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showFsf && bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (nineTurnEnabled && bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showTqa && bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else {
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, indexTypes);
                    }
                    // The chart is switched only after the values are recomputed.
                    // notifyDataSetChanged then redraws it, and the header below reads the new
                    // values from the same bar list.
                    chartConfig.changeMA();
                    klineLayout.getKLineView().notifyDataSetChanged();
                    klineInfoText.setVisibility(View.VISIBLE);
                    backToTopButton.setVisibility(View.GONE);
                    if (entrySet != null) {
                        // The header shows the bar at index getMaxVisibleIndex() - 1, so the list
                        // must hold at least that many bars. With a max visible index of 60, the
                        // bar at index 59 is read and the list needs 60 or more entries.
                        if (entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1) {
                            // A max visible index of 2 or more is required, so the bar read is
                            // never the one at index 0.
                            if (chartConfig.getMaxVisibleIndex() > 1) {
                                StockBar jj =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(jj);
                                // The "MA" entry of indicatorParams must be present, since a null
                                // value would make split throw. Its periods are comma separated,
                                // so "5,10,20" gives three parts.
                                String formatStock = indicatorParams.get("MA");
                                String[] split = formatStock.split(",");
                                SpannableStringBuilder text = getSpannableString(jj, split);
                                klineInfoText.setText(text);
                            }
                        }
                    }
                } else if ("BOLL".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_BOLL");
                    showCcf = false;
                    showFsf = false;
                    nineTurnEnabled = false;
                    showTqa = false;
                    isLoadingHistory = false;
                    klineLayout.setIndexImageGone(new ImageView(QuotationDetailActivity.this));
                    indexType = "BOLL";
                    chartConfig.setStockType("");
                    indexBeans.get(5).name = "BOLL";
                    indexSelector.setFlag(false);
                    isStock = false;
                    PrefsUtils.saveStringData(activity, "stockMode", "2");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    if (showCcf && bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showFsf && bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (nineTurnEnabled && bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showTqa && bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else {
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, indexTypes);
                    }
                    chartConfig.changeBoll();
                    klineLayout.getKLineView().notifyDataSetChanged();
                    klineInfoText.setVisibility(View.VISIBLE);
                    backToTopButton.setVisibility(View.GONE);
                    if (entrySet != null) {
                        if (entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1) {
                            if (chartConfig.getMaxVisibleIndex() > 1) {
                                StockBar jj =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(jj);
                                // The pattern is built from decimalDigits; with 2 it is "%.2f", so
                                // 12.3456 prints as "12.35". The resource string takes four
                                // arguments: the BOLL parameter, then the upper, middle and lower
                                // values.
                                String formatStock = String.format(getResources().getString(R.string.boll_highlight),
                                        new Object[]{
                                                indicatorParams.get("BOLL"),
                                                String.format("%." + decimalDigits + "f", jj.getUp()),
                                                String.format("%." + decimalDigits + "f", jj.getMb()),
                                                String.format("%." + decimalDigits + "f", jj.getDn()),
                                        });
                                // The three colors follow the order of the three values in the
                                // text: upper, middle, lower.
                                SpannableString text = getSpannableString(formatStock,
                                        lineColors.getBollUpperLineColor(),
                                        lineColors.getBollMidLineColor(),
                                        lineColors.getBollLowerLineColor());
                                klineInfoText.setText(text);
                            }
                        }
                    }
                } else if ("EXPMA".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_EXPMA");
                    showCcf = false;
                    showFsf = false;
                    nineTurnEnabled = false;
                    showTqa = false;
                    isLoadingHistory = false;
                    klineLayout.setIndexImageGone(new ImageView(QuotationDetailActivity.this));
                    indexType = "EXPMA";
                    chartConfig.setStockType("");
                    indexBeans.get(5).name = "EXPMA";
                    indexSelector.setFlag(false);
                    isStock = false;
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    PrefsUtils.saveStringData(activity, "stockMode", "3");
                    if (showCcf && bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showFsf && bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (nineTurnEnabled && bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showTqa && bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else {
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, indexTypes);
                    }
                    chartConfig.changeExpma();
                    klineLayout.getKLineView().notifyDataSetChanged();
                    klineInfoText.setVisibility(View.VISIBLE);
                    backToTopButton.setVisibility(View.GONE);
                    if (entrySet != null) {
                        if (entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1) {
                            if (chartConfig.getMaxVisibleIndex() > 1) {
                                StockBar jj =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(jj);
                                // Five arguments: the EXPMA parameter, then the four EXPMA values
                                // in line order.
                                String formatStock = String.format(getResources().getString(R.string.expma_highlight),
                                        new Object[]{
                                                indicatorParams.get("EXPMA"),
                                                String.format("%." + decimalDigits + "f", jj.getExpma1()),
                                                String.format("%." + decimalDigits + "f", jj.getExpma2()),
                                                String.format("%." + decimalDigits + "f", jj.getExpma3()),
                                                String.format("%." + decimalDigits + "f", jj.getExpma4()),
                                        });
                                // The colors must stay in the same order as the four values in the
                                // text.
                                SpannableString text = getSpannableString(formatStock,
                                        lineColors.getExpma1LineColor(),
                                        lineColors.getExpma2LineColor(),
                                        lineColors.getExpma3LineColor(),
                                        lineColors.getExpm4LineColor());
                                klineInfoText.setText(text);
                            }
                        }
                    }
                } else if ("CCI".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_cci");
                    showCcf = false;
                    showFsf = false;
                    nineTurnEnabled = false;
                    showTqa = false;
                    isLoadingHistory = false;
                    klineLayout.setIndexImageGone(new ImageView(QuotationDetailActivity.this));
                    indexType = "CCI";
                    chartConfig.setStockType("");
                    indexBeans.get(5).name = "CCI";
                    indexSelector.setFlag(false);
                    isStock = false;
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    PrefsUtils.saveStringData(activity, "stockMode", "10");
                    if (showCcf && bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showFsf && bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (nineTurnEnabled && bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showTqa && bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else {
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, indexTypes);
                    }
                    chartConfig.changeCCI();
                    klineLayout.getKLineView().notifyDataSetChanged();
                    klineInfoText.setVisibility(View.VISIBLE);
                    backToTopButton.setVisibility(View.GONE);
                    if (entrySet != null) {
                        if (entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1) {
                            if (chartConfig.getMaxVisibleIndex() > 1) {
                                StockBar jj =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(jj);
                                // The period comes from preferences and is 14 when never saved.
                                // The header then reads "CCI 14:" followed by the bar's CCI value,
                                // which is not formatted with decimalDigits.
                                int cci = PrefsUtils.getIntData(QuotationDetailActivity.this, "CCI_CONFIG", 14);
                                String formatStock = "CCI " + cci + ":" + jj.getCci();
                                klineInfoText.setText(formatStock);
                            }
                        }
                    }
                } else if ("shape".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_xtsb");
                    indexBeans.get(5).name = getResources().getString(R.string.tv_contract_quota_shape);
                    indexSelector.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockType", "2");
                    PrefsUtils.saveStringData(activity, "stockMode", "4");
                    // Unlike the other indicator branches, this one clears no flags and leaves
                    // indexType as it was. The chain below therefore uses the flags and indicator
                    // type kept from the earlier selection.
                    if (showCcf && bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showFsf && bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (nineTurnEnabled && bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (showTqa && bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, indexTypes);
                    } else {
                        ArrayList<String> indexTypes = new ArrayList<>();
                        indexTypes.add(stockType);
                        indexTypes.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, indexTypes);
                    }
                    // The shape mode sets chart type "2" and hides the stock. As with the checked
                    // toggle, it also hides the header text.
                    chartConfig.setStockType("2");
                    chartConfig.hiddenStock();
                    klineInfoText.setVisibility(View.GONE);
                    backToTopButton.setVisibility(View.GONE);
                    klineLayout.getKLineView().notifyDataSetChanged();
                } else if ("".equals(key)) {
                    showCcf = false;
                    showFsf = false;
                    nineTurnEnabled = false;
                    showTqa = false;
                    isLoadingHistory = false;
                    klineLayout.setIndexImageGone(new ImageView(QuotationDetailActivity.this));
                    chartConfig.setStockType("1");
                    klineLayout.getKLineView().notifyDataSetChanged();
                } else {
                    // Keeps only the first two characters of the name, so "ABCD" becomes "AB...".
                    // A name shorter than two characters would make substring throw.
                    indexBeans.get(5).name = name.substring(0, 2) + "...";
                    indexSelector.setFlag(false);
                    // Reached for the classical, classical2 and woodie keys. Unlike the other
                    // branches, this one persists no stockMode and does not touch chartConfig
                    // here.
                    showZC(key);
                }
                // Every tap closes the popup, whichever branch ran, and the dismiss listener then
                // reselects the period tab.
                indicatorPopup.dismiss();
            }
        });
        indicatorPopup =
                new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);
        // Focus is set before showAsDropDown so that it applies to this showing.
        indicatorPopup.setFocusable(true);
        // 设置点击窗口外边窗口消失
        indicatorPopup.setBackgroundDrawable(new ColorDrawable(0));
        // ColorDrawable(0) above is fully transparent. On older platform versions, a popup without
        // a background does not close on an outside touch.
        indicatorPopup.setOutsideTouchable(true);
        indicatorPopup.showAsDropDown(findViewById(R.id.rl_table));
        // Although attached after showing, this listener still runs on every later dismissal. That
        // includes the one at the end of each item tap, and it restores currentPeriod as the
        // chosen period tab.
        indicatorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                indexSelector.setChooseOnlyOne(currentPeriod, true);
            }
        });
    }

}
