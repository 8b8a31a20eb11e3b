package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.QuotationRemindItemBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import unnamed.TriggerActions;
import unnamed.KLineRender;
import unnamed.VipIntroPopup;
import unnamed.Logger3;
import unnamed.NineTurnPopupWindow;
import unnamed.RxSubscriber;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.FsfIntroducePopupWindow;
import unnamed.Subscription;
import unnamed.ChartStyle;
import unnamed.VipIntroPopup2;

/**
 * Quotation detail screen with a K-line chart. It switches the main quota overlay, shows the
 * price-alert bell state and shows an optional text ad. The chosen quota is stored in prefs as
 * "stockType" and "stockMode".
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {

    InteractiveKLineVerticalLayout klineLayout;
    TextView adTitleText;
    private boolean bellEnabled;
    private boolean isKLineMode;
    private boolean isStock;
    private Subscription adSubscription;
    private Subscription bollLineData;
    RelativeLayout adContainer2;
    LinearLayout actionLayout;
    private FsfIntroducePopupWindow chartRenderer;
    private NineTurnPopupWindow dataProvider;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    TextView bellText;
    ImageView bellImage;
    ImageView backToTopButton;
    String quotationCode = "";
    /**
     * Number of decimals for the MA values in the info line. With 2 the pattern is "%.2f", so
     * 12.3456 is shown as "12.35".
     */
    private int decimalDigits = 2;
    /**
     * Plain main quota (MA, BOLL, EXPMA, CCI). It is used whenever no permission quota is active.
     */
    private String indexType = "MA";
    private String defaultSubQuota = "MACD";
    /**
     * Active permission quota: "CCF", "FSF", "TTU", "NINE_TURN", "TQA", or "" for none.
     */
    private String permissionQuotaType = "";
    /**
     * Last non-empty result passed to has24KAccount or has24KAccountFirst. Only "1" sets
     * bellEnabled.
     */
    private String financeLineResult = "-1";
    private boolean showCcf = false;
    private boolean showFsf = false;
    private boolean showTqa = false;
    private boolean nineTurnEnabled = false;
    TextView klineInfoText;
    private boolean isLoadingHistory = false;
    private ChartStyle lineColors = new ChartStyle();
    private Map<String, String> indicatorParams = new HashMap<>();
    private VipIntroPopup2 ccfPopup;
    private VipIntroPopup signalPopup;

    private void getQuotationWarnList() {
        bollLineData = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationWarnList(quotationCode, 1), new RxSubscriber<String>(false, this, false) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The code is compared as a string, so both "0" and 0 in the response match.
                    if ("0".equals(jsonObject.optString("code"))) {
                        JSONObject dataJsonObject = jsonObject.optJSONObject("data");
                        // A missing data object leaves the bell as it was.
                        if (dataJsonObject != null) {
                            String listJson = dataJsonObject.optString("list");
                            // A missing "list" gives "", which Gson turns into null. That case and
                            // an empty list both show the disabled bell.
                            List<QuotationRemindItemBean.DataBean.ResultBean> resultBeans = new Gson().fromJson(listJson, new TypeToken<List<QuotationRemindItemBean.DataBean.ResultBean>>() {
                            }.getType());
                            // Any existing alert for this quotation shows the enabled bell.
                            if (resultBeans != null && resultBeans.size() > 0) {
                                bellImage.setImageResource(R.mipmap.market_bell_enable);
                                bellText.setTextColor(Color.parseColor("#327DF2"));
                            } else {
                                bellImage.setImageResource(R.mipmap.market_bell_disable);
                                bellText.setTextColor(Color.parseColor("#eaeaea"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "getQuotationWarnList");
    }

    private void getRightTopAd() {
        adSubscription = RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationContentText"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                adContainer2.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // getInt throws when "status" is missing or not numeric. The outer catch then
                    // only logs it, and the container stays as it was.
                    if (jsonObject.getInt("status") == 0) {
                        // "data" and "result" arrive as strings and are parsed again. If one is
                        // missing, "" fails to parse and goes to the outer catch.
                        JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
                        JSONArray jsonArray = new JSONArray(jsonObject1.optString("result"));
                        // Every entry sets the container visibility, so the last entry in the
                        // array decides whether the ad is shown.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                JSONObject jsonObject3 = jsonArray.getJSONObject(i).getJSONObject("ad");
                                // An entry without "isExist" counts as false and hides the
                                // container.
                                if (jsonObject2.optBoolean("isExist")) {
                                    final AdvertBean.DataBean.ResultBean.AdBean adBean = new Gson().fromJson(jsonObject3.toString(), AdvertBean.DataBean.ResultBean.AdBean.class);
                                    // A null bean leaves the visibility as set by the previous
                                    // entry.
                                    if (adBean != null) {
                                        // An empty title hides the container, even when the ad
                                        // itself exists.
                                        if (!TextUtils.isEmpty(adBean.getAdTitle())) {
                                            if (adTitleText != null)
                                                adTitleText.setText(adBean.getAdTitle());
                                            adContainer2.setVisibility(View.VISIBLE);
                                            adContainer2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    TriggerActions.triggerType(activity, adBean);
                                                }
                                            });
                                        } else {
                                            adContainer2.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    adContainer2.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                adContainer2.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the MA info line as "MA label:value label:value ...". Entries 1 to 3 are on unless
     * switched off in prefs, and entries 4 to 6 are off unless switched on. Each entry also needs
     * a label at the matching position in focusedStrings. If none apply, the result is just "MA ".
     */
    private SpannableStringBuilder getSpannableString(StockBar stockBar,String[] focusedStrings) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("MA ");
        if (PrefsUtils.getBooleanData(this,"k_quota_ma1",true) && focusedStrings.length >=1){
            String ma5 = String.format("%." + decimalDigits + "f", stockBar.getMa5());
            SpannableString styledMa5 = new SpannableString(focusedStrings[0] +":"+ ma5);
            // The colour span covers the whole "label:value" piece but not the trailing space.
            styledMa5.setSpan(new ForegroundColorSpan(lineColors.getMa5Color()), 0, styledMa5.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(styledMa5).append(" ");
        }

        if (PrefsUtils.getBooleanData(this,"k_quota_ma2",true) && focusedStrings.length >=2){
            String ma10 = String.format("%." + decimalDigits + "f", stockBar.getMa10());
            SpannableString styledMa10 = new SpannableString(focusedStrings[1] +":"+ ma10);
            styledMa10.setSpan(new ForegroundColorSpan(lineColors.getMa10Color()), 0, styledMa10.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(styledMa10).append(" ");
        }

        if (PrefsUtils.getBooleanData(this,"k_quota_ma3",true) && focusedStrings.length >=3){
            String ma20 = String.format("%." + decimalDigits + "f", stockBar.getMa20());
            SpannableString styledMa20 = new SpannableString(focusedStrings[2] +":"+ ma20);
            styledMa20.setSpan(new ForegroundColorSpan(lineColors.getMa20Color()), 0, styledMa20.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(styledMa20).append(" ");
        }

        if (PrefsUtils.getBooleanData(this,"k_quota_ma4",false) && focusedStrings.length >=4){
            String ma30 = String.format("%." + decimalDigits + "f", stockBar.getMa30());
            SpannableString styledMa30 = new SpannableString(focusedStrings[3] +":"+ ma30);
            styledMa30.setSpan(new ForegroundColorSpan(lineColors.getMa30Color()), 0, styledMa30.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(styledMa30).append(" ");
        }

        if (PrefsUtils.getBooleanData(this,"k_quota_ma5",false) && focusedStrings.length >=5){
            String ma60 = String.format("%." + decimalDigits + "f", stockBar.getMa60());
            SpannableString styledMa60 = new SpannableString(focusedStrings[4] +":"+ ma60);
            styledMa60.setSpan(new ForegroundColorSpan(lineColors.getMa60Color()), 0, styledMa60.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(styledMa60).append(" ");
        }

        if (PrefsUtils.getBooleanData(this,"k_quota_ma6",false) && focusedStrings.length >=6){
            String ma90 = String.format("%." + decimalDigits + "f", stockBar.getMa90());
            SpannableString styledMa90 = new SpannableString(focusedStrings[5] +":"+ ma90);
            styledMa90.setSpan(new ForegroundColorSpan(lineColors.getMa90Color()), 0, styledMa90.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The last entry gets no trailing space.
            spannableStringBuilder.append(styledMa90);
        }
        return spannableStringBuilder;
    }

    private void handleSwitchMainQuota(String focus,String stockTypeName) {
        backToTopButton.setVisibility(View.GONE);
        String stockMode = "", stockType = "";
        // Mode codes stored in prefs: MA 1, BOLL 2, EXPMA 3, shape 4, CCF 5, TTU 6, FSF 7,
        // NINE_TURN 8, TQA 9, CCI 10. An unknown focus leaves stockMode empty, so nothing below
        // runs, although the back-to-top button has already been hidden.
        switch (focus) {
            case "MA":
                stockType = indexType;
                stockMode = "1";
                break;
            case "BOLL":
                stockType = indexType;
                stockMode = "2";
                break;
            case "EXPMA":
                stockType = indexType;
                stockMode = "3";
                break;
            // "shape" keeps stockType empty.
            case "shape":
                stockMode = "4";
                break;
            case "CCF":
                stockType = permissionQuotaType;
                // The back-to-top button is shown for CCF, FSF, TQA and NINE_TURN, but not for
                // TTU.
                backToTopButton.setVisibility(View.VISIBLE);
                stockMode = "5";
                break;
            case "TTU":
                stockType = permissionQuotaType;
                stockMode = "6";
                break;
            case "CCI":
                stockType = indexType;
                stockMode = "10";
                break;
            case "FSF":
                stockType = permissionQuotaType;
                backToTopButton.setVisibility(View.VISIBLE);
                stockMode = "7";
                break;
            case "TQA":
                stockType = permissionQuotaType;
                backToTopButton.setVisibility(View.VISIBLE);
                stockMode = "9";
                break;
            case "NINE_TURN":
                stockType = permissionQuotaType;
                backToTopButton.setVisibility(View.VISIBLE);
                stockMode = "8";
                break;
        }
        // Indices are only computed when bars exist and the renderer exists. Otherwise the call
        // has no effect beyond the button visibility.
        if (entrySet != null && entrySet.getEntryList() != null && entrySet.getEntryList().size() > 0) {
            if (chartConfig == null) {
                return;
            }
            if (!TextUtils.isEmpty(stockMode)) {
                ArrayList<String> subIndicatorList = new ArrayList<>();
                // A digits-only name is passed as "". An empty name is also digits-only, so it
                // stays "".
                subIndicatorList.add(TextUtils.isDigitsOnly(stockTypeName) ? "" : stockTypeName);
                subIndicatorList.add(defaultSubQuota);
                entrySet.computeStockIndex(indicatorParams, stockType, subIndicatorList);
                // Switching the main quota always resets stockType to "" and isStock to false, in
                // memory and in prefs.
                chartConfig.setStockType("");
                isStock = false;
                PrefsUtils.saveStringData(activity, "stockType", "");
                PrefsUtils.saveStringData(activity, "stockMode", stockMode);
                changeMainQuota(focus);
                if (isKLineMode) {
                    if (klineLayout.getKLineView() != null) {
                        klineLayout.getKLineView().notifyDataSetChanged();
                    }
                    klineInfoText.setVisibility(View.VISIBLE);
                    // The index maxVisibleIndex - 1 must lie inside the list and be at least 1.
                    // For example, with maxVisibleIndex 60 the list needs at least 60 bars, and
                    // bar 59 is shown.
                    if (entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1 && chartConfig.getMaxVisibleIndex() > 1) {
                        showKLineInfo((StockBar) entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1));
                    }
                }
            }
        }
    }

    /**
     * Opens the flow for a permission quota after the result for it arrives. TTU always goes to
     * the warn dialog. The others go to the dialog only when bellEnabled is set, and otherwise
     * show their intro popup.
     */
    private void has24KAccount(String financeLineResult,String focus) {
        try {
            // An empty result keeps the previous financeLineResult and bellEnabled. Any non-empty
            // value other than "1" turns bellEnabled off.
            if (!TextUtils.isEmpty(financeLineResult)) {
                this.financeLineResult = financeLineResult;
                bellEnabled = !TextUtils.isEmpty(financeLineResult) && "1".equals(financeLineResult);
            }
            if(TextUtils.equals(focus,"TTU")){
                showFinanceLineWarnDialog(focus);
                return;
            }
            if (!bellEnabled) {
                if(TextUtils.equals(focus,"CCF")){
                    // Each popup is created on first use and reused after that, always centred
                    // over actionLayout.
                    if (ccfPopup == null) {
                        ccfPopup = new VipIntroPopup2(this);
                    }
                    ccfPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
                } else if(TextUtils.equals(focus,"FSF")){
                    if (chartRenderer == null) {
                        chartRenderer = new FsfIntroducePopupWindow(this);
                    }
                    chartRenderer.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
                } else if(TextUtils.equals(focus,"NINE_TURN")){
                    if(dataProvider==null){
                        dataProvider = new NineTurnPopupWindow(this);
                    }
                    dataProvider.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
                } else if(TextUtils.equals(focus,"TQA")){
                    if (signalPopup == null) {
                        signalPopup = new VipIntroPopup(this);
                    }
                    signalPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
                } else if(TextUtils.equals(focus,"TTU")){

                }
            } else {
                Logger3.dTag("asoasbdasdaasda",showCcf+"=="+showFsf+"=="+isLoadingHistory+"=="+permissionQuotaType);
                showFinanceLineWarnDialog(focus);
            }
        } catch (Exception e) {
            Logger3.dTag("askndasdasd",e.toString());
        }
    }

    private void has24KAccountFirst(String financeLineResult) {
        if (!TextUtils.isEmpty(financeLineResult)) {
            this.financeLineResult = financeLineResult;
            bellEnabled = !TextUtils.isEmpty(financeLineResult) && "1".equals(financeLineResult);
        }
        // Priority order: isLoadingHistory (TTU) first, then CCF, FSF, NINE_TURN, TQA, then the
        // plain indexType. The TTU branch does not check bellEnabled, but every other permission
        // branch does. Each branch clears the other flags so that at most one permission quota
        // stays selected.
        if (isLoadingHistory) {
            if (klineLayout != null) {
                klineLayout.setTurtleUpLineSelected(true);
            }
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            permissionQuotaType = "TTU";
            // With bars loaded, the indices are recomputed through handleSwitchMainQuota. Without
            // bars, only the mode is stored and the renderer is switched, so the stored mode
            // matches the codes used in handleSwitchMainQuota.
            if (entrySet != null && entrySet.getEntryList()!=null && entrySet.getEntryList().size()>0 && chartConfig != null) {
                handleSwitchMainQuota(permissionQuotaType,"");
            } else {
                if (chartConfig != null) {
                    isStock = false;
                    chartConfig.setStockType("");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    PrefsUtils.saveStringData(activity, "stockMode", "6");
                    chartConfig.changeTTU();
                }
            }
        } else {
            if (showCcf && bellEnabled) {
                if (klineLayout != null) {
                    klineLayout.setFinanceLineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                permissionQuotaType = "CCF";
                if (entrySet != null && entrySet.getEntryList()!=null && entrySet.getEntryList().size()>0&& chartConfig != null) {
                    handleSwitchMainQuota(permissionQuotaType,"");
                } else {
                    if (chartConfig != null) {
                        isStock = false;
                        chartConfig.setStockType("");
                        PrefsUtils.saveStringData(activity, "stockType", "");
                        PrefsUtils.saveStringData(activity, "stockMode", "5");
                        chartConfig.changeCCF();
                    }
                }
            } else {
                if (showFsf && bellEnabled) {
                    if (klineLayout != null) {
                        klineLayout.setFSFLineSelected(true);
                        backToTopButton.setVisibility(View.VISIBLE);
                    }
                    showCcf = false;
                    isLoadingHistory = false;
                    nineTurnEnabled = false;
                    showTqa = false;
                    permissionQuotaType = "FSF";
                    if (entrySet != null && entrySet.getEntryList()!=null && entrySet.getEntryList().size()>0&& chartConfig != null) {
                        handleSwitchMainQuota(permissionQuotaType,"");
                    } else {
                        if (chartConfig != null) {
                            isStock = false;
                            chartConfig.setStockType("");
                            PrefsUtils.saveStringData(activity, "stockType", "");
                            PrefsUtils.saveStringData(activity, "stockMode", "7");
                            chartConfig.changeFSF();
                        }
                    }
                } else {
                    if (nineTurnEnabled && bellEnabled) {
                        if (klineLayout != null) {
                            klineLayout.setNineTurnLineSelected(true);
                        }
                        showCcf = false;
                        isLoadingHistory = false;
                        showFsf = false;
                        showTqa = false;
                        permissionQuotaType = "NINE_TURN";
                        if (entrySet != null && entrySet.getEntryList()!=null && entrySet.getEntryList().size()>0&& chartConfig != null) {
                            handleSwitchMainQuota(permissionQuotaType,"");
                        } else {
                            if (chartConfig != null) {
                                isStock = false;
                                chartConfig.setStockType("");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "8");
                                chartConfig.changeNineTurn();
                            }
                        }
                    } else {
                        if (showTqa && bellEnabled) {
                            if (klineLayout != null) {
                                klineLayout.setTQALineSelected(true);
                            }
                            showCcf = false;
                            isLoadingHistory = false;
                            showFsf = false;
                            nineTurnEnabled = false;
                            permissionQuotaType = "TQA";
                            if (entrySet != null && entrySet.getEntryList()!=null && entrySet.getEntryList().size()>0&& chartConfig != null) {
                                handleSwitchMainQuota(permissionQuotaType,"");
                            } else {
                                if (chartConfig != null) {
                                    isStock = false;
                                    chartConfig.setStockType("");
                                    PrefsUtils.saveStringData(activity, "stockType", "");
                                    PrefsUtils.saveStringData(activity, "stockMode", "9");
                                    chartConfig.changeTQA();
                                }
                            }
                        } else {
                            // No permission quota applies, so every permission toggle is
                            // deselected before falling back to indexType.
                            if (klineLayout != null) {
                                klineLayout.setFinanceLineSelected(false);
                                klineLayout.setFSFLineSelected(false);
                                klineLayout.setNineTurnLineSelected(false);
                                klineLayout.setTQALineSelected(false);
                                klineLayout.setTurtleUpLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }
                            showCcf = false;
                            showFsf = false;
                            nineTurnEnabled = false;
                            showTqa = false;
                            isLoadingHistory = false;
                            permissionQuotaType = "";
                            if (entrySet != null && entrySet.getEntryList()!=null && entrySet.getEntryList().size()>0&& chartConfig != null) {
                                handleSwitchMainQuota(indexType,"");
                            } else {
                                if (chartConfig != null) {
                                    isStock = false;
                                    chartConfig.setStockType("");
                                    PrefsUtils.saveStringData(activity, "stockType", "");
                                    // Only MA and BOLL have a direct renderer call here. Any other
                                    // indexType is stored as mode "4" and the main quota is
                                    // hidden.
                                    if ("MA".equals(indexType)) {
                                        PrefsUtils.saveStringData(activity, "stockMode", "1");
                                        chartConfig.changeMA();
                                    } else if ("BOLL".equals(indexType)) {
                                        PrefsUtils.saveStringData(activity, "stockMode", "2");
                                        chartConfig.changeBoll();
                                    } else {
                                        PrefsUtils.saveStringData(activity, "stockMode", "4");
                                        chartConfig.hiddenStock();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
