package com.pellato.test.ui.tabs.marketFragment;

import android.content.BroadcastReceiver;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ApiRequests;
import unnamed.ChartStyle;
import unnamed.CustomDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.FsfIntroducePopupWindow;
import unnamed.IndexAdapter;
import unnamed.KLineParser;
import unnamed.KLineRender;
import unnamed.Logger3;
import unnamed.NineTurnPopupWindow;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;
import unnamed.SocketRefreshEvent;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import rx.Subscription;
import unnamed.TabAdapter;
import unnamed.TimeLineDataHolder;
import unnamed.VipIntroPopup;
import unnamed.VipIntroPopup2;

/**
 * Full-screen quote screen that draws either the minute time line or the K-line, plus the
 * indicator and popup state behind both.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

    String marketCode = "";
    String selectedDate = "";
    String selectedName = "";

    InteractiveKLineView kLineView;
    InteractiveKLineHorizontalLayout kLineLayout;
    ConstraintLayout minuteLayout;
    ImageView backButton;
    private LinearLayout chartToolLayout;
    private LinearLayout quotaLayout;
    FrameLayout chartContainer;
    private RecyclerView indexRecyclerView;

    private boolean isStock;
    private int chartType = 1;


    //-------------------------
    //顶部信息
    private TextView priceView, changeAmountView, changePercentView,
            preClosePriceText, buyPriceText,
            changeAmountText, rangePercentText, lowPriceText,
            tradePriceText, highPriceText, rangeText, amountText,
            buyVolumeText, openPriceText, sellVolumeText, volumeText, turnoverText;
    private ImageView changeIcon;
    private ImageView settingIcon;
    private TextView timeText, openView, closeView;
    TextView highlightInfoView;
    TextView volText;
    View chartRootView;
    CombinedChart combinedChart;
    private ChartStyle chartStyle = new ChartStyle();
    private View pView;
    private PopupWindow minutePopupWindow;
    private boolean connected;
    private boolean isKLineVisible;

    ImageView fullScreenIcon;

    private PopupWindow indexPopupWindow;
    private TabAdapter tabAdapter;
    private IndexAdapter mainIndexAdapter;
    private IndexAdapter subIndexAdapter;
    private String currentPeriod = "Min01";
    private int periodCount = 1;
    private StockBar lastEntry = null;
    private StockIndexCalculator indexCalculator;
    private KLineRender candleChartHelper;
    private ArrayList<String> quoteCodeList;
    private BroadcastReceiver receiver = null;
    private String firstDateTime = "", endDate = "";
    private String indexType = "MA";
    private String stockType = "VOL";
    /**
     * Number of decimals for prices. Zero or less means values are shown as whole numbers by
     * formatMainQuotaShowData.
     */
    int decimalDigits;
    private int maxTimeLinePoints = 240;
    private StockIndexCalculator hourData;
    private Subscription hourDataDisposable;
    private boolean isAutoRefresh = true;
    private Subscription personalInfoSubscription;
    private Subscription quotaSubscription;
    private TimeLineDataHolder timeLineHelper;
    private String dataKey = "";
    private long dataTimestamp = 0;

    /**
     * Holds the last result passed to has24KAccount; only "1" counts as having an account.
     */
    private String financeLineResult = "-1";
    private String currentQuota = "";
    private boolean financeLineFlag = false;

    private VipIntroPopup tqaPopup;
    private VipIntroPopup2 ccfPopup;
    private FsfIntroducePopupWindow fsfPopup;
    private NineTurnPopupWindow nineTurnPopup;
    private CustomDialog warnDialog;

    private boolean isTradeInfoLoaded;
    private Subscription minuteSubscription;
    private MarketBean marketBean;
    private String floatRange;

    //为1时显示分时成交量图
    private int isShowVol = 0;
    //发财线
    private boolean isShowCCF = false;
    //富生富
    private boolean isShowFSF = false;
    //海龟多
    private boolean isShowTurtle = false;
    //九转线
    private boolean isShowNine = false;
    //唐奇安
    private boolean isShowTQA = false;

    private Set<Map<String, Map<String, String>>> configSet;
    private Map<String, String> indexParams = new HashMap<>();
    private List<IndexBean> indexBeans = new ArrayList<>();
    private String lastDate = "";
    /**
     * True while the K-line data (indexCalculator) is in use; getMinHourData sets it false for the
     * time line (hourData).
     */
    private boolean firstLoad;
    private int subChartType = 0;
    private String currentIndexName;
    private float lastTouchX;

    MarketSingleConfigItemBean.DataBean.ResultBean markBean;


    float pivot = 0f;
    float priceMaxY = 0f;
    float r2 = 0f;
    float r3 = 0f;
    float priceScale = 0f;
    float moveViewX = 0f;
    float moveViewY = 0f;


    /**
     * Unknown quota names, an empty name or a missing render helper leave the main chart as it is.
     */
    private void changeMainQuota(String quota) {

        if (candleChartHelper != null && !TextUtils.isEmpty(quota)) {

            switch (quota) {
                case "EXPMA":
                    candleChartHelper.changeExpma();
                    break;
                case "TTU":
                    candleChartHelper.changeTTU();
                    break;
                case "MA":
                    candleChartHelper.changeMA();
                    break;
                case "NINE_TURN":
                    candleChartHelper.changeNineTurn();
                    break;
                case "TQA":
                    candleChartHelper.changeTQA();
                    break;
                case "shape":
                    candleChartHelper.hiddenStock();
                    break;
                case "BOLL":
                    candleChartHelper.changeBoll();
                    break;
                case "CCF":
                    candleChartHelper.changeCCF();
                    break;
                case "FSF":
                    candleChartHelper.changeFSF();
                    break;

            }

        }
    }

    //分时或者日k
    private void changeOval() {
        if (firstLoad) {
            if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
                int yLength = indexCalculator.getEntryList().size();

                StockBar kLineEntry = indexCalculator.getEntryList().get(yLength - 1);

            }
        } else {
            // Time-line branch: the last bar's label must be a key of the time map, since a
            // missing key unboxes null and throws.
            if (hourData != null && hourData.getEntryList().size() > 0) {
                int yLength = hourData.getEntryList().size();

                Map<String, Integer> timeIndexMap = timeLineHelper.getMap();
                int indexTime = timeIndexMap.get(hourData.getEntryList().get(yLength - 1).getXLabel());

                // Labels are compared as strings, so they must share one sortable format with
                // endDate. The marker is only placed before the session end.
                if (hourData.getEntryList().get(yLength - 1).getXLabel().compareTo(endDate) < 0) {
                    setMoveView(timeLineHelper.getPoints(hourData.getEntryList().get(yLength - 1).getClose(), indexTime));
                }

            }
        }


    }

    private void createOrShowQuotaLineWarn(final String quotaType) {
        // An unrecognised type leaves this empty, and confirming then only closes the dialog.
        String warnType = "";
        if ("CCF".equals(quotaType)) {
            warnType = "发财线";
        } else if ("FSF".equals(quotaType)) {
            warnType = "富生富";
        } else if ("NINE_TURN".equals(quotaType)) {
            warnType = "神奇九转";
        } else if ("TQA".equals(quotaType)) {
            warnType = "唐奇安";
        } else if ("TTU".equals(quotaType)) {
            warnType = "海龟多";
        }

        // Any earlier dialog is closed first, so only one warning shows at a time.
        if (warnDialog != null) {
            warnDialog.dismiss();
            warnDialog = null;
        }
        warnDialog = new CustomDialog(QuotationFullDetailActivity.this, R.style.custom_dialog_style, R.layout.layout_finance_warn_dialog);
        warnDialog.setCanceledOnTouchOutside(true);
        warnDialog.setCancelable(true);
        warnDialog.show();
        final TextView textView = warnDialog.findViewById(R.id.tv_warn_content);
        final ImageView imageView = warnDialog.findViewById(R.id.img_warn_close);
        final TextView sureText = warnDialog.findViewById(R.id.tv_sure);

        //设置警告句子
        String stVal = getResources().getString(R.string.customer_quota_warn_tip);
        // The tip string must hold one placeholder for the indicator name.
        stVal = String.format(stVal, warnType);

        textView.setText(stVal);
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warnDialog.dismiss();
                // Confirming stores a per-indicator flag in SharedPrefs before drawing that line.
                if ("CCF".equals(quotaType)) {
                    SharedPrefs.getInstance().put("finance_line_warn_tip", true);
                    showFinanceLine();
                } else if ("FSF".equals(quotaType)) {
                    SharedPrefs.getInstance().put("fsf_line_warn_tip", true);
                    showFSFLine();
                } else if ("NINE_TURN".equals(quotaType)) {
                    SharedPrefs.getInstance().put("nine_turn_line_warn_tip", true);
                    showNineTurnLine();
                } else if ("TQA".equals(quotaType)) {
                    SharedPrefs.getInstance().put("tqa_line_warn_tip", true);
                    showTQALine();
                } else if ("TTU".equals(quotaType)) {
                    SharedPrefs.getInstance().put("turtle_line_warn_tip", true);
                    showTurtleUpLine();
                }

            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warnDialog.dismiss();
            }
        });
    }


    private void clearFlick(View itemView) {
        // Null views are ignored.
        if (itemView == null) {
            return;
        }
        itemView.clearAnimation();
    }

    private String formatMainQuotaShowData(float value) {
        if (decimalDigits <= 0) {
            // NaN always gives "0" or "0.00", whatever decimalDigits is.
            if (Float.isNaN(value)) {
                return "0";
            } else {
                // The cast truncates toward zero, e.g. 2.9 gives "2".
                return String.valueOf((int) value);
            }
        } else {
            if (Float.isNaN(value)) {
                return "0.00";
            } else {
                // With decimalDigits 3, 1.23456 gives "1.235". The default locale decides the
                // decimal mark.
                return String.format("%." + decimalDigits + "f", value);
            }
        }
    }

    //从每分钟接口获取K线对象
    private void getMinHourData() {
        // Switches to time-line mode before the request, so later callers read hourData rather
        // than the K-line data.
        firstLoad = false;

        // Cleared so nothing draws from the previous response while this one loads.
        hourData = null;
        // The progress dialog is shown only when not already connected.
        if (!connected) {
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_load_data_tip));
            }
        }
        hourDataDisposable = RequestManager.getInstance().doSubscribe6(ApiRequests.getMinHourData(marketCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {


                Logger3.dTag("naiksdoasda", s);
                try {
                    JSONObject data = new JSONObject(s);
                    String code = data.optString("code");
                    if ("0".equals(code)) {
                        connected = false;
                        JSONObject jsonObject = new JSONObject(data.optString("data"));
                        //交易时间段
                        Map<String, Integer> timeIndexMap = parseTime2(jsonObject.optString("timeRange"));
                        // Number of trading-time slots, used to size the volume chart.
                        int count = timeIndexMap.keySet().size();
                        Pair<StockIndexCalculator, Long> pair = KLineParser.parseEntrys2(jsonObject.optString("quoteTSDList"));
                        hourData = pair.first;
                        hourData.setDefaultScale(decimalDigits);
                        long timestamp = pair.second;

                        List<StockBar> entryList = hourData.getEntryList();
                        List<String> list = timeLineHelper.getListDate();

                        List<StockBar> newEntryList = new ArrayList<>();

                        // Bars whose label is not in the helper's date list are collected first
                        // and removed afterwards. Removing while iterating the same list would
                        // throw ConcurrentModificationException.
                        for (StockBar stockBar : entryList) {
                            if (!list.contains(stockBar.getXLabel())) {
                                newEntryList.add(stockBar);
                            }
                        }
                        for (StockBar stockBar : newEntryList) {
                            hourData.getEntryList().remove(stockBar);
                        }

                        if (isShowVol == 1) {
                            initTimeLineVolChart(count, timestamp);
                            setTimeLineVol(hourData.getEntryList(), hourData, timeIndexMap);
                        } else {
                            combinedChart.setVisibility(View.GONE);
                        }

                        kLineView.setEntrySet(hourData);

                        // Reads the last bar, so at least one bar must survive the filter above.
                        volText.setText("VOL:" + hourData.getEntryList().get(hourData.getEntryList().size() - 1).getVolume());

                        timeLineHelper.setFloatRange(floatRange);
                        kLineView.notifyDataSetChanged();

                        // Reapplies the latest quote, if one has arrived, on top of the fresh time
                        // line.
                        if (hourData != null && marketBean != null) {
                            show(marketBean.date, marketBean.tradePrice, marketBean.tv, marketBean.ta);
                        }

                        changeOval();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when the code is not "0" or parsing failed. The float view follows the
                // stored preference, which defaults to on.
                if (PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "quotation_time_line", true)) {
                    timeLineHelper.addFloatView();
                } else {
                    timeLineHelper.removeFloatView();
                }
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }
        });
    }


    private void getQuotationTradeInfo() {
        // Cleared so a stale quote is not reused if this response is rejected or older.
        marketBean = null;

        minuteSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteConfigApp(marketCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String o) {

                try {
                    JSONObject jsonObject = new JSONObject(o);
                    String code = jsonObject.optString("code");
                    if ("0".equals(code)) {
                        JSONObject object = new JSONObject(jsonObject.optString("data"));
                        if (!TextUtils.isEmpty(object.optString("timeRange"))) {
                            parseTime2(object.optString("timeRange"));
                        }
                        MarketBean data = new Gson().fromJson(jsonObject.optString("data"), MarketBean.class);
                        // Only quotes newer than lastDate are applied. The date strings compare
                        // lexically, and an empty lastDate accepts any quote.
                        if (data != null &&
                                (TextUtils.isEmpty(lastDate) || data.date.compareTo(lastDate) > 0)) {

                            String tradePrice = "";
                            // Without a trade price, the price already shown is kept, unless it is
                            // empty or contains "-".
                            if (TextUtils.isEmpty(data.tradePrice)) {
                                if (TextUtils.isEmpty(tradePriceText.getText().toString()) || tradePriceText.getText().toString().contains("-")) {
                                    tradePrice = "";
                                } else {
                                    tradePrice = tradePriceText.getText().toString();
                                }
                            } else {
                                tradePrice = data.tradePrice;
                            }

                            marketBean = data;

                            //更新报价信息
                            initTopData(data);

                            // Redraws only once either time-line or K-line data exists.
                            if (!(hourData == null && indexCalculator == null)) {
                                show(data.date, tradePrice, data.tv, data.ta);
                            }


                        }

                        // The socket subscription list is replaced by this quote's code alone, or
                        // emptied when there is none. This runs even when the date check above
                        // skipped the quote.
                        ArrayList<String> codeList = new ArrayList<>();
                        if (data != null && !TextUtils.isEmpty(data.quoteCode)) {
                            codeList.add(data.quoteCode);
                        }
                        quoteCodeList = codeList;
                        FX168Application.getIntstance().setSocketList(codeList);
                        EventBus.getDefault().post(new SocketRefreshEvent());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //按●分隔的三段文字分别着色
    private SpannableString getSpannableString(String string, int color1, int color2, int color3) {
        // Needs at least two ● separators. split drops trailing empty parts, so "A●B●" yields two
        // parts and strings[2] throws.
        String[] strings = string.split("[●]");
        // Each ● becomes one space, so offsets taken from the original string stay valid in the
        // new one.
        SpannableString spannableString = new SpannableString(string.replaceAll("[●]", " "));
        int start1 = strings[0].length();
        // For "A●BC●D" the spans cover 1–4, 4–6 and 6–6.
        int end1 = start1 + strings[1].length() + 1;
        int start2 = end1;
        int end2 = end1 + strings[2].length() + 1;
        int start3 = end2;
        int end3 = string.length();
        spannableString.setSpan(new ForegroundColorSpan(color1), start1, end1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color2), start2, end2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color3), start3, end3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    //切换主图报价
    private void handleSwitchMainQuota(String type, String date) {
        String params = "";
        // Local code that shadows the stockType field. Types not listed leave it empty, which
        // skips all the work below.
        String stockType = "";
        switch (type) {
            case "MA":
                params = this.indexType;
                stockType = "1";
                break;
            case "BOLL":
                params = this.indexType;
                stockType = "2";
                break;
            case "EXPMA":
                params = this.indexType;
                stockType = "3";
                break;
            case "shape":
                stockType = "4";
                params = "";
                break;
            case "CCF":
                params = this.currentQuota;
                stockType = "5";
                break;
            case "TTU":
                params = this.currentQuota;
                stockType = "6";
                break;
            case "FSF":
                params = this.currentQuota;
                stockType = "7";
                break;
            case "NINE_TURN":
                params = this.currentQuota;
                stockType = "8";
                break;
            case "TQA":
                params = this.currentQuota;
                stockType = "9";
                break;


        }

        if (indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0) {

            if (candleChartHelper != null && !TextUtils.isEmpty(stockType)) {
                ArrayList<String> list = new ArrayList<>();
                // A date made only of digits is passed as empty.
                if (TextUtils.isDigitsOnly(date)) {
                    date = "";
                }
                list.add(date);
                list.add("");
                // Indicators are recomputed with the chosen parameters before the main chart
                // switches to them.
                indexCalculator.computeStockIndex(this.indexParams, params, list);
                this.candleChartHelper.setStockType("");
                isStock = false;

                //记录状态
                PrefsUtils.saveStringData(activity, "stockType", "");
                PrefsUtils.saveStringData(activity, "stockMode", stockType);

                //主图改变
                changeMainQuota(type);

                // Highlight info is refreshed only in K-line mode.
                if (firstLoad) {
                    if (kLineLayout.getKLineView() != null) {
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    }
                    highlightInfoView.setVisibility(View.VISIBLE);
                    // Shows the bar at maxVisibleIndex - 1, only when that index is above zero and
                    // inside the list.
                    if (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1)
                        showKLineInfo(indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1));
                }

            }
        }
    }

    /**
     * 根据账户结果显示指标介绍弹窗或提示框
     */
    private void has24KAccount(String result, String quota) {
        try {
            boolean flag = false;
            financeLineResult = result;
            //结果为1时视为已有账户
            if (!TextUtils.isEmpty(result) && "1".equals(result)) {
                flag = true;
            }
            financeLineFlag = flag;
            if (!flag) {
                if (TextUtils.equals(quota, "CCF")) {
                    // Each popup is created on first use and reused after that. A quota with no
                    // popup here shows nothing.
                    if (ccfPopup == null) ccfPopup = new VipIntroPopup2(QuotationFullDetailActivity.this);
                    ccfPopup.showAtLocation(pView, Gravity.CENTER, 0, 0);
                } else if (TextUtils.equals(quota, "FSF")) {
                    if (fsfPopup == null) fsfPopup = new FsfIntroducePopupWindow(QuotationFullDetailActivity.this);
                    fsfPopup.showAtLocation(pView, Gravity.CENTER, 0, 0);
                } else if (TextUtils.equals(quota, "NINE_TURN")) {
                    if (nineTurnPopup == null) nineTurnPopup = new NineTurnPopupWindow(QuotationFullDetailActivity.this);
                    nineTurnPopup.showAtLocation(pView, Gravity.CENTER, 0, 0);
                } else if (TextUtils.equals(quota, "TQA")) {
                    if (tqaPopup == null) tqaPopup = new VipIntroPopup(QuotationFullDetailActivity.this);
                    tqaPopup.showAtLocation(pView, Gravity.CENTER, 0, 0);
                }
            } else {//有账户
                // With an account, the warning step decides whether the line is drawn.
                showFinanceLineWarnDialog(quota);
            }
        } catch (Exception ex) {
            Logger3.dTag("askndasdasd" , ex.toString());
        }

    }

}
