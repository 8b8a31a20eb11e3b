package com.pellato.test.ui.tabs.marketFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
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
import unnamed.RxSubscriber;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsUtils;
import unnamed.Subscription;
import unnamed.ToastUtils;

/**
 * 行情详情
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Decimal places applied to the calculator on a first load.
     */
    int decimalDigits;
    private MarketBean marketBean;
    String dataKey = "";

    /**
     * Period code sent with every request, "Min01" by default.
     */
    private String currentPeriod = "Min01";//当前周期

    InteractiveKLineHorizontalLayout kLineLayout;

    private KLineRender candleChartHelper;//蜡烛图

    private StockIndexCalculator indexCalculator;//指标计算器

    /**
     * Updated only when a response contains at least one row.
     */
    private long dataTimestamp = 0;//最后一条数据的时间戳

    private Subscription dataSubscription;//获取k线图数据订阅对象

    private boolean firstLoad;

    // 为 true 时加载数据不显示进度框
    private boolean connected;

    private String indexType = "MA";//主图指标
    private String stockType = "VOL";//副图指标

    ImageView fullScreenIcon;//全屏模式图标
    private TextView tradePriceText;//现价

    private String currentQuota = "";//当前指标
    /**
     * Gates the CCF, FSF, nine-turn and TQA overlays, but not the turtle one.
     */
    private boolean financeLineFlag = false;//是否线性指标切换的标志

    private boolean isShowCCF = false;//当前CCF是否显示
    private boolean isShowFSF = false;//当前FSF是否显示
    private boolean isShowTurtle = false;//当前海龟是否显示
    private boolean isShowNine = false;//当前九转是否显示
    private boolean isShowTQA = false;//当前TQA是否显示

    private ImageView backIcon;
    ImageView backButton;
    /**
     * Shared by every computeStockIndex call in this class.
     */
    private Map<String, String> indexParams = new HashMap<>();

    /**
     * 请求k线数据
     */
    public void initKData(final String flag, long timestamp) {
        // "first" drops the old calculator so a fresh one is parsed from the response. Any other
        // flag appends to the existing one. timestamp and currentPeriod go into the request.
        if ("first".equals(flag)) {
            indexCalculator = null;
        }
        firstLoad = true;
        // The dialog only shows while connected is false. A response with code "0" resets
        // connected to false, so later loads show it again unless connected is set elsewhere.
        if (!connected) {
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_load_data_tip));
            }
        }
        // Kept so the request can be referenced later.
        dataSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationData(dataKey, currentPeriod, flag, timestamp), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject AnalyJsonObject = new JSONObject(response);
                    // Only code "0" touches the chart. Any other code skips straight to the
                    // float-view update and dialog stop below.
                    if ("0".equals(AnalyJsonObject.optString("code"))) {
                        connected = false;
                        AnalyJsonObject.optJSONObject("data");
                        JSONArray jsonArray = new JSONArray(AnalyJsonObject.optString("data"));
                        if (jsonArray.length() > 0) {
                            // Keeps the "time" of the last row in the returned array.
                            dataTimestamp = jsonArray.getJSONObject(jsonArray.length() - 1).optLong("time");

                            if ("first".equals(flag)) {
                                // currentPeriod is passed to the parser as well as to the request,
                                // so both must agree.
                                indexCalculator = KLineParser.parseKLineData2(AnalyJsonObject.optString("data"), currentPeriod);
                                // decimalDigits sets the calculator's default scale, and it is
                                // only applied when a new calculator is built.
                                indexCalculator.setDefaultScale(decimalDigits);
                                // Called before computeStockIndex on every path, including the
                                // empty-data path.
                                setEntrySetMaNumber();
                                /***主图均线显示*/
                                boolean ma1 = PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "k_quota_ma1", true);
                                boolean ma2 = PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "k_quota_ma2", true);
                                boolean ma3 = PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "k_quota_ma3", true);
                                boolean ma4 = PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "k_quota_ma4", false);
                                boolean ma5 = PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "k_quota_ma5", false);
                               boolean ma6 = PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "k_quota_ma6", false);
                                candleChartHelper.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);

                                /***蜡烛图样式*/
                                String candleType = PrefsUtils.getStringData(QuotationFullDetailActivity.this, "quotation_candle_type", "normal_candle_type");
                                if (!TextUtils.isEmpty(candleType) && "solid_candle_type".equals(candleType)) {
                                    candleChartHelper.setQuotaCandleType("solid_candle_type");
                                    candleChartHelper.changeSolidCandle();
                                } else if (!TextUtils.isEmpty(candleType) && "american_candle_type".equals(candleType)) {
                                    candleChartHelper.setQuotaCandleType("american_candle_type");
                                    candleChartHelper.changeAmericanCandle();
                                } else if (!TextUtils.isEmpty(candleType) && "line_candle_type".equals(candleType)) {
                                    candleChartHelper.setQuotaCandleType("line_candle_type");
                                    candleChartHelper.changeLineCandle();
                                } else {
                                    candleChartHelper.setQuotaCandleType("normal_candle_type");
                                    candleChartHelper.changeNormalCandle();
                                }

                                /***主图指标，当前CCF/FSF是否显示*/
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else {
                                    currentQuota = "";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, params);
                                }

                                // Set before the entry set is attached to the view.
                                candleChartHelper.setFirst(true);
                                //设置数据
                                kLineLayout.getKLineView().setEntrySet(indexCalculator);
                                //设置副图
                                if ("VOL".equals(stockType)) {//成交量
                                    kLineLayout.changeVOL();
                                } else if ("MACD".equals(stockType)) {//MACD
                                    kLineLayout.changeMACD();
                                } else if ("RSI".equals(stockType)) {//RSI
                                    kLineLayout.changeRSI();
                                } else if ("KDJ".equals(stockType)) {//KDJ
                                    kLineLayout.changeKDJ();
                                } else if ("W&R".equals(stockType)) {//W&R
                                    kLineLayout.changeWR();
                                } else if ("DMI".equals(stockType)) {//DMI
                                    kLineLayout.changeDMI();
                                } else if ("ROC".equals(stockType)) {//ROC
                                    kLineLayout.changeROC();
                                } else if ("TRIX".equals(stockType)) {//TRIX
                                    kLineLayout.changeTRIX();
                                } else if ("BIAS".equals(stockType)) {//BIAS
                                    kLineLayout.changeBIAS();
                                } else if ("ARBR".equals(stockType)) {//ARBR
                                    kLineLayout.changeARBR();
                                }
                                kLineLayout.getKLineView().notifyDataSetChanged(true, false);

                                // Shows the details of the newest bar.
                                if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
                                    StockBar stockBar = (StockBar) indexCalculator.getEntryList().get(indexCalculator.getEntryList().size() - 1);
                                    showKLineInfo(stockBar);
                                }

                                if (marketBean != null && (indexCalculator != null || indexCalculator != null)) {
                                    String trade = "";
                                    // Prefers the bean's trade price. Otherwise it reuses the
                                    // on-screen price, unless that text contains "-", in which
                                    // case an empty string is passed.
                                    if (TextUtils.isEmpty(marketBean.tradePrice)) {
                                        if (!TextUtils.isEmpty(tradePriceText.getText().toString()) && !tradePriceText.getText().toString().contains("-")) {
                                            trade = tradePriceText.getText().toString();
                                        }
                                    } else {
                                        trade = marketBean.tradePrice;
                                    }

                                    show(marketBean.date, trade, marketBean.tv, marketBean.ta);
                                }
                            } else {
                                List<StockBar> datas = KLineParser.parseEntrys(AnalyJsonObject.optString("data"));
                                setEntrySetMaNumber();
                                // Requires an earlier "first" response to have built
                                // indexCalculator. The parsed bars are handed to insertFirst, so
                                // every indicator below has to be recomputed over the combined
                                // series.
                                indexCalculator.insertFirst(datas);
                                /***需要重新计算指标*/

                                /***主图指标，当前CCF/FSF是否显示*/
                                if (isShowCCF && financeLineFlag) {
                                    currentQuota = "CCF";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowFSF && financeLineFlag) {
                                    currentQuota = "FSF";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowNine && financeLineFlag) {
                                    currentQuota = "NINE_TURN";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowTQA && financeLineFlag) {
                                    currentQuota = "TQA";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else if (isShowTurtle) {
                                    currentQuota = "TTU";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, currentQuota, params);
                                } else {
                                    currentQuota = "";
                                    ArrayList<String> params = new ArrayList<>();
                                    params.add(stockType);
                                    params.add("");
                                    indexCalculator.computeStockIndex(indexParams, indexType, params);
                                }

                                kLineLayout.getKLineView().notifyDataSetChanged();
                                // Passes false when parsing yielded no bars, even though the raw
                                // array was non-empty.
                                kLineLayout.getKLineView().refreshComplete((datas.size() > 0 ? true : false));
                            }
                        } else {
                            // The server returned no rows. On a non-first request this only shows
                            // the no-more-data toast.
                            setEntrySetMaNumber();
                            if ("first".equals(flag)) {//首次请求时进行，设置数据
                                kLineLayout.getKLineView().setEntrySet(indexCalculator);
                                kLineLayout.getKLineView().notifyDataSetChanged(true, false);
                            } else {
                                ToastUtils.showToast(activity, getResources().getString(R.string.tv_none_more_data_tip));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after every response, including non-zero codes and JSON errors. The float
                // view defaults to shown when the preference is unset.
                if (PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "quotation_time_line", true)) {
                    candleChartHelper.addFloatView();
                } else {
                    candleChartHelper.removeFloatView();
                }
                // onFinish also stops the dialog, so this stop can run twice for one request.
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

            }
        });
    }

    /**
     * The three views share this activity as their click handler.
     */
    public void initListener() {
        backIcon.setOnClickListener(this);
        fullScreenIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
}
