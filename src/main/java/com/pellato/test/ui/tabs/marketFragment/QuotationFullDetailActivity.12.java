package com.pellato.test.ui.tabs.marketFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.Beans.MarketBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ChartStyle;
import unnamed.KLineRender;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.MarketDataEvent;
import unnamed.PrefsUtils;
import unnamed.TabAdapter;
import unnamed.TimeLineDataHolder;
import unnamed.rc4;

/*
 * Full-screen quotation screen with the K-line and time-line charts.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener,OnChartValueSelectedListener {
    private TextView crossAmountText;
    private TextView nameText;
    private ImageView refreshImage;
    private TextView dateText;
    private TextView tradePriceText;
    private TextView rangeText;
    private TextView openPriceText;
    private TextView rangePercentText;
    private TextView highPriceText;
    private TextView volumeMoneyText;
    private TextView preClosePriceText;
    private TextView lowPriceText;
    private TextView volumeText;
    private LinearLayout tableLayout;
    private TextView crossOpenText;
    private TextView crossVolumeText;
    private TextView crossVolumeMoneyText;
    private TextView crossHighText;
    TextView volText;
    private RecyclerView stockRecycler;
    private TextView crossCloseText;
    private LinearLayout descLayout;
    ImageView ivAdd;
    private TextView crossPercentText;
    InteractiveKLineHorizontalLayout kLineLayout;
    InteractiveKLineView timeLineView;
    ImageView settingImage;
    private ImageView backImage;
    ConstraintLayout ll_time_line;
    TextView tv_zhu;
    int decimalDigits;
    private View pView;
    private TextView crossLowText;
    private TextView crossDateText;
    private KLineRender candleChartHelper;
    private boolean firstLoad;
    private boolean isStock;
    private rc4 dataSubscription;
    private TimeLineDataHolder timeLineHelper;
    private TabAdapter chartHelper;
    private MarketBean marketBean;
    View iv_move;
    private rc4 minuteSubscription;
    private rc4 hourDataDisposable;
    private rc4 personalInfoSubscription;
    private float moveViewOffset;
    CombinedChart combinedChart;
    FrameLayout frameLayout;
    private String dateType;
    String selectedName = "";
    private String currentPeriod = "Min01";
    private String indexType = "MA";
    private String stockType = "VOL";
    private String currentQuota = "";
    private String financeLineResult = "-1";
    private boolean financeLineFlag = false;
    private int isShowVol = 0;
    private boolean isShowCCF = false;
    private boolean isShowFSF = false;
    private boolean isShowTurtle = false;
    private boolean isShowNine = false;
    private boolean isShowTQA = false;
    private Map<String, String> indexParams = new HashMap<>();
    private List<IndexBean> indexBeans = new ArrayList<>();
    private String lastDate = "";
    @Override
    @RequiresApi(api = 17)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_full_srcent);
        backImage = (ImageView) findViewById(R.id.iv_back);
        nameText = (TextView) findViewById(R.id.name);
        dateText = (TextView) findViewById(R.id.date);
        refreshImage = (ImageView) findViewById(R.id.iv_refresh);
        tradePriceText = (TextView) findViewById(R.id.tv_trade_price);
        rangeText = (TextView) findViewById(R.id.tv_range);
        rangePercentText = (TextView) findViewById(R.id.tv_range_percent);
        openPriceText = (TextView) findViewById(R.id.tv_open_price);
        highPriceText = (TextView) findViewById(R.id.tv_high_price);
        preClosePriceText = (TextView) findViewById(R.id.tv_pre_close_price);
        lowPriceText = (TextView) findViewById(R.id.tv_low_price);
        volumeText = (TextView) findViewById(R.id.tv_volume);
        volumeMoneyText = (TextView) findViewById(R.id.tv_volume_money);
        tableLayout = (LinearLayout) findViewById(R.id.rl_table);
        crossOpenText = (TextView) findViewById(R.id.tv_cross_open);
        crossVolumeText = (TextView) findViewById(R.id.tv_cross_volume);
        crossVolumeMoneyText = (TextView) findViewById(R.id.tv_cross_volume_money);
        crossHighText = (TextView) findViewById(R.id.tv_cross_high);
        crossAmountText = (TextView) findViewById(R.id.tv_cross_amount);
        crossCloseText = (TextView) findViewById(R.id.tv_cross_close);
        crossLowText = (TextView) findViewById(R.id.tv_cross_low);
        crossPercentText = (TextView) findViewById(R.id.tv_cross_percent);
        crossDateText = (TextView) findViewById(R.id.tv_cross_date);
        descLayout = (LinearLayout) findViewById(R.id.ll_desc);
        pView = findViewById(R.id.pView);
        stockRecycler = (RecyclerView) findViewById(R.id.stockRecy);
        tv_zhu = (TextView) findViewById(R.id.tv_zhu);
        ivAdd = (ImageView) findViewById(R.id.iv_rich_line_introduce);
        kLineLayout = (InteractiveKLineHorizontalLayout) findViewById(R.id.kLineLayout);
        timeLineView = (InteractiveKLineView) findViewById(R.id.timeLineView);
        settingImage = (ImageView) findViewById(R.id.iv_setting);
        volText = (TextView) findViewById(R.id.tv_vol);
        ll_time_line = (ConstraintLayout) findViewById(R.id.ll_time_line);
        combinedChart = (CombinedChart) findViewById(R.id.time_line_vol_chart);
        iv_move = findViewById(R.id.iv_move);
        frameLayout = (FrameLayout) findViewById(R.id.mFrameLayout);
        backImage = (ImageView) findViewById(R.id.iv_back);
        nameText = (TextView) findViewById(R.id.name);
        dateText = (TextView) findViewById(R.id.date);
        refreshImage = (ImageView) findViewById(R.id.iv_refresh);
        tradePriceText = (TextView) findViewById(R.id.tv_trade_price);
        rangeText = (TextView) findViewById(R.id.tv_range);
        rangePercentText = (TextView) findViewById(R.id.tv_range_percent);
        openPriceText = (TextView) findViewById(R.id.tv_open_price);
        highPriceText = (TextView) findViewById(R.id.tv_high_price);
        preClosePriceText = (TextView) findViewById(R.id.tv_pre_close_price);
        lowPriceText = (TextView) findViewById(R.id.tv_low_price);
        volumeText = (TextView) findViewById(R.id.tv_volume);
        volumeMoneyText = (TextView) findViewById(R.id.tv_volume_money);
        tableLayout = (LinearLayout) findViewById(R.id.rl_table);
        crossOpenText = (TextView) findViewById(R.id.tv_cross_open);
        crossVolumeText = (TextView) findViewById(R.id.tv_cross_volume);
        crossVolumeMoneyText = (TextView) findViewById(R.id.tv_cross_volume_money);
        crossHighText = (TextView) findViewById(R.id.tv_cross_high);
        crossAmountText = (TextView) findViewById(R.id.tv_cross_amount);
        crossCloseText = (TextView) findViewById(R.id.tv_cross_close);
        crossLowText = (TextView) findViewById(R.id.tv_cross_low);
        crossPercentText = (TextView) findViewById(R.id.tv_cross_percent);
        crossDateText = (TextView) findViewById(R.id.tv_cross_date);
        descLayout = (LinearLayout) findViewById(R.id.ll_desc);
        pView = findViewById(R.id.pView);
        stockRecycler = (RecyclerView) findViewById(R.id.stockRecy);
        tv_zhu = (TextView) findViewById(R.id.tv_zhu);
        ivAdd = (ImageView) findViewById(R.id.iv_rich_line_introduce);
        kLineLayout = (InteractiveKLineHorizontalLayout) findViewById(R.id.kLineLayout);
        timeLineView = (InteractiveKLineView) findViewById(R.id.timeLineView);
        settingImage = (ImageView) findViewById(R.id.iv_setting);
        volText = (TextView) findViewById(R.id.tv_vol);
        ll_time_line = (ConstraintLayout) findViewById(R.id.ll_time_line);
        combinedChart = (CombinedChart) findViewById(R.id.time_line_vol_chart);
        iv_move = findViewById(R.id.iv_move);
        frameLayout = (FrameLayout) findViewById(R.id.mFrameLayout);
        // Registration happens here, before dateType is assigned below, so early market events hit
        // the empty-dateType return.
        EventBus.getDefault().register(this);
        moveViewOffset = getResources().getDimension(R.dimen.stock_time_line_hor_padding);
        dateType = getResources().getString(R.string.tv_contract_quota_minutes);
        //创建并定义闪烁动画效果
        startFlick(iv_move);
        // Appending ".0" and parsing forces float division. For example, 1080 and 2340 give
        // "1080.0" / 2340 ≈ 0.4615. A zero screenHeight gives Infinity rather than an exception.
        float factor =
                Float.parseFloat(screenWidth + ".0") /
                        screenHeight;
        firstLoad = getIntent().getBooleanExtra("flag", false);
        isStock = getIntent().getBooleanExtra("isStock", false);
        LogHelper.e("factor", "" + factor);
        // getStringExtra returns null when the extra is absent, which overwrites the defaults
        // "Min01", "MA", "VOL" and "". Null is tolerated below: an unmatched stockType shows no
        // sub-chart, and currentPeriod is null-checked.
        currentPeriod = getIntent().getStringExtra("type");
        selectedName = getIntent().getStringExtra("timeName");
        indexType = getIntent().getStringExtra("indexType");
        stockType = getIntent().getStringExtra("stockType");
        Logger3.dTag("alsndansda", "stockType:" + stockType);
        isShowVol = getIntent().getIntExtra("isShowVol", 0);
        kLineLayout.setIsShowVol(isShowVol);
        isShowCCF = getIntent().getBooleanExtra("isShowCCF", false);
        isShowFSF = getIntent().getBooleanExtra("isShowFSF", false);
        isShowNine = getIntent().getBooleanExtra("isShowNine", false);
        isShowTQA = getIntent().getBooleanExtra("isShowTQA", false);
        isShowTurtle = getIntent().getBooleanExtra("isShowTurtle", false);
        currentQuota = getIntent().getStringExtra("permissionQuotaType");
        financeLineResult = getIntent().getStringExtra("financeLineResult");
        // financeLineFlag becomes true only when the "t" preference is non-empty and
        // financeLineResult is exactly "1". Otherwise it keeps its false default, which blocks the
        // CCF, FSF, nine-turn and TQA overlays below.
        if (!TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(),"t","")) && !TextUtils.isEmpty(financeLineResult)) {
            if ("1".equals(financeLineResult)) {
                financeLineFlag = true;
            } else {
                financeLineFlag = false;
            }
        }
        initTab();
        // initUI has to run before getKLineView().getRender() is read, because the renderer is
        // taken from the initialised layout.
        kLineLayout.initUI(this, getResources().getDimensionPixelOffset(R.dimen.stock_index_view_full_height));
        indexParams.put("MA", "5,10,20,30,60,120");
        indexParams.put("BOLL", "26,2.0");
        indexParams.put("EXPMA", "5,10,20,60");
        indexParams.put("CCI", "14:0");
        indexParams.put("VOL", "0.0");
        indexParams.put("MACD", "12,26,9");
        indexParams.put("KDJ", "9,3,3");
        indexParams.put("W&R", "6,12");
        indexParams.put("RSI", "6,12,24");
        indexParams.put("DMI", "14,6");
        indexParams.put("ROC", "12,6");
        indexParams.put("TRIX", "12,20");
        indexParams.put("BIAS", "6,12,24");
        indexParams.put("ARBR", "26");
        initColor();
        candleChartHelper =
                (KLineRender) kLineLayout.getKLineView().getRender();
        // colorConfig is handed over after initColor() has run. The field is initialised at
        // declaration, so it is never null here.
        candleChartHelper.setSizeColor(colorConfig);
        initKLineMaNumber();
        // Any stored value other than the three named types, including an empty one, falls back to
        // the normal candle.
        String quotaCandleType = PrefsUtils.getStringData(QuotationFullDetailActivity.this,"quotation_candle_type","normal_candle_type");
        if (!TextUtils.isEmpty(quotaCandleType) && "solid_candle_type".equals(quotaCandleType)) {
            candleChartHelper.setQuotaCandleType("solid_candle_type");
            candleChartHelper.changeSolidCandle();
        } else if (!TextUtils.isEmpty(quotaCandleType) && "american_candle_type".equals(quotaCandleType)) {
            candleChartHelper.setQuotaCandleType("american_candle_type");
            candleChartHelper.changeAmericanCandle();
        } else if (!TextUtils.isEmpty(quotaCandleType) && "line_candle_type".equals(quotaCandleType)) {
            candleChartHelper.setQuotaCandleType("line_candle_type");
            candleChartHelper.changeLineCandle();
        } else {
            candleChartHelper.setQuotaCandleType("normal_candle_type");
            candleChartHelper.changeNormalCandle();
        }
        candleChartHelper.setScreenFlag(true);
        candleChartHelper.setFactor((float) factor);
        candleChartHelper.setExtremumYScale(1.6f);
        if (PrefsUtils.getBooleanData(activity,"stockFlag",false)) {
            candleChartHelper.setStockFlag(true);
        } else {
            candleChartHelper.setStockFlag(false);
        }
        candleChartHelper.setStockMode(PrefsUtils.getStringData(activity,"stockMode","1"));
        //设置声对应的MA BOLL EXPMA K线显示对于的指标
        if (TextUtils.isEmpty(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            indexType = "MA";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("1".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            indexType = "MA";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("2".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            indexType = "BOLL";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("3".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            indexType = "EXPMA";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("10".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            indexType = "CCI";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("5".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            // From here on, these modes keep indexType from the intent but turn on exactly one
            // overlay flag.
            currentQuota = "CCF";
            isShowCCF = true;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("7".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            currentQuota = "FSF";
            isShowCCF = false;
            isShowFSF = true;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("6".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            currentQuota = "TTU";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = true;
        } else if ("8".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            currentQuota = "NINE_TURN";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = true;
            isShowTQA = false;
            isShowTurtle = false;
        } else if ("9".equals(PrefsUtils.getStringData(activity,"stockMode","1"))) {
            currentQuota = "TQA";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = true;
            isShowTurtle = false;
        } else {
            indexType = "shape";
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = false;
        }
        // initStock runs after the stock flag, stock mode and candle type are configured, and
        // before any changeXxx call selects an overlay.
        candleChartHelper.initStock();
        timeLineHelper = new TimeLineDataHolder();
        timeLineHelper.setTimeType("1");
        timeLineHelper.setTime(true);
        timeLineHelper.setSizeColor(colorConfig);
        timeLineHelper.setExtremumYScale(1.3f);
        kLineLayout.getKLineView().setEnableRightRefresh(false);
        // The checks are evaluated in order, so the first flag that is set wins. CCF, FSF,
        // nine-turn and TQA also need financeLineFlag. If that flag is false, they fall through to
        // the plain index branch, even though isShowXxx is true.
        if (isShowCCF && financeLineFlag) {
            currentQuota = "CCF";
            candleChartHelper.changeCCF();
            kLineLayout.setFinanceLineSelected(true);
            ivAdd.setVisibility(View.VISIBLE);
        } else if (isShowFSF && financeLineFlag) {
            currentQuota = "FSF";
            candleChartHelper.changeFSF();
            kLineLayout.setFSFLineSelected(true);
            ivAdd.setVisibility(View.VISIBLE);
        } else if (isShowNine && financeLineFlag) {
            currentQuota = "NINE_TURN";
            candleChartHelper.changeNineTurn();
            kLineLayout.setNineTurnLineSelected(true);
            ivAdd.setVisibility(View.VISIBLE);
        } else if (isShowTQA && financeLineFlag) {
            currentQuota = "TQA";
            candleChartHelper.changeTQA();
            kLineLayout.setTQALineSelected(true);
            ivAdd.setVisibility(View.VISIBLE);
        } else if (isShowTurtle) {
            currentQuota = "TTU";
            candleChartHelper.changeTTU();
            kLineLayout.setTurtleUpLineSelected(true);
        } else {
            kLineLayout.setFSFLineSelected(false);
            kLineLayout.setFinanceLineSelected(false);
            kLineLayout.setNineTurnLineSelected(false);
            kLineLayout.setTQALineSelected(false);
            kLineLayout.setTurtleUpLineSelected(false);
            ivAdd.setVisibility(View.GONE);
            // "shape" or a null indexType matches none of these branches, so no index overlay is
            // applied.
            if ("MA".equals(indexType)) {
                candleChartHelper.changeMA();
            } else if ("BOLL".equals(indexType)) {
                candleChartHelper.changeBoll();
            } else if ("EXPMA".equals(indexType)) {
                candleChartHelper.changeExpma();
            } else if ("CCI".equals(indexType)) {
                candleChartHelper.changeCCI();
            }
        }
        if ("VOL".equals(stockType)) {
            kLineLayout.showVOL();
        } else if ("MACD".equals(stockType)) {
            kLineLayout.showMACD();
        } else if ("RSI".equals(stockType)) {
            kLineLayout.showRSI();
        } else if ("KDJ".equals(stockType)) {
            kLineLayout.showKDJ();
        } else if ("W&R".equals(stockType)) {
            kLineLayout.showWR();
        } else if ("DMI".equals(stockType)) {
            kLineLayout.showDMI();
        } else if ("ROC".equals(stockType)) {
            kLineLayout.showROC();
        } else if ("TRIX".equals(stockType)) {
            kLineLayout.showTRIX();
        } else if ("BIAS".equals(stockType)) {
            kLineLayout.showBIAS();
        } else if ("ARBR".equals(stockType)) {
            kLineLayout.showARBR();
        }
        initData();
        initUI();
        // decimalDigits is passed to the layout only after initData() and initUI() have run.
        kLineLayout.setDecimalDigits(decimalDigits);
        initListener();
        getQuotationTradeInfo();
        // The "flag" extra decides which chart opens. True shows the K-line for currentPeriod.
        // False shows the time-line view and fetches minute data instead.
        if (firstLoad) {
            ll_time_line.setVisibility(View.GONE);
            tv_zhu.setVisibility(View.VISIBLE);
            kLineLayout.setVisibility(View.VISIBLE);
            kLineLayout.setTimeType("2");
            if ("Day".equals(currentPeriod)) {
                chartHelper.setIsReaders(2);
            } else if ("Week".equals(currentPeriod)) {
                chartHelper.setIsReaders(3);
            } else if ("Month".equals(currentPeriod)) {
                chartHelper.setIsReaders(4);
            } else {
                // Any period other than Day, Week or Month, including a null one, is treated as
                // the minute tab.
                chartHelper.setIsReaders(1);
                // indexBeans must hold at least two entries by this point, or get(1) throws
                // IndexOutOfBoundsException. chartHelper must also be non-null, since setIsReaders
                // is called on it above.
                indexBeans.get(1).name = selectedName;
            }
            chartHelper.notifyDataSetChanged();
            initKData("first",0);
        } else {
            ll_time_line.setVisibility(View.VISIBLE);
            tv_zhu.setVisibility(View.GONE);
            kLineLayout.setVisibility(View.GONE);
            getMinHourData();
        }
        // This check runs after the branch above on purpose. For minute periods, it overrides the
        // "2" time type set there with "1". Day, Week, Month and a null period keep "2".
        if (currentPeriod != null && kLineLayout != null && ("Min01".equals(currentPeriod) || "Min03".equals(currentPeriod)
                || "Min05".equals(currentPeriod) || "Min15".equals(currentPeriod) || "Min30".equals(currentPeriod)
                || "Min60".equals(currentPeriod) || "Min120".equals(currentPeriod) || "Min240".equals(currentPeriod))) {
            kLineLayout.setTimeType("1");
        }
    }


    private ChartStyle colorConfig = new ChartStyle();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops new market events, but a runOnUiThread task that is already queued
        // can still run after this point.
        EventBus.getDefault().unregister(this);
        // Each subscription may never have been created, so each one is null-checked before being
        // cancelled.
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
        if (hourDataDisposable != null) {
            hourDataDisposable.unsubscribe();
        }
        if (minuteSubscription != null) {
            minuteSubscription.unsubscribe();
        }
        if (personalInfoSubscription != null) {
            personalInfoSubscription.unsubscribe();
        }

    }

    String marketJsonKey = "";

    //开始监听 EventBus1对象,接收订阅信息化，更新商品信息
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MarketDataEvent event) {
        final String reslut = event.getReslut();
        if (!TextUtils.isEmpty(reslut)) {
            try {
                JSONObject jsonObject = new JSONObject(reslut);
                // While marketJsonKey is still empty, every update is dropped.
                if (!TextUtils.isEmpty(marketJsonKey)) {
                    // If marketJsonKey is missing from the payload, optString yields an empty
                    // string and Gson returns null, which the next check discards.
                    final MarketBean newBean = new Gson().fromJson(jsonObject.optString(marketJsonKey), MarketBean.class);
                    if (newBean != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty dateType drops the update. The class is registered with
                                // EventBus before onCreate assigns dateType, so an event arriving
                                // in that gap is ignored.
                                if (!TextUtils.isEmpty(dateType)) {
                                    // Ignore quotes older than the last one shown
                                    if (!TextUtils.isEmpty(lastDate)) {
                                        // The dates are compared as strings, so this ordering
                                        // holds only if dates have a fixed width and sort
                                        // lexicographically. While lastDate is empty, every quote
                                        // passes. Once lastDate is set, newBean.date must not be
                                        // null.
                                        if (newBean.date.compareTo(lastDate) < 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    return;
                                }
                                // If the update has no tradePrice, the price already on screen is
                                // reused, but only when it is non-empty and contains no '-'.
                                // Otherwise an empty string is passed to show().
                                String tradePrice = "";
                                if (!TextUtils.isEmpty(newBean.tradePrice)) {
                                    tradePrice = newBean.tradePrice;
                                } else {
                                    if (!TextUtils.isEmpty(tradePriceText.getText().toString()) && !tradePriceText.getText().toString().contains("-")) {
                                        tradePrice = tradePriceText.getText().toString();
                                    }
                                }
                                // marketBean is replaced only after show() and initTopData() have
                                // run, so inside those calls it still refers to the previous
                                // quote.
                                show(newBean.date, tradePrice, newBean.tv, newBean.ta);
                                initTopData(newBean);
                                marketBean = newBean;
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                // A payload that is not valid JSON is logged and dropped, and the screen keeps its
                // last values.
                e.printStackTrace();
            }
        }
    }


}
