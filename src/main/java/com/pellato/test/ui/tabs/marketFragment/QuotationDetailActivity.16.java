package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.socialize.UMShareAPI;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.KLineRender;
import unnamed.IndexAdapter;
import unnamed.LogHelper;
import unnamed.StockIndexCalculator;
import unnamed.TabAdapter;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    //默认指标
    private String indexType = "MA";
    private String stockType = "MACD";
    private boolean isStock;
    private TabAdapter indexSelector;
    private boolean bellEnabled = false;
    private boolean showCcf = false;
    private boolean showFsf = false;
    // 是否显示九转序列
    private boolean nineTurnEnabled = false;
    // 是否显示Tqa
    private boolean showTqa = false;
    // 是否显示海龟
    private boolean isLoadingHistory = false;
    private String permissionQuotaType = "";
    private boolean connected;
    /**
     * "-1" keeps bellEnabled false until a result delivers "1".
     */
    private String financeLineResult = "-1";
    private IndexAdapter indexAdapter;
    private KLineRender chartConfig;
    private List<IndexBean> indexBeans = new ArrayList<>();
    private StockIndexCalculator entrySet;
    InteractiveKLineVerticalLayout klineLayout;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check so the share SDK gets every result, including
        // ones this screen ignores.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK carries indicator settings back; other results change
        // nothing here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                indexType = data.getStringExtra("indexType");
                stockType = data.getStringExtra("stockType");
                isStock = data.getBooleanExtra("isStock", false);
                showCcf = data.getExtras().getBoolean("isShowCCF");
                showFsf = data.getExtras().getBoolean("isShowFSF");
                nineTurnEnabled = data.getExtras().getBoolean("isShowNine");
                showTqa = data.getExtras().getBoolean("isShowTQA");
                isLoadingHistory = data.getExtras().getBoolean("isShowTurtle");
                permissionQuotaType = data.getExtras().getString("permissionQuotaType");
                financeLineResult = data.getExtras().getString("financeLineResult");
                // True only when financeLineResult is exactly "1"; null, empty, the default "-1"
                // or any other value clear bellEnabled.
                bellEnabled = !TextUtils.isEmpty(financeLineResult) && "1".equals(financeLineResult) ? true : false;
                // The main indicator is refreshed with the overlay flags, then stockType with
                // every overlay off.
                refreshKLineQuota(indexType, showCcf, showFsf, isLoadingHistory, nineTurnEnabled, showTqa);
                refreshKLineQuota(stockType, false, false, false, false, false);
                LogHelper.e("FULLSCREENBACK", "indexType:" + indexType + ";stockType:" + stockType + ";isStock:" + connected);
                // Entry 5 shows the current stockType; the size check keeps a short list from
                // throwing.
                if (indexSelector != null && indexBeans != null && indexBeans.size() > 5) {
                    indexBeans.get(5).name = stockType;
                    indexSelector.setFlag(true);
                    indexSelector.notifyDataSetChanged();
                }
                LogHelper.e("indexType", indexType);
                if (!TextUtils.isEmpty(indexType) && indexAdapter != null) {
                    indexAdapter.setIsReaders(indexType);
                    indexAdapter.notifyDataSetChanged();
                }
                // The chart is only switched while klineLayout is visible and has entries;
                // otherwise only the flags and tabs above are updated. klineLayout must be
                // non-null here.
                if (klineLayout.getVisibility() == View.VISIBLE && entrySet != null && entrySet.getEntryList() != null && entrySet.getEntryList().size() > 0) {
                    // The main indicators reset the chart's stock type to ""; "shape" sets "2" and
                    // hides them. A null or unmatched indexType leaves the chart as it is.
                    if ("MA".equals(indexType)) {
                        chartConfig.setStockType("");
                        chartConfig.changeMA();
                    } else if ("BOLL".equals(indexType)) {
                        chartConfig.setStockType("");
                        chartConfig.changeBoll();
                    } else if ("EXPMA".equals(indexType)) {
                        chartConfig.setStockType("");
                        chartConfig.changeExpma();
                    } else if ("CCI".equals(indexType)) {
                        chartConfig.setStockType("");
                        chartConfig.changeCCI();
                    } else if ("shape".equals(indexType)) {
                        chartConfig.setStockType("2");
                        chartConfig.hiddenStock();
                    }
                    // Each stockType maps to one radio button in quota tab 0; an unmatched or null
                    // value keeps the current selection.
                    if ("VOL".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_vol);
                    } else if ("MACD".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_macd);
                    } else if ("RSI".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_rsi);
                    } else if ("KDJ".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_kdj);
                    } else if ("W&R".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_wr);
                    } else if ("DMI".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_dmi);
                    } else if ("ROC".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_roc);
                    } else if ("TRIX".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_trix);
                    } else if ("BIAS".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_bias);
                    } else if ("ARBR".equals(stockType)) {
                        klineLayout.changeIndex(klineLayout.getTabRadioSelectQuota(0), R.id.radio_arbr);
                    }
                }

            }
        }

    }
}
