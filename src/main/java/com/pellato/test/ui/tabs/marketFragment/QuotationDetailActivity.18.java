package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.ObservableScrollView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ChartStyle;
import unnamed.DensityUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.KLineRender;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PrefsUtils;
import unnamed.QrCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequiresApi;
import unnamed.SharedPrefs;
import unnamed.SocketRefreshEvent;
import unnamed.TimeLineDataHolder;

/**
 * Detail screen for one quote. It combines the price header, a K-line/time-line chart with
 * crosshair readouts, indicator tabs, ads and a floating window switch.
 */
public class QuotationDetailActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {

    LinearLayout descLayout;

    TextView crossOpenText;//"开盘价"

    RelativeLayout checkAreaLayout;

    LinearLayout quotationTitleLayout;

    TextView nameText;//"商品名称"

    ImageView priceArrowIcon;
    TextView checkAreaTipsText;

    TextView openAccountText;//"开户"

    TextView dateText;//"日期"
    TextView closeText;
    TextView changePercentText;
    TextView tradePriceView;
    TextView rangeView;
    TextView rangePercentView;
    TextView openPriceText;//"开盘价"
    TextView highPriceText;//"高价"
    TextView marketCapText;
    TextView circulationText;
    TextView preClosePriceText;
    TextView indicatorValue2Text;

    //------------------------------中间区域里十字架区域------------------------------------------
    LinearLayout defaultInfoLayout;
    TextView crossHighText;
    TextView crossAmountText;//"额"
    TextView crossCloseText;//"收盘价"
    TextView crossLowText;//"低价"
    TextView crossPercentText;//"涨幅"
    TextView crossVolumeText;
    TextView crossVolumeMoneyText;
    TextView crossDateText;//"日期"

    ImageView chartTypeButton;
    TextView periodText;
    ImageView fullscreenButton;

    LinearLayout indicatorTabLayout;
    ImageView operateImage;
    TextView periodName;
    LinearLayout operateLayout;
    RadioButton commentRadio;
    RadioButton signalRadio;
    RadioButton newsRadio;//"相关新闻"
    RadioButton periodRadio4;//"技术分析"
    RadioButton periodRadio5;//"技术分析"
    RadioButton periodRadio6;//"舆情指标"
    RadioButton periodRadio0;//"舆情指标"
    RadioButton periodRadio7;// 买卖点
    RadioGroup periodRadioGroup;
    HorizontalScrollView indicatorScrollView;
    RadioGroup bottomRadioGroup;
    HorizontalScrollView floatingTabScrollView;
    RelativeLayout adContainer;
    ImageView adImage;
    TextView bannerTagText;
    TextView klineInfoText;
    ImageView richLineIntroduceImage;
    ImageView bannerMarkImage;
    InteractiveKLineView klineView;
    InteractiveKLineVerticalLayout klineLayout;
    SmartRefreshLayout refreshLayout;
    ImageView drawToolButton;
    ImageView klineUpIcon;
    ImageView klineDownIcon;
    RecyclerView klineRecyclerView;

    LinearLayout containerLayout;
    View colorIndicatorView;
    View chartDividerView;
    FrameLayout chartContainer;
    TextView volText;//"VOL"
    ConstraintLayout chartLayout;
    CombinedChart combinedChart;
    LinearLayout llTimeLine;
    FrameLayout klineContainer;
    ObservableScrollView scrollView;
    TextView adTitleText;
    RelativeLayout adContainer2;
    LinearLayout bottomLayout;
    ImageView alertIcon;
    LinearLayout actionLayout;

    LinearLayout floatWindowLayout;
    ImageView bitmapImage;
    NestedScrollView bottomScrollView;
    ImageView scanCodeImage;
    FrameLayout loadingContainer;
    LinearLayout selfQuotationLayout;
    ConstraintLayout buySignalLayout;//买卖点信号背景
    TextView buySignalText;//买卖点信号文字提示
    RelativeLayout containLayout;

