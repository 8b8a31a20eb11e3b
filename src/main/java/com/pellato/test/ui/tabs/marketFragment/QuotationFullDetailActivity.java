package com.pellato.test.ui.tabs.marketFragment;
import androidx.core.content.ContextCompat;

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
import android.graphics.Color;
import java.util.Iterator;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import unnamed.FeedBackTypeAdapter2;
import android.annotation.TargetApi;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import com.umeng.analytics.MobclickAgent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import android.util.Log;
import android.view.MotionEvent;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.github.mikephil.charting.highlight.Highlight;
import unnamed.KLineHandler;
import unnamed.YAxisMarkerView;
import unnamed.HighlightListener;
import unnamed.StringUtils4;
import unnamed.NumberUtils;
import unnamed.XAxisMarkerView;
import unnamed.ChartMarkerView;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import unnamed.DateUtils2;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import unnamed.LogHelper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import androidx.annotation.RequiresApi;
import org.json.JSONArray;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;
import android.app.Activity;
import unnamed.IntroPopup;
import unnamed.NineTurnIntroducePopup;
import unnamed.IndicatorIntroducePopup;
import unnamed.IntroducePopup;
import unnamed.IntroducePopup2;
import androidx.annotation.RequiresApi;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.MarketDataEvent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import unnamed.AdapterRefreshEvent;
import unnamed.MaSettingEvent;
import unnamed.RefreshEvent2;
import unnamed.TimeLineSettingEvent;
import unnamed.TypeHolder;

