package com.pellato.test.ui.tabs.marketFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.KLineRender;
import unnamed.KLineParser;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsUtils;
import unnamed.Subscription;
import unnamed.ToastUtils;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        OnChartValueSelectedListener {

    TextView tradePriceTV;
    InteractiveKLineVerticalLayout klineLayout;
    MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    private boolean connected;
    private Subscription fsfLineData;
    private MarketBean marketBean;
    /**
     * 是否是k线界面
     */
    private boolean isKLineMode;

    String quotationCode = "";
    /**
     * Its values form the main-chart index list computed on a first load when
     * mainQuotaSelectedStatus is true.
     */
    private HashMap<Integer, String> indexTypeMap = new HashMap<>();
    private boolean mainQuotaSelectedStatus = false;
    private int decimalDigits = 2;
    private String currentPeriod = "Min01";

    private long lastTime = 0L;
    private String indexType = "MA";
    private String stockType = "MACD";
    private String defaultSubQuota = "MACD";
    private String permissionQuotaType = "";
    private boolean isBell = false;

    private int maxPointCount = 240;
    private boolean showCCF = false;
    private boolean showFSF = false;
    private boolean booleanShowNineTurn = false;
    private boolean showTQA = false;
    private boolean showTTU = false;

    private Map<String, String> condition = new HashMap<String, String>();


    /**
     * Loads K-line bars for quotationCode in currentPeriod. With "first" it builds a new entry set
     * and resets the chart's styles and indexes. Any other operation pages in older bars before
     * the given time and prepends them to the current set.
     */
    public void initKData(String operation, long time) {
        if ("first".equals(operation)) {
            // A "first" load discards any previous set. If that load returns no bars, entrySet
            // stays null and is handed to the view as null further down.
            entrySet = null;
        }
        isKLineMode = true;

        Logger3.dTag("asiodaosdma", String.valueOf(maxPointCount) + "----" + quotationCode + "----" + currentPeriod + "----" + operation + "----" + time);
        // The returned subscription is kept in fsfLineData; each call overwrites the previous
        // reference.
        fsfLineData = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationData(quotationCode, currentPeriod, operation, time), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a response code of "0" is handled. Any other code skips the chart
                    // update, but the float view toggle and dialog dismissal below still run.
                    if (TextUtils.equals("0", jsonObject.optString("code"))) {
                        Logger3.dTag("getQuotationData", result);
                        connected = false;
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("data"));
                        if (jsonArray.length() > 0) {
                            JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                            // lastTime is taken from the final element of the returned array on
                            // every load, not only on the first one.
                            lastTime = lastObject.optLong("time");
                            // "first" builds a fresh entry set; other operations prepend older bars
                            if ("first".equals(operation)) {
                                entrySet = KLineParser.parseKLineData2(jsonObject.optString("data"), currentPeriod);
                                // decimalDigits defaults to 2 decimal places unless it is changed
                                // elsewhere.
                                entrySet.setDefaultScale(decimalDigits);
                                if (mainQuotaSelectedStatus) {
                                    // This local list shadows the field named condition, so the
                                    // field is reached as QuotationDetailActivity.this.condition.
                                    // The list holds every value of indexTypeMap, in HashMap key
                                    // order, with no fixed sequence.
                                    ArrayList<String> condition = new ArrayList<String>();
                                    for (Integer integer : indexTypeMap.keySet()) {
                                        String quota_type = indexTypeMap.get(integer);
                                        condition.add(quota_type);
                                    }
                                    if (entrySet != null) {
                                        Logger3.dTag("asldnoansdoa", indexTypeMap);
                                        // An empty type string is passed here; only the list of
                                        // main-chart index types from indexTypeMap is computed in
                                        // this step.
                                        entrySet.computeStockIndex(QuotationDetailActivity.this.condition, "", condition);
                                    }
                                }
                                // The previous close is applied only when the quote is present and
                                // its value is non-blank; otherwise the set keeps whatever the
                                // parser gave it.
                                if (currentQuotation != null && !TextUtils.isEmpty(currentQuotation.getPreClosePrice())) {
                                    String preClosePrice = currentQuotation.getPreClosePrice();
                                    Log.d("ansdaisdna", "preClosePrice11:" + preClosePrice);
                                    entrySet.setPreClosePrice(preClosePrice);
                                }
                                setEntrySetMaNumber();
                                // The first three moving-average lines are shown by default and
                                // the last three are hidden until the user turns them on.
                                boolean isMa1 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma1", true);
                                boolean isMa2 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma2", true);
                                boolean isMa3 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma3", true);
                                boolean isMa4 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma4", false);
                                boolean isMa5 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma5", false);
                                boolean isMa6 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma6", false);
                                chartConfig.setShowMa(isMa1, isMa2, isMa3, isMa4, isMa5, isMa6);

                                // Any stored value other than the three named types, including a
                                // missing one, falls back to the normal candle style.
                                String candle_type = PrefsUtils.getStringData(QuotationDetailActivity.this, "quotation_candle_type", "normal_candle_type");
                                if (!TextUtils.isEmpty(candle_type) && "solid_candle_type".equals(candle_type)) {
                                    chartConfig.setQuotaCandleType("solid_candle_type");
                                    chartConfig.changeSolidCandle();
                                } else if (!TextUtils.isEmpty(candle_type) && "american_candle_type".equals(candle_type)) {
                                    chartConfig.setQuotaCandleType("american_candle_type");
                                    chartConfig.changeAmericanCandle();
                                } else if (!TextUtils.isEmpty(candle_type) && "line_candle_type".equals(candle_type)) {
                                    chartConfig.setQuotaCandleType("line_candle_type");
                                    chartConfig.changeLineCandle();
                                } else {
                                    chartConfig.setQuotaCandleType("normal_candle_type");
                                    chartConfig.changeNormalCandle();
                                }
                                // The add-on index is chosen in a fixed priority: CCF, then FSF,
                                // NINE_TURN and TQA, all of which need isBell. TTU does not need
                                // isBell. Only when none apply is the plain indexType used.
                                // Changing the order changes which add-on wins when several flags
                                // are set.
                                if (showCCF && isBell) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showFSF && isBell) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (booleanShowNineTurn && isBell) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showTQA && isBell) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showTTU) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else {
                                    permissionQuotaType = "";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, indexType, condition);
                                }
                                // setFirst(true) is called before the new set reaches the view.
                                chartConfig.setFirst(true);
                                klineLayout.getKLineView().setEntrySet(entrySet);

                                // The sub-chart tab is matched to stockType. An unlisted stockType
                                // leaves the current tab selection as it is.
                                if ("VOL".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_vol);
                                } else if ("MACD".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_macd);
                                } else if ("RSI".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_rsi);
                                } else if ("KDJ".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_kdj);
                                } else if ("W&R".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_wr);
                                } else if ("DMI".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_dmi);
                                } else if ("ROC".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_roc);
                                } else if ("TRIX".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_trix);
                                } else if ("BIAS".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_bias);
                                } else if ("ARBR".equals(stockType)) {
                                    klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), com.pellato.test.R.id.radio_arbr);
                                }
                                Log.d("amsdnasadas", "stockType:" + stockType);
                                klineLayout.getKLineView().notifyDataSetChanged(true, false);
                                // After a first load, the info panel shows the newest bar, which
                                // is the last entry in the list.
                                if (entrySet != null && entrySet.getEntryList().size() > 0) {
                                    StockBar lastBar = entrySet.getEntryList().get(entrySet.getEntryList().size() - 1);
                                    showKLineInfo(lastBar);
                                }
                                // The price shown comes from marketBean.tradePrice. If that is
                                // blank, it falls back to the text already on screen, but only
                                // when that text is non-empty and contains no "-". Otherwise an
                                // empty price is passed.
                                if (marketBean != null && (entrySet != null || entrySet != null)) {
                                    String tradePrice = "";
                                    if (TextUtils.isEmpty(marketBean.tradePrice)) {
                                        if (!TextUtils.isEmpty(tradePriceTV.getText().toString()) && !tradePriceTV.getText().toString().contains("-")) {
                                            tradePrice = tradePriceTV.getText().toString();
                                        }
                                    } else {
                                        tradePrice = marketBean.tradePrice;
                                    }


                                    show(marketBean.date, tradePrice);
                                }
                                changeOval();
                            } else {
                                // This is a paging load: older bars are parsed and prepended to
                                // the existing set. It assumes an earlier "first" load has left
                                // entrySet non-null.
                                List<StockBar> data = KLineParser.parseEntrys(jsonObject.optString("data"));
                                setEntrySetMaNumber();
                                entrySet.insertFirst(data);
                                // Indexes are recomputed only after insertFirst, so the values
                                // cover the prepended bars too. The same priority as the first
                                // load decides the add-on type.
                                if (showCCF && isBell) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showFSF && isBell) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (booleanShowNineTurn && isBell) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showTQA && isBell) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showTTU) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else {
                                    permissionQuotaType = "";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, indexType, condition);
                                }
                                klineLayout.getKLineView().notifyDataSetChanged();
                                // Reports whether this page added any bars; an empty page reaches
                                // the else branch below instead.
                                klineLayout.getKLineView().refreshComplete(data.size() > 0);
                            }
                        } else {
                            setEntrySetMaNumber();
                            if ("first".equals(operation)) {
                                klineLayout.getKLineView().setEntrySet(entrySet);
                                klineLayout.getKLineView().notifyDataSetChanged(true, false);
                            } else {
                                // A paging request that returns no bars only shows the "no more
                                // data" toast; the chart is left unchanged.
                                ToastUtils.showToast(activity, QuotationDetailActivity.this.getResources().getString(com.pellato.test.R.string.tv_none_more_data_tip));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The time-line float view is on unless the stored preference turns it off.
                if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "quotation_time_line", true)) {
                    chartConfig.addFloatView();
                } else {
                    chartConfig.removeFloatView();
                }
                // The dialog is also stopped in onFinish. Both calls check for null.
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }
        });
    }
}