    MarketSingleConfigItemBean.DataBean.ResultBean markBean;
    String quotationCode = "";
    /**
     * Must be true, together with the matching show flag, for the CCF, FSF, NINE_TURN or TQA
     * overlay to be applied in onCreate.
     */
    private boolean bellEnabled = false;
    /**
     * Stays 2 when markBean is missing, its digits are empty, or parsing them throws.
     */
    private int decimalDigits = 2;
    private boolean showCcf = false;
    private boolean nineTurnEnabled = false;
    private boolean showFsf = false;
    private boolean showTqa = false;
    private boolean isLoadingHistory = false;
    /**
     * Main-chart indicator used when no overlay applies: "MA", "BOLL", "EXPMA", "CCI", or "shape",
     * which hides the main indicator.
     */
    private String indexType = "MA";
    /**
     * Records which overlay the stored stockMode asked for. It can be set even when that overlay
     * is not drawn.
     */
    private String permissionQuotaType = "";
    private String contractQuotaMinutes;
    private KLineRender chartConfig;
    private TimeLineDataHolder chartRenderer2;
    private ChartStyle lineColors = new ChartStyle();//修改指标颜色
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> configGroupMap;
    private int position;
    private Map<String, String> indicatorParams = new HashMap<>();//指标参数
    private ArrayList<String> quotaNameList;
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeanList;
    private boolean needChooseSignal;
    TextView bottomFavText;
    ImageView bottomFavIcon;
    TextView bellText;
    ImageView bellImage;
    View bottomBar;
    ImageView backButton;
    ImageView alertButton;
    /**
     * Horizontal padding in pixels taken from the time-line dimension resource.
     */
    private float highlightXOffset;

    /**
     * Binds every view, restores the chart preferences (main indicator, overlay, candle type,
     * flags), reads the launch extras, and subscribes the socket feed to the quote code passed in
     * "markBean".
     */
    @RequiresApi(api = 17)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_quotation_detail);
        checkAreaLayout = (RelativeLayout) findViewById(R.id.rl_check_area);
        quotationTitleLayout = (LinearLayout) findViewById(R.id.ll_quotation_title);
        checkAreaTipsText = (TextView) findViewById(R.id.tv_check_area_tips);
        priceArrowIcon = (ImageView) findViewById(R.id.iv_rsblur);
        backButton = (ImageView) findViewById(R.id.iv_back);
        openAccountText = (TextView) findViewById(R.id.tv_open_account);//"开户"
        scrollView = (ObservableScrollView) findViewById(R.id.ptt_refresh);
        nameText = (TextView) findViewById(R.id.tv_quotation_name);//"商品名称"
        dateText = (TextView) findViewById(R.id.date);//"日期"

        closeText = (TextView) findViewById(R.id.tv_toolbar_price);
        changePercentText = (TextView) findViewById(R.id.tv_toolbar_range_percent);
        tradePriceView = (TextView) findViewById(R.id.tv_trade_price);
        rangeView = (TextView) findViewById(R.id.tv_range);
        rangePercentView = (TextView) findViewById(R.id.tv_range_percent);
        openPriceText = (TextView) findViewById(R.id.tv_open_price);//"开盘价"
        highPriceText = (TextView) findViewById(R.id.tv_high_price);//"高价"
        marketCapText = (TextView) findViewById(R.id.tv_volume);
        circulationText = (TextView) findViewById(R.id.tv_volume_money);
        preClosePriceText = (TextView) findViewById(R.id.tv_pre_close_price);
        indicatorValue2Text = (TextView) findViewById(R.id.tv_low_price);