/**
 * Implements View.OnClickListener for the back, settings and overlay-introduction buttons, all
 * routed through onClick by initListener, and OnChartValueSelectedListener so that selections on
 * the volume CombinedChart under the time line can move the time-line highlight through
 * onValueSelected and onNothingSelected.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

    /**
     * Sent to the minute-data and quote-config requests. initData fills it from markBean, so both
     * requests depend on initData having run before them, which onCreate ensures.
     */
    String marketCode = "";
    String selectedDate = "";
    /**
     * Label of the chosen minute K-line period. onCreate reads it from the "timeName" extra and
     * writes it into tab 1 when the screen opens in a minute period; the minute popup replaces it
     * with the picked item's name.
     */
    String selectedName = "";

    /**
     * Time-line chart view. onCreate binds it to R.id.timeLineView, the same view as timeLineView,
     * and initUI gives it the TimeLineDataHolder render, its markers and the highlight handler
     * that drives the volume chart.
     */
    InteractiveKLineView kLineView;
    /**
     * Hosts the K-line view with its KLineRender and the sub-chart switches; its isShown* queries
     * tell the other methods which sub-chart is drawn, and its change* and show* calls pick one.
     */
    InteractiveKLineHorizontalLayout kLineLayout;
    /**
     * Container of the time line and its volume chart, bound to the same view as ll_time_line;
     * shown in time-line mode and hidden whenever a K-line period is chosen.
     */
    ConstraintLayout minuteLayout;
    /**
     * onCreate binds this to the overlay-introduction icon (R.id.iv_rich_line_introduce, the same
     * view as ivAdd). It is made visible while the CCF, FSF, NINE_TURN or TQA overlay is on and
     * hidden when the overlay is turned off; its click opens the matching introduction popup in
     * onClick.
     */
    ImageView backButton;
    /**
     * Cross-data panel (R.id.ll_desc, also descLayout). The K-line highlight handler shows it
     * while a bar is touched and hides it again on cancel, swapping places with infoLayout.
     */
    private LinearLayout chartToolLayout;
    private LinearLayout quotaLayout;
    FrameLayout chartContainer;
    private RecyclerView indexRecyclerView;
    // 当前蜡烛图是否为股票模式

    private boolean isStock;
    /**
     * Set to the minute count (timeType) of the period picked in the minute popup, for example 15
     * for "Min15".
     */
    private int chartType = 1;
    //现价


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
    //分钟文字对比
    TextView highlightInfoView;
    /**
     * Same view as volumeText2 (R.id.tv_vol). getMinHourData writes the newest minute bar's raw
     * volume here after a load, and the time-line highlight handler overwrites it with the touched
     * bar's volume converted by NumberUtils.numToText.
     */
    TextView volText;
    /**
     * Bound to R.id.iv_move, the same view as iv_move: the blinking dot that setMoveView places on
     * the newest time-line price. Its GradientDrawable background is tinted with the rise or fall
     * color by setMoveView and refreshRiseAndDownColor.
     */
    View chartRootView;
    /**
     * 成交量的图形
     */
    CombinedChart combinedChart;
    private ChartStyle chartStyle = new ChartStyle();
    /**
     * Anchor view for the introduction popups that has24KAccount shows centered on the screen.
     */
    private View pView;
    // 分钟走势层
    private PopupWindow minutePopupWindow;
    // 为 true 时加载数据不显示进度框
    private boolean connected;
    private boolean isKLineVisible;
    //全屏模式图标

    ImageView fullScreenIcon;

    /**
     * Created on the first tap of tab 5 by initPopupWindow2 and reused afterwards, so the index
     * lists and adapter selection persist between openings.
     */
    private PopupWindow indexPopupWindow;
    private TabAdapter tabAdapter;
    private IndexAdapter mainIndexAdapter;
    private IndexAdapter subIndexAdapter;
    /**
	 * Together with periodCount and dateType, this decides which bar a live tick belongs to in
	 * StringUtils4.covertDate.
	 */
    //默认进来是分时
    /**
     * Period code sent with every request, "Min01" by default.
     */
    //当前周期
    private String currentPeriod = "Min01";
    /**
     * Never changed in this class, so every call to StringUtils4.covertDate in show() passes 1.
     */
    private int periodCount = 1;
    /**
     * The bar most recently merged or appended by show(); it holds the last result only and is
     * overwritten by each tick.
     */
    private StockBar lastEntry = null;
    //指标计算器
    private StockIndexCalculator indexCalculator;
    //蜡烛图
    private KLineRender candleChartHelper;
    /**
     * Codes handed to the application's socket list. getQuotationTradeInfo and initData replace
     * it; onResume sends it again on every resume after the first, creating an empty list when it
     * is still null.
     */
    private ArrayList<String> quoteCodeList;
    private BroadcastReceiver receiver = null;
    /**
     * Start and end of the trading session as local "yyyy-MM-dd HH:mm:ss" strings, set by
     * parseTime2. show() drops ticks outside this range by plain string comparison, which orders
     * correctly because the fixed-width format sorts like time, and changeOval only moves the dot
     * while the newest bar is before endDate.
     */
    private String firstDateTime = "", endDate = "";
    /**
     * Must match a key of a main-index IndexBean so the adapter can preselect it.
     */
    // 主图指标类型
    // 默认是MA
    /**
     * Current main index. The tap cycle starts from "MA".
     */
    //主图指标
    private String indexType = "MA";
    /**
     * Always passed as the first element of the sub-chart list given to computeStockIndex.
     */
    // 副图指标
    // 默认是成交量
    /**
     * Current sub-chart index. It keeps its last value when no sub-chart is reported as shown.
     */
    //副图指标
    private String stockType = "VOL";
    /**
     * Number of price decimals used by every String.format("%.Nf") in this class. initData takes
     * markBean's digits, or 2 when that field is empty; without markBean it stays 0.
     */
    int decimalDigits;
    private int maxTimeLinePoints = 240;
    /**
     * Time-line bars from the minute request. getMinHourData sets it to null before each request,
     * so show() skips the time-line update until the new bars arrive.
     */
    private StockIndexCalculator hourData;
    /**
     * Handle to the latest minute request; onDestroy cancels it.
     */
    private Subscription hourDataDisposable;
    /**
     * Starts true so the first onResume does not resend the socket list, which initData has just
     * set; onResume clears it on its first run.
     */
    private boolean isAutoRefresh = true;
    /**
     * Handle to the personal-info request, cancelled in onDestroy.
     */
    private Subscription personalInfoSubscription;
    /**
     * Handle of a quota request; cancelled nowhere in this class and never assigned here.
     */
    private Subscription quotaSubscription;
    /**
     * Render of the time line and holder of the session minute map built by parseTime2. onCreate
     * creates it before initData and initUI, both of which call into it, and getMinHourData reads
     * its map and date list.
     */
    private TimeLineDataHolder timeLineHelper;
    /**
     * Quote code taken from markBean by initData. It is the key of the K-line request and the JSON
     * field the broadcast receiver reads from its payload.
     */
    private String dataKey = "";
    /**
     * Updated only when a response contains at least one row.
     */
    //最后一条数据的时间戳
    private long dataTimestamp = 0;
    /**
     * Stays "-1" until a non-empty value is passed to has24KAccountFirst.
     */
    //记载金融线的选中状态

    private String financeLineResult = "-1";
    /**
     * Holds the special quota name when one replaces indexType in a calculation.
     */
    //财经线
    //当前指标
    private String currentQuota = "";
    //自定义指标判断
    /**
     * Gates the CCF, FSF, nine-turn and TQA overlays, but not the turtle one.
     */
    //是否线性指标切换的标志
    private boolean financeLineFlag = false;

    /**
     * These popups are created on first use by has24KAccount and then reused, so each keeps its
     * state between showings.
     */
    private VipIntroPopup tqaPopup;
    private VipIntroPopup2 ccfPopup;
    private FsfIntroducePopupWindow fsfPopup;
    private NineTurnPopupWindow nineTurnPopup;
    /**
     * Confirmation dialog for turning an overlay on or off; createOrShowQuotaLineWarn dismisses
     * the previous one and builds a new one on every call.
     */
    private CustomDialog warnDialog;

    private boolean isTradeInfoLoaded;
    /**
     * Holds the quote-config request started by getQuotationTradeInfo; onDestroy cancels it.
     */
    private Subscription minuteSubscription;
    /**
     * Last accepted quote. getQuotationTradeInfo clears it before requesting, and getMinHourData
     * and initKData replay its price through show() once fresh bars are in, so the newest bar
     * reflects the latest quote.
     */
    private MarketBean marketBean;
    /**
     * Latest change value as text, from markBean or the latest quote. Its sign picks the rise or
     * fall colors in refreshRiseAndDownColor and setMoveView, and getMinHourData and show() hand
     * it to the time-line render before redrawing.
     */
    private String floatRange;

    //为1时显示分时成交量图
    private int isShowVol = 0;
    /**
     * These flags pick which special quota replaces indexType when the main index is recomputed.
     * CCF, FSF, NINE_TURN and TQA also need financeLineFlag; the turtle flag does not.
     */
    //是否显示发财线
    /**
	 * The show*Line methods set at most one of these five flags when turning a line on, and the
	 * other paths test them in the same order: CCF, FSF, nine-turn, TQA, turtle.
	 */
    //是否显示财胜风
    //当前CCF是否显示
    //默认不显示CCF、FSF、九转序列
    //发财线
    private boolean isShowCCF = false;
    //是否显示富生富
    //当前FSF是否显示
    //富生富
    private boolean isShowFSF = false;
    //是否显示海龟
    //当前海龟是否显示
    //海龟多
    private boolean isShowTurtle = false;
    //是否显示神奇9转
    //是否显示九转
    //当前九转是否显示
    //九转线
    private boolean isShowNine = false;
    //是否显示唐奇安
    //当前TQA是否显示
    //唐奇安
    private boolean isShowTQA = false;

    /**
     * Indicator settings read from the "CONFIG" preference by initColor. Each map in the set maps
     * an index name such as "MA" to its fields: edit1, edit2 and so on for parameters and ivColor1
     * and so on for line colors.
     */
    private Set<Map<String, Map<String, String>>> configSet;
    /**
     * Comma-separated parameters per index name, passed to every computeStockIndex call and shown
     * in the info lines. onCreate puts the defaults in first and initColor then overwrites entries
     * from the saved settings, so the saved values win.
     */
    private Map<String, String> indexParams = new HashMap<>();
    /**
     * Tab items built by initTab in a fixed order: 0 time line, 1 minute K-line, 2 day, 3 week, 4
     * month, 5 main index. Other methods rename items 1 and 5 by these positions, so the order
     * must not change.
     */
    private List<IndexBean> indexBeans = new ArrayList<>();
    /**
     * Date of the last quote written to the header. initTopData overwrites it, and the live paths
     * compare new dates to it as strings to drop older quotes.
     */
    private String lastDate = "";
    /**
     * True while the K-line chart is the active view, false in time-line mode. initKData sets it
     * and getMinHourData clears it; live updates, tab clicks, reloads on foreground or reconnect
     * and the result bundle all branch on it.
     */
    private boolean firstLoad;
    private int subChartType = 0;
    private String currentIndexName;
    private float lastTouchX;

    /**
     * Quote summary passed in the "markBean" extra; initData fills the header and derives dataKey,
     * marketCode, lastDate, decimalDigits and floatRange from it.
     */
    MarketSingleConfigItemBean.DataBean.ResultBean markBean;
    /**
     * These hold the pivot and the R1-R3 and S1-S3 levels of the last showZC calculation.
     */


    float pivot = 0f;
    float r1 = 0f;
    float r2 = 0f;
    float r3 = 0f;
    float s3 = 0f;
    float s1 = 0f;
    float s2 = 0f;


    /**
     * Switches the render's main-chart drawing to match quota. Nothing happens when the render is
     * missing or quota is empty, and a name outside the switch, such as "classical", leaves the
     * render in its current mode. "shape" calls hiddenStock, which hides the main index lines
     * instead of drawing one.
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
                case "CCI":
                    candleChartHelper.changeCCI();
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
            // Time-line branch: the blinking dot is moved to the newest bar's close at the x index
            // the session map gives for that bar's minute label.
            if (hourData != null && hourData.getEntryList().size() > 0) {
                int yLength = hourData.getEntryList().size();

                // The map comes from parseTime2 and turns a minute label such as a bar's "…
                // 10:05:00" into its position on the session axis.
                Map<String, Integer> timeIndexMap = timeLineHelper.getMap();
                int indexTime = timeIndexMap.get(hourData.getEntryList().get(yLength - 1).getXLabel());

                // Labels compare as strings. Once the newest bar reaches endDate the dot is not
                // moved, so at the session's last minute it stays where the previous call put it.
                if (hourData.getEntryList().get(yLength - 1).getXLabel().compareTo(endDate) < 0) {
                    setMoveView(timeLineHelper.getPoints(hourData.getEntryList().get(yLength - 1).getClose(), indexTime));
                }

            }
        }


    }

    /**
     * Shows the confirmation dialog for an overlay. warnType is the display label for the quota,
     * and stays empty for any value outside the five handled ones. Confirming stores the quota's
     * "*_warn_tip" flag, so showFinanceLineWarnDialog toggles directly next time, and then toggles
     * the overlay through its show*Line method; the close icon only dismisses.
     */
    private void createOrShowQuotaLineWarn(final String quotaType) {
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

        // A dialog still open from an earlier call is dismissed first, so at most one confirmation
        // dialog is on screen.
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
        // The label fills the %s placeholder of the tip text; with an empty label the sentence is
        // shown with an empty slot.
        stVal = String.format(stVal, warnType);

        textView.setText(stVal);
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the flag is stored and the overlay toggled, so the
                // chart redraw happens with the dialog already gone.
                warnDialog.dismiss();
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


    /**
     * Stops the blinking started by startFlick; a null view is ignored.
     */
    private void clearFlick(View itemView) {
        if (itemView == null) {
            return;
        }
        itemView.clearAnimation();
    }

    /**
     * Formats an overlay value for the main info line. With decimalDigits 0 or less the value is
     * cast to int, which truncates toward zero, so 12.9 shows "12" and -3.7 shows "-3". Otherwise
     * String.format rounds, so 1.23456 with 3 digits shows "1.235". NaN, which an index has before
     * enough bars exist, shows "0" or "0.00"; the latter keeps two decimals whatever decimalDigits
     * is.
     */
    private String formatMainQuotaShowData(float value) {
        if (decimalDigits <= 0) {
            if (Float.isNaN(value)) {
                return "0";
            } else {
                return String.valueOf((int) value);
            }
        } else {
            if (Float.isNaN(value)) {
                return "0.00";
            } else {
                return String.format("%." + decimalDigits + "f", value);
            }
        }
    }

    //从每分钟接口获取K线对象
    private void getMinHourData() {
        // Loads the session time line and switches the screen's state to time-line mode. firstLoad
        // and hourData are cleared first, so show() and the timers skip time-line merging until
        // the new bars are in. The progress dialog appears only while connected is false, that is,
        // not for reloads triggered by returning from the background or by a "Connect" event,
        // until a load succeeds and clears connected.
        firstLoad = false;

        hourData = null;
        if (!connected) {
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_load_data_tip));
            }
        }
        // The handle is kept so onDestroy can cancel the request; _onNext receives the raw
        // response body as a string.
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
                    // Only code "0" counts as success. Any other code leaves hourData null, so the
                    // time line keeps whatever the view last drew and show() ignores ticks for it.
                    if ("0".equals(code)) {
                        // A successful load clears connected, so later loads started by the user
                        // show the progress dialog again.
                        connected = false;
                        JSONObject jsonObject = new JSONObject(data.optString("data"));
                        //交易时间段
                        // With no timeRange here, the range the config response set stays in use.
                        if (!TextUtils.isEmpty(jsonObject.optString("timeRange"))) {
                            parseTime2(jsonObject.optString("timeRange"));
                        }
                        Map<String, Integer> timeIndexMap = timeLineHelper.getMap();
                        // Number of session minutes, used as the volume chart's fixed visible x
                        // range so each minute gets one slot.
                        int count = timeIndexMap.keySet().size();
                        // parseEntrys2 returns the bars and a long; that long is passed to
                        // initTimeLineVolChart as the volume axis maximum.
                        Pair<StockIndexCalculator, Long> pair = KLineParser.parseEntrys2(jsonObject.optString("quoteTSDList"));
                        hourData = pair.first;
                        hourData.setDefaultScale(decimalDigits);
                        long timestamp = pair.second;

                        List<StockBar> entryList = hourData.getEntryList();
                        List<String> list = timeLineHelper.getListDate();

                        // Bars whose label is not a session minute are gathered in a second list
                        // and removed afterwards, because removing from the list while iterating
                        // it with for-each would throw ConcurrentModificationException.
                        List<StockBar> newEntryList = new ArrayList<>();

                        for (StockBar stockBar : entryList) {
                            if (!list.contains(stockBar.getXLabel())) {
                                newEntryList.add(stockBar);
                            }
                        }
                        for (StockBar stockBar : newEntryList) {
                            hourData.getEntryList().remove(stockBar);
                        }

                        // The volume chart is filled only when the caller passed isShowVol 1; for
                        // any other value it is hidden and the touch sync has no data to
                        // highlight.
                        if (isShowVol == 1) {
                            initTimeLineVolChart(count, timestamp);
                            setTimeLineVol(hourData.getEntryList(), hourData, timeIndexMap);
                        } else {
                            combinedChart.setVisibility(View.GONE);
                        }

                        kLineView.setEntrySet(hourData);

                        // Shows the newest remaining bar's volume under the chart.
                        volText.setText("VOL:" + hourData.getEntryList().get(hourData.getEntryList().size() - 1).getVolume());

                        // The render gets the current change value before redrawing so its colors
                        // follow the change's sign.
                        timeLineHelper.setFloatRange(floatRange);
                        kLineView.notifyDataSetChanged();

                        // A quote that arrived before these bars is replayed through show(), so
                        // the newest bar includes its price.
                        if (hourData != null && marketBean != null) {
                            show(marketBean.date, marketBean.tradePrice, marketBean.tv, marketBean.ta);
                        }

                        // Moves the blinking dot onto the newest price.
                        changeOval();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs whether or not the response parsed: the floating marker follows the
                // "quotation_time_line" preference, which is on by default.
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


    /**
     * Requests the quote configuration for marketCode. On success it applies the session
     * timeRange, writes a newer quote into the header, replays its price into the charts and
     * registers the quote code with the socket list. marketBean is cleared first, so a chart load
     * that finishes while this request runs does not replay an old quote.
     */
    private void getQuotationTradeInfo() {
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
                        // The session range must be in place before show() runs, because show()
                        // filters ticks by firstDateTime and endDate and converts them with the
                        // map parseTime2 builds.
                        if (!TextUtils.isEmpty(object.optString("timeRange"))) {
                            parseTime2(object.optString("timeRange"));
                        }
                        MarketBean data = new Gson().fromJson(jsonObject.optString("data"), MarketBean.class);
                        // The quote is applied only when no date is known yet or its date is
                        // strictly later than lastDate; a quote with the same date as the last one
                        // is skipped.
                        if (data != null &&
                                (TextUtils.isEmpty(lastDate) || data.date.compareTo(lastDate) > 0)) {

                            String tradePrice = "";
                            // With no trade price in the response, the header's current price text
                            // is reused unless it is empty or contains a "-", in which case the
                            // price stays empty and show() later fails to parse it and returns.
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

                            // show() runs when either chart holds a calculator, that is, unless
                            // both hourData and indexCalculator are null.
                            if (!(hourData == null && indexCalculator == null)) {
                                show(data.date, tradePrice, data.tv, data.ta);
                            }


                        }

                        // The socket list is replaced by this quote code alone, or by an empty
                        // list when the response has none, and a SocketRefreshEvent is posted on
                        // the default EventBus.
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
        // Colors the three parts after the ● markers; the text before the first marker keeps the
        // view's color. Each ● becomes a space, so the text keeps its length and each colored part
        // starts on that space. Example: "BOLL●UP:1●MB:2●DN:3" splits into BOLL, UP:1, MB:2, DN:3,
        // giving spans 4–9, 9–14 and 14–19. The text must hold at least three markers, or
        // strings[2] is out of range.
        String[] strings = string.split("[●]");
        SpannableString spannableString = new SpannableString(string.replaceAll("[●]", " "));
        int start1 = strings[0].length();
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
        // Recomputes the main index for type and redraws. type maps to the "stockMode" code saved
        // in preferences: MA 1, BOLL 2, EXPMA 3, shape 4, CCF 5, TTU 6, FSF 7, NINE_TURN 8, TQA 9,
        // CCI 10. Built-in indexes compute with indexType, overlays with currentQuota, and shape
        // with an empty name. The local stockType holds that mode code and hides the field of the
        // same name; a type outside the switch leaves it empty and nothing happens.
        String params = "";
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
            case "CCI":
                params = this.indexType;
                stockType = "10";
                break;


        }

        // Nothing happens until K-line bars exist; the render then stays in its previous mode.
        if (indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0) {

            if (candleChartHelper != null && !TextUtils.isEmpty(stockType)) {
                ArrayList<String> list = new ArrayList<>();
                // date becomes the first element of the sub-chart list; the show*Line methods pass
                // the field stockType, such as "VOL". An all-digits value is replaced by an empty
                // one, and TextUtils.isDigitsOnly is also true for "", which stays "".
                if (TextUtils.isDigitsOnly(date)) {
                    date = "";
                }
                list.add(date);
                list.add("");
                indexCalculator.computeStockIndex(this.indexParams, params, list);
                // Any switch through here leaves stock mode, so candles are drawn again, and the
                // saved "stockType" preference is cleared to match.
                this.candleChartHelper.setStockType("");
                isStock = false;

                //记录状态
                PrefsUtils.saveStringData(activity, "stockType", "");
                PrefsUtils.saveStringData(activity, "stockMode", stockType);

                //主图改变
                changeMainQuota(type);

                // The redraw and info line refresh only happen in K-line mode. The newest visible
                // bar is at getMaxVisibleIndex() - 1, read only when that index is at least 1 and
                // inside the list; for example with 300 bars and a maximum visible index of 120,
                // bar 119 is shown.
                if (firstLoad) {
                    if (kLineLayout.getKLineView() != null) {
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    }
                    highlightInfoView.setVisibility(View.VISIBLE);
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
        // Handles the personal-info answer after an overlay tap. financeLineFlag becomes true only
        // for result "1". Without it, the introduction popup for quota is shown centered on pView,
        // each popup built once and reused; with it, the overlay goes through the confirmation
        // path. Only CCF, FSF, NINE_TURN and TQA taps call this method, so the four popup branches
        // cover every caller.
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
                showFinanceLineWarnDialog(quota);
            }
        } catch (Exception ex) {
            Logger3.dTag("askndasdasd" , ex.toString());
        }

    }

    /**
     * Chart style shared with both renders through setSizeColor in onCreate. initColor and
     * refreshRiseAndDownColor change it in place, so the renders see the new colors on their next
     * redraw.
     */
    private ChartStyle colorConfig = new ChartStyle();

    /**
     * Re-applies the overlay state after personal info is refreshed on resume. A non-empty answer
     * updates financeLineFlag, true only for "1"; an empty answer keeps the previous flag. Then
     * the first active overlay is reapplied, checking TTU first and then CCF, FSF, NINE_TURN and
     * TQA, and the other flags are cleared. When none qualifies, every overlay is cleared and the
     * main index is redrawn.
     */
    private void has24KAccountFirst(String has24KAccount) {
        if(!TextUtils.isEmpty(has24KAccount)) {
            this.financeLineResult = has24KAccount;
            if(!TextUtils.isEmpty(has24KAccount) && "1".equals(has24KAccount)) {
                financeLineFlag=true;
            }else{
                financeLineFlag=false;
            }
        }
        if(isShowTurtle) {
            if (kLineLayout != null) {
                kLineLayout.setTurtleUpLineSelected(true);
            }
            isShowCCF=false;
            isShowFSF=false;
            isShowNine = false;
            isShowTQA = false;
            currentQuota="TTU";
            // With bars loaded, handleSwitchMainQuota recomputes and redraws. Without bars only
            // the render's mode and the saved preferences change, so the next load draws the
            // overlay from the start.
            if (indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota, "");
            } else {
                if (candleChartHelper != null) {
                    isStock = false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    PrefsUtils.saveStringData(activity, "stockMode", "6");
                    candleChartHelper.changeTTU();
                }
            }
        }else if(isShowCCF && financeLineFlag) {
            if(kLineLayout != null) {
                kLineLayout.setFinanceLineSelected(true);
                backButton.setVisibility(View.VISIBLE);
            }
            isShowTurtle=false;
            isShowNine = false;
            isShowFSF=false;
            isShowTQA = false;
            currentQuota="CCF";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota,"");
            }else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    PrefsUtils.saveStringData(activity,"stockMode","5");
                    candleChartHelper.changeCCF();
                }
            }
        }else if(isShowFSF && financeLineFlag) {
            if(kLineLayout != null) {
                kLineLayout.setFSFLineSelected(true);
                backButton.setVisibility(View.VISIBLE);
            }
            isShowCCF=false;
            isShowTurtle=false;
            isShowNine = false;
            isShowTQA = false;
            currentQuota="FSF";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota,"");
            } else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    PrefsUtils.saveStringData(activity,"stockMode","7");
                    candleChartHelper.changeFSF();
                }
            }
        } else if(isShowNine && financeLineFlag) {
            if (kLineLayout != null) {
                kLineLayout.setNineTurnLineSelected(true);
            }
            isShowCCF = false;
            isShowTurtle = false;
            isShowFSF = false;
            isShowTQA = false;
            currentQuota = "NINE_TURN";
            if (indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota, "");
            } else {
                if (candleChartHelper != null) {
                    isStock = false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    PrefsUtils.saveStringData(activity, "stockMode", "8");
                    candleChartHelper.changeNineTurn();
                }
            }
        } else if (isShowTQA && financeLineFlag) {
            if(kLineLayout != null) {
                kLineLayout.setTQALineSelected(true);
            }
            isShowCCF=false;
            isShowTurtle=false;
            isShowFSF=false;
            isShowNine = false;
            currentQuota="TQA";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota,"");
            }else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    PrefsUtils.saveStringData(activity,"stockMode","9");
                    candleChartHelper.changeTQA();
                }
            }
        } else {
            if(kLineLayout != null) {
                kLineLayout.setFinanceLineSelected(false);
                kLineLayout.setFSFLineSelected(false);
                kLineLayout.setNineTurnLineSelected(false);
                kLineLayout.setTQALineSelected(false);
                kLineLayout.setTurtleUpLineSelected(false);
                backButton.setVisibility(View.GONE);
            }
            isShowCCF=false;
            isShowFSF=false;
            isShowTurtle=false;
            isShowNine = false;
            isShowTQA = false;
            currentQuota="";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(indexType,"");
            }else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    if("MA".equals(indexType)) {
                        PrefsUtils.saveStringData(activity,"stockMode","1");
                        candleChartHelper.changeMA();
                    }else if("BOLL".equals(indexType)) {
                        PrefsUtils.saveStringData(activity,"stockMode","2");
                        candleChartHelper.changeBoll();
                    }else {
                        PrefsUtils.saveStringData(activity,"stockMode","4");
                        candleChartHelper.hiddenStock();
                    }
                }
            }
        }
    }

    /**
     * Loads saved indicator settings from the "CONFIG" preference into indexParams and
     * colorConfig, then applies fixed chart colors and sizes and the rise and fall colors. An
     * index is applied only when its map has exactly the entry count checked in its branch, for
     * example MA needs 12 entries and contributes edit1 to edit6 as a string like
     * "5,10,20,30,60,120"; a map of any other size leaves that index's defaults in place.
     */
    private void initColor() {
        PrefsUtils.getBooleanData(activity, "modeNight", false);
        if(PrefsUtils.getSetData(QuotationFullDetailActivity.this, "CONFIG", this.configSet) != null) {
            configSet = PrefsUtils.getSetData(QuotationFullDetailActivity.this, "CONFIG", this.configSet);
            // Every map in the set is scanned; when two maps carry the same index name, the later
            // one in iteration order wins.
            for (Map<String, Map<String, String>> entry : configSet) {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = entry.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> item = iterator.next();
                    Map<String, String> quotaMap = item.getValue();
                    if ("MA".equals(item.getKey())) {
                        if (quotaMap.size() == 12) {
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3") + "," + quotaMap.get("edit4") + "," + quotaMap.get("edit5") + "," + quotaMap.get("edit6"));
                        }
                    } else if ("BOLL".equals(item.getKey())) {
                        if (quotaMap.size() == 7) {
                            colorConfig.setBollUpperLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setBollMidLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setBollLowerLineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("EXPMA".equals(item.getKey())) {
                        if (quotaMap.size() == 12) {
                            colorConfig.setExpma1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setExpma2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setExpma3LineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            colorConfig.setExpm4LineColor(Color.parseColor(quotaMap.get("ivColor4")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3") + "," + quotaMap.get("edit4"));
                        }
                    } else if ("CCI".equals(item.getKey())) {
                        // CCI has no settings to apply here
                    } else if ("VOL".equals(item.getKey())) {
                        // VOL has no settings to apply here
                    } else if ("MACD".equals(item.getKey())) {
                        if (quotaMap.size() == 8) {
                            colorConfig.setDeaLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setDiffLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("RSI".equals(item.getKey())) {
                        if (quotaMap.size() == 9) {
                            colorConfig.setRsi1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setRsi2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setRsi3LineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("KDJ".equals(item.getKey())) {
                        if (quotaMap.size() == 9) {
                            colorConfig.setKdjKLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setKdjDLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setKdjJLineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("W&R".equals(item.getKey())) {
                        if (quotaMap.size() == 6) {
                            colorConfig.setWr1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setWr2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("DMI".equals(item.getKey())) {
                        if (quotaMap.size() == 8) {
                            colorConfig.setPdiLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setMdiLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setAdxLineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            colorConfig.setAdxrLineColor(Color.parseColor(quotaMap.get("ivColor4")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("ROC".equals(item.getKey())) {
                        if (quotaMap.size() == 6) {
                            colorConfig.setRocLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setRocmaLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("TRIX".equals(item.getKey())) {
                        if (quotaMap.size() == 6) {
                            colorConfig.setTrixLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setMatrixLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("BIAS".equals(item.getKey())) {
                        if (quotaMap.size() == 9) {
                            colorConfig.setBias1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setBias2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setBias3LineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("ARBR".equals(item.getKey())) {
                        if (quotaMap.size() == 4) {
                            colorConfig.setArLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setBrLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1"));
                        }
                    }
                }
            }
        }
        // The settings from here on ignore CONFIG and are applied on every call.
        colorConfig.setAxisColor(ContextCompat.getColor(activity, R.color.canvas_axis_color));
        colorConfig.setGridColor(ContextCompat.getColor(activity, R.color.canvas_grid_color));

        colorConfig.setXLabelColor(ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
        colorConfig.setXLabelSize(StringUtils4.sp2px(activity, 10.0F));

        colorConfig.setYLabelColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));

        colorConfig.setYLabelSize(StringUtils4.sp2px(activity, 10.0F));
        colorConfig.setHighlightColor(ContextCompat.getColor(activity, R.color.canvas_highlight_color));
        colorConfig.setMarkerBorderColor(ContextCompat.getColor(activity, R.color.canvas_marker_border_color));
        colorConfig.setCandleExtremumLableColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));

        // The quotation color preference, true by default, picks the convention: true draws rises
        // red and falls green, false the reverse. The highlight and marker colors flip with it, so
        // with the default the T highlight is green and the Y highlight red.
        colorConfig.setThighlightColor(ContextCompat.getColor(activity,  PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
        colorConfig.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
        colorConfig.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        colorConfig.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        colorConfig.setIncreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        colorConfig.setDecreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));

        colorConfig.setTmarkerTextSize(StringUtils4.sp2px(activity, 10.0F));

        colorConfig.setMarkerTextSize(StringUtils4.sp2px(activity, 10.0F));

        // A local isStock that hides the field; the saved "stockFlag" hides the main info line
        // when set.
        boolean isStock = PrefsUtils.getBooleanData(activity, "stockFlag", false);

        if(isStock) {
            highlightInfoView.setVisibility(View.GONE);
        }else {
            highlightInfoView.setVisibility(View.VISIBLE);
        }

        // Ends by refreshing both info lines, which needs kLineLayout and highlightInfoView bound,
        // so initColor must run after the views are found.
        resetMainQuotaAndAssistQuotaShowData();
    }

    /**
     * Applies the six "k_quota_ma*" switches to the render; the first three default to on and the
     * last three to off. setEntrySetMaNumber applies the same switches to the bar data.
     */
    private void initKLineMaNumber() {
        if(candleChartHelper != null) {
            boolean showMa1 = PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean showMa2 = PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean showMa3 = PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean showMa4 = PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean showMa5 = PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean showMa6 = PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            candleChartHelper.setShowMa(showMa1, showMa2, showMa3, showMa4, showMa5, showMa6);
        }
    }
    //分时顶部头部
    private TabAdapter chartHelper;

    /**
     * Builds and shows the minute-period popup on the first tap of tab 1; later taps reopen the
     * same window. Each item carries a request key from "Min01" to "Min240" and its minute count
     * in timeType. Picking one renames tab 1, makes it the current period, switches from the time
     * line to the K-line view and reloads the bars from scratch.
     */
    private void initPopupWindow() {

        // Popup listing the minute/hour K-line periods
        View view = LayoutInflater.from(activity).inflate(R.layout.market_pop_fen, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_fen);

        List<IndexBean> data = new ArrayList<>();
        IndexBean indexBean = new IndexBean();
        indexBean.name = getResources().getString(R.string.tv_contract_quota_one_minutes);
        indexBean.key = "Min01";
        indexBean.timeType = 1;
        data.add(indexBean);

        IndexBean indexBean2 = new IndexBean();
        indexBean2.name = getResources().getString(R.string.tv_contract_quota_three_minutes);
        indexBean2.key = "Min03";
        indexBean2.timeType = 3;
        data.add(indexBean2);


        IndexBean indexBean3 = new IndexBean();
        indexBean3.name = getResources().getString(R.string.tv_contract_quota_five_minutes);
        indexBean3.key = "Min05";
        indexBean3.timeType = 5;

        data.add(indexBean3);
        IndexBean indexBean4 = new IndexBean();
        indexBean4.name = getResources().getString(R.string.tv_contract_quota_fifteen_minutes);
        indexBean4.key = "Min15";
        indexBean4.timeType = 15;
        data.add(indexBean4);

        IndexBean indexBean5 = new IndexBean();
        indexBean5.name = getResources().getString(R.string.tv_contract_quota_thirty_minutes);
        indexBean5.key = "Min30";
        indexBean5.timeType = 30;
        data.add(indexBean5);

        IndexBean indexBean6 = new IndexBean();
        indexBean6.name = getResources().getString(R.string.tv_contract_quota_sixty_minutes);
        indexBean6.key = "Min60";
        indexBean6.timeType = 60;
        data.add(indexBean6);

        IndexBean indexBean7 = new IndexBean();
        indexBean7.name = getResources().getString(R.string.tv_contract_quota_two_hours);
        indexBean7.key = "Min120";
        indexBean7.timeType = 120;
        data.add(indexBean7);

        IndexBean indexBean8 = new IndexBean();
        indexBean8.name = getResources().getString(R.string.tv_contract_quota_four_hours);
        indexBean8.key = "Min240";
        indexBean8.timeType = 240;
        data.add(indexBean8);

        IndexAdapter indexAdapter = new IndexAdapter(data, activity);
        // Six columns, so the eight periods fill one row and wrap two items onto a second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(indexAdapter);
        indexAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {

                String key = data.get(position).key;
                String name = data.get(position).name;
                // Tab 1 takes the picked period's name, for example the fifteen-minute label for
                // "Min15".
                indexBeans.get(1).name = name;
                chartHelper.setFlag(false);
                selectedName = name;
                chartType = data.get(position).timeType;
                indexAdapter.setChooseOnlyOne(key, position);
                currentPeriod = key;
                // Time type "1" marks minute periods for the layout; the day, week and month tabs
                // use "2".
                kLineLayout.setTimeType("1");
                minuteLayout.setVisibility(View.GONE);
                highlightInfoView.setVisibility(View.VISIBLE);

                kLineLayout.setVisibility(View.VISIBLE);
                minutePopupWindow.dismiss();
                // "first" drops the current bars, so show() ignores ticks until the new period's
                // bars arrive.
                initKData("first", 0);
            }
        });
        minutePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setFocusable(true);
        minutePopupWindow.setFocusable(true);
        // A transparent background together with focusable and outside-touchable lets a tap
        // outside close the popup.
        minutePopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        minutePopupWindow.setOutsideTouchable(true);

        minutePopupWindow.showAsDropDown(findViewById(R.id.rl_table));
        minutePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, picked or not, and reselects the current period's tab
                // in the tab row.
                chartHelper.setChooseOnlyOne(currentPeriod, true);
            }
        });

    }
    /**
     * Main-index adapter of the index popup; the single-tap cycle on the chart keeps its selection
     * in step with setChooseOnlyOne. It stays null until the popup is built for the first time, so
     * the cycle checks for null.
     */
    private IndexAdapter indexAdapter;


    /**
     * 主图指标弹窗
     */
    private void initPopupWindow2() {
        // Builds the index popup on the first tap of tab 5: a stock-flag toggle, a main-index grid
        // and a sub-index list. Choosing MA, BOLL, EXPMA or CCI clears all overlays, saves the new
        // "stockMode", recomputes and refreshes the main info line; "shape" switches to stock type
        // "2"; the three support and resistance items open the showZC dialog and leave the chart
        // unchanged.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.market_pop_index, null);

        RecyclerView recyclerViewZhu = (RecyclerView) contentView.findViewById(R.id.recyclerview_zhu);

        RecyclerView recyclerViewFu = (RecyclerView) contentView.findViewById(R.id.recyclerview_fu);

        ToggleButton tg_k = (ToggleButton) contentView.findViewById(R.id.tg_kset);

        // The toggle starts from the saved "stockFlag". Toggling saves it, switches the render
        // between hidden and shown stock drawing, redraws, and hides the main info line while the
        // flag is on.
        boolean isstock = PrefsUtils.getBooleanData(activity, "stockFlag", false);

        if (isstock) {
            tg_k.setChecked(true);
        } else {
            tg_k.setChecked(false);
        }

        tg_k.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PrefsUtils.saveBooleanData(activity, "stockFlag", true);
                    candleChartHelper.setStockFlag(true);
                    candleChartHelper.hiddenStock();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    highlightInfoView.setVisibility(View.GONE);
                } else {
                    PrefsUtils.saveBooleanData(activity, "stockFlag", false);
                    candleChartHelper.setStockFlag(false);
                    candleChartHelper.showStock();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    highlightInfoView.setVisibility(View.VISIBLE);
                }
            }
        });


        // Keys here match the strings handleSwitchMainQuota and the single-tap cycle use; the
        // cycle selects them by position: MA 0, BOLL 1, EXPMA 2, shape 6, CCI 7.
        List<IndexBean> datas2 = new ArrayList<>();
        IndexBean bean2_1 = new IndexBean();
        bean2_1.name = "MA";
        bean2_1.key = "MA";
        datas2.add(bean2_1);
        IndexBean bean2_2 = new IndexBean();
        bean2_2.name = "BOLL";
        bean2_2.key = "BOLL";
        datas2.add(bean2_2);
        IndexBean bean2_3 = new IndexBean();
        bean2_3.name = "EXPMA";
        bean2_3.key = "EXPMA";
        datas2.add(bean2_3);
        IndexBean bean2_5 = new IndexBean();
        bean2_5.name = getResources().getString(R.string.tv_support_resistance_system_tip);
        bean2_5.key = "classical";
        datas2.add(bean2_5);
        IndexBean bean2_6 = new IndexBean();
        bean2_6.name = getResources().getString(R.string.tv_fibonacci_support_resistance_system_tip);
        bean2_6.key = "classical2";
        datas2.add(bean2_6);
        IndexBean bean2_7 = new IndexBean();
        bean2_7.name = getResources().getString(R.string.tv_woody_support_resistance_system_tip);
        bean2_7.key = "woodie";
        datas2.add(bean2_7);
        IndexBean bean2_8 = new IndexBean();
        bean2_8.name = getResources().getString(R.string.tv_contract_quota_shape);
        bean2_8.key = "shape";
        datas2.add(bean2_8);
        IndexBean bean2_9 = new IndexBean();
        bean2_9.name = getResources().getString(R.string.tv_cci_tip);
        bean2_9.key = "CCI";
        datas2.add(bean2_9);

        List<IndexBean> datas_sub = new ArrayList<>();
        IndexBean bean3_1 = new IndexBean();
        bean3_1.name = "MACD";
        bean3_1.key = "MACD";
        datas_sub.add(bean3_1);
        IndexBean bean3_2 = new IndexBean();
        bean3_2.name = "RSI";
        bean3_2.key = "RSI";
        datas_sub.add(bean3_2);
        IndexBean bean3_3 = new IndexBean();
        bean3_3.name = "KDJ";
        bean3_3.key = "KDJ";
        datas_sub.add(bean3_3);
        IndexBean bean3_4 = new IndexBean();
        bean3_4.name = "W&R";
        bean3_4.key = "W&R";
        datas_sub.add(bean3_4);
        IndexBean bean3_5 = new IndexBean();
        bean3_5.name = "DMI";
        bean3_5.key = "DMI";
        datas_sub.add(bean3_5);
        IndexBean bean3_6 = new IndexBean();
        bean3_6.name = "ROC";
        bean3_6.key = "ROC";
        datas_sub.add(bean3_6);
        IndexBean bean3_7 = new IndexBean();
        bean3_7.name = "TRIX";
        bean3_7.key = "TRIX";
        datas_sub.add(bean3_7);
        IndexBean bean3_8 = new IndexBean();
        bean3_8.name = "BIAS";
        bean3_8.key = "BIAS";
        datas_sub.add(bean3_8);
        IndexBean bean3_9 = new IndexBean();
        bean3_9.name = "ARBR";
        bean3_9.key = "ARBR";
        datas_sub.add(bean3_9);


        indexAdapter = new IndexAdapter(datas2, activity);
        // Preselects the item whose key equals the current main index.
        indexAdapter.setIsReaders(indexType);
        recyclerViewZhu.setLayoutManager(new GridLayoutManager(activity, 6));
        recyclerViewZhu.setItemAnimator(null);
        recyclerViewZhu.setAdapter(indexAdapter);

        indexAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                final String key = datas2.get(position).key;
                final String name = datas2.get(position).name;

                indexAdapter.setChooseOnlyOne(key, position);
                // Each built-in branch clears the overlay flags before the if-else chain that
                // follows, so that chain reaches its final else and the index is computed with
                // indexType.
                if ("MA".equals(key)) {
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    MobclickAgent.onEvent(activity, "dj_MA");
                    indexType = "MA";
                    // Tab 5 shows the chosen main index's name.
                    indexBeans.get(5).name = "MA";
                    // 修改过指标, 就切换到蜡烛图显示
                    candleChartHelper.setStockType("");
                    isStock = false;
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "1");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        // The sub-chart name goes first and an empty second element follows, the
                        // same two-element list every computeStockIndex call in this class passes.
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeMA();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);

                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        String[] strings = indexParams.get("MA").split(",");
                        highlightInfoView.setText(getSpannableString(bar, strings));
                    }
                } else if ("BOLL".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_BOLL");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexType = "BOLL";
                    isStock = false;
                    indexBeans.get(5).name = "BOLL";
                    candleChartHelper.setStockType("");
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "2");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeBoll();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);

                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // The boll_highlight text must contain three ● markers, since the
                        // three-color getSpannableString splits on them.
                        String text = String.format(getResources().getString(R.string.boll_highlight),
                                indexParams.get("BOLL"),
                                String.format("%." + decimalDigits + "f", bar.getUp()),
                                String.format("%." + decimalDigits + "f", bar.getMb()),
                                String.format("%." + decimalDigits + "f", bar.getDn())
                        );
                        highlightInfoView.setText(getSpannableString(text,
                                colorConfig.getBollUpperLineColor(),
                                colorConfig.getBollMidLineColor(),
                                colorConfig.getBollLowerLineColor()));
                    }
                } else if ("EXPMA".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_EXPMA");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexType = "EXPMA";
                    isStock = false;
                    indexBeans.get(5).name = "EXPMA";
                    candleChartHelper.setStockType("");
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "3");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeExpma();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);

                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // The expma_highlight text must contain four ● markers for the four-color
                        // getSpannableString.
                        String text = String.format(getResources().getString(R.string.expma_highlight),
                                indexParams.get("EXPMA"),
                                String.format("%." + decimalDigits + "f", bar.getExpma1()),
                                String.format("%." + decimalDigits + "f", bar.getExpma2()),
                                String.format("%." + decimalDigits + "f", bar.getExpma3()),
                                String.format("%." + decimalDigits + "f", bar.getExpma4())
                        );

                        highlightInfoView.setText(getSpannableString(text,
                                colorConfig.getExpma1LineColor(),
                                colorConfig.getExpma2LineColor(),
                                colorConfig.getExpma3LineColor(),
                                colorConfig.getExpm4LineColor()));
                    }
                } else if ("CCI".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_CCI");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexType = "CCI";
                    isStock = false;
                    indexBeans.get(5).name = "CCI";
                    candleChartHelper.setStockType("");
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "10");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeCCI();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);
                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // The CCI period comes from the "CCI_CONFIG" preference, 14 by default,
                        // not from indexParams.
                        int count = PrefsUtils.getIntData(QuotationFullDetailActivity.this, "CCI_CONFIG", 14);
                        String text = "CCI " + count + ":" + bar.getCci();

                        highlightInfoView.setText(text);
                    }
                } else if ("shape".equals(key)) {// 形态
                    MobclickAgent.onEvent(activity, "dj_xtsb");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexBeans.get(5).name = getResources().getString(R.string.tv_contract_quota_shape);
                    // Shape saves stock type "2" and mode "4"; unlike the other branches it leaves
                    // isStock unchanged and sets the render's stock type only after the recompute.
                    indexType = key;
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockType", "2");
                    PrefsUtils.saveStringData(activity, "stockMode", "4");


                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }


                    // 开启股票模式
                    candleChartHelper.setStockType("2");
                    candleChartHelper.hiddenStock();
                    highlightInfoView.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                    kLineLayout.getKLineView().notifyDataSetChanged();

                } else {
                    // The remaining keys are the three support and resistance systems. Tab 5 shows
                    // the first two characters of the item's name plus "...", while indexType and
                    // the chart stay as they were.
                    indexBeans.get(5).name = name.substring(0, 2) + "...";
                    chartHelper.setFlag(false);
                    showZC(key);
                }
                // Every choice closes the popup, which also reselects the period tab through the
                // dismiss listener.
                indexPopupWindow.dismiss();
            }
        });


        indexPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);

        indexPopupWindow.setFocusable(true);
        indexPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        indexPopupWindow.setOutsideTouchable(true);
        indexPopupWindow.showAsDropDown(findViewById(R.id.rl_table));

        indexPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                chartHelper.setChooseOnlyOne(currentPeriod, true);
            }
        });
    }

    /**
     * 收到实时推送
     */
    private BroadcastReceiver quoteReceiver = null;

    /**
     * Registers a receiver for the app's SHOWRATE broadcast, whose "payload" extra is JSON keyed
     * by quote code. The entry under dataKey updates the header through initTopData, and its price
     * reaches the charts only when dateType is set and its date is strictly later than lastDate.
     */
    private void initReceiver() {
        quoteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("payload");
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject DevCt = new JSONObject(result);
                    if (!TextUtils.isEmpty(dataKey)) {
                        MarketBean marketBean = new Gson().
                                fromJson(DevCt.optString(dataKey), MarketBean.class);
                        if (marketBean != null) {
                            if (!TextUtils.isEmpty(dateType)){
                                // Only a strictly later date reaches the charts; initTopData then
                                // runs for any parsed quote and moves lastDate to its date.
                                if (marketBean.date.compareTo(lastDate)>0){
                                    show(marketBean.date, marketBean.tradePrice, marketBean.tv,marketBean.ta);
                                }
                            }
                            initTopData(marketBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pellato.test.SHOWRATE");
        registerReceiver(quoteReceiver, filter);
    }
    /**
     * Tab row, bound to R.id.stockRecy, the same view as stockRecycler.
     */
    private RecyclerView quoteList;
    /**
     * Time-of-day part of the session start, taken with substring(10) in parseTime2 and passed to
     * covertDate. onCreate gives it a resource string first; while it is empty the EventBus and
     * receiver paths leave the charts alone.
     */
    private String dateType;// 跟k线有关
    /**
     * Builds the six tabs and their click handling. Tab 5's label follows the sub-chart index when
     * isStock, otherwise the main index, with "shape" shown under its display name. Clicks: 0 time
     * line, 1 minute popup, 2 to 4 day, week and month, 5 index popup in K-line mode only.
     */
    private void initTab() {
        IndexBean chart01 = new IndexBean();
        chart01.name = getResources().getString(R.string.tv_contract_quota_minhour);
        chart01.key = "Min";
        chart01.timeType = 1;
        indexBeans.add(chart01);
        IndexBean chart02 = new IndexBean();
        chart02.name = getResources().getString(R.string.tv_contract_quota_minutes);
        chart02.key = "Min01";
        chart01.timeType = 2;
        indexBeans.add(chart02);
        IndexBean chart03 = new IndexBean();
        chart03.name = getResources().getString(R.string.tv_contract_quota_day_line);
        chart03.key = "Day";
        chart01.timeType = 2;
        indexBeans.add(chart03);
        IndexBean chart04 = new IndexBean();
        chart04.name = getResources().getString(R.string.tv_contract_quota_week_line);
        chart04.key = "Week";
        chart01.timeType = 2;
        indexBeans.add(chart04);
        IndexBean chart05 = new IndexBean();
        chart05.name = getResources().getString(R.string.tv_contract_quota_month_line);
        chart05.key = "Month";
        chart01.timeType = 2;
        indexBeans.add(chart05);
        IndexBean stockTrend = new IndexBean();
        if (isStock) {
            stockTrend.key = stockTrend.name = stockType;
        } else {
            if ("shape".equals(indexType)) {
                stockTrend.name = getResources().getString(R.string.tv_contract_quota_shape);
            } else {
                stockTrend.name = indexType;
            }
            stockTrend.key = indexType;
        }
        chart01.timeType = 2;
        indexBeans.add(stockTrend);

        chartHelper = new TabAdapter(indexBeans, activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 6);
        quoteList.setLayoutManager(layoutManager);
        quoteList.setItemAnimator(null);
        // Tab 0 starts selected; onCreate selects another tab when the screen opens in K-line
        // mode.
        chartHelper.setIsReaders(0);
        quoteList.setAdapter(chartHelper);


        //点击事件
        chartHelper.setOnRecyclerViewListener(new TabAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // In K-line mode tab 5 is selected with the current period passed along, other
                // tabs with their own key. In time-line mode a tap on tab 5 returns before any
                // selection change.
                if (firstLoad) {
                    if (position == 5) {
                        chartHelper.setChooseOnlyOne(position, currentPeriod);
                    } else {
                        chartHelper.setChooseOnlyOne(position, indexBeans.get(position).key);
                    }
                } else {
                    if (position == 5) {
                        return;
                    }
                    chartHelper.setChooseOnlyOne(position, indexBeans.get(position).key);
                }
                if (position == 1) {
                    if (minutePopupWindow == null) {
                        initPopupWindow();
                    } else {
                        // Reopening passes false to the selection call; the dismiss listener later
                        // passes true.
                        chartHelper.setChooseOnlyOne(currentPeriod, false);
                        minutePopupWindow.showAsDropDown(findViewById(R.id.rl_table));
                    }
                } else if (position == 5) {
                    if (!firstLoad) {
                        return;
                    }
                    if (indexPopupWindow == null) {
                        initPopupWindow2();
                    } else {
                        chartHelper.setChooseOnlyOne(currentPeriod, false);
                        indexPopupWindow.showAsDropDown(findViewById(R.id.rl_table));
                    }
                } else if (position == 2) {
                    // Day, week and month switch to the K-line view with time type "2" and reload
                    // from scratch with the new period.
                    currentPeriod = "Day";
                    kLineLayout.setTimeType("2");
                    minuteLayout.setVisibility(View.GONE);
                    highlightInfoView.setVisibility(View.VISIBLE);
                    kLineLayout.setVisibility(View.VISIBLE);
                    initKData("first",0);
                } else if (position == 3) {
                    currentPeriod = "Week";
                    kLineLayout.setTimeType("2");
                    minuteLayout.setVisibility(View.GONE);
                    highlightInfoView.setVisibility(View.VISIBLE);
                    kLineLayout.setVisibility(View.VISIBLE);
                    initKData("first",0);
                } else if (position == 4) {
                    currentPeriod = "Month";
                    kLineLayout.setTimeType("2");
                    minuteLayout.setVisibility(View.GONE);
                    highlightInfoView.setVisibility(View.VISIBLE);
                    kLineLayout.setVisibility(View.VISIBLE);
                    initKData("first",0);
                } else if (position == 0) {
                    // Tab 0 resets the period to "Min01" and reloads the time line; the views
                    // switch at once while the request runs.
                    currentPeriod = "Min01";
                    getMinHourData();
                    minuteLayout.setVisibility(View.VISIBLE);
                    highlightInfoView.setVisibility(View.GONE);
                    kLineLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets up the volume chart under the time line: no zoom, no description, no offsets, no
     * legend, one left axis drawn inside the chart from 0 to valueMax with two labels, and a
     * visible x range fixed to size points so every session minute gets a slot.
     */
    private void initTimeLineVolChart(int size, float valueMax) {

        //添加监听
        combinedChart.setOnChartValueSelectedListener(this);

        // no description text
        combinedChart.getDescription().setEnabled(false);

        combinedChart.setScaleXEnabled(false);
        combinedChart.setScaleYEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        combinedChart.setPinchZoom(false);
        //柱是否有投影
        combinedChart.setDrawBarShadow(false);

        combinedChart.getDescription().setEnabled(false);
        // draw grid background
        combinedChart.setDrawGridBackground(false);
        // 取消周围主背景
        combinedChart.setBorderWidth(0);
        combinedChart.setViewPortOffsets(0, 0, 0, 0);
        combinedChart.setExtraOffsets(0, 0, 0, 0);
        combinedChart.setMinOffset(0);
        combinedChart.offsetLeftAndRight(0);
        combinedChart.offsetTopAndBottom(0);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        combinedChart.setVisibleXRange(size, size);
        xAxis.setXOffset(0);
        xAxis.setYOffset(0);
        xAxis.setDrawLabels(false);//隐藏时间

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        // 去掉背景宫格
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setXOffset(0);
        leftAxis.setYOffset(0);
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(2);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(valueMax);

        combinedChart.getLegend().setEnabled(false);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    TextView volumeText2;

    private LinearLayout infoLayout;
    //移动的偏移量
    private float moveViewOffset;

    /**
     * Which chart the finger went down on: 1 the time line, 2 the volume chart, 0 none. Each chart
     * forwards its highlight to the other only when the touch started on it, so the two do not
     * keep re-highlighting each other.
     */
    private int chartType2 = 0;

    /**
     * Wires touch sync between the time line and the volume chart, the time-line render and
     * markers, sub-chart changes, the K-line gestures and the overlay buttons. It needs
     * timeLineHelper, combinedChart and kLineLayout already set, so onCreate calls it after
     * creating them.
     */
    private void initUI() {
        // Both touch listeners return false so the views still handle the events; they only switch
        // volume-chart highlighting on while a finger is down and off when it lifts.
        kLineView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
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

                return false;
            }
        });


        // The three markers are 15dp tall.
        int height = StringUtils4.dip2px(activity, 15f);

        timeLineHelper.addMarkerView(new ChartMarkerView(height));
        timeLineHelper.addMarkerView(new XAxisMarkerView(height));
        timeLineHelper.addFloatMarkerView(new YAxisMarkerView(height));
        kLineView.setRender(timeLineHelper);

        kLineView.setTLineHandler(new HighlightListener() {
            @Override
            public void onHighlight(StockBar entry, int entryIndex, float x, float y) {
                //分时
                volumeText2.setText("VOL:" + NumberUtils.numToText("" + entry.getVolume()));
                if (chartType2 == 1) {
                    Log.d("asdansodnas", "entryIndex:" + entryIndex + "===onHighlight:" + x + "===" + y);
                    // Time-line x includes the horizontal padding moveViewOffset, so it is
                    // subtracted to get the volume chart's x; onValueSelected adds it back for the
                    // opposite direction.
                    Highlight highlight = combinedChart.getHighlightByTouchPoint(x - moveViewOffset, y);
                    if (highlight != null) {
                        highlight.setDraw(x - moveViewOffset, y);
                        combinedChart.highlightValue(highlight, true);
                    }
                }
            }

            @Override
            public void onCancelHighlight() {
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

        // Runs when the user switches sub-chart. The first shown sub-chart in this order becomes
        // stockType and isStock is set, then the sub indexes are recomputed with an empty main
        // index name.
        kLineLayout.setStockChange(new InteractiveKLineHorizontalLayout.StockChangeListener() {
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
                if (indexCalculator != null) {
                    ArrayList<String> paramForSubIndex = new ArrayList<>();
                    paramForSubIndex.add(stockType);
                    paramForSubIndex.add("");
                    indexCalculator.computeStockIndex(indexParams, "", paramForSubIndex);
                }
            }
        });


        //判断当前是哪个指标被选中了
        if (isShowCCF && financeLineFlag) {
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
            kLineLayout.setTurtleUpLineSelected(true);
        } else {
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

                // A highlighted bar fills the cross-data panel, which takes the place of the quote
                // table, and shows the bar's values in both info lines.
                showCrossData(entryIndex, entry);
                infoLayout.setVisibility(View.GONE);
                chartToolLayout.setVisibility(View.VISIBLE);
                showKLineInfo(entry);
            }

            @Override
            public void onCancelHighlight() {
                chartToolLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                // Cancelling puts the quote table back and the info lines return to the newest
                // visible bar or the parameter templates.
                candleChartHelper.getMaxVisibleIndex();
                resetMainQuotaAndAssistQuotaShowData();
            }

            @Override
            public void onLeftRefresh() {
                // Scrolling past the left edge loads more bars, passing dataTimestamp, the "time"
                // of the last row of the latest non-empty response.
                initKData("down", dataTimestamp);
            }

            @Override
            public void onRightRefresh() {
                // The right-edge refresh loads nothing: it redraws and ends the refresh after one
                // second. onCreate disables right refresh on this view.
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
                // A single tap inside the candle area cycles the main index MA, BOLL, EXPMA,
                // shape, CCI and back to MA when no overlay is shown; with an overlay shown, the
                // tap turns that overlay off instead. Other indexes, such as the support and
                // resistance items, are not part of the cycle.
                if (kLineLayout.getVisibility() == View.VISIBLE && indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0) {
                    KLineRender candleChartHelper = (KLineRender) kLineLayout.getKLineView().getRender();
                    if (candleChartHelper.getKLineRect().contains(px, py)) {
                        // True when no gated overlay is on, or when one is on but financeLineFlag
                        // is false, and only while TTU is off; an active TTU always takes the else
                        // branch.
                        if (((!isShowCCF && !isShowFSF && !isShowNine && !isShowTQA) || !financeLineFlag) && !isShowTurtle) {
                            // The flags are cleared here, so in each branch below the overlay
                            // checks fall through and indexType is computed.
                            isShowCCF = false;
                            isShowFSF = false;
                            isShowNine = false;
                            isShowTQA = false;
                            isShowTurtle = false;
                            //判断当前是否是主指标线
                            if ("MA".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_BOLL");
                                if (indexAdapter != null) {
                                    // The position argument matches the item's place in the
                                    // main-index popup list.
                                    indexAdapter.setChooseOnlyOne("BOLL", 1);
                                }
                                indexType = "BOLL";
                                candleChartHelper.setStockType("");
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
                                candleChartHelper.changeBoll();
                                kLineLayout.getKLineView().notifyDataSetChanged();
                                highlightInfoView.setVisibility(View.VISIBLE);
                                // Reselects the period tab after tab 5's name changes.
                                chartHelper.setChooseOnlyOne(currentPeriod, true);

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
                                MobclickAgent.onEvent(activity, "dj_xtsb");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("shape", 6);
                                }
                                // Shape enters stock mode with type "2" and hides the main info
                                // line; it leaves isStock as it was.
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
                                candleChartHelper.setStockType("2");
                                candleChartHelper.hiddenStock();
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
                            // Turns off the one overlay that is shown. The last else only clears
                            // the TTU selection and leaves backButton alone. Then the plain main
                            // index is recomputed through handleSwitchMainQuota.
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

                            isShowCCF = false;
                            isShowFSF = false;
                            isShowNine = false;
                            isShowTQA = false;
                            isShowTurtle = false;
                            currentQuota = "";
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
                // With FSF already on and allowed, the tap goes to the confirmation path, which
                // turns it off. Otherwise an empty "t" preference opens the login screen, and a
                // set one asks for personal info, whose answer goes to has24KAccount with "FSF".
                if (isShowFSF && financeLineFlag) {
                    showFinanceLineWarnDialog("FSF");
                } else {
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
                // Same flow as the FSF button, for NINE_TURN.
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
                // Same flow as the FSF button, for TQA.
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
                MobclickAgent.onEvent(activity, "dj_fcx");
                Logger3.dTag("aisndiandsas", "点击发财线");
                // Same flow as the FSF button, for CCF, with an analytics event logged first.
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
                // TTU skips the login and personal-info checks and goes straight to the
                // confirmation path.
                showFinanceLineWarnDialog("TTU");
            }

        });
    }



    /**
     * Fetches personal info and saves member_type, vip_no_ad and news_member_type to preferences.
     * The member type then goes to has24KAccountFirst when isFirst is true, which is the onResume
     * path, or to has24KAccount with memberType naming the tapped overlay. Returns at once when
     * the "t" preference is empty.
     */
    private void newGetPersonalInfo(boolean isFirst, String memberType) {

        if (TextUtils.isEmpty(
                PrefsUtils.getStringData(
                        FX168Application.getIntstance(),
                        "t", ""))) {
            return;
        }
        // The progress dialog is shown for both paths and stopped when the response arrives.
        progressDialog.startProgressDialog();
        personalInfoSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        if (!TextUtils.isEmpty(s)) {
                            Gson gson = new Gson();
                            NewPersonalInfoBean newPersonalInfo = gson.fromJson(s, NewPersonalInfoBean.class);
                            if (newPersonalInfo != null) {
                                NewPersonalInfoBean.DataBean data = newPersonalInfo.getData();
                                PrefsUtils.saveStringData(activity, "member_type", data.getMemberType());
                                PrefsUtils.saveStringData(activity, "vip_no_ad", data.getNoAd());
                                Logger3.dTag("aksdkajjjj", "保存会员");
                                String newMemberType = data.getNewsMemberType();
                                PrefsUtils.saveStringData(activity, "news_member_type", newMemberType);
                                if (isFirst) {
                                    has24KAccountFirst(data.getMemberType());
                                } else {
                                    has24KAccount(data.getMemberType(), memberType);
                                }

                            }

                        }

                    }

                }, "newGetPersonalInfo");

    }



    /**
     * 按分钟把时间段展开，建立时间到下标的映射
     */

    private Map<String, Integer> parseTime2(String time) {
        // Expands a "start~end~start~end…" range into one entry per minute, keyed by "yyyy-MM-dd
        // HH:mm:ss" and mapped to a running index, and hands the map, the ordered minute list and
        // the axis labels to timeLineHelper. It also sets dateType, firstDateTime and endDate. For
        // example a segment from 09:00:00 to 09:02:00 yields the keys for 09:00, 09:01 and 09:02
        // at indexes 0, 1 and 2.
        List<String> list = new ArrayList<String>();
        long start, end;
        //表示时间格式
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        Map<String, Integer> map = new HashMap<>();
        String times[] = time.split("~");
        // Only the first two pieces are converted to the local time zone; further pieces are
        // parsed as given.
        times[0] = DateUtils2.dateFormatByCurrentTimeZone(times[0]);
        times[1] = DateUtils2.dateFormatByCurrentTimeZone(times[1]);
        List<String> timeLineShowTimes = new ArrayList<>();
        List<Integer> split = new ArrayList<>();//15,32,
        // Label count: two pieces give two labels, start and end; four pieces give three labels,
        // the start, the end of the first segment and the last end.
        int timeSplit = times.length / 2 + 1;
        for (int i = 0; i < timeSplit; i++) {
            if (i == 0) {
                // substring(10) keeps everything after the ten-character date, including the
                // separating space, for example " 09:00:00".
                dateType = times[0].substring(10);
                firstDateTime = times[0];
                timeLineShowTimes.add(times[0]);
            } else if (i == times.length / 2) {
                timeLineShowTimes.add(times[times.length - 1]);
                endDate = times[times.length - 1];
            } else {
                timeLineShowTimes.add(times[i * 2 - 1]);
            }
        }

        int count = 0;
        long current = System.currentTimeMillis();
        for (int i = 0; i < times.length; i = i + 2) {
            try {

                d1 = newFormat.parse(times[i]);
                d2 = newFormat.parse(times[i + 1]);
                start = d1.getTime();
                end = d2.getTime();
                // start steps back one minute so the loop's first add lands on the segment start;
                // the loop then adds each minute up to the first one at or past end. A segment
                // whose end is not after its start adds nothing.
                start -= 60 * 1000;
                if (end > d1.getTime()) {
                    while (start < end) {
                        start += 60 * 1000;
                        String s = newFormat.format(new Date(start));
                        list.add(s);
                        map.put(s, count);
                        // Indexes keep counting across segments, so a second segment continues
                        // right after the first with no gap on the axis.
                        count++;
                    }
                    split.add(count);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        long times1 = System.currentTimeMillis();
        Log.e("list", "times=" + (times1 - current));
        Log.e("list", "list=" + list.size());
        Log.e("list", "Map=" + map.size());
        timeLineHelper.setListMapDate(map, list, timeLineShowTimes);
        return map;
    }

    /**
     * Re-applies the red and green convention on each AdapterRefreshEvent: the dot's background,
     * colorConfig's highlight, marker and candle colors, and the header's change and price colors
     * from floatRange's sign, then redraws the volume chart and, when visible, the K-line.
     */
    private void refreshRiseAndDownColor() {

        GradientDrawable drawable = (GradientDrawable) chartRootView.getBackground();
        // The rise color is set first; a negative floatRange then switches it to the fall color,
        // and an unparsable one keeps the rise color.
        drawable.setColor(ContextCompat.getColor(this,
                PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                        ? R.color.market_trade_red : R.color.market_trade_green));

        try {
            if (!TextUtils.isEmpty(floatRange)) {
                float v = Float.parseFloat(floatRange);
                if (v >= 0) {
                    drawable.setColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                                    ? R.color.market_trade_red : R.color.market_trade_green));
                } else {
                    drawable.setColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                                    ? R.color.market_trade_green : R.color.market_trade_red));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != colorConfig) {
            colorConfig.setThighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_green : R.color.market_trade_red));
            colorConfig.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_green : R.color.market_trade_red));
            colorConfig.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_red : R.color.market_trade_green));
            colorConfig.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_red : R.color.market_trade_green));
            colorConfig.setIncreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_red : R.color.market_trade_green));
            colorConfig.setDecreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true)
                    ? R.color.market_trade_green : R.color.market_trade_red));
        }
        combinedChart.invalidate();

        if (!TextUtils.isEmpty(floatRange)) {
            try {
                double itemDataDown = Double.parseDouble(floatRange);
                // Negative change uses the fall color and down arrow, positive the rise color and
                // up arrow, zero or an unparsable value the neutral color with no arrow.
                if (itemDataDown < 0) {

                    rangePercentText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.color.market_item_green_bg : R.color.market_item_red_bg));
                    rangeText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                                    R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                } else if (itemDataDown > 0) {

                    rangePercentText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg
                            : R.color.market_item_green_bg));
                    rangeText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg
                            : R.color.market_item_green_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(this,
                            PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg
                            : R.color.market_item_green_bg));

                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ?
                            R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                } else {
                    rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    tradePriceText.setCompoundDrawables(null, null, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setCompoundDrawables(null, null, null, null);
            }
        } else {
            rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
            rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
            tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
            tradePriceText.setCompoundDrawables(null, null, null, null);
        }
        // The K-line redraw picks up colorConfig's new candle colors.
        if (kLineLayout != null && kLineLayout.getVisibility() == View.VISIBLE) {
            kLineLayout.getKLineView().notifyDataSetChanged();
        }

    }

    /**
     * 重置主图和副图最新的值
     */
    private void resetMainQuotaAndAssistQuotaShowData() {
        // Restores both info lines when nothing is highlighted. With a newest visible bar, its
        // values are shown through showKLineInfo; otherwise only parameter templates are shown,
        // such as MA with its periods, and secondParams labels the sub chart.
        String secondParams = "";
        Resources resources = getResources();
        if (kLineLayout.isShownVOL()) {
            secondParams = String.format(resources.getString(R.string.vol_normal), indexParams.get("VOL"));
        } else if (kLineLayout.isShownMACD()) {
            secondParams = String.format(resources.getString(R.string.macd_normal), indexParams.get("MACD"));
        } else if (kLineLayout.isShownKDJ()) {

            secondParams = String.format(resources.getString(R.string.kdj_normal), indexParams.get("KDJ"));
        } else if (kLineLayout.isShownRSI()) {
            secondParams = String.format(resources.getString(R.string.rsi_normal), indexParams.get("RSI"));

        } else if (kLineLayout.isShownWR()) {
            secondParams = String.format(resources.getString(R.string.wr_normal), indexParams.get("W&R"));

        } else if (kLineLayout.isShownDMI()) {
            secondParams = String.format(resources.getString(R.string.dmi_normal), indexParams.get("DMI"));

        } else if (kLineLayout.isShownROC()) {
            secondParams = String.format(resources.getString(R.string.roc_normal), indexParams.get("ROC"));

        } else if (kLineLayout.isShownTRIX()) {
            secondParams = String.format(resources.getString(R.string.trix_normal), indexParams.get("TRIX"));

        } else if (kLineLayout.isShownBIAS()) {
            secondParams = String.format(resources.getString(R.string.bias_normal), indexParams.get("BIAS"));
        } else if (kLineLayout.isShownARBR()) {
            secondParams = String.format(resources.getString(R.string.arbr_normal), indexParams.get("ARBR"));

        } else if (kLineLayout.isShownBOLL()) {
            secondParams = String.format(resources.getString(R.string.boll_normal), indexParams.get("BOLL"));
        }
        StockBar stockBar;

        // Same index rule as elsewhere: the newest visible bar is at getMaxVisibleIndex() - 1,
        // read only when that index is at least 1 and inside the list.
        if (null != indexCalculator && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1) {
            stockBar = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);

        } else {
            String textString = "";
            if (isShowCCF && financeLineFlag) {
                textString = resources.getString(R.string.ccf_normal);
            } else if (isShowFSF && financeLineFlag) {
                textString = resources.getString(R.string.fsf_normal);
            } else if (isShowNine && financeLineFlag) {
                textString = resources.getString(R.string.nine_turn_normal);
            } else if (isShowTQA && financeLineFlag) {
                textString = resources.getString(R.string.tqa_normal);
            } else if (isShowTurtle) {
                textString = resources.getString(R.string.ttu_normal);
            } else if ("MA".equals(indexType)) {
                textString = String.format(resources.getString(R.string.ma_normal), indexParams.get("MA"));
            } else if ("BOLL".equals(indexType)) {
                textString = String.format(resources.getString(R.string.boll_normal), indexParams.get("BOLL"));
            } else if ("EXPMA".equals(indexType)) {
                textString = String.format(resources.getString(R.string.expma_normal), indexParams.get("EXPMA"));
            }

            // indexType CCI or shape has no template, so the main line is emptied.
            highlightInfoView.setText(textString);

            kLineLayout.setText(secondParams, ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
            return;
        }
        showKLineInfo(stockBar);
    }

    /**
     * Adds one volume-bar color for bar i. The first bar is gray; later bars use the rise color
     * when close is at least the previous close and the fall color otherwise, with lableRed true
     * meaning rises are red. Example: closes 10, 11, 11 and 9 give gray, rise, rise and fall.
     */
    private void setCandleColor(List<StockBar> data, int i, ArrayList<Integer> colors, boolean lableRed) {
        Log.d("asndoasdp", "floatRange:" + floatRange);
        if (i == 0) {
            colors.add(Color.GRAY);
        } else {
            StockBar stockBar = data.get(i);
            StockBar previousBar = data.get(i - 1);
            float newClose = stockBar.getClose();
            float oldClose = previousBar.getClose();
            if (newClose >= oldClose) {
                colors.add(Integer.valueOf(getResources().getColor(lableRed ? R.color.market_trade_red : R.color.market_trade_green)));
            } else {
                colors.add(Integer.valueOf(getResources().getColor(!lableRed ? R.color.market_trade_red : R.color.market_trade_green)));
            }
        }
    }

    /**
     * Applies the same six "k_quota_ma*" switches as initKLineMaNumber, to indexCalculator instead
     * of the render.
     */
    private void setEntrySetMaNumber() {
        if (indexCalculator != null) {
            boolean isMa1 = PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean isMa2 = PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean isMa3 = PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean isMa4 = PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean isMa5 = PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean isMa6 = PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            indexCalculator.setShowMa(isMa1, isMa2, isMa3, isMa4, isMa5, isMa6);
        }
    }

    /**
     * Fills the volume chart. First every session minute gets a zero bar and a zero line point,
     * then each bar's volume is written at its minute's index from the map, so minutes without a
     * bar stay at zero. The line data set is hidden and shares the same x positions.
     */
    private void setTimeLineVol(List<StockBar> entryList2, StockIndexCalculator stockIndexCalculator, Map<String, Integer> preClose2) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        int beginTimeCount = preClose2.keySet().size();
        for (int i = 0; i < beginTimeCount; i++) {
            barEntries.add(new BarEntry(i, 0));
            entries1.add(new Entry(i, 0));
        }
        ArrayList<Integer> colors = new ArrayList<>();
        boolean lableRed = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);

        for (int i = 0; i < entryList2.size(); i++) {
            StockBar stockBar = entryList2.get(i);
            float open = stockBar.getOpen();
            float close = stockBar.getClose();
            Integer index = preClose2.get(stockBar.getXLabel());
            Log.d("asndoans", "i:" + i + ",volume:" + stockBar.getVolume() + ",open:" + open + ",close:" + close);
            // Replaces the zero placeholder at the minute's index, with the StockBar attached as
            // entry data.
            barEntries.set(index, new BarEntry(index, stockBar.getVolume(), stockBar));
            entries1.set(index, new Entry(index, stockBar.getVolume(), stockBar));
            setCandleColor(entryList2, i, colors, lableRed);
        }

        BarDataSet barDataSetv = new BarDataSet(barEntries, "图表说明");
        barDataSetv.setColors(colors);
        LineDataSet lineDataSetv = new LineDataSet(entries1, "图表说明");
        lineDataSetv.setDrawCircles(false);
        lineDataSetv.setHighLightColor(getResources().getColor(R.color.canvas_highlight_color));
        lineDataSetv.setColors(new int[]{getResources().getColor(R.color.color_0d1019)});
        lineDataSetv.setVisible(false);
        BarData barData = new BarData(barDataSetv);
        barData.setValueFormatter(new LargeValueFormatter());

        LineData lineData = new LineData(lineDataSetv);
        CombinedData combinedData = new CombinedData();
        // CombinedData keeps one line set and one bar set; setting each type once fills both.
        combinedData.setData(lineData);
        combinedData.setData(barData);
        combinedChart.setData(combinedData);
        combinedChart.getXAxis().setAxisMinimum(0);
        combinedChart.invalidate();

    }