//-----------------------------------中间区域里十字架区域-----------------------------------
        defaultInfoLayout = (LinearLayout) findViewById(R.id.rl_table);
        crossOpenText = (TextView) findViewById(R.id.tv_cross_open);//"开盘价"
        crossHighText = (TextView) findViewById(R.id.tv_cross_high);
        crossAmountText = (TextView) findViewById(R.id.tv_cross_amount);//"额"
        crossCloseText = (TextView) findViewById(R.id.tv_cross_close);//"收盘价"
        crossLowText = (TextView) findViewById(R.id.tv_cross_low);//"低价"
        crossPercentText = (TextView) findViewById(R.id.tv_cross_percent);//"涨幅"
        crossVolumeText = (TextView) findViewById(R.id.tv_cross_volume);
        crossVolumeMoneyText = (TextView) findViewById(R.id.tv_cross_volume_money);
        crossDateText = (TextView) findViewById(R.id.tv_cross_date);//"日期"
        descLayout = (LinearLayout) findViewById(R.id.ll_desc);

        chartTypeButton = (ImageView) findViewById(R.id.iv_share);
        periodText = (TextView) findViewById(R.id.tv_switch);
        fullscreenButton = (ImageView) findViewById(R.id.iv_search);

        indicatorTabLayout = (LinearLayout) findViewById(R.id.llRemind);
        operateImage = (ImageView) findViewById(R.id.iv_operate);
        periodName = (TextView) findViewById(R.id.tv_option);
        operateLayout = (LinearLayout) findViewById(R.id.ll_operate);
        commentRadio = (RadioButton) findViewById(R.id.rb_rela_news);
        signalRadio = (RadioButton) findViewById(R.id.rb_signal);
        newsRadio = (RadioButton) findViewById(R.id.rb_rela_news_top);//"相关新闻"
        periodRadio4 = (RadioButton) findViewById(R.id.rb_technical_analysis);//"技术分析"
        periodRadio5 = (RadioButton) findViewById(R.id.rb_technical_analysis_top);//"技术分析"
        periodRadio6 = (RadioButton) findViewById(R.id.rb_sentiment_indicator);//"舆情指标"
        periodRadio0 = (RadioButton) findViewById(R.id.rb_sentiment_indicator_top);//"舆情指标"
        periodRadio7 = (RadioButton) findViewById(R.id.rb_signal_top);// 买卖点
        periodRadioGroup = (RadioGroup) findViewById(R.id.rg_rela);
        indicatorScrollView = (HorizontalScrollView) findViewById(R.id.hsv_rela);
        bottomRadioGroup = (RadioGroup) findViewById(R.id.rg_rela_top);
        floatingTabScrollView = (HorizontalScrollView) findViewById(R.id.hsv_rela_top);
        adImage = (ImageView) findViewById(R.id.ivAd);
        adContainer = (RelativeLayout) findViewById(R.id.rlAd);
        bannerTagText = (TextView) findViewById(R.id.tvTag);
        klineInfoText = (TextView) findViewById(R.id.tv_zhu);
        richLineIntroduceImage = (ImageView) findViewById(R.id.iv_rich_line_introduce);
        bannerMarkImage = (ImageView) findViewById(R.id.ivClose);
        klineLayout = (InteractiveKLineVerticalLayout) findViewById(R.id.kLineLayout);
        klineView = (InteractiveKLineView) findViewById(R.id.timeLineView);
        drawToolButton = (ImageView) findViewById(R.id.iv_setting);
        klineUpIcon = (ImageView) findViewById(R.id.leftImg);
        klineDownIcon = (ImageView) findViewById(R.id.rightImg);
        klineRecyclerView = (RecyclerView) findViewById(R.id.stockRecy);

        containerLayout = (LinearLayout) findViewById(R.id.ll_container);
        colorIndicatorView = findViewById(R.id.iv_move);
        chartDividerView = findViewById(R.id.k_move);
        chartContainer = (FrameLayout) findViewById(R.id.mFrameLayout);
        volText = (TextView) findViewById(R.id.tv_vol);//VOL
        chartLayout = (ConstraintLayout) findViewById(R.id.ll_time_line);
        combinedChart = (CombinedChart) findViewById(R.id.time_line_vol_chart);
        llTimeLine = (LinearLayout) findViewById(R.id.ll_vol);
        klineContainer = (FrameLayout) findViewById(R.id.kFineLayout);
        adTitleText = (TextView) findViewById(R.id.tv_right_top_ad);
        adContainer2 = (RelativeLayout) findViewById(R.id.layout_right_top_ad);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_toolbar_price);
        floatWindowLayout = (LinearLayout) findViewById(R.id.ll_float_window);
        actionLayout = (LinearLayout) findViewById(R.id.rootView);

        bitmapImage = (ImageView) findViewById(R.id.iv_bitmap);
        bottomScrollView = (NestedScrollView) findViewById(R.id.scrollview_share);
        scanCodeImage = (ImageView) findViewById(R.id.iv_scan_code);
        bottomFavIcon = (ImageView) findViewById(R.id.iv_float_window_switch);
        bottomFavText = (TextView) findViewById(R.id.tv_float_window_switch);
        bellImage = (ImageView) findViewById(R.id.iv_bell);
        bellText = (TextView) findViewById(R.id.tv_bell);
        bottomBar = findViewById(R.id.view_dismiss);
        alertButton = (ImageView) findViewById(R.id.iv_self_close);
        loadingContainer = (FrameLayout) findViewById(R.id.fl_contain_self_quotation);
        selfQuotationLayout = (LinearLayout) findViewById(R.id.ll_self_quotation);
        buySignalLayout = (ConstraintLayout) findViewById(R.id.con_buy_signal);
        buySignalText = (TextView) findViewById(R.id.tv_buy_signal);
        alertIcon = (ImageView) findViewById(R.id.iv_get_sign_bg);
        containLayout = (RelativeLayout) findViewById(R.id.rl_contain);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // Logs an analytics event every time this screen is created.
        MobclickAgent.onEvent(activity, "dj_hq_ny");


        // 下载地址二维码
        Bitmap qrCodeBitmap = QrCodeUtil.syncEncodeQRCode(SharedPrefs.getInstance().getString("default_download_app_url", "https://m.app.example/download/web.html"), DensityUtil.dp2px(FX168Application.getIntstance(), 80), Color.parseColor("#000000"), Color.parseColor("#ffffff"), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        scanCodeImage.setImageBitmap(qrCodeBitmap);
        // getDimension returns pixels, so this offset is already scaled for the screen density.
        highlightXOffset = getResources().getDimension(R.dimen.stock_time_line_hor_padding);
        contractQuotaMinutes = getResources().getString(R.string.tv_contract_quota_minutes);
        // Load-more is off, so the refresh layout only supports pull-down. Each pull reloads the
        // trade info through getQuotationTradeInfo().
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getQuotationTradeInfo();
            }
        });

        // Can be null when the caller passes no "markBean". Everything below checks it before use.
        markBean = (MarketSingleConfigItemBean.DataBean.ResultBean) getIntent().getSerializableExtra("markBean");

        if (null != markBean) {
            // quotationCode is assigned before the digits are parsed, so it is kept even if
            // parsing fails. Any exception only leaves the defaults in place.
            try {
                quotationCode = markBean.getQuoteCode();

                if (!TextUtils.isEmpty(markBean.getDigits())) {
                    decimalDigits = Integer.parseInt(markBean.getDigits());
                }
            } catch (Exception e) {

            }
        }

        // The flicker starts on colorIndicatorView before any data is requested.
        startFlick(colorIndicatorView);
        // Registered before the SocketRefreshEvent is posted at the end of onCreate, so any
        // subscriber method on this activity already receives that event.
        EventBus.getDefault().register(this);
        getRightTopAd();
        // 根据缓存的 stockMode 选择主图指标
        if (TextUtils.isEmpty(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            indexType = "MA";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("1".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            indexType = "MA";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("2".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            indexType = "BOLL";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("3".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            indexType = "EXPMA";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("10".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            indexType = "CCI";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("5".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            // Modes 5 to 9 and 6 set only permissionQuotaType and leave indexType at its default
            // "MA". So with bellEnabled false, stockMode "5" keeps permissionQuotaType "CCF" but
            // the fallback below calls changeMA().
            permissionQuotaType = "CCF";
            showCcf = true;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("7".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            permissionQuotaType = "FSF";
            showCcf = false;
            showFsf = true;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("8".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            permissionQuotaType = "NINE_TURN";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = true;
            showTqa = false;
            isLoadingHistory = false;
        } else if ("9".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            permissionQuotaType = "TQA";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = true;
            isLoadingHistory = false;
        } else if ("6".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            permissionQuotaType = "TTU";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = true;
        } else {
            indexType = "shape";
            showCcf = false;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
        }
        initTab();
        klineLayout.initUI(this);

        // Default parameters for each indicator, mostly as comma-separated periods. CCI uses a
        // colon and ARBR has a single value, so parsing must not assume one format.
        indicatorParams.put("MA", "5,10,20,30,60,120");
        indicatorParams.put("BOLL", "26,2.0");
        indicatorParams.put("EXPMA", "5,10,20,60");
        indicatorParams.put("CCI", "14:0");
        indicatorParams.put("VOL", "0.0");
        indicatorParams.put("MACD", "12,26,9");
        indicatorParams.put("KDJ", "9,3,3");
        indicatorParams.put("W&R", "6,12");
        indicatorParams.put("RSI", "6,12,24");
        indicatorParams.put("DMI", "14,6");
        indicatorParams.put("ROC", "12,6");
        indicatorParams.put("TRIX", "12,20");
        indicatorParams.put("BIAS", "6,12,24");
        indicatorParams.put("ARBR", "26");

        initColor();

        // Takes the K-line view's renderer after klineLayout.initUI(this) and initColor(), so the
        // colours passed to setSizeColor are those prepared by initColor.
        chartConfig = (KLineRender) klineLayout.getKLineView().getRender();
        chartConfig.setSizeColor(lineColors);
        initKLineMaNumber();
        // Only "solid_candle_type", "american_candle_type" and "line_candle_type" are recognised.
        // A missing or unknown value falls back to the normal candle type, which is also stored on
        // the renderer.
        String candleTypeName = PrefsUtils.getStringData(this, "quotation_candle_type", "normal_candle_type");
        if (!TextUtils.isEmpty(candleTypeName) && "solid_candle_type".equals(candleTypeName)) {
            chartConfig.setQuotaCandleType("solid_candle_type");
            chartConfig.changeSolidCandle();
        } else if (!TextUtils.isEmpty(candleTypeName) && "american_candle_type".equals(candleTypeName)) {
            chartConfig.setQuotaCandleType("american_candle_type");
            chartConfig.changeAmericanCandle();
        } else if (!TextUtils.isEmpty(candleTypeName) && "line_candle_type".equals(candleTypeName)) {
            chartConfig.setQuotaCandleType("line_candle_type");
            chartConfig.changeLineCandle();
        } else {
            chartConfig.setQuotaCandleType("normal_candle_type");
            chartConfig.changeNormalCandle();
        }
        if (PrefsUtils.getBooleanData(activity, "stockFlag", false)) {
            chartConfig.setStockFlag(true);
        } else {
            chartConfig.setStockFlag(false);
        }
        // Passes the raw stored stockMode, defaulting to "1", to the renderer before initStock().
        // This is the same value the branches above used to pick the indicator.
        chartConfig.setStockMode(PrefsUtils.getStringData(activity, "stockMode", "1"));
        chartConfig.initStock();
        // The K-line renderer and the time-line holder use the same 1.4 extremum Y scale.
        chartConfig.setExtremumYScale(1.4f);

        chartRenderer2 = new TimeLineDataHolder();
        // The time-line holder starts in time mode with type "1" and shares the same ChartStyle as
        // the K-line renderer.
        chartRenderer2.setTimeType("1");
        chartRenderer2.setTime(true);
        chartRenderer2.setSizeColor(lineColors);
        chartRenderer2.setExtremumYScale(1.4f);
        // Right-edge refresh is disabled on the K-line view. Pull-to-refresh of the page is
        // handled by refreshLayout instead.
        klineLayout.getKLineView().setEnableRightRefresh(false);
        // The CCF, FSF, NINE_TURN and TQA overlays need both their stockMode flag and bellEnabled.
        // TTU needs only isLoadingHistory. If none of these applies, the plain main indicator in
        // indexType is drawn instead.
        if (showCcf && bellEnabled) {
            permissionQuotaType = "CCF";
            chartConfig.changeCCF();
            klineLayout.setFinanceLineSelected(true);
        } else if (showFsf && bellEnabled) {
            permissionQuotaType = "FSF";
            chartConfig.changeFSF();
            klineLayout.setFSFLineSelected(true);
        } else if (nineTurnEnabled && bellEnabled) {
            permissionQuotaType = "NINE_TURN";
            chartConfig.changeNineTurn();
            klineLayout.setNineTurnLineSelected(true);
        } else if (showTqa && bellEnabled) {
            permissionQuotaType = "TQA";
            chartConfig.changeTQA();
            klineLayout.setTQALineSelected(true);
        } else if (isLoadingHistory) {
            permissionQuotaType = "TTU";
            chartConfig.changeTTU();
            klineLayout.setTurtleUpLineSelected(true);
        } else {
            klineLayout.setFinanceLineSelected(false);
            klineLayout.setNineTurnLineSelected(false);
            klineLayout.setTQALineSelected(false);
            klineLayout.setFSFLineSelected(false);
            klineLayout.setTurtleUpLineSelected(false);
            // The rich-line introduction image is hidden only when no overlay is chosen. The
            // overlay branches leave its visibility unchanged.
            richLineIntroduceImage.setVisibility(View.GONE);
            if ("MA".equals(indexType)) {
                chartConfig.changeMA();
            } else if ("BOLL".equals(indexType)) {
                chartConfig.changeBoll();
            } else if ("EXPMA".equals(indexType)) {
                chartConfig.changeExpma();
            } else if ("CCI".equals(indexType)) {
                chartConfig.changeCCI();
            } else {
                chartConfig.hiddenStock();
            }
        }
        position = getIntent().getIntExtra("position", 0);
        // Without an "intentMap" extra, bigBeanList stays null. position defaults to 0 when the
        // extra is absent.
        configGroupMap = (Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>>) getIntent().getSerializableExtra("intentMap");
        if (null != configGroupMap) {
            bigBeanList = configGroupMap.get("BigBean");
        }
        // Defaults to false when the caller does not pass "need_choose_signal".
        needChooseSignal = getIntent().getBooleanExtra("need_choose_signal", false);
        changeStauts();
        initUI();

        initChange();
        initListener();
        // Subscribes the socket feed to this single quote code, replacing the whole list. Nothing
        // is subscribed when markBean or its quote code is missing.
        if (null != markBean && !TextUtils.isEmpty(markBean.getQuoteCode())) {

            quotaNameList = new ArrayList<>();
            quotaNameList.add(markBean.getQuoteCode());
            FX168Application.getIntstance().setSocketList(quotaNameList);
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
        switchBottomFloatWindowViewUI();
    }
}