/**
 * Activity of detail quotation's full screen.
 */

	private void show(String time, String price, long start, long end) {
		// Applies one live price to every chart that holds bars. The time is converted to local
		// time and must lie between firstDateTime and endDate. For each chart, covertDate turns
		// the time into a bar label for currentPeriod: a label equal to the newest bar's merges
		// the price into it, any other appends a new flat bar with the quote's tv and ta as volume
		// and amount, and an empty label ends the call. The K-line indexes are then recomputed and
		// the redraw is queued on the UI thread.
		String currentdate = DateUtils2.dateFormatByCurrentTimeZone(time);
		// A price containing "--" is not a number, so the tick is ignored.
		if (price.contains("--")) {
			return;
		}
		// Example: with a session from 09:00 to 15:00 local time, a tick at 08:59 or at 15:01
		// returns here unchanged.
		if ((currentdate.compareTo(firstDateTime) < 0) || (currentdate.compareTo(endDate) > 0)) {
			return;
		}

		try {
			float fprice = Float.parseFloat(price);

			if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
				StockBar entry = indexCalculator.getEntryList().get(indexCalculator.getEntryList().size() - 1);
				String entrySetTime = entry.getXLabel();
				String periodDate = StringUtils4.covertDate(currentdate, currentPeriod, dateType, entrySetTime, periodCount);
				// An empty label ends the whole call, so the time line below is not updated for
				// this tick either.
				if (TextUtils.isEmpty(periodDate)) {
					return;
				}
				if (periodDate.equals(entrySetTime)) {
					lastEntry = mergeData(fprice, entry);
					indexCalculator.modifyEntry(lastEntry);
				} else {
					lastEntry = setinit(fprice, periodDate, start, end);
					indexCalculator.addEntry(lastEntry);
				}
				// Recomputes indexes for the overlay or main index in use, refreshing currentQuota
				// so later paths use the same name.
				if (isShowCCF && financeLineFlag) {
					currentQuota = "CCF";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowFSF && financeLineFlag) {
					currentQuota = "FSF";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowNine && financeLineFlag) {
					currentQuota = "NINE_TURN";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowTQA && financeLineFlag) {
					currentQuota = "TQA";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowTurtle) {
					currentQuota = "TTU";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else {
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, indexType, dates);
				}
			}

			// The same tick also updates the time line when it has bars; both charts can change in
			// one call.
			if (hourData != null && hourData.getEntryList().size() > 0) {
				StockBar entry = hourData.getEntryList().get(hourData.getEntryList().size() - 1);
				String entrySetTime = entry.getXLabel();
				String periodDate = StringUtils4.covertDate(currentdate, currentPeriod, dateType, entrySetTime, periodCount);
				LogHelper.e("TAG", "entrySetTime====endTime=" + entrySetTime + "currentdate==" + periodDate);
				if (TextUtils.isEmpty(periodDate)) {
					return;
				}
				if (periodDate.equals(entrySetTime)) {
					lastEntry = mergeData(fprice, entry);
					hourData.modifyEntry(lastEntry);
				} else {
					lastEntry = setinit(fprice, periodDate, start, end);
					hourData.addEntry(lastEntry);
				}
			}

			// runOnUiThread runs the redraw at once when already on the UI thread and posts it
			// otherwise.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The condition is true only when firstLoad is true, so the K-line redraws
					// only in K-line mode. setFirst(false) goes to the render before each live
					// redraw, while initKData passes true on a fresh load.
					if (indexCalculator != null && indexCalculator.getEntryList().size() > 0 && !firstLoad == false) {
						candleChartHelper.setFirst(false);
						kLineLayout.getKLineView().notifyDataSetChanged();
						// The info line follows the newest visible bar unless the user is holding
						// a highlight.
						if (indexCalculator != null && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1 && !candleChartHelper.isHighlight()) {
							StockBar contextTemp = indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
							showKLineInfo(contextTemp);
						}
					}

					// In time-line mode the render gets the current change, redraws, and the dot
					// moves to the newest price.
					if (hourData != null && hourData.getEntryList().size() > 0 && !firstLoad) {
						timeLineHelper.setFloatRange(floatRange);
						kLineView.notifyDataSetChanged();
						changeOval();
					}
				}
			});

		} catch (Exception e) {
			// A price that is not a number is skipped. Any other failure falls back to a reload:
			// initKData on first load, otherwise getMinHourData.
			e.printStackTrace();
			if (e instanceof NumberFormatException) {
				return;
			}
			if (firstLoad) {
				initKData("first", 0);
			} else {
				getMinHourData();
			}
		}
	}

	/**
	 * Fills the cross-data panel for a highlighted K-line bar, using the previous bar's close as
	 * reference. Index 0, which has no previous bar, and indexes past the list leave the panel
	 * unchanged. Example: previous close 100 and close 102 give change 2 and ratio 2.0, both
	 * colored as a rise.
	 */
	private void showCrossData(int index, StockBar entry) {
		if (index != 0) {
			if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
				if (index >= 1 && index < indexCalculator.getEntryList().size()) {
					StockBar preEntry = indexCalculator.getEntryList().get(index - 1);
					float preClosePrice = preEntry.getClose(); //昨收
					float changeMoney = entry.getClose() - preClosePrice; //涨跌额
					float changeRatio = changeMoney / preClosePrice * 100;
					crossDateText.setText(entry.getXLabel());
					// Prices are colored against the previous close; the change and ratio are
					// colored against 0.
					setTextColorAndText(entry.getOpen(), entry.getOpen(), preClosePrice, crossOpenText, false);
					setTextColorAndText(entry.getHigh(), entry.getHigh(), preClosePrice, crossHighText, false);
					setTextColorAndText(entry.getClose(), entry.getClose(), preClosePrice, crossCloseText, false);
					setTextColorAndText(entry.getLow(), entry.getLow(), preClosePrice, crossLowText, false);
					setTextColorAndText(changeMoney, changeMoney, 0, crossAmountText, false);
					setTextColorAndText(changeRatio, changeRatio, 0, crossPercentText, true);
					crossVolumeText.setText(NumberUtils.toHundredMillion(entry.getVolume() + ""));
					crossVolumeMoneyText.setText(NumberUtils.toHundredMillion(entry.getVolumeMoney() + ""));
				}
			}
		}

	}

	/**
	 * Toggles an overlay, asking for confirmation until the quota's "*_warn_tip" flag has been
	 * stored, after which the toggle runs directly. Any other value shows the dialog with an empty
	 * label, and its confirm button only closes it.
	 */
	private void showFinanceLineWarnDialog(String currentQuota) {
		switch (currentQuota) {
			case "CCF":
				boolean isShowWarnDialog = SharedPrefs.getInstance().getBoolean("finance_line_warn_tip", false);
				if (isShowWarnDialog) {
					showFinanceLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "FSF":
				boolean isShowFsfWarnDialog = SharedPrefs.getInstance().getBoolean("fsf_line_warn_tip", false);
				if (isShowFsfWarnDialog) {
					showFSFLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "TQA":
				boolean isShowTQAWarnDialog = SharedPrefs.getInstance().getBoolean("tqa_line_warn_tip", false);
				if (isShowTQAWarnDialog) {
					showTQALine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "TTU":
				boolean isShowTurtleWarnDialog = SharedPrefs.getInstance().getBoolean("turtle_line_warn_tip", false);
				if (isShowTurtleWarnDialog) {
					showTurtleUpLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "NINE_TURN":
				boolean isShowNineWarnTip = SharedPrefs.getInstance().getBoolean("nine_turn_line_warn_tip", false);
				if (isShowNineWarnTip) {
					showNineTurnLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			default:
				createOrShowQuotaLineWarn(currentQuota);
				break;
		}
	}

	/**
	 * Writes the main info line and the sub-chart label for one bar. The main line is hidden when
	 * the "stockFlag" preference is true or the saved "stockMode" is "4"; its text follows the
	 * active overlay if any, else indexType. The sub-chart label follows the first shown sub chart
	 * in this order, and gets empty text when none is shown.
	 */
	private void showKLineInfo(StockBar entry) {
		boolean mainManStock2 = false;
		if ((PrefsUtils.getBooleanData(activity, "stockFlag", mainManStock2) || "4".equals(PrefsUtils.getStringData(activity, "stockMode", "1")))) {
			highlightInfoView.setVisibility(View.GONE);
		} else {
			highlightInfoView.setVisibility(View.VISIBLE);
		}
		SpannableString highlightSpanned = new SpannableString("");

		if (isShowCCF && financeLineFlag) {
			// The ccf_highlight text needs three ● markers; the three parts share one color.
			String format = String.format(getResources().getString(R.string.ccf_highlight), formatMainQuotaShowData(entry.getLl()), formatMainQuotaShowData(entry.getHh()), formatMainQuotaShowData(entry.getCloseEma()));
			highlightSpanned = getSpannableString(format,
					colorConfig.getHhAndLLTextColor(),
					colorConfig.getHhAndLLTextColor(),
					colorConfig.getHhAndLLTextColor());
			highlightInfoView.setText(highlightSpanned);
		} else if (isShowFSF && financeLineFlag) {
			highlightInfoView.setText("富生富 E1：" + formatMainQuotaShowData(entry.getFsfEma12()) + " E2：" + formatMainQuotaShowData(entry.getFsfEma60()));
		} else if (isShowNine && financeLineFlag) {
			// NINE_TURN has no values to list, so the main line is emptied; TTU below is handled
			// the same way.
			highlightInfoView.setText("");
		} else if (isShowTQA && financeLineFlag) {
			highlightInfoView.setText("唐奇安通道 HH1:" + formatMainQuotaShowData(entry.getTqaHHV()) + " LL2:" + formatMainQuotaShowData(entry.getTqaLLV()));
		} else if (isShowTurtle) {
			highlightInfoView.setText("");
		} else if ("MA".equals(indexType)) {
			String[] periods = indexParams.get("MA").split(",");
			// The MA builder skips averages whose switch is off, so the line lists only the
			// enabled ones.
			highlightInfoView.setText(getSpannableString(entry, periods));
		} else if ("BOLL".equals(indexType)) {
			String format = String.format(getResources().getString(R.string.boll_highlight),
					indexParams.get("BOLL"),
					String.format("%." + decimalDigits + "f", entry.getUp()),
					String.format("%." + decimalDigits + "f", entry.getMb()),
					String.format("%." + decimalDigits + "f", entry.getDn()));
			highlightSpanned = getSpannableString(format,
					colorConfig.getBollUpperLineColor(),
					colorConfig.getBollMidLineColor(),
					colorConfig.getBollLowerLineColor());
			highlightInfoView.setText(highlightSpanned);

		} else if ("EXPMA".equals(indexType)) {
			String format = String.format(getResources().getString(R.string.expma_highlight),
					indexParams.get("EXPMA"),
					String.format("%." + decimalDigits + "f", entry.getExpma1()),
					String.format("%." + decimalDigits + "f", entry.getExpma2()),
					String.format("%." + decimalDigits + "f", entry.getExpma3()),
					String.format("%." + decimalDigits + "f", entry.getExpma4()));
			highlightSpanned = getSpannableString(format,
					colorConfig.getExpma1LineColor(),
					colorConfig.getExpma2LineColor(),
					colorConfig.getExpma3LineColor(),
					colorConfig.getExpm4LineColor());
			highlightInfoView.setText(highlightSpanned);
		} else if ("CCI".equals(indexType)) {
			int currentCCIConfig = PrefsUtils.getIntData(QuotationFullDetailActivity.this, "CCI_CONFIG", 14);
			String format = "CCI " + currentCCIConfig + ":";
			format += entry.getCci();
			highlightInfoView.setText(format);
		}
		/**********主图显示end***************/
		SpannableString spannableString = new SpannableString("");

		/**********副图显示***************/
		if (kLineLayout.isShownVOL()) {
			String vol = String.format(getResources().getString(R.string.vol_highlight), NumberUtils.numToText(entry.getVolume() + ""));
			spannableString = new SpannableString(vol);
			// VOL is one plain part, shown in the axis-label color at 90% of the text size.
			spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.canvas_xlabel_color)), 0, vol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, vol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if (kLineLayout.isShownMACD()) {
			String macdFormat = String.format(getResources().getString(R.string.macd_highlight),
					indexParams.get("MACD"),
					String.format("%." + decimalDigits + "f", entry.getDiff()),
					String.format("%." + decimalDigits + "f", entry.getDea()),
					String.format("%." + decimalDigits + "f", entry.getMacd()));
			spannableString = getSpannableString(macdFormat,
					colorConfig.getDiffLineColor(),
					colorConfig.getDeaLineColor(),
					colorConfig.getMacdHighlightTextColor());
		} else if (kLineLayout.isShownKDJ()) {
			String kdjFormat = String.format(getResources().getString(R.string.kdj_highlight),
					indexParams.get("KDJ"),
					String.format("%." + decimalDigits + "f", entry.getK()),
					String.format("%." + decimalDigits + "f", entry.getD()),
					String.format("%." + decimalDigits + "f", entry.getJ()));
			spannableString = getSpannableString(kdjFormat,
					colorConfig.getKdjKLineColor(),
					colorConfig.getKdjDLineColor(),
					colorConfig.getKdjJLineColor());
		} else if (kLineLayout.isShownRSI()) {
			String rsiFormat = String.format(getResources().getString(R.string.rsi_highlight),
					indexParams.get("RSI"),
					String.format("%." + decimalDigits + "f", entry.getRsi1()),
					String.format("%." + decimalDigits + "f", entry.getRsi2()),
					String.format("%." + decimalDigits + "f", entry.getRsi3()));
			spannableString = getSpannableString(rsiFormat, colorConfig.getRsi1LineColor(), colorConfig.getRsi2LineColor(), colorConfig.getRsi3LineColor());
		} else if (kLineLayout.isShownWR()) {
			String wrFormat = String.format(getResources().getString(R.string.wr_highlight),
					indexParams.get("W&R"),
					String.format("%." + decimalDigits + "f", entry.getWr10()),
					String.format("%." + decimalDigits + "f", entry.getWr6()));
			// Two-part text, colored with the Wr2 color first and then Wr1, in the order wr10 and
			// wr6 are listed.
			spannableString = getSpannableString(wrFormat, colorConfig.getWr2LineColor(), colorConfig.getWr1LineColor());
		} else if (kLineLayout.isShownDMI()) {
			String dmiFormat = String.format(getResources().getString(R.string.dmi_highlight),
					indexParams.get("DMI"),
					String.format("%." + decimalDigits + "f", entry.getPdi()),
					String.format("%." + decimalDigits + "f", entry.getMdi()),
					String.format("%." + decimalDigits + "f", entry.getAdx()),
					String.format("%." + decimalDigits + "f", entry.getAdxr()));
			spannableString = getSpannableString(dmiFormat,
					colorConfig.getPdiLineColor(),
					colorConfig.getMdiLineColor(),
					colorConfig.getAdxLineColor(),
					colorConfig.getAdxrLineColor());
		} else if (kLineLayout.isShownROC()) {
			String rocFormat = String.format(getResources().getString(R.string.roc_highlight),
					indexParams.get("ROC"),
					String.format("%." + decimalDigits + "f", entry.getRoc()),
					String.format("%." + decimalDigits + "f", entry.getRocma()));
			spannableString = getSpannableString(rocFormat, colorConfig.getRocLineColor(), colorConfig.getRocmaLineColor());
		} else if (kLineLayout.isShownTRIX()) {
			String trixFormat = String.format(getResources().getString(R.string.trix_highlight),
					indexParams.get("TRIX"),
					String.format("%." + decimalDigits + "f", entry.getTrix()),
					String.format("%." + decimalDigits + "f", entry.getMatrix()));
			spannableString = getSpannableString(trixFormat, colorConfig.getTrixLineColor(), colorConfig.getMatrixLineColor());
		} else if (kLineLayout.isShownBIAS()) {
			String biasFormat = String.format(getResources().getString(R.string.bias_highlight),
					indexParams.get("BIAS"),
					String.format("%." + decimalDigits + "f", entry.getBias1()),
					String.format("%." + decimalDigits + "f", entry.getBias2()),
					String.format("%." + decimalDigits + "f", entry.getBias3()));
			spannableString = getSpannableString(biasFormat, colorConfig.getBias1LineColor(), colorConfig.getBias2LineColor(), colorConfig.getBias3LineColor());
		} else if (kLineLayout.isShownARBR()) {
			String arbrFormat = String.format(getResources().getString(R.string.arbr_highlight),
					indexParams.get("ARBR"),
					String.format("%." + decimalDigits + "f", entry.getAr()),
					String.format("%." + decimalDigits + "f", entry.getBr()));
			spannableString = getSpannableString(arbrFormat, colorConfig.getArLineColor(), colorConfig.getBrLineColor());
		}
		// The sub-chart label is drawn by the layout in the axis-label color, with the spans above
		// on top.
		kLineLayout.setTextShow(spannableString, ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
		/**********副图显示end***************/
	}

	/**
	 * Toggles TQA. Turning on clears the other overlays, marks the button, shows the introduction
	 * icon and recomputes with TQA, passing the sub-chart name as handleSwitchMainQuota's date
	 * argument. Turning off unmarks it and recomputes the plain main index; currentQuota keeps its
	 * old value until another path resets it.
	 */
	private void showTQALine() {
		if (!isShowTQA) {
			if (kLineLayout != null) {
				kLineLayout.setTQALineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = false;
			isShowFSF = false;
			isShowNine = false;
			isShowTQA = true;
			isShowTurtle = false;
			currentQuota = "TQA";
			handleSwitchMainQuota("TQA", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setTQALineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowTQA = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

	/**
	 * 九转指标
	 */
	private void showNineTurnLine() {
		// Same toggle as showTQALine, for NINE_TURN.
		if (!isShowNine) {
			if (kLineLayout != null) {
				kLineLayout.setNineTurnLineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = false;
			isShowFSF = false;
			isShowNine = true;
			isShowTQA = false;
			isShowTurtle = false;
			currentQuota = "NINE_TURN";
			handleSwitchMainQuota("NINE_TURN", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setNineTurnLineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowNine = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

	/**
	 * 显示富生富
	 */
	private void showFSFLine() {
		// Same toggle as showTQALine, for FSF.
		if (!isShowFSF) {
			if (kLineLayout != null) {
				kLineLayout.setFSFLineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = false;
			isShowFSF = true;
			isShowNine = false;
			isShowTQA = false;
			isShowTurtle = false;
			currentQuota = "FSF";
			handleSwitchMainQuota("FSF", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setFSFLineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowFSF = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

	/**
	 * 显示财胜风指标
	 */
	private void showFinanceLine() {
		// Same toggle as showTQALine, for CCF.
		if (!isShowCCF) {
			if (kLineLayout != null) {
				kLineLayout.setFinanceLineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = true;
			isShowFSF = false;
			isShowNine = false;
			isShowTQA = false;
			isShowTurtle = false;
			currentQuota = "CCF";
			handleSwitchMainQuota("CCF", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setFinanceLineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowCCF = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

/**
 * 行情报价详情
 */
    private TextView dateText, openPriceText2;


    /**
     * Toggles TTU like the other show*Line methods, except that the introduction icon is neither
     * shown when turning on nor hidden when turning off.
     */
    private void showTurtleUpLine() {
        if (isShowTurtle) {
            if (kLineLayout != null) {
                kLineLayout.setTurtleUpLineSelected(false);
            }
            isShowTurtle = false;
            handleSwitchMainQuota(indexType, "");
        } else {
            if (kLineLayout != null) {
                kLineLayout.setTurtleUpLineSelected(true);
            }
            isShowCCF = false;
            isShowFSF = false;
            isShowNine = false;
            isShowTQA = false;
            isShowTurtle = true;
            currentQuota = "TTU";
            handleSwitchMainQuota(currentQuota, stockType);
        }
    }

    /**
     * 开启闪烁效果
     */
    private void startFlick(View view) {
        // Blinks the view forever: alpha goes from 1 to 0 in 750 ms and back, linearly, so one
        // full cycle takes 1.5 seconds. clearFlick stops it; a null view is ignored.
        if (null == view) {
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(750);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Setting connected on the way to the background makes the reloads on return run without the
     * progress dialog.
     */
    @Override
    protected void onEnterBackground() {
        super.onEnterBackground();
        LogHelper.e("TAG", "onBackground");
        connected = true;
    }

    /**
     * Reloads the active chart from scratch and the quote details on return to the foreground,
     * since ticks missed while away are not in the bars.
     */
    @Override
    protected void onEnterForeground() {
        super.onEnterForeground();
        LogHelper.e("TAG", "onForeground");
        if (firstLoad) {
            initKData("first", 0);
        } else {
            getMinHourData();
        }
        getQuotationTradeInfo();
    }

    /**
     * Returns the chart state with RESULT_OK under the keys onCreate reads, so reopening restores
     * it: "flag" is firstLoad, "type" is currentPeriod and "permissionQuotaType" is currentQuota.
     * Any result set earlier, as onClick does for the back icon, is replaced by this one.
     */
    @Override
    public void finish() {
        //将当前的图表设置返回给上一个界面
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", firstLoad);
        bundle.putBoolean("isStock", isStock);
        bundle.putString("type", currentPeriod);
        bundle.putString("indexType", indexType);
        bundle.putBoolean("isShowCCF", isShowCCF);
        bundle.putBoolean("isShowFSF", isShowFSF);
        bundle.putBoolean("isShowNine", isShowNine);
        bundle.putBoolean("isShowTQA", isShowTQA);
        bundle.putBoolean("isShowTurtle", isShowTurtle);
        bundle.putString("permissionQuotaType", currentQuota);
        bundle.putString("stockType", stockType);
        bundle.putString("financeLineResult", financeLineResult);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Builds a tab view: tabs 1 and 5 show the drop-down icon, and tab 5 is non-clickable in
     * K-line mode and clickable in time-line mode.
     */
    public View getTabView(int i, String cont) {
        View v = LayoutInflater.from(activity).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_title);
        tv.setText(cont);
        tv.setSelected(false);
        ImageView imgTitle = (ImageView) v.findViewById(R.id.img_title);
        if (i == 1 || i == 5) {
            imgTitle.setVisibility(View.VISIBLE);
        } else {
            imgTitle.setVisibility(View.GONE);
        }
        if (i == 5) {
            if (firstLoad) {
                v.setClickable(false);
            } else {
                v.setClickable(true);
            }
        }
        return v;
    }

    /**
     * 数据接收
     */
    @RequiresApi(api = 17)
    public void initData() {
        // Fills the header from the "markBean" extra and derives what the loaders need: dataKey
        // and marketJsonKey from the quote code, marketCode, lastDate, decimalDigits and
        // floatRange; it also registers the quote code with the socket list. It must run before
        // initKData and getMinHourData, which send dataKey and marketCode.
        markBean = (MarketSingleConfigItemBean.DataBean.ResultBean) getIntent().getSerializableExtra("markBean");

        if (markBean != null) {
            if (!TextUtils.isEmpty(markBean.getPreClosePrice())) {
                preClosePriceText.setText(markBean.getPreClosePrice());
            }
            if (!TextUtils.isEmpty(markBean.getHighPrice())) {
                highPriceText.setText(markBean.getHighPrice());
            }
            if (!TextUtils.isEmpty(markBean.getLowPrice())) {
                lowPriceText.setText(markBean.getLowPrice());
            }
            if (!TextUtils.isEmpty(markBean.getRange())) {
                rangeText.setText(markBean.getRange());
            }
            if (!TextUtils.isEmpty(markBean.getOpenPrice())) {
                openPriceText2.setText(markBean.getOpenPrice());
            }
            if (!TextUtils.isEmpty(markBean.getRangePercent())) {
                rangePercentText.setText(markBean.getRangePercent());
            }
            if (!TextUtils.isEmpty(markBean.getTradePrice())) {
                tradePriceText.setText(markBean.getTradePrice());
            }
            if (volumeText != null) {
                // A zero volume or amount is shown as "- -".
                if (markBean.tv != 0) {
                    volumeText.setText(NumberUtils.numToText(markBean.tv + ""));
                } else {
                    volumeText.setText("- -");
                }
            }
            if (amountText != null) {
                if (markBean.ta != 0)
                    amountText.setText(NumberUtils.numToText(markBean.ta + ""));
                else {
                    amountText.setText("- -");
                }
            }
            // The title shows the name; marketCode also takes the name, not a code.
            openPriceText.setText(markBean.getName());
            dataKey = markBean.getQuoteCode();
            marketJsonKey = dataKey;
            marketCode = markBean.getName();
            dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(markBean.getDate()));
            Log.e("TAG", "key==" + dataKey + "getDecimalDigits=" + markBean.getDigits());
            lastDate = markBean.getDate();
            if (TextUtils.isEmpty(markBean.getDigits()))
                decimalDigits = 2;
            else
                decimalDigits = Integer.parseInt(markBean.getDigits());
            floatRange = markBean.getRange();

            try {
                if (!TextUtils.isEmpty(markBean.getRange())) {
                    // The change's sign picks the colors. Negative uses the fall color and down
                    // arrow; positive adds a "+" where it is missing and uses the rise color and
                    // up arrow; zero is neutral with no arrow, and a parse failure falls back to
                    // neutral.
                    if (Double.parseDouble(markBean.getRange()) < 0) {
                        rangePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        rangeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);

                    } else if (Double.parseDouble(markBean.getRange()) > 0) {
                        if (!markBean.getRange().startsWith("+") && !TextUtils.isEmpty(markBean.getRange())) {
                            rangeText.setText("+" + markBean.getRange());
                        }
                        if (!markBean.getRangePercent().startsWith("+") && !TextUtils.isEmpty(markBean.getRangePercent())) {
                            rangePercentText.setText("+" + markBean.getRangePercent());
                        }
                        rangePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        rangeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        tradePriceText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                    } else {
                        rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                rangePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                rangeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (!TextUtils.isEmpty(markBean.getQuoteCode())) {
                quoteCodeList = new ArrayList<>();
                quoteCodeList.add(markBean.getQuoteCode());
                FX168Application.getIntstance().setSocketList(quoteCodeList);
                EventBus.getDefault().post(new SocketRefreshEvent());
            }
        }
        // The time-line render gets the same decimals; without markBean that is the initial 0.
        timeLineHelper.setDecimalDigits(decimalDigits);
    }

/**
 * 行情详情
 */

    private Subscription dataSubscription;//获取k线图数据订阅对象

    /**
     * Back icon, also backImage; initListener routes its click to onClick.
     */
    private ImageView backIcon;

    /**
     * 请求k线数据
     */
    public void initKData(final String flag, long timestamp) {
        // Loads K-line bars for dataKey and currentPeriod. Flag "first" replaces all bars: the
        // calculator is rebuilt, then MA switches, candle style, main and sub indexes are applied
        // and the newest bar and any cached quote are shown. Any other flag, such as "down" from
        // the left edge, puts older rows in front and recomputes. timestamp goes with the request;
        // the "first" calls pass 0.
        if ("first".equals(flag)) {
            // Dropping the old calculator makes show() ignore K-line ticks until the new bars
            // arrive.
            indexCalculator = null;
        }
        // Marks K-line mode; getMinHourData is the only method that clears it.
        firstLoad = true;
        if (!connected) {
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_load_data_tip));
            }
        }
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
                    if ("0".equals(AnalyJsonObject.optString("code"))) {
                        // A successful load clears connected, so later user-driven loads show the
                        // progress dialog again.
                        connected = false;
                        AnalyJsonObject.optJSONObject("data");
                        JSONArray jsonArray = new JSONArray(AnalyJsonObject.optString("data"));
                        if (jsonArray.length() > 0) {
                            // Keeps the "time" of the last row for the next left-edge load.
                            dataTimestamp = jsonArray.getJSONObject(jsonArray.length() - 1).optLong("time");

                            if ("first".equals(flag)) {
                                // parseKLineData2 also gets currentPeriod, so the bars are built
                                // for the period being shown.
                                indexCalculator = KLineParser.parseKLineData2(AnalyJsonObject.optString("data"), currentPeriod);
                                indexCalculator.setDefaultScale(decimalDigits);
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

                                // setFirst(true) goes to the render before the data is set on a
                                // fresh load.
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

                                // The info lines start on the newest bar.
                                if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
                                    StockBar stockBar = indexCalculator.getEntryList().get(indexCalculator.getEntryList().size() - 1);
                                    showKLineInfo(stockBar);
                                }

                                // A cached quote is replayed through show() so the newest bar
                                // includes it. The price falls back to the header text under the
                                // same rule as getQuotationTradeInfo.
                                if (marketBean != null && (indexCalculator != null || indexCalculator != null)) {
                                    String trade = "";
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
                                // Older rows go in front with insertFirst; refreshComplete gets
                                // true when rows came back.
                                List<StockBar> datas = KLineParser.parseEntrys(AnalyJsonObject.optString("data"));
                                setEntrySetMaNumber();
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
                                kLineLayout.getKLineView().refreshComplete((datas.size() > 0 ? true : false));
                            }
                        } else {
                            // Empty response: on a first load the view is given the calculator as
                            // it stands, which is null after the reset at the top; on a left-edge
                            // load a no-more-data toast is shown.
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
                // Runs whether or not the response parsed: the floating marker follows the
                // "quotation_time_line" preference.
                if (PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "quotation_time_line", true)) {
                    candleChartHelper.addFloatView();
                } else {
                    candleChartHelper.removeFloatView();
                }
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

            }
        });
    }

    /**
     * Routes the back icon, the settings icon held in fullScreenIcon and the overlay-introduction
     * icon held in backButton to onClick.
     */
    public void initListener() {
        backIcon.setOnClickListener(this);
        fullScreenIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Writes a quote into the header, skipping empty fields so their old values stay, and records
     * the quote's date as lastDate and its change as floatRange. The change's sign then picks the
     * colors: negative uses the fall color and down arrow, positive adds a "+" where missing and
     * uses the rise color with the up arrow, zero or unparsable is neutral with no arrow.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initTopData(MarketBean info) {
        // color stays 0, which setCompoundDrawablesRelativeWithIntrinsicBounds takes as no
        // drawable for those sides.
        int color = 0;
        //昨收
        if (!TextUtils.isEmpty(info.preClosePrice)) {
            preClosePriceText.setText(info.preClosePrice);
        }
        //最高
        if (!TextUtils.isEmpty(info.highPrice)) {
            highPriceText.setText(info.highPrice);
        }
        //最低
        if (!TextUtils.isEmpty(info.lowPrice)) {
            lowPriceText.setText(info.lowPrice);
        }
        //涨跌
        if (!TextUtils.isEmpty(info.range)) {
            rangeText.setText(info.range);
        }
        //开盘
        if (!TextUtils.isEmpty(info.openPrice)) {
            openPriceText2.setText(info.openPrice);
        }
        //百分涨跌
        if (!TextUtils.isEmpty(info.rangePercent)) {
            rangePercentText.setText(info.rangePercent);
        }

        //成交价
        if (!TextUtils.isEmpty(info.tradePrice)) {
            tradePriceText.setText(info.tradePrice);
        }
        if (volumeText != null) {
            //成交量
            if (info.tv != 0) {
                volumeText.setText(NumberUtils.numToText("" + info.tv));
            } else {
                volumeText.setText("- -");
            }
        }
        if (amountText != null) {
            //成交额
            if (info.ta != 0) {
                amountText.setText(NumberUtils.numToText("" + info.ta));
            } else {
                amountText.setText("- -");
            }
        }

        //日期
        dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(info.date));

        // Overwritten on every call, so callers that filter quotes by date must compare before
        // calling here.
        lastDate = info.date;
        floatRange = info.range;

        //将涨跌的值与0进行判断，按颜色设置显示红或绿
        if(!TextUtils.isEmpty(floatRange)) {
            try {
                double floatRangeDouble = Double.parseDouble(info.range);
                if (floatRangeDouble < 0) {
                    rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(color, color, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, color);
                } else if (floatRangeDouble > 0) {
                    if (!info.range.startsWith("+") && !TextUtils.isEmpty(info.range)) {
                        rangeText.setText("+" + info.range);
                    }
                    if (!info.rangePercent.startsWith("+") && !TextUtils.isEmpty(info.rangePercent)) {
                        rangePercentText.setText("+" + info.rangePercent);
                    }
                    rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(color, color, PrefsUtils.getBooleanData(QuotationFullDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, color);
                } else {
                    rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                    rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                    tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                    tradePriceText.setCompoundDrawables(null, null, null, null);
                }
            }catch (Exception e){
                e.printStackTrace();
                rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
                tradePriceText.setCompoundDrawables(null, null, null, null);
            }
        }else{
            rangePercentText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
            rangeText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
            tradePriceText.setTextColor(ContextCompat.getColor(QuotationFullDetailActivity.this, R.color.market_top_value));
            tradePriceText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 合并实时数据到最后一根K线上面
     */
    public StockBar mergeData(float NewPrice, StockBar oldData) {
        // Updates the bar in place and returns the same object: close becomes the price and high
        // and low widen to include it, while open and volume stay as they were. Example: a bar
        // with open 10, high 12, low 9 and close 11 given price 12.5 ends with high 12.5, low 9
        // and close 12.5.
        float high = Math.max(NewPrice, oldData.getHigh());
        float low = Math.min(NewPrice, oldData.getLow());
        oldData.setClose(NewPrice);//更新最后一根K线数据
        oldData.setHigh(high);
        oldData.setLow(low);
        LogHelper.e("entry", oldData.toString());
        return oldData;
    }

    /**
     * Sets result code 9992 with indexType, stockType and isStock before the inherited back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("indexType", indexType);
        intent.putExtra("stockType", stockType);
        intent.putExtra("isStock", isStock);

        setResult(9992, intent);
        super.onBackPressed();
    }

    /**
     * The back icon returns RESULT_OK with the three main keys and then calls finish(), which sets
     * its own fuller result. The settings icon opens QuotationSettingActivity. The introduction
     * icon opens the popup of the first active overlay flag, not checking financeLineFlag.
     */
    @Override
    public void onClick(View claick) {
        switch (claick.getId()) {
            case R.id.iv_back:          //返回
                Intent intent = new Intent();
                intent.putExtra("indexType", indexType);
                intent.putExtra("stockType", stockType);
                intent.putExtra("isStock", isStock);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_setting:       //设置
                startActivity(new Intent(QuotationFullDetailActivity.this, QuotationSettingActivity.class));
                break;
            case R.id.iv_rich_line_introduce:   //指标说明弹窗
                if (isShowCCF) {
                    IntroducePopup2 introducePopup = new IntroducePopup2(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowFSF) {
                    IntroducePopup introducePopup = new IntroducePopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowNine) {
                    NineTurnIntroducePopup introducePopup = new NineTurnIntroducePopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowTQA) {
                    IntroPopup introducePopup = new IntroPopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                } else if (isShowTurtle) {
                    IndicatorIntroducePopup introducePopup = new IndicatorIntroducePopup(QuotationFullDetailActivity.this);
                    introducePopup.showAtLocation(claick, Gravity.CENTER, 0, 0);
                }
                break;

        }
    }

/*
 * Full-screen quotation screen with the K-line and time-line charts.
 */
    private TextView crossAmountText;
    private TextView nameText;
    private ImageView refreshImage;
    private TextView volumeMoneyText;
    private LinearLayout tableLayout;
    private TextView crossOpenText;
    private TextView crossVolumeText;
    private TextView crossVolumeMoneyText;
    private TextView crossHighText;
    private RecyclerView stockRecycler;
    private TextView crossCloseText;
    private LinearLayout descLayout;
    ImageView ivAdd;
    private TextView crossPercentText;
    InteractiveKLineView timeLineView;
    ImageView settingImage;
    private ImageView backImage;
    ConstraintLayout ll_time_line;
    TextView tv_zhu;
    private TextView crossLowText;
    private TextView crossDateText;
    View iv_move;
    FrameLayout frameLayout;
    /**
     * Reads the caller's chart state, builds renders and tabs, then starts loading. Order matters:
     * views are found first; the default indexParams come before initColor so saved settings
     * override them; the render is fetched after the layout's initUI; timeLineHelper exists before
     * initData and initUI; and initData sets the keys before the loads start.
     */
    @Override
    @RequiresApi(api = 17)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_full_srcent);
        // The chained assignments bind alias pairs such as backImage and backIcon, or
        // highlightInfoView and tv_zhu, to one view; the second pass below looks up the same ids
        // again.
        backImage = backIcon = (ImageView) findViewById(R.id.iv_back);
        nameText = (TextView) findViewById(R.id.name);
        dateText = (TextView) findViewById(R.id.date);
        refreshImage = (ImageView) findViewById(R.id.iv_refresh);
        tradePriceText = (TextView) findViewById(R.id.tv_trade_price);
        rangeText = (TextView) findViewById(R.id.tv_range);
        rangePercentText = (TextView) findViewById(R.id.tv_range_percent);
        openPriceText2 = (TextView) findViewById(R.id.tv_open_price);
        highPriceText = (TextView) findViewById(R.id.tv_high_price);
        preClosePriceText = (TextView) findViewById(R.id.tv_pre_close_price);
        lowPriceText = (TextView) findViewById(R.id.tv_low_price);
        volumeText = (TextView) findViewById(R.id.tv_volume);
        volumeMoneyText = (TextView) findViewById(R.id.tv_volume_money);
        tableLayout = infoLayout = (LinearLayout) findViewById(R.id.rl_table);
        crossOpenText = (TextView) findViewById(R.id.tv_cross_open);
        crossVolumeText = (TextView) findViewById(R.id.tv_cross_volume);
        crossVolumeMoneyText = (TextView) findViewById(R.id.tv_cross_volume_money);
        crossHighText = (TextView) findViewById(R.id.tv_cross_high);
        crossAmountText = (TextView) findViewById(R.id.tv_cross_amount);
        crossCloseText = (TextView) findViewById(R.id.tv_cross_close);
        crossLowText = (TextView) findViewById(R.id.tv_cross_low);
        crossPercentText = (TextView) findViewById(R.id.tv_cross_percent);
        crossDateText = (TextView) findViewById(R.id.tv_cross_date);
        descLayout = chartToolLayout = (LinearLayout) findViewById(R.id.ll_desc);
        pView = findViewById(R.id.pView);
        stockRecycler = quoteList = (RecyclerView) findViewById(R.id.stockRecy);
        tv_zhu = highlightInfoView = (TextView) findViewById(R.id.tv_zhu);
        ivAdd = backButton = (ImageView) findViewById(R.id.iv_rich_line_introduce);
        kLineLayout = (InteractiveKLineHorizontalLayout) findViewById(R.id.kLineLayout);
        timeLineView = kLineView = (InteractiveKLineView) findViewById(R.id.timeLineView);
        settingImage = fullScreenIcon = (ImageView) findViewById(R.id.iv_setting);
        volText = volumeText2 = (TextView) findViewById(R.id.tv_vol);
        ll_time_line = minuteLayout = (ConstraintLayout) findViewById(R.id.ll_time_line);
        combinedChart = (CombinedChart) findViewById(R.id.time_line_vol_chart);
        iv_move = chartRootView = findViewById(R.id.iv_move);
        frameLayout = (FrameLayout) findViewById(R.id.mFrameLayout);
        backImage = (ImageView) findViewById(R.id.iv_back);
        nameText = (TextView) findViewById(R.id.name);
        dateText = (TextView) findViewById(R.id.date);
        refreshImage = (ImageView) findViewById(R.id.iv_refresh);
        tradePriceText = (TextView) findViewById(R.id.tv_trade_price);
        rangeText = (TextView) findViewById(R.id.tv_range);
        rangePercentText = (TextView) findViewById(R.id.tv_range_percent);
        // openPriceText is bound to the title view, so initData's text for it shows in the title.
        openPriceText = (TextView) findViewById(R.id.name);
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
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // Horizontal padding of the time line, used to convert x positions between it and the
        // volume chart.
        moveViewOffset = getResources().getDimension(R.dimen.stock_time_line_hor_padding);
        // dateType starts as a resource string so the EventBus path does not drop quotes before
        // parseTime2 sets the real value.
        dateType = getResources().getString(R.string.tv_contract_quota_minutes);
        //创建并定义闪烁动画效果
        startFlick(iv_move);
        // Screen aspect ratio handed to the render as its factor; screenWidth and screenHeight are
        // not declared in this class. Example: 1920 by 1080 gives about 1.78.
        float factor =
                Float.parseFloat(screenWidth + ".0") /
                        screenHeight;
        // "flag" chooses K-line mode when true and the time line when false; a missing boolean
        // extra reads as false and a missing string extra as null.
        firstLoad = getIntent().getBooleanExtra("flag", false);
        isStock = getIntent().getBooleanExtra("isStock", false);
        LogHelper.e("factor", "" + factor);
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
        // financeLineFlag is taken from the passed result only when the "t" preference is set;
        // otherwise it keeps its initial false.
        if (!TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(),"t","")) && !TextUtils.isEmpty(financeLineResult)) {
            if ("1".equals(financeLineResult)) {
                financeLineFlag = true;
            } else {
                financeLineFlag = false;
            }
        }
        // initTab reads isStock, indexType and stockType, so it must follow the intent reads
        // above.
        initTab();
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
        candleChartHelper.setSizeColor(colorConfig);
        initKLineMaNumber();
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
        // The saved "stockMode" overrides the overlay flags and main index from the intent: empty
        // or 1 MA, 2 BOLL, 3 EXPMA, 10 CCI, 5 CCF, 7 FSF, 6 TTU, 8 NINE_TURN, 9 TQA, anything
        // else, such as 4, shape. The overlay modes keep indexType from the intent.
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
        candleChartHelper.initStock();
        timeLineHelper = new TimeLineDataHolder();
        timeLineHelper.setTimeType("1");
        timeLineHelper.setTime(true);
        timeLineHelper.setSizeColor(colorConfig);
        timeLineHelper.setExtremumYScale(1.3f);
        // Right-edge refresh is turned off for the K-line view.
        kLineLayout.getKLineView().setEnableRightRefresh(false);
        // The render starts on the first active overlay, the gated ones only with financeLineFlag;
        // otherwise on the main index, where shape gets no render call here.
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
        // Shows the sub chart named by stockType; a value outside this list leaves the layout's
        // default.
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
        kLineLayout.setDecimalDigits(decimalDigits);
        initListener();
        getQuotationTradeInfo();
        // K-line mode selects the period's tab, 2 day, 3 week, 4 month, else 1 renamed to
        // selectedName, and loads the bars; time-line mode loads the minute data.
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
                chartHelper.setIsReaders(1);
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
        // Minute periods get time type "1", which replaces the "2" set above in K-line mode.
        if (currentPeriod != null && kLineLayout != null && ("Min01".equals(currentPeriod) || "Min03".equals(currentPeriod)
                || "Min05".equals(currentPeriod) || "Min15".equals(currentPeriod) || "Min30".equals(currentPeriod)
                || "Min60".equals(currentPeriod) || "Min120".equals(currentPeriod) || "Min240".equals(currentPeriod))) {
            kLineLayout.setTimeType("1");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and cancels the four request handles kept by this class.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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

    /**
     * JSON field read from MarketDataEvent payloads; initData sets it to the quote code.
     */
    String marketJsonKey = "";

    //开始监听 EventBus1对象,接收订阅信息化，更新商品信息
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MarketDataEvent event) {
        // Runs on an EventBus background thread (ThreadMode.ASYNC), so only parsing happens here
        // and the view and chart work is moved to the UI thread. Quotes with an earlier date than
        // lastDate are dropped, equal dates pass, and everything is dropped while dateType is
        // empty. The charts update before the header, and the quote is then cached in marketBean
        // for the next full load.
        final String reslut = event.getReslut();
        if (!TextUtils.isEmpty(reslut)) {
            try {
                JSONObject jsonObject = new JSONObject(reslut);
                if (!TextUtils.isEmpty(marketJsonKey)) {
                    final MarketBean newBean = new Gson().fromJson(jsonObject.optString(marketJsonKey), MarketBean.class);
                    if (newBean != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(dateType)) {
                                    // Ignore quotes older than the last one shown
                                    if (!TextUtils.isEmpty(lastDate)) {
                                        if (newBean.date.compareTo(lastDate) < 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    return;
                                }
                                // The price falls back to the header text unless it is empty or
                                // contains "-"; an empty price makes show() fail to parse and
                                // return.
                                String tradePrice = "";
                                if (!TextUtils.isEmpty(newBean.tradePrice)) {
                                    tradePrice = newBean.tradePrice;
                                } else {
                                    if (!TextUtils.isEmpty(tradePriceText.getText().toString()) && !tradePriceText.getText().toString().contains("-")) {
                                        tradePrice = tradePriceText.getText().toString();
                                    }
                                }
                                show(newBean.date, tradePrice, newBean.tv, newBean.ta);
                                initTopData(newBean);
                                marketBean = newBean;
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Turns volume-chart highlighting off when its selection clears.
     */
    @Override
    public void onNothingSelected() {
        if (combinedChart != null && combinedChart.getData() != null) {
            combinedChart.getData().setHighlightEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * After the first resume, sends the socket list again, empty if none, and posts
     * SocketRefreshEvent. When the "t" preference is set and an overlay flag is on, personal info
     * is refreshed so has24KAccountFirst can re-check the gate.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!isAutoRefresh) {
            if (quoteCodeList == null) {
                quoteCodeList = new ArrayList<String>();
            }
            FX168Application.getIntstance().setSocketList(quoteCodeList);
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
        isAutoRefresh = false;
        if (!TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
            if (isShowCCF) {
                newGetPersonalInfo(true, "CCF");

            } else if (isShowFSF) {
                newGetPersonalInfo(true, "FSF");

            } else if (isShowNine) {
                newGetPersonalInfo(true, "NINE_TURN");

            } else if (isShowTQA) {
                newGetPersonalInfo(true, "TQA");

            } else if (isShowTurtle) {
                newGetPersonalInfo(true, "TTU");

            }
        }

    }

    /**
     * A touch on the volume chart moves the time-line highlight; adding moveViewOffset undoes the
     * subtraction made in the time-line handler.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (chartType2 == 2) {
            kLineView.highlight(h.getXPx() + moveViewOffset, h.getYPx());
        }
    }

    /**
     * Centers the blinking dot on pts, the x and y of the newest price: a 10dp square whose
     * margins are pts minus 5dp. Example at 3 pixels per dp, pts 200 and 150 give margins 185 and
     * 135. The background takes the rise color unless floatRange parses as negative, at alpha 180
     * of 255.
     */
    public void setMoveView(float[] pts) {
        chartRootView.setVisibility(View.VISIBLE);
        Drawable background = chartRootView.getBackground();
        ((GradientDrawable) background).setColor((PrefsUtils.getBooleanData(this,
                "FX168_quotation_color", true)) ? ContextCompat.getColor(this, R.color.market_trade_red) : ContextCompat.getColor(this,
                R.color.market_trade_green));
        if (!TextUtils.isEmpty(floatRange)) {
            try {
                if (Float.parseFloat(floatRange) >= 0) {
                    ((GradientDrawable) background).setColor((PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? ContextCompat.getColor(this, R.color.market_trade_red) : ContextCompat.getColor(this,
                            R.color.market_trade_green));
                } else {
                    ((GradientDrawable) background).setColor((!PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? ContextCompat.getColor(this, R.color.market_trade_red) : ContextCompat.getColor(this,
                            R.color.market_trade_green));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        chartRootView.getBackground().setAlpha(180);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(StringUtils4.dip2px(activity,
                10), StringUtils4.dip2px(activity, 10));
        params.gravity = Gravity.TOP | Gravity.LEFT;
        int yTop = StringUtils4.dip2px(activity, 10) / 2;
        int xLeft = StringUtils4.dip2px(activity, 10) / 2;
        xLeft = (int) pts[0] - xLeft;
        yTop = (int) pts[1] - yTop;
        //设置位置
        params.leftMargin = xLeft;
        params.topMargin = yTop;

        chartRootView.setLayoutParams(params);

    }


    /**
     * Shows currentV rounded to decimalDigits and passed through NumberUtils.toHundredMillion,
     * with "%" appended when isYield. It colors the text by closeV against priceClose: below uses
     * the fall color, above the rise color, equal the neutral color. showCrossData passes the same
     * value as currentV and closeV.
     */
    public void setTextColorAndText(float currentV, float closeV, float priceClose, TextView tvKChart, boolean isYield) {
        if (isYield) {
            tvKChart.setText(NumberUtils.toHundredMillion(String.format("%." + decimalDigits + "f", currentV))
                    + "%");
        } else {
            tvKChart.setText(NumberUtils.toHundredMillion(String.format("%." + decimalDigits + "f", currentV)));
        }
        if (closeV - priceClose < 0) {
            tvKChart.setTextColor(ContextCompat.getColor(this,
                    (PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
        } else if (closeV - priceClose > 0) {
            tvKChart.setTextColor(ContextCompat.getColor(this,
                    (!PrefsUtils.getBooleanData(this,
                            "FX168_quotation_color", true)) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
        } else {
            tvKChart.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
        }
    }


    /**
     * Builds a flat bar whose open, high, low and close all equal price.
     */
    public StockBar setinit(float price, String date, long volume, long volumeMoney) {
        // volume and volumeMoney are the quote's tv and ta, so the new bar starts with the quote's
        // reported volume and amount.
        StockBar myStockEntry = new StockBar(price, price, price, price, volume, volumeMoney, date);
        LogHelper.e("entryentryentry", myStockEntry.toString());
        return myStockEntry;
    }

    /**
     * Opens the support and resistance dialog for "woodie", "classical" or any other key, which
     * takes the ratio branch. Levels come from the bar before the newest and are stored in pivot
     * and the six level fields. With fewer than two bars the dialog shows its layout's default
     * text.
     */
    public void showZC(String type) {
        final CustomDialog commonDialog = new CustomDialog(activity,
                R.style.custom_dialog_style, R.layout.diag_zc);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setCancelable(true);
        commonDialog.show();
        final TextView tvP = (TextView) commonDialog.findViewById(R.id.tvP);
        final TextView tvS1 = (TextView) commonDialog.findViewById(R.id.tvS1);
        final TextView tvS2 = (TextView) commonDialog.findViewById(R.id.tvS2);
        final TextView tvS3 = (TextView) commonDialog.findViewById(R.id.tvS3);
        final TextView tvR1 = (TextView) commonDialog.findViewById(R.id.tvR1);
        final TextView tvR2 = (TextView) commonDialog.findViewById(R.id.tvR2);
        final TextView tvR3 = (TextView) commonDialog.findViewById(R.id.tvR3);
        ImageView closeBtn = (ImageView) commonDialog.findViewById(R.id.ivClose);
        final View v3 = commonDialog.findViewById(R.id.v3);
        final LinearLayout llR3 = (LinearLayout) commonDialog.findViewById(R.id.llR3);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        if (indexCalculator != null) {
            List<StockBar> stockBarList = indexCalculator.getEntryList();
            if (stockBarList.size() >= 2) {
                // The second-to-last bar is used, for example bar 98 of 100.
                StockBar stockBar = stockBarList.get(stockBarList.size() - 2);
                float high = stockBar.getHigh();
                float low = stockBar.getLow();
                float close = stockBar.getClose();
                if ("woodie".equals(type)) {
                    v3.setVisibility(View.GONE);
                    llR3.setVisibility(View.GONE);
                    MobclickAgent.onEvent(activity, "dj_wdzczl");
                    // Woodie and classical use the same formulas here. Woodie only hides the third
                    // resistance row and leaves tvS3 unset. For example,
                    // high 110, low 100 and close 105 give pivot 105, R1 110, R2 115, R3 120, S1
                    // 100, S2 95 and S3 90.
                    pivot = (high + low + close) / 3;
                    r1 = 2 * pivot - low;
                    r2 = pivot + high - low;
                    r3 = 2 * (pivot - low) + high;
                    s1 = pivot * 2 - high;
                    s2 = pivot - high + low;
                    s3 = low - 2 * (high - pivot);
                    tvP.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));

                } else if ("classical".equals(type)) {
                    MobclickAgent.onEvent(activity, "dj_jdzczl");
                    pivot = (high + low + close) / 3;
                    r1 = 2 * pivot - low;
                    r2 = pivot + high - low;
                    r3 = 2 * (pivot - low) + high;
                    s1 = pivot * 2 - high;
                    s2 = pivot - high + low;
                    s3 = low - 2 * (high - pivot);
                    tvP.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", s3));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));
                } else {
                    // Example: high 110, low 100 and close 105 give pivot 105 and range 10, so R1
                    // 108.82, R2 111.18, R3 115, S1 101.18, S2 98.82 and S3 95.
                    MobclickAgent.onEvent(activity, "dj_fbnqzczl");
                    pivot = (high + low + close) / 3;
                    r1 = (float) (pivot + 0.382 * (high - low));
                    r2 = (float) (pivot + 0.618 * (high - low));
                    r3 = (float) (pivot + 1.0 * (high - low));
                    s1 = (float) (pivot - 0.382 * (high - low));
                    s2 = (float) (pivot - 0.618 * (high - low));
                    s3 = (float) (pivot - 1.0 * (high - low));
                    tvP.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", s3));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));
                }

            }
        }
    }


    /*设置刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        // "Refresh" re-reads settings and colors, recomputes K-line indexes in K-line mode and
        // redraws the time line in time-line mode. "Connect" sets connected and reloads the active
        // chart and quote details without the progress dialog.
        if ("Refresh".equals(event.getMsg())) {
            //涨跌颜色
            initColor();
            if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
                setEntrySetMaNumber();
                if (firstLoad) {
                    if (isShowCCF && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "CCF", titles);
                    } else if (isShowFSF && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "FSF", titles);
                    } else if (isShowNine && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "NINE_TURN", titles);
                    } else if (isShowTQA && financeLineFlag) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "TQA", titles);
                    } else if (isShowTurtle) {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, "TTU", titles);
                    } else {
                        ArrayList<String> titles = new ArrayList<String>();
                        titles.add(stockType);
                        titles.add("");
                        indexCalculator.computeStockIndex(indexParams, indexType, titles);
                    }
                    kLineLayout.getKLineView().notifyDataSetChanged();
                }
            }
            if (hourData != null && hourData.getEntryList().size() > 0 && !firstLoad) {
                kLineView.notifyDataSetChanged();
            }
        } else if ("Connect".equals(event.getMsg())) {
            LogHelper.e("Connect", "flag=" + firstLoad);
            connected = true;
            if (firstLoad) {
                initKData("first", 0L);
            } else {
                getMinHourData();
            }
            getQuotationTradeInfo();

        }


    }

    /*根据设置显示或移除浮动标记*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimeLineSettingEvent event) {
        // Both renders follow the preference, which defaults to on.
        if (PrefsUtils.getBooleanData(this, "quotation_time_line", true)) {
            timeLineHelper.addFloatView();
            candleChartHelper.addFloatView();
        } else {
            timeLineHelper.removeFloatView();
            candleChartHelper.removeFloatView();
        }

    }

    /*设置MA均线*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaSettingEvent event) {
        // Applies the six MA switches to both the render and the bar data, and redraws only when
        // the K-line is visible.
        if (candleChartHelper != null) {
            boolean ma1 = PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean ma2 = PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean ma3 = PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean ma4 = PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean ma5 = PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean ma6 = PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            candleChartHelper.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            if (indexCalculator != null) {
                indexCalculator.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            }
            if (kLineLayout != null) {
                if (kLineLayout.getVisibility() == View.VISIBLE) {
                    kLineLayout.getKLineView().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Four-part variant of the marker coloring; the text needs at least four ● markers and the
     * fourth span runs to the end. Example: "E●a●b●c●d" gives spans 1–3, 3–5, 5–7 and 7–9, each
     * covering a space and one letter.
     */
    private SpannableString getSpannableString(String mstr, int color1, int color2, int color3, int color4) {
        String[] split = mstr.split("[●]");
        SpannableString ss = new SpannableString(mstr.replaceAll("[●]", " "));
        int strStart1 = split[0].length();
        int strEnd1 = strStart1 + split[1].length() + 1;
        int strStart2 = strEnd1;
        int strEnd2 = strStart2 + split[2].length() + 1;
        int strStart3 = strEnd2;
        int strEnd3 = strStart3 + split[3].length() + 1;
        int strStart4 = strEnd3;
        int strEnd4 = mstr.length();
        ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
        ss.setSpan(span1, strStart1, strEnd1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
        ss.setSpan(span2, strStart2, strEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span3 = new ForegroundColorSpan(color3);
        ss.setSpan(span3, strStart3, strEnd3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span4 = new ForegroundColorSpan(color4);
        ss.setSpan(span4, strStart4, strEnd4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return ss;
    }

    /**
     * Two-part variant: the first span runs from the first marker to the second, the second to the
     * end; the text needs at least two markers.
     */
    private SpannableString getSpannableString(String mstr, int color1, int color2) {
        String[] split = mstr.split("[●]");
        SpannableString ss = new SpannableString(mstr.replaceAll("[●]", " "));
        int strStart1 = split[0].length();
        int strEnd1 = strStart1 + split[1].length() + 1;
        int strStart2 = strEnd1;
        int strEnd2 = mstr.length();
        ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
        ss.setSpan(span1, strStart1, strEnd1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
        ss.setSpan(span2, strStart2, strEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }


    /**
     * Builds "MA " followed by "period:value" for each enabled average, each in its own color,
     * with periods from the MA parameter string. Switch i is skipped when it is off or the string
     * has fewer than i periods. Values come from getMa5 to getMa90 by position, whatever the
     * period numbers are. Example: periods "5,10,20", three switches on, values 1.234, 1.5 and 2
     * with 2 decimals give "MA 5:1.23 10:1.50 20:2.00 ".
     */
    private SpannableStringBuilder getSpannableString(StockBar stockBar, String[] strings) {
        SpannableStringBuilder ss = new SpannableStringBuilder("MA" + " ");
        if (PrefsUtils.getBooleanData(this, "k_quota_ma1", true) &&
                strings.length >= 1) {
            String mstr1 = String.format("%." + decimalDigits + "f", stockBar.getMa5());
            SpannableString mss1 = new SpannableString(strings[0] + ":" + mstr1);
            mss1.setSpan(new ForegroundColorSpan(colorConfig.getMa5Color()), 0, mss1.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss1).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma2", true) &&
                strings.length >= 2) {
            String mstr2 = String.format("%." + decimalDigits + "f", stockBar.getMa10());
            SpannableString mss2 = new SpannableString(strings[1] + ":" + mstr2);
            mss2.setSpan(new ForegroundColorSpan(colorConfig.getMa10Color()), 0, mss2.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss2).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma3", true) &&
                strings.length >= 3) {
            String mstr3 = String.format("%." + decimalDigits + "f", stockBar.getMa20());
            SpannableString mss3 = new SpannableString(strings[2] + ":" + mstr3);
            mss3.setSpan(new ForegroundColorSpan(colorConfig.getMa20Color()), 0, mss3.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss3).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma4", false) &&
                strings.length >= 4) {
            String mstr4 = String.format("%." + decimalDigits + "f", stockBar.getMa30());
            SpannableString mss4 = new SpannableString(strings[3] + ":" + mstr4);
            mss4.setSpan(new ForegroundColorSpan(colorConfig.getMa30Color()), 0, mss4.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss4).append(" ");
        }
        if (PrefsUtils.getBooleanData(this, "k_quota_ma5", false) &&
                strings.length >= 5) {
            String mstr5 = String.format("%." + decimalDigits + "f", stockBar.getMa60());
            SpannableString mss5 = new SpannableString(strings[4] + ":" + mstr5);
            mss5.setSpan(new ForegroundColorSpan(colorConfig.getMa60Color()), 0, mss5.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss5).append(" ");
        }

        if (PrefsUtils.getBooleanData(this, "k_quota_ma6", false) &&
                strings.length >= 6) {
            String mstr6 = String.format("%." + decimalDigits + "f", stockBar.getMa90());
            SpannableString mss6 = new SpannableString(strings[5] + ":" + mstr6);
            mss6.setSpan(new ForegroundColorSpan(colorConfig.getMa90Color()), 0, mss6.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.append(mss6);
        }
        return ss;

    }

    /**
     * Re-applies the saved candle style, only while the K-line is visible; otherwise the next
     * first load in initKData applies it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TypeHolder typeHolder) {
        if (candleChartHelper != null) {
            String candleType;
            if (kLineLayout != null) {
                if (kLineLayout.getVisibility() == View.VISIBLE) {
                    candleType = PrefsUtils.getStringData(this, "quotation_candle_type",
                            "normal_candle_type");
                    if (!TextUtils.isEmpty(candleType) && "solid_candle_type".equals(candleType)) {
                        candleChartHelper.setQuotaCandleType("solid_candle_type");
                        candleChartHelper.changeSolidCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    } else if (!TextUtils.isEmpty(candleType) && "american_candle_type".equals(candleType)) {
                        candleChartHelper.setQuotaCandleType("american_candle_type");
                        candleChartHelper.changeAmericanCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    } else if (!TextUtils.isEmpty(candleType) && "line_candle_type".equals(candleType)) {
                        candleChartHelper.setQuotaCandleType("line_candle_type");
                        candleChartHelper.changeLineCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    } else {
                        candleChartHelper.setQuotaCandleType("normal_candle_type");
                        candleChartHelper.changeNormalCandle();
                        kLineLayout.getKLineView().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Re-colors rises and falls on each AdapterRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        refreshRiseAndDownColor();
    }
}
