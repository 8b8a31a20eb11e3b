package com.pellato.test.ui.tabs.marketFragment;
import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationInfoBean;
import com.pellato.test.view.ObservableScrollView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.ChartStyle;
import unnamed.CustomDialog;
import unnamed.FsfIntroducePopupWindow;
import unnamed.IndexAdapter;
import unnamed.IntroPopup;
import unnamed.IntroducePopup;
import unnamed.IntroducePopup2;
import unnamed.KLineRender;
import unnamed.LogHelper;
import unnamed.NineTurnIntroducePopup;
import unnamed.NineTurnPopupWindow;
import unnamed.PrefsUtils;
import unnamed.QuotationSignalFragment;
import unnamed.SharedPrefs;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import rx.Subscription;
import unnamed.TabAdapter;
import unnamed.TimeLineDataHolder;
import unnamed.VipIntroPopup;
import unnamed.VipIntroPopup2;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.util.Pair;
import com.pellato.test.Beans.QuotationSignalSettingBean;
import com.pellato.test.FX168Application;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.SocketRefreshEvent;
import unnamed.RequestManager;
import unnamed.KLineParser;
import com.lzf.easyfloat.EasyFloat;
import unnamed.GoodsGiftDialog;
import unnamed.Logger3;
import unnamed.DiscussionListFragment2;
import unnamed.RxSubscriber;
import unnamed.TechAnalysisFragment;
import unnamed.SentimentFragment;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import com.pellato.test.Beans.QuotationRemindItemBean;
import com.google.gson.reflect.TypeToken;
import org.json.JSONArray;
import unnamed.TriggerActions;
import android.graphics.drawable.Drawable;
import java.util.Iterator;
import unnamed.StringUtils4;
import unnamed.ImageLoader;
import unnamed.ScreenUtils;
import unnamed.QuotationFloatUtils;
import unnamed.NavigationBarUtils;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import com.umeng.analytics.MobclickAgent;
import me.yokeyword.indexablerv.PinyinUtil;
import unnamed.FeedBackTypeAdapter2;
import android.annotation.TargetApi;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import unnamed.NumberUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.github.mikephil.charting.highlight.Highlight;
import unnamed.YAxisMarkerView;
import unnamed.KLineHandler;
import unnamed.HighlightListener;
import unnamed.XAxisMarkerView;
import unnamed.ChartMarkerView;
import com.pellato.test.Beans.NewPersonalInfoBean;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import unnamed.DateUtils2;
import unnamed.MarketRefreshEvent;
import unnamed.ToastUtils;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import com.pellato.test.Beans.QuotationFloatBean;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import unnamed.YRangeTracker;
import unnamed.BiasRange;
import unnamed.BufferedDataSet;
import unnamed.DmiIndicatorSeries;
import unnamed.IndicatorBase;
import unnamed.KdjIndicator;
import unnamed.MacdIndicator;
import unnamed.RocChartSeries;
import unnamed.RsiIndicator;
import unnamed.TrixMatrixRange;
import unnamed.StockVolIndex;
import unnamed.PriceRangeTracker;
import android.Manifest;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import unnamed.DateUtils;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import android.graphics.Canvas;
import android.text.style.RelativeSizeSpan;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import unnamed.HtmlUtils;
import unnamed.ProgressDialogHelper;
import android.view.ViewTreeObserver;
import unnamed.DensityUtil;
import com.umeng.socialize.UMShareAPI;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationRelativeNewsActivity;
import com.pellato.test.ui.tabs.quotation_market.QuotationMarketSearchActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import unnamed.QuotationSelfSelectionFragment;
import unnamed.SharePopupHelper;
import unnamed.IndicatorIntroducePopup;
import unnamed.SharePopupWindow;
import android.graphics.BitmapFactory;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.QrCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.RequiresApi;
import org.greenrobot.eventbus.Subscribe;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.MarketDataEvent;
import android.content.DialogInterface;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import unnamed.TypeHolder;
import unnamed.AdapterRefreshEvent;
import unnamed.TimeLineSettingEvent;
import unnamed.IntentUtils;
import unnamed.AssistChartCountEvent;
import unnamed.MaSettingEvent;
import unnamed.RefreshEvent2;

public class QuotationDetailActivity extends BaseActivity implements
        View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {

    private static final String QUOTA_CCF = "CCF";
    private static final String QUOTA_FSF = "FSF";
    private static final String QUOTA_NINE_TURN = "NINE_TURN";
    private static final String QUOTA_TQA = "TQA";
    private static final String QUOTA_TTU = "TTU";
    public static final String QUOTA_HIDE_SHAPE = "shape";

    public static final int DEFAULT_STATE = 1;

    ImageView backButton;
    //"商品名称"
    TextView nameText;
    LinearLayout operateLayout;
    ImageView operateImage;
    ImageView bellImage;
    TextView tradePriceView;
    TextView rangePercentView;
    ObservableScrollView scrollView;
    //"开户"
    TextView openAccountText;
    TextView rangeView;
    TextView marketCapText;
    TextView closeText;
    //"VOL"
    TextView volText;
    TextView changePercentText;
    //"开盘价"
    TextView openPriceText;
    //"高价"
    TextView highPriceText;
    TextView circulationText;
    TextView preClosePriceText;
    //------------------------------中间区域里十字架区域------------------------------------------
    LinearLayout defaultInfoLayout;
    //"日期"
    TextView dateText;
    TextView crossDateText;
    TextView crossOpenText;
    //"收盘价"
    TextView crossCloseText;
    TextView crossHighText;
    LinearLayout descLayout;
    //"低价"
    TextView crossLowText;
    //"涨幅"
    TextView crossPercentText;
    ImageView chartTypeButton;
    TextView crossVolumeText;
    ImageView fullscreenButton;
    RelativeLayout checkAreaLayout;
    ImageView drawToolButton;
    TextView checkAreaTipsText;
    LinearLayout containerLayout;
    RadioButton periodRadio;
    //"舆情指标"
    RadioButton periodRadio0;
    //"技术分析"
    RadioButton periodRadio4;
    RadioButton periodRadio5;
    //"额"
    TextView crossAmountText;
    RadioButton periodRadio6;
    // 买卖点
    RadioButton periodRadio7;
    RadioButton signalRadio;
    LinearLayout selfQuotationLayout;
    RadioButton commentRadio;
    RadioGroup periodRadioGroup;
    TextView crossVolumeMoneyText;
    HorizontalScrollView indicatorScrollView;
    RadioGroup bottomRadioGroup;
    HorizontalScrollView floatingTabScrollView;
    /**
     * 广告图片控件集合
     */
    RelativeLayout adContainer;
    ImageView adImage;
    TextView adTitleText;
    TextView bannerTagText;
    InteractiveKLineVerticalLayout klineLayout;
    ImageView alertButton;
    InteractiveKLineView klineView;
    ImageView bitmapImage;
    ImageView klineDownIcon;
    ImageView klineUpIcon;
    RecyclerView klineRecyclerView;
    LinearLayout indicatorTabLayout;
    View colorIndicatorView;
    CombinedChart combinedChart;
    FrameLayout chartContainer;
    View bottomBar;
    TextView klineInfoText;
    //买卖点信号背景
    ConstraintLayout buySignalLayout;
    FrameLayout klineContainer;
    LinearLayout llTimeLine;
    //买卖点信号文字提示
    TextView buySignalText;
    LinearLayout bottomLayout2;
    RelativeLayout containLayout;
    LinearLayout actionLayout;
    LinearLayout floatWindowLayout;
    RelativeLayout bannerLayout;
    TextView alertText;
    TextView alertText2;
    //滚动全部
    NestedScrollView bottomScrollView;
    ImageView bannerImage;
    ImageView bellImage2;
    FrameLayout loadingContainer;
    ConstraintLayout chartLayout;
    LinearLayout bottomActionLayout;
    TextView bellText;
    private PopupWindow popupWindow;
    /** 当前行情 */
    //子级行情
    MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;
    private PopupWindow morePopupWindow;
    // 分时数据
    //k线
    private StockIndexCalculator minHourData;
    private String periodName;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    private IntroducePopup introducePopup;
    private String preClosePrice;
    private NineTurnIntroducePopup popupJl;
    private VipIntroPopup tqaPopup;
    private IntroPopup introPopup;
    private TimeLineDataHolder timeLineHelper;
    private String floatRange;
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> map;
    //私有变量
    //当前交易序号
    private int position;
    /**
     * Stored indicator settings: each map goes from indicator name to its setting key and value.
     */
    private Set<Map<String, Map<String, String>>> colorConfigSets;
    private boolean connected;
    private ArrayList<String> quotaNameList;
    private boolean needChooseSignal;
    private IndexAdapter indexAdapter;
    private TabAdapter tabAdapter;
    QuotationInfoBean.DataBean quotationInfo;
    /**
     * Must be true, together with the matching show flag, for the CCF, FSF, NINE_TURN or TQA
     * overlay to be applied in onCreate.
     */
    private boolean bellEnabled;
    private Bitmap shareBitmap;
    SmartRefreshLayout refreshLayout;
    private HashMap<String, BaseFragment2> fragmentMap;
    private String periodKey;
    private Subscription ccfLineData;
    private Subscription fsfLineData;
    private Subscription bollLineData;
    private Subscription expmaLineData;
    //大行情列表
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeanList;
    private Subscription quoteSubscription;
    /**
     * Holds the banner request started by initBannerImage.
     */
    private Subscription bannerSubscription;
    private Subscription adSubscription;
    private Subscription minHourSubscription;
    private QuotationSignalFragment signalFragment;
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;
    private RadioGroup.OnCheckedChangeListener indicatorCheckListener;
    private IntroducePopup2 introducePopup2;
    private String klineCode;
    private VipIntroPopup2 ccfPopup;
    private NineTurnPopupWindow nineTurnPopup;
    private IndicatorIntroducePopup quotaIntroPopup;
    private FsfIntroducePopupWindow fsfIntroducePopup;
    private IndexAdapter quotaAdapter;
    private PopupWindow floatPopupWindow;
    ImageView floatIcon;
    ImageView bottomFavIcon;
    TextView bottomFavText;
    private CustomDialog warnDialog;
    private MarketBean marketBean;
    View chartDividerView;
    ImageView bottomFavIcon1;
    /**
     * Horizontal padding in pixels taken from the time-line dimension resource.
     */
    private float highlightXOffset;
    // 是否K线模式
    /**
     * 是否是k线界面
     */
    private boolean isKLineMode;
    //广告数据
    AdvertBean.DataBean.ResultBean advertBean;
    ImageView bottomFavIcon2;
    /**
     * Starts empty, so containCurrentQuotation() is false until a code is set.
     */
    String quotationCode = "";
    private HashMap<Integer, String> indexNameMap = new HashMap<>();
    /**
     * At most one of these five is true after refreshKLineQuota runs a matching case.
     */
    /**
     * These main-chart overlay flags are kept mutually exclusive by the toggle methods.
     * isLoadingHistory marks the TTU overlay.
     */
    //标志
    /**
     * Indicator visibility flags. All start false until enabled elsewhere.
     */
    private boolean showCcf = false;
    private String exchangeCode = "";
    /**
   * 商品编码
   */
    private String goodsNo = "";
    String newsKeywords = "";
    /**
   * 小数点的位数
   */
    /**
     * Number of decimals for the MA values in the info line. With 2 the pattern is "%.2f", so
     * 12.3456 is shown as "12.35".
     */
    /**
     * Decimal places for prices, passed to the K-line layout in initChange. Defaults to 2.
     */
    //精度
    /**
     * Defaults to 2 and returns to 2 when a quote's digits value cannot be parsed.
     */
    /**
     * Sent to the remind screen as the quotation's number of decimal places.
     */
    /**
     * Stays 2 when markBean is missing, its digits are empty, or parsing them throws.
     */
    /**
     * Default number of decimal places when none is given.
     */
    private int decimalDigits = 2;
    private boolean firstLoad = true;
    private Fragment currentFragment = null;
    /**
	 * The key must match one of the popup's period keys, here the first one.
	 */
    // 默认1分
    private String currentPeriod = "Min01";
    private long lastRefreshTime = 0L;
    private String currentTimeKey = "";
    /**
     * 1 means only the main chart, which adds no sub-index height in computeKlineViewHeight.
     */
    private int currentIndicatorsChartCount = 1;
    /**
     * Plain main quota (MA, BOLL, EXPMA, CCI). It is used whenever no permission quota is active.
     */
    /**
     * Main chart indicator; the legend recognises "MA", "BOLL", "EXPMA" and "CCI".
     */
    //默认指标
    /**
     * Main-chart indicator used when no overlay applies: "MA", "BOLL", "EXPMA", "CCI", or "shape",
     * which hides the main indicator.
     */
    private String indexType = "MA";
    private String subIndexType = "MACD";
    private String subIndexType2 = "MACD";
    /**
   * 是否可免费试用
   */
    private String canTrial = "";
    /**
     * Last non-empty result passed to has24KAccount or has24KAccountFirst. Only "1" sets
     * bellEnabled.
     */
    /**
     * "-1" keeps bellEnabled false until a result delivers "1".
     */
    private String financeLineResult = "-1";
    /**
     * These flags, together with showCcf, choose which indicator intro popup the intro button
     * opens.
     */
    private boolean showFsf = false;
    /**
     * Starts at 240; a horizontal chart drag sets it to -1.
     */
    private int maxPointCount = 240;
    private BroadcastReceiver marketReceiver = null;
    private int scaleMode = 1;
    private StockBar selectedEntry = null;
    private String defaultPeriod = "";
    // 购买信号定义Code
    private String buySignalCode = "";
    /**
     * Active permission quota: "CCF", "FSF", "TTU", "NINE_TURN", "TQA", or "" for none.
     */
    /**
     * Records which overlay the stored stockMode asked for. It can be set even when that overlay
     * is not drawn.
     */
    private String permissionQuotaType = "";
    private String lastDate = "";
    private String brarFlag = "";
    // 是否显示九转序列
    private boolean nineTurnEnabled = false;
    // 是否显示Tqa
    private boolean showTqa = false;
    private boolean showTtu = false;
    // 是否显示海龟
    private boolean isLoadingHistory = false;
    private boolean showFinance = false;
    //修改指标颜色
    private ChartStyle lineColors = new ChartStyle();
    private int chartMode = 0;
    private Map<String, String> quotaParams = new HashMap<>();
    private List<IndexBean> indexBeans = new ArrayList<>();
    private boolean acceptUpdates = true;
    private boolean hasData = false;
    private String klineIndicatorType = "";
    private int currentIndicatorIndex = 0;
    /**
     * Polling interval in ms for scrollStopChecker. For example, a scroll ending at t=0 is seen as
     * stopped at the first check after t=100.
     */
    private long scrollCheckDelay = 100L;
    /**
     * 最后一次触发滚动的时间，用于在在滚动停止后触发CallBack
     */
    /**
     * -1 means no scroll is in progress. Otherwise this is the time in ms of the latest scroll,
     * compared against System.currentTimeMillis().
     */
    private long lastScrollTime = -1L;
    // 滚动停止超过100毫秒后通知刷新图表, 否则继续延时检查
    private Runnable scrollStopChecker = new Runnable() {
        @Override
        public void run() {
            // More than 100 ms since the last recorded scroll counts as stopped. The limit is
            // written here as a literal and does not follow scrollCheckDelay.
            if (System.currentTimeMillis() - QuotationDetailActivity.this.lastScrollTime > 100L) {
                // -1 marks that no scroll is pending, matching the field's initial value.
                QuotationDetailActivity.this.lastScrollTime = -1L;
                QuotationDetailActivity.this.acceptUpdates = true;
                LogHelper.e("ScrollChanged", "isScoll=" + QuotationDetailActivity.this.acceptUpdates);
                // 9999 is the only message scrollHandler acts on. Sending it triggers one full
                // chart refresh after scrolling settles.
                QuotationDetailActivity.this.scrollHandler.sendEmptyMessage(9999);
            } else {
                // Still scrolling: poll again after scrollCheckDelay and hold chart updates off.
                // If scrollView is null, this runnable is not posted again, and acceptUpdates
                // stays false until something else sets it.
                View view = QuotationDetailActivity.this.scrollView;
                if (view != null) {
                    view.postDelayed(this, QuotationDetailActivity.this.scrollCheckDelay);
                }
                QuotationDetailActivity.this.acceptUpdates = false;
                LogHelper.e("ScrollChanged", "isScoll=" + QuotationDetailActivity.this.acceptUpdates);
            }
        }
    };
    // The scroll listener posts the stop check under this name.
    private final Runnable scrollCheckRunnable = scrollStopChecker;
    /**
     * Built with no explicit Looper, so it is bound to the thread that constructs the activity.
     * handleMessage therefore runs on that thread and may touch views.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 9999) {
                LogHelper.e("ScrollChanged", "isScoll========================2");
                // Does nothing until data has arrived, so a scroll ending before the first load
                // draws nothing.
                if (hasData) {
                    if (marketBean != null) {
                        initTopData(marketBean);
                    }
                    // K-line and time-line refreshes are exclusive: isKLineMode picks which one
                    // runs, and each needs a non-empty entry list.
                    if (entrySet != null && entrySet.getEntryList().size() > 0 && isKLineMode) {
                        chartConfig.setFirst(false);
                        klineLayout.getKLineView().notifyDataSetChanged();
                        // Guards the index maxVisibleIndex - 1. The list must be long enough for
                        // it, and maxVisibleIndex must be above 1. For example, maxVisibleIndex 50
                        // needs at least 50 entries and shows entry 49.
                        if (entrySet != null
                                && entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1
                                && chartConfig.getMaxVisibleIndex() > 1) {
                            StockBar bar = entrySet.getEntryList()
                                    .get(chartConfig.getMaxVisibleIndex() - 1);
                            showKLineInfo(bar);
                        }
                    }
                    if (minHourData != null && minHourData.getEntryList().size() > 0 && !isKLineMode) {
                        timeLineHelper.setFloatRange(floatRange);
                        klineView.notifyDataSetChanged();
                    }
                }
            }
        }
    };
    float downX = 0.0F;
    float downY = 0.0F;
    float downLeft = 0.0F;
    float downRight = 0.0F;
    float downBottom = 0.0F;
    float downTop = 0.0F;
    float moveX = 0.0F;
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA media) {
            // A toast is shown only when the platform is known. onStart shows nothing.
            if (media != null) {
                Toast.makeText(QuotationDetailActivity.this.activity,
                        getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            if (media != null) {
                Toast.makeText(QuotationDetailActivity.this.activity,
                        getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            if (media != null) {
                Toast.makeText(QuotationDetailActivity.this.activity,
                        getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };
    private float lastTouchX = 0.0F;
    private float lastTouchY = 0.0F;
    private boolean isDragging = false;
    long touchDownTime = 0L;
    long touchUpTime = 0L;

    /**
     * Null or empty names, and names not listed below, leave the chart unchanged. QUOTA_HIDE_SHAPE
     * hides the stock shape rather than switching indicator.
     */
    private void changeMainQuota(String quotaName) {
        if (chartConfig == null || TextUtils.isEmpty(quotaName)) {
            return;
        }
        switch (quotaName) {
            case "MA":
                chartConfig.changeMA();
                break;
            case "CCI":
                chartConfig.changeCCI();
                break;
            case QUOTA_CCF:
                chartConfig.changeCCF();
                break;
            case QUOTA_NINE_TURN:
                chartConfig.changeNineTurn();
                break;
            case QUOTA_FSF:
                chartConfig.changeFSF();
                break;
            case QUOTA_TQA:
                chartConfig.changeTQA();
                break;
            case QUOTA_TTU:
                chartConfig.changeTTU();
                break;
            case "BOLL":
                chartConfig.changeBoll();
                break;
            case "EXPMA":
                chartConfig.changeExpma();
                break;
            case QUOTA_HIDE_SHAPE:
                chartConfig.hiddenStock();
                break;
        }
    }

    private void changeOval() {
        if (isKLineMode) {
            if (entrySet == null || entrySet.getEntryList().size() <= 0) {
                return;
            }
            int index = entrySet.getEntryList().size() - 1;
            StockBar entry = entrySet.getEntryList().get(index);
        } else {
            // Time-line mode works only on the last point, and needs at least one entry.
            if (minHourData == null || minHourData.getEntryList().size() <= 0) {
                return;
            }
            int index = minHourData.getEntryList().size() - 1;
            Map<String, Integer> map = timeLineHelper.getMap();
            // The last point's x label must be a key in the renderer's map. Otherwise unboxing the
            // null Integer throws.
            int timeLineModel = map.get(minHourData.getEntryList().get(index).getXLabel());
            // String comparison, so labels and lastDate must share one fixed-width format for the
            // order to hold. At or after lastDate the indicator is hidden. Before it, the
            // indicator moves to the last close.
            if (minHourData.getEntryList().get(index).getXLabel().compareTo(lastDate) >= 0) {
                colorIndicatorView.setVisibility(View.GONE);
                colorIndicatorView.setBackground(null);
            } else {
                setMoveView(timeLineHelper.getPoints(
                        minHourData.getEntryList().get(index).getClose(), timeLineModel));
            }
        }

    }

    /**
     * Enables the up/down arrows by position within bigBeanList. With one item both are disabled,
     * at the first item only down works, at the last only up works, and in between both work.
     * Nothing changes while map is null or the list is empty.
     */
    private void changeStauts() {
        if (map != null && bigBeanList != null && bigBeanList.size() > 0) {
            if (position == 0 && bigBeanList.size() == 1) {
                klineUpIcon.setImageResource(R.mipmap.bukexuan);
                klineUpIcon.setEnabled(false);
                klineDownIcon.setImageResource(R.mipmap.bukexuan1);
                klineDownIcon.setEnabled(false);
            } else if (position == 0) {
                klineUpIcon.setImageResource(R.mipmap.bukexuan);
                klineUpIcon.setEnabled(false);
                klineDownIcon.setImageResource(R.mipmap.chaoxia);
                klineDownIcon.setEnabled(true);
            } else if (bigBeanList.size() - 1 == position) {
                klineUpIcon.setImageResource(R.mipmap.chaoshang);
                klineUpIcon.setEnabled(true);
                klineDownIcon.setImageResource(R.mipmap.bukexuan1);
                klineDownIcon.setEnabled(false);
            } else {
                klineUpIcon.setImageResource(R.mipmap.chaoshang);
                klineUpIcon.setEnabled(true);
                klineDownIcon.setImageResource(R.mipmap.chaoxia);
                klineDownIcon.setEnabled(true);
            }
        }
    }

    /**
     * The float window opens only when checkPermission() returns true.
     */
    private void checkPermission(String quotation) {
        if (checkPermission()) {
            showAppFloat2(quotation);
        }
    }

    /**
     * Null views are ignored, so callers need not check.
     */
    private void clearFlick(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }

    // 按副图数量重新计算K线区域的高度
    private void computeKlineViewHeight(int indicatorsChartCount) {
        int kLineHeight = getResources().getDimensionPixelOffset(R.dimen.stock_quota_k_line_height);
        ViewGroup.LayoutParams containerParams = klineContainer.getLayoutParams();
        Log.d("amosdmaosdma", "currentIndicatorsChartCount:" + indicatorsChartCount);
        int secondIndexViewHeight = klineLayout.getStockSecondIndexViewHeight();
        int extraChartCount = indicatorsChartCount - 1;
        containerParams.height = secondIndexViewHeight * Math.max(extraChartCount, 0) + kLineHeight;
        // The container and the K-line layout get the same height, so neither clips the other.
        klineContainer.setLayoutParams(containerParams);
        ViewGroup.LayoutParams layoutParams = klineLayout.getLayoutParams();
        Log.d("amosdmaosdma", "currentIndicatorsChartCount:" + indicatorsChartCount);
        layoutParams.height = kLineHeight + klineLayout.getStockSecondIndexViewHeight() * Math.max(extraChartCount, 0);
        klineLayout.setLayoutParams(layoutParams);
    }

    private boolean containCurrentQuotation() {
        // A saved entry counts when its "code" field equals quotationCode. Empty codes and empty
        // saved entries never match.
        for (String saved : PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<>())) {
            try {
                if (!TextUtils.isEmpty(saved) && !TextUtils.isEmpty(quotationCode) && quotationCode.equals(new JSONObject(saved).optString("code"))) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Unknown types get an empty title, and confirming then only closes the dialog.
     */
    private void createOrShowQuotaLineWarn(String quotaType) {
        String quotaTitle = QUOTA_CCF.equals(quotaType) ? "\u53d1\u8d22\u7ebf"
                : QUOTA_FSF.equals(quotaType) ? "\u5bcc\u751f\u5bcc"
                : QUOTA_NINE_TURN.equals(quotaType) ? "\u795e\u5947\u4e5d\u8f6c"
                : QUOTA_TQA.equals(quotaType) ? "\u5510\u5947\u5b89"
                : QUOTA_TTU.equals(quotaType) ? "\u6d77\u9f9f\u591a" : "";
        // Any earlier warning dialog is closed first, so only one is shown at a time.
        if (warnDialog != null) {
            warnDialog.dismiss();
            warnDialog = null;
        }
        warnDialog = new CustomDialog(this, R.style.custom_dialog_style, R.layout.layout_finance_warn_dialog);
        warnDialog.setCanceledOnTouchOutside(true);
        warnDialog.setCancelable(true);
        warnDialog.show();
        TextView contentText = (TextView) warnDialog.findViewById(R.id.tv_warn_content);
        View closeView = warnDialog.findViewById(R.id.img_warn_close);
        View sureView = warnDialog.findViewById(R.id.tv_sure);
        contentText.setText(String.format(getResources().getString(R.string.customer_quota_warn_tip), quotaTitle));
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming stores a per-type flag before showing that indicator line. Closing
                // with the close view or outside touch stores nothing.
                warnDialog.dismiss();
                if (QUOTA_CCF.equals(quotaType)) {
                    SharedPrefs.getInstance().put("finance_line_warn_tip", true);
                    showFinanceLine();
                } else if (QUOTA_FSF.equals(quotaType)) {
                    SharedPrefs.getInstance().put("fsf_line_warn_tip", true);
                    showFSFLine();
                } else if (QUOTA_NINE_TURN.equals(quotaType)) {
                    SharedPrefs.getInstance().put("nine_turn_line_warn_tip", true);
                    showNineTurnLine();
                } else if (QUOTA_TQA.equals(quotaType)) {
                    SharedPrefs.getInstance().put("tqa_line_warn_tip", true);
                    showTQALine();
                } else if (QUOTA_TTU.equals(quotaType)) {
                    SharedPrefs.getInstance().put("turtle_line_warn_tip", true);
                    showTurtleUpLine();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warnDialog.dismiss();
            }
        });
    }
  TextView tvVolCjCl;

  private String mt4Code = "";
  private String mt4Url = "";
  private String shareContent;

  /**
   * 关闭行情悬浮窗并更新已保存的悬浮窗记录
   */
  final void dismissQuotationFloat(Set<String> set, String tag) {
    // The updated record set is saved before the window is dismissed. The socket refresh is posted
    // last so it sees the saved state.
    PrefsUtils.saveSetData(this, "quotation_float_dialog", removeQuotationFloat(set, tag));
    EasyFloat.dismiss(tag, true);
    EventBus.getDefault().post(new SocketRefreshEvent());
  }

  private void foreachFragmentRefreshData() {
    // Only discussion and sentiment fragments get a refresh. Other fragment types in the map are
    // ignored.
    for (String key : fragmentMap.keySet()) {
      BaseFragment2 fragment2 = fragmentMap.get(key);
      if (fragment2 instanceof DiscussionListFragment2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("refresh_key", "refresh_comment_discussion");
        hashMap.put("newsKeywords", newsKeywords);
        hashMap.put("quotationCode", quotationCode);
        EventBus.getDefault().post(hashMap);

      } else if (fragment2 instanceof SentimentFragment) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("refresh_key", "refresh_sentiment_indicator");
        hashMap.put("quotationCode", quotationCode);
        EventBus.getDefault().post(hashMap);

      }
    }
  }

  /**
   * Formats a value for the main indicator readout. With decimalDigits 3, 1.23456f gives "1.235".
   * NaN gives "0" or "0.00" whatever decimalDigits is, so with 4 digits NaN still shows "0.00".
   */
  private String formatMainQuotaShowData(float value) {
    if (decimalDigits <= 0) {
      // The cast truncates toward zero, so -1.7f shows as "-1" and 1.9f as "1".
      return Float.isNaN(value) ? "0" : String.valueOf((int) value);
    } else {
      return Float.isNaN(value) ? "0.00" : String.format("%." + decimalDigits + "f", value);
    }
  }

  /**
   * 领取免费试用，成功后刷新信号相关页面并弹出领取提示
   */
  private void getFreeTrial(String value) {
    // The progress dialog is stopped both in _onNext and in onFinish, with a null check in case
    // the activity has torn it down.
    progressDialog.startProgressDialog();
    RequestManager.getInstance().doSubscribe6(ApiRequests.getFreeTrial(value), new RxSubscriber<String>(false, activity) {
      @Override
      protected void onFinish() {
        if (progressDialog != null) {
          progressDialog.stopProgressDialog();
        }
      }

      @Override
      protected void _onNext(String s) {
        if (progressDialog != null) {
          progressDialog.stopProgressDialog();
        }
        if (!TextUtils.isEmpty(s)) {
          try {
            // Only code "0" refreshes the signal state, the open fragments and shows the gift
            // dialog. Any other code does nothing here.
            if (TextUtils.equals(new JSONObject(s).optString("code"), "0")) {
              getQuotationSignalSetting(quotationCode);
              // Each refresh is posted only if a fragment with that tag is currently attached.
              if (getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName()) instanceof TechAnalysisFragment) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("refresh_key", "refresh_technical_analysis");
                hashMap.put("quotationCode", quotationCode);
                EventBus.getDefault().post(hashMap);
              }
              if (getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName()) instanceof QuotationSignalFragment) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("refresh_key", "refresh_signal");
                hashMap.put("quotationCode", quotationCode);
                EventBus.getDefault().post(hashMap);
              }
              // The sentiment refresh also needs the fragment to be registered in fragmentMap.
              if (getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) instanceof SentimentFragment
                  && fragmentMap.get(SentimentFragment.class.getSimpleName()) != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("refresh_key", "refresh_sentiment_indicator");
                hashMap.put("quotationCode", quotationCode);
                EventBus.getDefault().post(hashMap);
              }
              GoodsGiftDialog giftDialog = new GoodsGiftDialog();
              Bundle bundle = new Bundle();
              if (currentQuotation != null) {
                // The dialog title uses the name, or the show name when the name is empty, plus a
                // fixed suffix. With no currentQuotation the title is left out.
                bundle.putString("goodsName",
                    (TextUtils.isEmpty(currentQuotation.getName())
                        ? currentQuotation.getQuotationShowName()
                        : currentQuotation.getName()) + "\u4fe1\u53f7\u5b9d");
              }
              bundle.putString("giftStr", "\u514d\u8d39\u8bd5\u7528\u8d44\u683c");
              giftDialog.setArguments(bundle);
              giftDialog.show(getSupportFragmentManager(), GoodsGiftDialog.class.getSimpleName(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
              });
            }
          } catch (JSONException e) {
            // A malformed success body is rethrown unchecked rather than ignored.
            throw new RuntimeException(e);
          }
        }
      }
    });
  }

  /**
   * 获取行情详情配置
   */
  private void getQuotationTradeInfo() {
    // Cleared so the minute-data callback skips show() until a fresh config has been accepted
    // further down.
    marketBean = null;
    expmaLineData = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteConfigApp(quotationCode), new RxSubscriber<String>(false, activity) {
      @Override
      protected void onFinish() {
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
        }
      }

      @Override
      protected void _onNext(String s) {
        Logger3.dTag("moasdmiasdma", s);
        JSONObject jsonObject;
        try {
          jsonObject = new JSONObject(s);

          // 取消刷新
          if (refreshLayout != null) {
            refreshLayout.finishRefresh();
          }
          if ("0".equals(jsonObject.optString("code"))) {
            // data is a JSON string inside the body. It is parsed once here for timeRange and
            // again by Gson below.
            JSONObject jsonData = new JSONObject(jsonObject.optString("data"));
            if (!TextUtils.isEmpty(jsonData.optString("timeRange"))) {
              parseTime2(jsonData.optString("timeRange"));
            }

            MarketBean marketBean1 = new Gson().fromJson(jsonObject.optString("data"), MarketBean.class);
            if (marketBean1 != null) {
              if (currentQuotation != null) {
                currentQuotation.setDate(marketBean1.date);
                currentQuotation.setName(marketBean1.quoteName);
                currentQuotation.setRange(marketBean1.range);
                currentQuotation.setRangePercent(marketBean1.rangePercent);
                currentQuotation.setTradePrice(marketBean1.tradePrice);
                currentQuotation.setQuoteCode(marketBean1.quoteCode);
                currentQuotation.setQuotationShowName(marketBean1.keyRemark);
                currentQuotation.setKeyWords(marketBean1.keywords);//新闻内容Keywords
                currentQuotation.setIsQuoteOrder(1);
                currentQuotation.setDigits(marketBean1.digits);
                currentQuotation.setIsChange(1);
                currentQuotation.setPreClosePrice(marketBean1.preClosePrice);
                currentQuotation.setLowPrice(marketBean1.lowPrice);
                currentQuotation.setHighPrice(marketBean1.highPrice);
                currentQuotation.setOpenPrice(marketBean1.openPrice);
                currentQuotation.setShowVol(marketBean1.showVol);
                currentQuotation.setTa(marketBean1.ta);
                currentQuotation.setTv(marketBean1.tv);
                // 更新前日收盘价格
                if (entrySet != null) {
                  Log.d("ansdaisdna", "beans.preClosePrice:" + marketBean1.preClosePrice);
                  entrySet.setPreClosePrice(marketBean1.preClosePrice);
                }
              }
              chartMode = marketBean1.showVol;
              if (!TextUtils.isEmpty(marketBean1.keywords)) {
                newsKeywords = marketBean1.keywords;
              } else {
                newsKeywords = marketBean1.quoteName;
              }
              // chartMode 1 is the only value that shows the time-line volume panel. It also
              // decides whether getMinHourData draws volume.
              llTimeLine.setVisibility((chartMode != 1) ? View.GONE : View.VISIBLE);
              klineLayout.setIsShowVol(chartMode);
              shareContent = marketBean1.shareUrl;

              quotationCode = marketBean1.quoteCode;
              switchBottomFloatWindowViewUI();
              preClosePrice = marketBean1.preClosePrice;
              if (!TextUtils.isEmpty(marketBean1.digits)) {
                // A non-numeric digits value keeps the previous decimalDigits.
                try {
                  decimalDigits = Integer.parseInt(marketBean1.digits);
                } catch (NumberFormatException e) {
                  e.printStackTrace();
                }
                timeLineHelper.setDecimalDigits(decimalDigits);
                klineLayout.setDecimalDigits(decimalDigits);
              }
              // K-line mode skips the minute request. getMinHourData itself switches isKLineMode
              // back to false.
              if (!isKLineMode) {
                getMinHourData();
              }

              // 初始化新闻列表
              initNewsData();
              // 配置的区域类型不是 1、2、-1 时隐藏该区域
              int showArea = marketBean1.showArea;
              // This only ever hides the area. Nothing here makes it visible again for values 1, 2
              // or -1.
              if ((showArea != 1) && (showArea != 2) && (showArea != -1)) {
                checkAreaLayout.setVisibility(View.GONE);
              }

              initTopQuotationPriceData(marketBean1);
              // 只有没有记录时间或接口数据更新时才刷新顶部数据
              if (TextUtils.isEmpty(lastDate) || marketBean1.date.compareTo(lastDate) > 0) {
                String _trade = "";
                if (!TextUtils.isEmpty(marketBean1.tradePrice)) {
                  _trade = marketBean1.tradePrice;
                } else {
                  // Falls back to the price already on screen, but not when that text contains
                  // "-".
                  if (!TextUtils.isEmpty(tradePriceView.getText().toString()) && !tradePriceView.getText().toString().contains("-")) {
                    _trade = tradePriceView.getText().toString();
                  }
                }
                marketBean = marketBean1;
                initTopData(marketBean1);
                // Only redraws the price line when time-line or K-line data already exists.
                if (minHourData != null || entrySet != null) {
                  show(marketBean1.date, _trade);
                }
              }
            }

            if ("1".equals(jsonData.optString("isNeedBox"))) {
              mt4Code = jsonData.optString("mt4Code");
              mt4Url = jsonData.optString("mt4Url");
            }
            // This local list shadows the field and is published at the next assignment. It holds
            // at most one code, and stays empty when quoteCode is blank, which leaves the socket
            // with no quotations.
            ArrayList<String> quotaNameList = new ArrayList<>();
            if (marketBean1 != null) {
              if (!TextUtils.isEmpty(marketBean1.quoteCode)) {
                quotaNameList.add(marketBean1.quoteCode);
              }
            }
            QuotationDetailActivity.this.quotaNameList = quotaNameList;

            klineLayout.noEnableChooseVolMacd();

            // 更新 socket 订阅的行情列表
            FX168Application.getIntstance().setSocketList(quotaNameList);
            EventBus.getDefault().post(new SocketRefreshEvent());

          }

        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onCompleted() {
        // Runs after _onNext, so the comment list refresh carries the keywords and code from this
        // response.
        super.onCompleted();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("refresh_key", "refresh_comment_discussion");
        hashMap.put("newsKeywords", newsKeywords);
        hashMap.put("quotationCode", quotationCode);

        EventBus.getDefault().post(hashMap);
      }
    }, "getQuoteConfigApp");
  }

  /**
   * 获取行情信号设置
   */
  private void getQuotationSignalSetting(String value) {

    // 未登录
    if (!getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false)) {
      switchGetFreeSign();
      return;
    }

    RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationSignalSetting(value), new RxSubscriber<String>(false, activity, false) {
      @Override
      protected void onFinish() {
      }

      @Override
      protected void _onNext(String s) {
        Logger3.dTag("getQuotationSignalSetting", s);
        if (!TextUtils.isEmpty(s)) {
          Gson gson = new Gson();
          QuotationSignalSettingBean buyBean = gson.fromJson(s, QuotationSignalSettingBean.class);
          if (buyBean == null || buyBean.getData() == null) {
            return;
          }

          // 定义当前购买信号状态值
          buySignalCode = buyBean.getData().getStatus();
          // 是否可试用状态
          canTrial = buyBean.getData().getCanTrial();
          // 免费试用文案
          defaultPeriod = buyBean.getData().getFreeTrialStr();
          // 当前商品的Code编码
          goodsNo = buyBean.getData().getGoodsNo();

          // Login is checked again on the response because the user may have logged out while the
          // request was running.
          if (getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false)) { // 登录状态
            // The comment tab always hides the buy-signal panel. Only the signal and period tabs
            // use the signal status.
            if (commentRadio.isChecked()) {
              buySignalLayout.setVisibility(View.GONE);
              containLayout.setVisibility(View.VISIBLE);

            } else if (signalRadio.isChecked() || periodRadio4.isChecked() || periodRadio6.isChecked()) {
              switchBuySignalUI(buySignalCode);
            }
          } else {
            // 未登录状态
            buySignalLayout.setVisibility(View.VISIBLE);
            containLayout.setVisibility(View.GONE);
          }

        }
      }

      @Override
      public void onCompleted() {
        super.onCompleted();
      }
    }, new String[0]);

  }

  private void getMinHourData() {
    isKLineMode = false;
    // Cleared so the config callback's show() at the "minHourData != null || entrySet != null"
    // check waits for this reload instead of using stale bars.
    minHourData = null;

    minHourSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getMinHourData(quotationCode), new RxSubscriber<String>(false, activity) {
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
          JSONObject jsonObject = new JSONObject(s);
          if ("0".equals(jsonObject.optString("code"))) {
            // Reset on every successful minute-data load.
            connected = false;
            JSONObject jsonData = new JSONObject(jsonObject.optString("data"));
            // With no timeRange here, the range the config response set stays in use.
            if (!TextUtils.isEmpty(jsonData.optString("timeRange"))) {
              parseTime2(jsonData.optString("timeRange"));
            }
            Map<String, Integer> integerMap = timeLineHelper.getMap();
            // The number of distinct time keys from timeRange sets how many points the volume
            // chart lays out.
            int timeLinePoint = integerMap.keySet().size();

            Pair<StockIndexCalculator, Long> timeLineData = KLineParser.parseEntrys2(jsonData.optString("quoteTSDList"));
            minHourData = timeLineData.first;
            minHourData.setDefaultScale(decimalDigits);
            long timeLineMaxVolum = timeLineData.second;
            Logger3.dTag("aksdiasdoa", "timeLineMaxVolum:" + timeLineMaxVolum);

            // 截取范围内的数据，仅显示
            List<StockBar> currentTotalList = minHourData.getEntryList();
            List<String> totalLabelList = timeLineHelper.getListDate();
            List<StockBar> removeData = new ArrayList<>();

            // Out-of-range bars are collected first and removed in a second loop. Removing while
            // iterating currentTotalList would throw ConcurrentModificationException.
            for (StockBar item : currentTotalList) {
              if (!totalLabelList.contains(item.getXLabel())) {
                removeData.add(item);
              }
            }

            for (StockBar item : removeData) {
              minHourData.getEntryList().remove(item);
            }

            if (chartMode == 1) {
              llTimeLine.setVisibility(View.VISIBLE);
              initTimeLineVolChart(timeLinePoint, timeLineMaxVolum);
              setTimeLineVol(minHourData.getEntryList(), minHourData, integerMap);
            } else {
              llTimeLine.setVisibility(View.GONE);
            }

            klineView.setEntrySet(minHourData);
            // Needs at least one bar left after the range filter, as before the session opens;
            // with none the volume text keeps its previous value.
            if (!minHourData.getEntryList().isEmpty()) {
                tvVolCjCl.setText("VOL:" + minHourData.getEntryList().get(minHourData.getEntryList().size() - 1).getVolume());
            }

            Log.d("amosdmassosdm", "entrySetTime.getEntryList():" + minHourData.getEntryList().size() + "====" + timeLinePoint);
            timeLineHelper.setFloatRange(floatRange);

            klineView.notifyDataSetChanged();
            if (minHourData != null && marketBean != null) {
              show(marketBean.date, marketBean.tradePrice);
            }
            changeOval();
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }
        // This runs on every response, including a non-"0" code or a JSON error. The float view is
        // shown unless the "quotation_time_line" preference was turned off (default true).
        if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "quotation_time_line", true)) {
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
 * Quotation detail screen with a K-line chart. It switches the main quota overlay, shows the
 * price-alert bell state and shows an optional text ad. The chosen quota is stored in prefs as
 * "stockType" and "stockMode".
 */
    private boolean isStock;
    RelativeLayout adContainer2;
    private FsfIntroducePopupWindow fsfIntroPopup;
    private NineTurnPopupWindow nineTurnIntroPopup;
    ImageView backToTopButton;
    private String defaultSubQuota = "MACD";
    /**
     * Indicator name to its comma-joined parameter values, filled from stored settings in
     * initColor.
     */
    //指标参数
    private Map<String, String> indicatorParams = new HashMap<>();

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
                        showKLineInfo(entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1));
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
                    if (fsfIntroPopup == null) {
                        fsfIntroPopup = new FsfIntroducePopupWindow(this);
                    }
                    fsfIntroPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
                } else if(TextUtils.equals(focus,"NINE_TURN")){
                    if(nineTurnIntroPopup==null){
                        nineTurnIntroPopup = new NineTurnPopupWindow(this);
                    }
                    nineTurnIntroPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
                } else if(TextUtils.equals(focus,"TQA")){
                    if (tqaPopup == null) {
                        tqaPopup = new VipIntroPopup(this);
                    }
                    tqaPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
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

/**
 * Quotation detail screen that shows a K-line or minute chart, the latest trade info and an
 * optional banner ad. Chart colours and indicator parameters are read from stored preferences.
 */
    ImageView bannerMarkImage;

    /**
     * initData runs first, and the decimal precision is pushed to the chart before any price data
     * is requested. isKLineMode picks K-line data over minute/hour data.
     */
    private void initChange() {
        initData();
            klineLayout.setDecimalDigits(decimalDigits);
            if (isKLineMode) {
                initKData("first",0L);
            } else {
                getMinHourData();
            }
            //更新订阅的商品最新交易数据
            getQuotationTradeInfo();
            isSelectQuotation();
            initBannerImage();
    }
    /**
     * 获取广告图片
     */
    private void initBannerImage() {
        bannerSubscription = RequestManager.getInstance().doSubscribe2(
                ApiRequests.getAd("hqBanner"), new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        adContainer.setVisibility(View.GONE);

                    }

                    @Override
                    protected void _onNext(String data2) {
                        Logger3.dTag("initBannerImagehqBanner",data2);
                        try {
                            JSONObject resultJson = new JSONObject(data2);
                            // A non-zero status returns early without changing the banner's
                            // visibility.
                            int code=resultJson.optInt("status");
                            if(code!=0){
                                return;
                            }
                            // "data" and "result" are read as strings and parsed again. If either
                            // key is missing, optString yields "", the parse throws JSONException,
                            // and the catch below only logs it.
                            JSONObject data1= new JSONObject(resultJson.optString("data"));
                            JSONArray data=new JSONArray(data1.optString("result"));
                            // Only the first result decides the banner. An empty result array
                            // hides it.
                            if (data!=null && data.length() > 0) {
                                //只有此数据才会出现广告图
                                String objContent = data.getJSONObject(0).toString();
                                JSONObject json = new JSONObject(objContent);
                                // isExist false means the ad should not be shown even though data
                                // came back.
                                boolean isExist = json.optBoolean("isExist");
                                if (!isExist) {
                                    //数据有 但是状态isexist为false 将其隐藏
                                    adContainer.setVisibility(View.GONE);
                                    return;
                                }
                                Gson gson = new Gson();
                                advertBean=gson.fromJson(json.toString(), AdvertBean.DataBean.ResultBean.class);
                                // With no show URL, nothing is loaded and the container's
                                // visibility is not touched.
                                if (!TextUtils.isEmpty(advertBean.getAd().getAdShowUrl())) {
                                    //动态设置该控件的高度
                                    String adHeight=advertBean.getAd().getAdHeight();
                                    String adWidth =advertBean.getAd().getAdWidth();
                                    // Stay 0, no size for the image load, when the ad carries none.
                                    int height = 0, width = 0;
                                    if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                        try {
                                            height = Integer.parseInt(adHeight);
                                            width = Integer.parseInt(adWidth);
                                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adContainer.getLayoutParams();
                                            // Fits the banner to the screen width minus its side
                                            // margins, keeping the ad's aspect ratio. For example,
                                            // a 1080px screen, no margins and a 750x200 ad give
                                            // 1080 * 200 / 750 = 288px. Multiplying before
                                            // dividing keeps integer precision. A zero width
                                            // throws ArithmeticException, which the catch below
                                            // swallows, leaving the layout height unchanged.
                                            layoutParams.height = (ScreenUtils.getScreenWidth() - layoutParams.leftMargin - layoutParams.rightMargin) * height / width;
                                            adContainer.setLayoutParams(layoutParams);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    ImageLoader.showImage(activity, adImage, advertBean.getAd().getAdShowUrl(), 0, 0,
                                            height, width, false, 2, new ImageLoader.LoadCallback() {
                                                @Override
                                                public void loadFail() {
                                                    Logger3.dTag("initBannerImagehqBanner","loadFail");
                                                }

                                                @Override
                                                public void loadSuccess(Drawable resource) {
                                                    // The banner becomes visible only once the image has
                                                    // loaded. A failed load just logs and leaves
                                                    // visibility as it was.
                                                    adContainer.setVisibility(View.VISIBLE);
                                                    bannerMarkImage.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(advertBean.getAd().getTag())) {
                                                        bannerTagText.setVisibility(View.VISIBLE);
                                                        bannerTagText.setText(advertBean.getAd().getTag());
                                                    } else {
                                                        bannerTagText.setVisibility(View.GONE);
                                                    }
                                                }
                                            });

                                }
                            } else {
                                adContainer.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            Logger3.dTag("initBannerImagehqBanner",e.toString());
                            e.printStackTrace();
                        }

                    }
                });
    }


    private void initColor() {
        boolean isNightTheme =PrefsUtils.getBooleanData(activity, "modeNight", false);//是否是夜间模式
        // colorConfigSets is passed as the default, so it stays unchanged when nothing is stored.
        // Each element maps an indicator name to its setting keys (editN for parameters, ivColorN
        // for colours).
        if (PrefsUtils.getSetData(this,"CONFIG",colorConfigSets)!=null) {
            colorConfigSets = PrefsUtils.getSetData(this,"CONFIG",colorConfigSets);
            Iterator<Map<String, Map<String, String>>> it = colorConfigSets.iterator();
            while (it .hasNext()){
                Map<String, Map<String, String>> map = it.next();
                for (Map.Entry<String, Map<String, String>> entry: map.entrySet()) {
                    Map<String, String> temp = entry.getValue();
                    if ("MA".equals(entry.getKey())) {
                        // Each indicator is applied only when its stored map has exactly the entry
                        // count checked here. Any other size leaves that indicator's colours and
                        // parameters at their defaults. MA reads only its six edit values here.
                        if (temp.size()==12) {
                            // Parameters are stored comma-joined in key order. For example,
                            // edit1=5 and edit2=10 give "5,10".
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3")+","+temp.get("edit4")+","+temp.get("edit5")+","+temp.get("edit6"));
                        }
                    } else if ("BOLL".equals(entry.getKey())) {
                        if (temp.size()==7) {
                            // Stored colour strings must be in a form Color.parseColor accepts.
                            // Otherwise it throws IllegalArgumentException out of initColor.
                            lineColors.setBollUpperLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setBollMidLineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setBollLowerLineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("EXPMA".equals(entry.getKey())) {
                        if (temp.size()==12) {
                            lineColors.setExpma1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setExpma2LineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setExpma3LineColor(Color.parseColor(temp.get("ivColor3")));
                            lineColors.setExpm4LineColor(Color.parseColor(temp.get("ivColor4")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3")+","+temp.get("edit4"));
                        }
                    } else if ("CCI".equals(entry.getKey())) {
                        // CCI and VOL entries set neither colours nor parameters here.
                        Log.d("aosnoasda",temp.toString());
                    } else if ("VOL".equals(entry.getKey())) {
                    } else if ("MACD".equals(entry.getKey())) {
                        if (temp.size()==8) {
                            lineColors.setDeaLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setDiffLineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("RSI".equals(entry.getKey())) {
                        if (temp.size()==9) {
                            lineColors.setRsi1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setRsi2LineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setRsi3LineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("KDJ".equals(entry.getKey())) {
                        if (temp.size()==9){
                            lineColors.setKdjKLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setKdjDLineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setKdjJLineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("W&R".equals(entry.getKey())) {
                        if (temp.size()==6) {
                            lineColors.setWr1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setWr2LineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("DMI".equals(entry.getKey())) {
                        if (temp.size()==8) {
                            // DMI takes four line colours but only two parameters.
                            lineColors.setPdiLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setMdiLineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setAdxLineColor(Color.parseColor(temp.get("ivColor3")));
                            lineColors.setAdxrLineColor(Color.parseColor(temp.get("ivColor4")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("ROC".equals(entry.getKey())) {
                        if (temp.size()==6) {
                            lineColors.setRocLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setRocmaLineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("TRIX".equals(entry.getKey())) {
                        if (temp.size()==6){
                            lineColors.setTrixLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setMatrixLineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("BIAS".equals(entry.getKey())) {
                        if (temp.size()==9) {
                            lineColors.setBias1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setBias2LineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setBias3LineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("ARBR".equals(entry.getKey())) {
                        if (temp.size()==4){
                            lineColors.setArLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setBrLineColor(Color.parseColor(temp.get("ivColor2")));
                            // ARBR takes a single parameter.
                            indicatorParams.put(entry.getKey(),temp.get("edit1"));
                        }
                    }
                }
            }
        }

        // These chart colours and sizes come from resources. They are set after the stored config
        // and do not depend on it. Label and marker text is fixed at 10sp, converted to pixels.
        lineColors.setAxisColor(ContextCompat.getColor(activity, R.color.canvas_axis_color));
        lineColors.setGridColor(ContextCompat.getColor(activity, R.color.canvas_grid_color));
        lineColors.setXLabelColor(ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
        lineColors.setXLabelSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setYLabelColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));
        lineColors.setYLabelSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setTmarkerTextSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setMarkerTextSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setHighlightColor(ContextCompat.getColor(activity, R.color.canvas_highlight_color));
        lineColors.setMarkerBorderColor(ContextCompat.getColor(activity, R.color.canvas_marker_border_color));

        lineColors.setCandleExtremumLableColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));
        // FX168_quotation_color defaults to true, meaning rises are red and falls are green. False
        // swaps the two. The T highlight and marker border always take the falling colour and the
        // Y pair the rising one, so all six lines must change together.
        lineColors.setThighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_green:R.color.market_trade_red));
        lineColors.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_green:R.color.market_trade_red));
        lineColors.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_red:R.color.market_trade_green));
        lineColors.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_red:R.color.market_trade_green));
        lineColors.setIncreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_red:R.color.market_trade_green));
        lineColors.setDecreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_green:R.color.market_trade_red));
        // Runs last, so it sees every colour and parameter set above.
        resetMainQuotaAndAssistQuotaShowData();
    }

    /**
     * Does nothing until chartConfig exists. MA1 to MA3 are shown by default and MA4 to MA6 are
     * hidden.
     */
    private void initKLineMaNumber() {
        if (chartConfig!=null){
            boolean isQuotationMa1 =PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean isQuotationMa2 =PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean isQuotationMa3 =PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean isQuotationMa4 =PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean isQuotationMa5 =PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean isQuotationMa6 =PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            chartConfig.setShowMa(isQuotationMa1,isQuotationMa2,isQuotationMa3,isQuotationMa4,isQuotationMa5,isQuotationMa6);
        }
    }
	//"相关新闻"

/**
 * Quote detail screen: the chart, a minute-period popup and the tab fragments for news, technical
 * analysis, signals and sentiment.
 */
	RadioButton newsRadio;

	private PopupWindow minutePopup;
	private TabAdapter indexSelector;
	private RadioGroup.OnCheckedChangeListener bottomCheckListener;

	private String quotationName = "";

	/**
	 * Builds the tab fragments keyed by tag and wires the two radio groups so that either one
	 * keeps the other's matching button in sync.
	 */
	private void initNewsData() {
		Logger3.dTag("amsdoasdia", "newsKeywords:" + newsKeywords);
		// No tabs or listeners are set up until there are news keywords.
		if (TextUtils.isEmpty(newsKeywords)) {
			return;
		}
		try {

			// Only the first three entries are always put in the map. Signal and sentiment are
			// added only under their flags, so the map reaches five only when both are on. With
			// fewer entries, a fresh map and fresh fragments are built on every call.
			if (fragmentMap != null && fragmentMap.size() >= 5) {
				foreachFragmentRefreshData();
			} else {
				DiscussionListFragment2 discussionListFragment1 = DiscussionListFragment2.newInstance(newsKeywords, quotationCode, "1", 0);
				TechAnalysisFragment technicalFragment = TechAnalysisFragment.getInstance(quotationCode);
				DiscussionListFragment2 discussionListFragment2 = DiscussionListFragment2.newInstance(newsKeywords, quotationCode, "2", 0);
				fragmentMap = new HashMap();
				fragmentMap.put("CommentDiscussionListFragment_news", discussionListFragment1);
				fragmentMap.put(TechAnalysisFragment.class.getSimpleName(), technicalFragment);

				// The signal tab, its period button and its fragment exist only when exchangeCode
				// is "1".
				if (TextUtils.equals(exchangeCode, "1")) {
					signalRadio.setVisibility(View.VISIBLE);
					periodRadio7.setVisibility(View.VISIBLE);
					signalFragment = QuotationSignalFragment.newInstance(quotationCode, quotationName);
					fragmentMap.put(QuotationSignalFragment.class.getSimpleName(), signalFragment);
				}
				// The sentiment buttons and fragment exist only when brarFlag is "1".
				if (TextUtils.equals(brarFlag, "1")) {
					periodRadio6.setVisibility(View.VISIBLE);
					periodRadio0.setVisibility(View.VISIBLE);
					SentimentFragment sentimentFragment = SentimentFragment.newInstance(quotationCode);
					fragmentMap.put(SentimentFragment.class.getSimpleName(), sentimentFragment);
				}

				fragmentMap.put("CommentDiscussionListFragment_discussion", discussionListFragment2);
			}

			indicatorCheckListener = (new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					Logger3.dTag("ansidnaosdnad", "onCheckedChanged");
					// The mirrored button in the other group is checked below, so that group's
					// listener is detached first. Otherwise its handler would run and check this
					// group back, bouncing between the two listeners. It is reattached at the end
					// of this handler.
					bottomRadioGroup.setOnCheckedChangeListener(null);
					if (checkedId == R.id.rb_rela_news) {//资讯
						newsRadio.setChecked(true);
						showFragment(fragmentMap.get("CommentDiscussionListFragment_news"),
								"CommentDiscussionListFragment_news",
								null, fragmentMap);
						buySignalLayout.setVisibility(View.GONE);
						containLayout.setVisibility(View.VISIBLE);
					} else if (checkedId == R.id.rb_signal) {//买卖信号
						periodRadio7.setChecked(true);

						// The signal fragment is only created up front when exchangeCode is "1",
						// so it is built here on first use if absent.
						BaseFragment2 quotationSignalFragment = fragmentMap.get(QuotationSignalFragment.class.getSimpleName());
						if (null == quotationSignalFragment) {
							signalFragment = QuotationSignalFragment.newInstance(quotationCode, quotationName);
							fragmentMap.put(QuotationSignalFragment.class.getSimpleName(), signalFragment);
						}
						showFragment(fragmentMap.get(QuotationSignalFragment.class.getSimpleName()),
								QuotationSignalFragment.class.getSimpleName(),
								null, fragmentMap);

						// The refresh event is posted only when the fragment manager already holds
						// a fragment of this type under this tag.
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
						if (fragment instanceof QuotationSignalFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_signal");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}

						switchBuySignalUI(buySignalCode);

					} else if (checkedId == R.id.rb_technical_analysis
							) {//技术分析

						periodRadio5.setChecked(true);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + name);
							MobclickAgent.onEvent(activity, "hqny_jsfx_" + name);
						}


						showFragment(fragmentMap.get(TechAnalysisFragment.class.getSimpleName()),
								TechAnalysisFragment.class.getSimpleName(),
								null, fragmentMap);

						Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
						if (fragment instanceof TechAnalysisFragment) {

							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_technical_analysis");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);


						}
						buySignalLayout.setVisibility(View.GONE);
						containLayout.setVisibility(View.VISIBLE);

						// With exchangeCode "1" the signal panel layout is left to
						// switchBuySignalUI; otherwise the regular content is forced visible.
						if (TextUtils.equals(exchangeCode, "1")) {
							switchBuySignalUI(buySignalCode);
						} else {
							buySignalLayout.setVisibility(View.GONE);
							containLayout.setVisibility(View.VISIBLE);
						}

					} else if (checkedId == R.id.rb_sentiment_indicator) {//情绪指标
						periodRadio0.setChecked(true);

						showFragment(fragmentMap.get(SentimentFragment.class.getSimpleName()),
								SentimentFragment.class.getSimpleName(),
								null, fragmentMap);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + name);
							MobclickAgent.onEvent(activity, "hqny_qxzb_" + name);
						}
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName());
						if (fragment instanceof SentimentFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_sentiment_indicator");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}

						switchBuySignalUI(buySignalCode);
					}

					bottomRadioGroup.setOnCheckedChangeListener(bottomCheckListener);
				}
			});

			bottomCheckListener = (new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					Logger3.dTag("ansidnaosdnad", "onCheckedChanged");
					// Same guard as in the other listener: the top group's handler is detached
					// while its matching button is checked, then restored at the end.
					periodRadioGroup.setOnCheckedChangeListener(null);
					// This runs for every tab, so the visibility calls inside each branch below
					// take precedence over what it sets.
					switchBuySignalUI(buySignalCode);
					if (checkedId == R.id.rb_rela_news_top) {//资讯
						commentRadio.setChecked(true);
						showFragment(fragmentMap.get("CommentDiscussionListFragment_news"),
								"CommentDiscussionListFragment_news",
								null, fragmentMap);
						buySignalLayout.setVisibility(View.GONE);
						containLayout.setVisibility(View.VISIBLE);
					} else if (checkedId == R.id.rb_signal_top) { //买卖信号
						signalRadio.setChecked(true);

						BaseFragment2 quotationSignalFragment = fragmentMap.get(QuotationSignalFragment.class.getSimpleName());
						if (null == quotationSignalFragment) {
							signalFragment = QuotationSignalFragment.newInstance(quotationCode, quotationName);
							fragmentMap.put(QuotationSignalFragment.class.getSimpleName(), signalFragment);
						}
						showFragment(fragmentMap.get(QuotationSignalFragment.class.getSimpleName()),
								QuotationSignalFragment.class.getSimpleName(),
								null, fragmentMap);
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
						if (fragment instanceof QuotationSignalFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_signal");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}

						switchBuySignalUI(buySignalCode);
					} else if (checkedId == R.id.rb_technical_analysis_top) { //技术分析

						periodRadio4.setChecked(true);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + name);
							MobclickAgent.onEvent(activity, "hqny_jsfx_" + name);
						}


						showFragment(fragmentMap.get(TechAnalysisFragment.class.getSimpleName()),
								TechAnalysisFragment.class.getSimpleName(),
								null, fragmentMap);

						Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
						if (fragment instanceof TechAnalysisFragment) {

							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_technical_analysis");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}


						// Same rule as in the other listener: only exchangeCode "1" hands the
						// panel layout to switchBuySignalUI.
						if (TextUtils.equals(exchangeCode, "1")) {
							switchBuySignalUI(buySignalCode);
						} else {
							buySignalLayout.setVisibility(View.GONE);
							containLayout.setVisibility(View.VISIBLE);
						}
					} else if (checkedId == R.id.rb_sentiment_indicator_top) {//情绪指标
						periodRadio6.setChecked(true);

						showFragment(fragmentMap.get(SentimentFragment.class.getSimpleName()),
								SentimentFragment.class.getSimpleName(),
								null, fragmentMap);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + name);
							MobclickAgent.onEvent(activity, "hqny_qxzb_" + name);
						}
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName());
						if (fragment instanceof SentimentFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_sentiment_indicator");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}
						switchBuySignalUI(buySignalCode);
					}

					periodRadioGroup.setOnCheckedChangeListener(indicatorCheckListener);
				}
			});

			//新闻，技术分析，买卖信号，情绪指标
			periodRadioGroup.setOnCheckedChangeListener(indicatorCheckListener);
			bottomRadioGroup.setOnCheckedChangeListener(bottomCheckListener);

			// On first setup no tab is checked, so news is selected in both button sets. The
			// listeners are attached above, so these calls go through them.
			if (!commentRadio.isChecked() && !signalRadio.isChecked() && !periodRadio4.isChecked() && !periodRadio6.isChecked()) {
				commentRadio.setChecked(true);
				newsRadio.setChecked(true);
			}

		} catch (Exception e) {
			Logger3.dTag("alsdiasdasmd", e.toString());
		}
	}

	/**
	 * Builds and shows the minute-period popup under the table row. Each call inflates a new view
	 * and a new list.
	 */
	private void initPopupWindow() {

		View contentView = LayoutInflater.from(activity).inflate(R.layout.market_pop_fen, null);
		RecyclerView fenListView = contentView.findViewById(R.id.recyclerview_fen);

		final List<IndexBean> indexList = new ArrayList<>();

		IndexBean beanFen1 = new IndexBean();
		beanFen1.name = getResources().getString(R.string.tv_contract_quota_one_minutes);
		beanFen1.key = "Min01";
		beanFen1.timeType = 1;
		indexList.add(beanFen1);

		IndexBean beanFen3 = new IndexBean();
		beanFen3.name = getResources().getString(R.string.tv_contract_quota_three_minutes);
		beanFen3.key = "Min03";
		beanFen3.timeType = 3;
		indexList.add(beanFen3);

		IndexBean beanFen5 = new IndexBean();
		beanFen5.name = getResources().getString(R.string.tv_contract_quota_five_minutes);
		beanFen5.key = "Min05";
		beanFen5.timeType = 5;
		indexList.add(beanFen5);

		IndexBean beanFen15 = new IndexBean();
		beanFen15.name = getResources().getString(R.string.tv_contract_quota_fifteen_minutes);
		beanFen15.key = "Min15";
		beanFen15.timeType = 15;
		indexList.add(beanFen15);

		IndexBean beanFen30 = new IndexBean();
		beanFen30.name = getResources().getString(R.string.tv_contract_quota_thirty_minutes);
		beanFen30.key = "Min30";
		beanFen30.timeType = 30;
		indexList.add(beanFen30);

		IndexBean beanFen60 = new IndexBean();
		beanFen60.name = getResources().getString(R.string.tv_contract_quota_sixty_minutes);
		beanFen60.key = "Min60";
		beanFen60.timeType = 60;
		indexList.add(beanFen60);

		IndexBean Min120 = new IndexBean();
		Min120.name = getResources().getString(R.string.tv_contract_quota_two_hours);
		Min120.key = "Min120";
		Min120.timeType = 120;
		indexList.add(Min120);

		IndexBean Min240 = new IndexBean();
		Min240.name = getResources().getString(R.string.tv_contract_quota_four_hours);
		Min240.key = "Min240";
		Min240.timeType = 240;
		indexList.add(Min240);

		final IndexAdapter adapter = new IndexAdapter(indexList, activity);

		// Three columns, so the eight periods lay out as rows of 3, 3 and 2.
		GridLayoutManager managerP = new GridLayoutManager(activity, 3);
		fenListView.setLayoutManager(managerP);
		fenListView.setItemAnimator(null);
		fenListView.setAdapter(adapter);
		adapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
			@Override
			public void onItemClick(int position) {
				// position indexes indexList, which is the same list the adapter was given, so the
				// order matches.
				final String key = indexList.get(position).key;
				String title = indexList.get(position).name;
				// The second selector entry carries the minute label; this throws if indexBeans
				// has fewer than two entries.
				indexBeans.get(1).name = title;
				indexSelector.setFlag(false);
				periodName = title;
				// timeType is the period length in minutes, for example 15 for "Min15".
				currentIndicatorIndex = indexList.get(position).timeType;

				adapter.setChooseOnlyOne(key, position);

				currentPeriod = key;
				klineLayout.setTimeType("1");

				chartLayout.setVisibility(View.GONE);
				klineInfoText.setVisibility(View.VISIBLE);
				klineContainer.setVisibility(View.VISIBLE);

				// Dismissing runs the dismiss listener, which reselects currentPeriod in the
				// selector, so currentPeriod must already hold the new key here.
				minutePopup.dismiss();

				initKData("first", 0);
			}
		});

		minutePopup = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		contentView.setFocusable(true);
		minutePopup.setFocusable(true);
		// A background drawable is set so that outside taps dismiss the popup on older platform
		// versions; the colour is fully transparent.
		minutePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
		minutePopup.setOutsideTouchable(true);
		View view = findViewById(R.id.rl_table);
		minutePopup.showAsDropDown(view);

		minutePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {


			@Override
			public void onDismiss() {
				// This runs on every dismissal, including outside taps with no item chosen, and
				// restores the highlight to the period in use.
				indexSelector.setChooseOnlyOne(currentPeriod, true);
			}
		});

	}

// Index selection popup of the quotation screen: builds the list of indicators, and when one is
// chosen it updates the chart, the indicator parameters and the header text.
    private PopupWindow indicatorPopup;
    private String stockType = "MACD";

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
                                StockBar lastVisibleBar =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(lastVisibleBar);
                                // The "MA" entry of indicatorParams must be present, since a null
                                // value would make split throw. Its periods are comma separated,
                                // so "5,10,20" gives three parts.
                                String formatStock = indicatorParams.get("MA");
                                String[] split = formatStock.split(",");
                                SpannableStringBuilder text = getSpannableString(lastVisibleBar, split);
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
                                StockBar lastVisibleBar =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(lastVisibleBar);
                                // The pattern is built from decimalDigits; with 2 it is "%.2f", so
                                // 12.3456 prints as "12.35". The resource string takes four
                                // arguments: the BOLL parameter, then the upper, middle and lower
                                // values.
                                String formatStock = String.format(getResources().getString(R.string.boll_highlight),
                                        new Object[]{
                                                indicatorParams.get("BOLL"),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getUp()),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getMb()),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getDn()),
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
                                StockBar lastVisibleBar =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(lastVisibleBar);
                                // Five arguments: the EXPMA parameter, then the four EXPMA values
                                // in line order.
                                String formatStock = String.format(getResources().getString(R.string.expma_highlight),
                                        new Object[]{
                                                indicatorParams.get("EXPMA"),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getExpma1()),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getExpma2()),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getExpma3()),
                                                String.format("%." + decimalDigits + "f", lastVisibleBar.getExpma4()),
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
                                StockBar lastVisibleBar =
                                        entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1);
                                showKLineInfo(lastVisibleBar);
                                // The period comes from preferences and is 14 when never saved.
                                // The header then reads "CCI 14:" followed by the bar's CCI value,
                                // which is not formatted with decimalDigits.
                                int cci = PrefsUtils.getIntData(QuotationDetailActivity.this, "CCI_CONFIG", 14);
                                String formatStock = "CCI " + cci + ":" + lastVisibleBar.getCci();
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
        indicatorPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The ColorDrawable above is fully transparent. On older platform versions, a popup without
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
    TextView indicatorValue2Text;


    //  项目定制的TAB
    private void initTab() {

        IndexBean bean1 = new IndexBean();
        bean1.name = getResources().getString(R.string.tv_contract_quota_minhour);
        bean1.key = "Min";
        bean1.timeType = 1;
        indexBeans.add(bean1);

        IndexBean bean2 = new IndexBean();
        bean2.name = getResources().getString(R.string.tv_contract_quota_minutes);
        bean2.key = "Min01";
        bean2.timeType = 2;
        indexBeans.add(bean2);

        IndexBean bean3 = new IndexBean();
        bean3.name = getResources().getString(R.string.tv_contract_quota_day_line);
        bean3.key = "Day";
        bean3.timeType = 2;
        indexBeans.add(bean3);

        IndexBean bean4 = new IndexBean();
        bean4.name = getResources().getString(R.string.tv_contract_quota_week_line);
        bean4.key = "Week";
        bean4.timeType = 2;
        indexBeans.add(bean4);

        IndexBean bean5 = new IndexBean();
        bean5.name = getResources().getString(R.string.tv_contract_quota_month_line);
        bean5.key = "Month";
        bean5.timeType = 2;
        indexBeans.add(bean5);

        IndexBean bean6 = new IndexBean();
        // The sixth tab takes indexType as its key. Only "shape" gets a localized label; any other
        // type, such as the default "MA", shows its raw key as the label.
        if ("shape".equals(indexType)) {
            bean6.name = getResources().getString(R.string.tv_contract_quota_shape);  // 指标
        } else {
            bean6.name = indexType;
        }

        bean6.key = indexType;
        bean6.timeType = 2;
        indexBeans.add(bean6);

        // The click handler relies on list positions: 0 time-share, 1 minutes, 2 day, 3 week, 4
        // month, 5 indicator. Reordering the adds above changes which branch runs.
        indexSelector = new TabAdapter(indexBeans, activity);

        // A span of 6 puts all six tabs in a single row.
        klineRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        klineRecyclerView.setItemAnimator(null);
        indexSelector.setIsReaders(0);
        klineRecyclerView.setAdapter(indexSelector);
        indexSelector.setOnRecyclerViewListener(new TabAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // In K-line mode the indicator tab is highlighted with currentPeriod rather than
                // its own key. Every other tab passes the key it was given in the list above.
                if (isKLineMode) {
                    if (position == 5)  // 指标
                        indexSelector.setChooseOnlyOne(position, currentPeriod);
                    else
                        indexSelector.setChooseOnlyOne(position, indexBeans.get(position).key);
                } else {
                    // 分时图模式下不能选指标
                    if (position == 5) {
                        // Returns before any selection change, so in time-share mode a tap on the
                        // indicator tab leaves the current highlight as it is.
                        return;
                    } else
                        indexSelector.setChooseOnlyOne(position, indexBeans.get(position).key);
                }

                if (position == 1) { // 分钟
                    // The first tap only builds the popup. Later taps reset the highlight to
                    // currentPeriod and then drop the popup below the tab bar.
                    if (minutePopup == null)
                        initPopupWindow();
                    else {
                        indexSelector.setChooseOnlyOne(currentPeriod, false);
                        minutePopup.showAsDropDown(findViewById(R.id.rl_table));
                    }

                } else if (position == 5) { // 指标
                    MobclickAgent.onEvent(activity, "dj_jszb");
                    if (isKLineMode) {
                        // The indicator popup opens only in K-line mode. In time-share mode this
                        // branch returns, even though the analytics event has already been sent.
                        if (indicatorPopup == null) {
                            initPopupWindow2();
                        } else {
                            indexSelector.setChooseOnlyOne(currentPeriod, false);
                            indicatorPopup.showAsDropDown(findViewById(R.id.rl_table));
                        }
                    } else
                        return;
                } else if (position == 2) {  // 日线
                    // Day, week and month differ only in currentPeriod. Each one sets the period,
                    // switches to the K-line container and reloads from "first" with offset 0.
                    currentPeriod = "Day";
                    klineLayout.setTimeType("2");
                    chartLayout.setVisibility(View.GONE);
                    klineInfoText.setVisibility(View.VISIBLE);
                    klineContainer.setVisibility(View.VISIBLE);
                    initKData("first", 0);
                } else if (position == 3) {
                    currentPeriod = "Week";
                    klineLayout.setTimeType("2");
                    chartLayout.setVisibility(View.GONE);
                    klineInfoText.setVisibility(View.VISIBLE);
                    klineContainer.setVisibility(View.VISIBLE);
                    initKData("first", 0);
                } else if (position == 4) {
                    currentPeriod = "Month";
                    klineLayout.setTimeType("2");
                    chartLayout.setVisibility(View.GONE);
                    klineInfoText.setVisibility(View.VISIBLE);
                    klineContainer.setVisibility(View.VISIBLE);
                    initKData("first", 0);
                } else if (position == 0) {  // 分时
                    // Time-share resets currentPeriod to "Min01", the same as its initial value,
                    // although this tab's own key is "Min".
                    currentPeriod = "Min01";
                    getMinHourData();
                    chartLayout.setVisibility(View.VISIBLE);
                    klineInfoText.setVisibility(View.GONE);
                    klineContainer.setVisibility(View.GONE);
                    // The extra time-line row is shown only when chartMode is 1.
                    llTimeLine.setVisibility(chartMode == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Volume chart under the time-share line. The visible range is pinned to exactly xCount
     * entries, and the Y axis is fixed from 0 to maxVolume. The zero offsets let the bars fill the
     * view edge to edge.
     */
    private void initTimeLineVolChart(int xCount, float maxVolume) {
        combinedChart.setOnChartValueSelectedListener(this);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setScaleXEnabled(false);
        combinedChart.setScaleYEnabled(false);

        combinedChart.setPinchZoom(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.getDescription().setEnabled(false);

        combinedChart.setDrawGridBackground(false);
        combinedChart.setBorderWidth(0.0f);
        combinedChart.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        combinedChart.setExtraOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        combinedChart.setMinOffset(0.0f);
        combinedChart.offsetLeftAndRight(0);
        combinedChart.offsetTopAndBottom(0);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        combinedChart.setVisibleXRange(xCount, xCount);
        xAxis.setXOffset(0f);
        xAxis.setYOffset(0f);
        xAxis.setDrawLabels(false);

        YAxis yAxis = combinedChart.getAxisLeft();
        yAxis.setValueFormatter(new LargeValueFormatter());
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setXOffset(0f);
        yAxis.setYOffset(0f);
        // This later call overrides the setDrawLabels(false) above, so the two volume labels are
        // drawn inside the chart.
        yAxis.setDrawLabels(true);
        yAxis.setLabelCount(2);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(maxVolume);


        Legend l = combinedChart.getLegend();
        l.setEnabled(false);

        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Each field is written only when its view exists and the value is non-empty. Otherwise the
     * previous text stays on screen. A pre-close of "--" is also skipped.
     */
    private void initTopQuotationPriceData(MarketBean bean) {

        if (null != preClosePriceText && !TextUtils.isEmpty(bean.preClosePrice) && !"--".equals(bean.preClosePrice))
            preClosePriceText.setText(bean.preClosePrice);

        if (null != highPriceText && !TextUtils.isEmpty(bean.highPrice))
            highPriceText.setText(bean.highPrice);

        // The low price is shown in indicatorValue2Text.
        if (null != indicatorValue2Text && !TextUtils.isEmpty(bean.lowPrice))
            indicatorValue2Text.setText(bean.lowPrice);

        if (null != openPriceText && !TextUtils.isEmpty(bean.openPrice))
            openPriceText.setText(bean.openPrice);

        // An unsigned change gets a leading "+", so "1.25" becomes "+1.25" and "0.00" becomes
        // "+0.00".
        if (null != rangeView && !TextUtils.isEmpty(bean.range))
            if (bean.range.startsWith("-") || bean.range.startsWith("+"))
                rangeView.setText(bean.range);
            else
                rangeView.setText("+" + bean.range);


        // A zero amount shows the "- -" placeholder. Any other amount is passed to numToText as
        // its decimal string.
        if (null != marketCapText)
            if (bean.tv != 0)
                marketCapText.setText(NumberUtils.numToText(bean.tv + ""));
            else
                marketCapText.setText("- -");

        if (null != circulationText)
            if (bean.ta != 0)
                circulationText.setText(NumberUtils.numToText(bean.ta + ""));
            else
                circulationText.setText("- -");

        // Both percent views are updated together. If either one is null, neither is updated.
        if (null != rangePercentView && null != changePercentText && !TextUtils.isEmpty(bean.rangePercent))
            if (bean.rangePercent.startsWith("-") || bean.rangePercent.startsWith("+")){
                rangePercentView.setText(bean.rangePercent);
                changePercentText.setText(bean.rangePercent);
            }
            else {
                rangePercentView.setText("+" + bean.rangePercent);
                changePercentText.setText("+" + bean.rangePercent);
            }

        if (null != tradePriceView && !TextUtils.isEmpty(bean.tradePrice))
            tradePriceView.setText(bean.tradePrice);

    }
    /**
     * Its values form the main-chart index list computed on a first load when
     * mainQuotaSelectedStatus is true.
     */

/**
 * Detail screen for one quotation. It keeps a time-line chart (klineView) and a volume chart
 * (combinedChart) in step while touched, and drives the K-line layout's indicator cycling, special
 * lines and full-screen hand-off.
 */
    private HashMap<Integer, String> indexTypeMap = new HashMap<>();
    private boolean indicatorEnabled = false;
    private long lastTime = 0;
    // 1: touch on the time line view, 2: touch on the volume chart, 0: none
    private int chartMode2 = 0;
    private void initUI() {
        int dataWidth = StringUtils4.dip2px(activity, 15);
        klineView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // chartMode2 records which view owns the current gesture; onHighlight
                        // reads it to decide whether to mirror the highlight.
                        chartMode2 = 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineView-up");
                        // A dataSetIndex of -1 clears the volume chart highlight. false keeps the
                        // chart's selection listener from firing for this clear.
                        combinedChart.highlightValue(-1, -1, false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineView-up");
                        combinedChart.highlightValue(-1, -1, false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own gesture handling
                // (highlight, double tap) still runs.
                return false;
            }
        });
        combinedChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chartMode2 = 2;
                        // highlightXOffset is subtracted from the raw touch x both here and in
                        // onHighlight, so touches on either view land on the same entry. Change
                        // both places together.
                        Highlight highlight = combinedChart.getHighlightByTouchPoint(event.getX() - highlightXOffset, event.getY());
                        if (highlight != null) {
                            highlight.setDraw(event.getX() - highlightXOffset, event.getY());
                            // true makes the chart notify its value-selected listener with this
                            // highlight.
                            combinedChart.highlightValue(highlight, true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineVolChart-up");
                        // Lifting or cancelling on the volume chart also removes the time-line
                        // highlight, so neither view keeps a stale crosshair.
                        klineView.cancelHighlight();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        chartMode2 = 0;
                        Logger3.dTag("asdnasdoapsd", "timeLineVolChart-up");
                        klineView.cancelHighlight();
                        break;
                }
                return false;
            }
        });
        klineView.setTLineHandler(new HighlightListener() {
            @Override
            public void onCancelHighlight() {
                refreshLayout.setEnabled(true);
                refreshLayout.setEnableRefresh(true);
                combinedChart.highlightValue(-1, -1, false);
            }

            @Override
            public void onDoubleTap(MotionEvent e, final float x, final float y) {
                // The extra keys must match what QuotationFullDetailActivity reads. "isShowTurtle"
                // carries isLoadingHistory and "isShowVol" carries chartMode. Unlike the K-line
                // double tap below, this intent sends no "isStock".
                Intent intent = new Intent(QuotationDetailActivity.this, QuotationFullDetailActivity.class);
                intent.putExtra("markBean", currentQuotation);
                intent.putExtra("flag", isKLineMode);
                intent.putExtra("type", currentPeriod);
                intent.putExtra("timeName", periodName);
                intent.putExtra("indexType", indexType);
                intent.putExtra("stockType", stockType);
                intent.putExtra("permissionQuotaType", permissionQuotaType);
                intent.putExtra("isShowCCF",showCcf);
                intent.putExtra("isShowFSF",showFsf);
                intent.putExtra("isShowNine",nineTurnEnabled);
                intent.putExtra("isShowTQA",showTqa);
                intent.putExtra("isShowTurtle",isLoadingHistory);
                intent.putExtra("financeLineResult",financeLineResult);
                intent.putExtra("isShowVol",chartMode);
                // Request code 1. The K-line double tap uses the same code, so a result cannot
                // tell the two entry points apart.
                startActivityForResult(intent, 1);

            }

            @Override
            public void onHighlight(final StockBar entry, int entryIndex, final float x, final float y) {
                // Pull-to-refresh is off while a crosshair is shown, so dragging it cannot start a
                // refresh. onCancelHighlight turns it back on.
                refreshLayout.setEnabled(false);
                refreshLayout.setEnableRefresh(false);
                volText.setText("VOL:" + NumberUtils.numToText(entry.getVolume() + ""));
                // Mirror into the volume chart only while the touch started on the time-line view.
                // When the touch started on combinedChart, chartMode2 is 2 and the volume chart
                // already holds its own highlight, so it is not written a second time.
                if (chartMode2 == 1) {
                    Log.d("asdansodnas", "entryIndex:" + entryIndex + "===" + "onHighlight:"+x+"===" + y);
                    Highlight highlight = combinedChart.getHighlightByTouchPoint(x - highlightXOffset, y);
                    if (highlight != null) {
                        highlight.setDraw(x - highlightXOffset, y);
                        combinedChart.highlightValue(highlight, true);
                    }
                }
            }

            @Override
            public void onSingleTap(MotionEvent e, float x, float y) {
            }
        });
        // Markers go on the renderer before setRender attaches it. All three share the 15 dp width
        // converted by dip2px.
        timeLineHelper.addMarkerView(new ChartMarkerView(dataWidth));
        timeLineHelper.addMarkerView(new XAxisMarkerView(dataWidth));
        timeLineHelper.addFloatMarkerView(new YAxisMarkerView(dataWidth));
        klineView.setRender(timeLineHelper);
        SharedPreferences sharedPreferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
        // When the count has never been stored it defaults to 1. onAddSecondIndex recomputes the
        // height whenever the layout reports a new count.
        int chartCount = sharedPreferences.getInt("quota_more_assist_chart_count", 1);
        computeKlineViewHeight(chartCount);
        klineLayout.setOnAddSecondIndexListener(new InteractiveKLineVerticalLayout.SecondIndexListener() {
            @Override
            public void onAddSecondIndex(boolean isShow, View mainQuotaLayout, int chartCount) {
                computeKlineViewHeight(chartCount);
            }

            @Override
            public void toLogin() {
                Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                startActivity(intent);
            }
        });
        klineLayout.setStockChange(new InteractiveKLineVerticalLayout.StockChangeListener() {
            @Override
            public void changeIndexRadio(int position, int resId) {
                // Only position 0 also updates stockType, which is what the full-screen intent and
                // the single-tap recompute send. Other positions are kept only in indexTypeMap.
                klineLayout.setStockRadio(position, resId);
                if (resId == R.id.radio_vol) {
                    isStock = true;
                    if (position == 0) stockType = "VOL";
                    // Keyed by position, so choosing a new indicator for a slot replaces that
                    // slot's old one. An unmatched resId leaves the map unchanged but still
                    // recomputes below.
                    indexTypeMap.put(position, "VOL");
                } else if (resId == R.id.radio_macd) {
                    isStock = true;
                    if (position == 0) stockType = "MACD";
                    indexTypeMap.put(position, "MACD");
                } else if (resId == R.id.radio_kdj) {
                    isStock = true;
                    if (position == 0) stockType = "KDJ";
                    indexTypeMap.put(position, "KDJ");
                } else if (resId == R.id.radio_rsi) {
                    isStock = true;
                    if (position == 0) stockType = "RSI";
                    indexTypeMap.put(position, "RSI");
                } else if (resId == R.id.radio_wr) {
                    isStock = true;
                    if (position == 0) stockType = "W&R";
                    indexTypeMap.put(position, "W&R");
                } else if (resId == R.id.radio_dmi) {
                    isStock = true;
                    if (position == 0) stockType = "DMI";
                    indexTypeMap.put(position, "DMI");
                } else if (resId == R.id.radio_roc) {
                    isStock = true;
                    if (position == 0) stockType = "ROC";
                    indexTypeMap.put(position, "ROC");
                } else if (resId == R.id.radio_trix) {
                    isStock = true;
                    if (position == 0) stockType = "TRIX";
                    indexTypeMap.put(position, "TRIX");
                } else if (resId == R.id.radio_bias) {
                    isStock = true;
                    if (position == 0) stockType = "BIAS";
                    indexTypeMap.put(position, "BIAS");
                } else if (resId == R.id.radio_arbr) {
                    isStock = true;
                    if (position == 0) stockType = "ARBR";
                    indexTypeMap.put(position, "ARBR");
                }
                ArrayList<String> stLs = new ArrayList<>();
                // stLs follows HashMap iteration order, which Java does not specify, not slot
                // position order.
                for (Integer key : indexTypeMap.keySet()) {
                    stLs.add(indexTypeMap.get(key));
                }
                // If no data is loaded yet, indicatorEnabled records that a recompute was asked
                // for. If data is loaded, the recompute runs now and the flag is cleared.
                if (entrySet != null) {
                    //重新合成指标
                    Logger3.dTag("asldnoansdoa", indexTypeMap);
                    indicatorEnabled = false;
                    entrySet.computeStockIndex(indicatorParams, "", stLs);
                } else {
                    indicatorEnabled = true;
                }
            }
        });
        // Restores the special line shown on the K-line. Priority is CCF, FSF, nine-turn, then
        // TQA, and each of these needs bellEnabled. The turtle line does not need bellEnabled and
        // does not show backToTopButton.
        if (showCcf && bellEnabled) {
            klineLayout.setFinanceLineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (showFsf && bellEnabled) {
            klineLayout.setFSFLineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (nineTurnEnabled && bellEnabled) {
            klineLayout.setNineTurnLineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (showTqa && bellEnabled) {
            klineLayout.setTQALineSelected(true);
            backToTopButton.setVisibility(View.VISIBLE);
        } else if (isLoadingHistory){
            klineLayout.setTurtleUpLineSelected(true);
        }else {
            klineLayout.setFinanceLineSelected(false);
            klineLayout.setNineTurnLineSelected(false);
            klineLayout.setFSFLineSelected(false);
            klineLayout.setTQALineSelected(false);
            klineLayout.setTurtleUpLineSelected(false);
            backToTopButton.setVisibility(View.GONE);

        }
        klineLayout.setKLineHandler(new KLineHandler() {

            @Override
            public void onCancelHighlight() {
                refreshLayout.setEnabled(true);
                refreshLayout.setEnableRefresh(true);
                descLayout.setVisibility(View.GONE);
                defaultInfoLayout.setVisibility(View.VISIBLE);
                resetMainQuotaAndAssistQuotaShowData();
            }

            @Override
            public void onDoubleTap(final MotionEvent e, float x, float y) {
                KLineRender kLineRender = (KLineRender) klineLayout.getKLineView().getRender();
                // Full screen opens only for a double tap inside the main K-line area. Taps in the
                // sub-chart areas are ignored.
                if (kLineRender.getKLineRect().contains(x, y)) {

                    Intent intent = new Intent(activity, QuotationFullDetailActivity.class);
                    intent.putExtra("markBean", currentQuotation);
                    intent.putExtra("flag", isKLineMode);
                    intent.putExtra("type", currentPeriod);
                    intent.putExtra("timeName", periodName);
                    intent.putExtra("indexType", indexType);
                    intent.putExtra("stockType", stockType);
                    intent.putExtra("isStock", isStock);
                    intent.putExtra("permissionQuotaType", permissionQuotaType);
                    intent.putExtra("isShowCCF",showCcf);
                    intent.putExtra("isShowFSF",showFsf);
                    intent.putExtra("isShowNine",nineTurnEnabled);
                    intent.putExtra("isShowTQA",showTqa);
                    intent.putExtra("isShowTurtle",isLoadingHistory);
                    intent.putExtra("financeLineResult",financeLineResult);
                    intent.putExtra("isShowVol",chartMode);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onHighlight(StockBar entry, int entryIndex, float x, float y) {
                // The returned value is not used.
                klineLayout.getKLineView().getRender().getSizeColor();
                refreshLayout.setEnabled(false);
                refreshLayout.setEnableRefresh(false);
                showCrossData(entryIndex, entry);
                defaultInfoLayout.setVisibility(View.GONE);
                // descLayout (crosshair data) and defaultInfoLayout replace each other.
                // onCancelHighlight swaps them back and resets the shown quota data.
                descLayout.setVisibility(View.VISIBLE);
                showKLineInfo(entry);
            }

            @Override
            public void onLeftRefresh() {
                // lastTime is the anchor for loading older bars when the user pulls past the left
                // edge.
                initKData("down", lastTime);
            }

            @Override
            public void onRightRefresh() {
                // A right pull fetches nothing. After 1000 ms it only redraws and ends the refresh
                // indicator.
                klineLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences sharedPreferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
                        int chartCount = sharedPreferences.getInt("quota_more_assist_chart_count", 1);
                        klineLayout.getKLineView().notifyDataSetChanged();
                        klineLayout.getKLineView().refreshComplete();
                    }
                }, 1000);
            }
            //发财线
            @Override
            public void onShowFinanceLine() {
                MobclickAgent.onEvent(activity, "dj_fcx");
                Logger3.dTag("aisndiandsas", "点击发财线");
                // Tapping a line that is already shown with bellEnabled opens its warning dialog.
                // Otherwise an empty stored "t" value sends the user to login, and a non-empty one
                // requests personal info for that line type. The nine-turn, FSF and TQA handlers
                // follow the same pattern.
                if (showCcf && bellEnabled) {
                    showFinanceLineWarnDialog("CCF");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "CCF");
                    }
                }
            }
            //神奇九转线
            @Override
            public void onShowNineTurnLine() {
                Logger3.dTag("aisndiandsas", "点击神奇九转线");
                if (nineTurnEnabled && bellEnabled) {
                    showFinanceLineWarnDialog("NINE_TURN");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "NINE_TURN");
                    }
                }
            }
            //富生富线
            @Override
            public void onShowFSFLine() {
                Logger3.dTag("aisndiandsas", "点击富生富线");
                if (showFsf && bellEnabled) {
                    showFinanceLineWarnDialog("FSF");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "FSF");
                    }
                }
            }
            //唐奇安线
            @Override
            public void onShowTQALine() {
                Logger3.dTag("aisndiandsas", "点击唐奇安线");
                if (showTqa && bellEnabled) {
                    showFinanceLineWarnDialog("TQA");
                } else {
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                        Intent intent = new Intent(QuotationDetailActivity.this, PersonalLoginActivity.class);
                        startActivity(intent);
                    } else {
                        newGetPersonalInfo(false, "TQA");
                    }
                }
            }
            //海龟线
            @Override
            public void onShowTurtleUpLine() {
                // The turtle line always goes straight to the dialog, with no login or info check.
                showFinanceLineWarnDialog("TTU");
            }

            @Override
            public void onSingleTap(MotionEvent e, float x, float y) {

                // A tap does nothing until the layout is visible and at least one bar is loaded.
                // The render cast below depends on the view using a KLineRender.
                if (klineLayout.getVisibility() == View.VISIBLE && entrySet != null && entrySet.getEntryList() != null && entrySet.getEntryList().size() > 0) {
                    KLineRender kLineRender = (KLineRender) klineLayout.getKLineView().getRender();
                    if (kLineRender.getKLineRect().contains(x, y)) {
                        // A tap on the K-line cycles the main indicator only when no bell-gated
                        // line is active (or bell is off) and the turtle line is off. Otherwise
                        // the tap clears the active special line instead.
                        if (((!showCcf && !showFsf&&!nineTurnEnabled && !showTqa)||!bellEnabled) && !isLoadingHistory) {
                            showCcf = false;
                            showFsf = false;
                            nineTurnEnabled = false;
                            nineTurnEnabled = false;
                            isLoadingHistory = false;
                            // The cycle order is MA, BOLL, EXPMA, shape, CCI, then back to MA.
                            // Each step stores its own "stockMode" value (1, 2, 3, 4, 10) and
                            // adapter position (0, 1, 2, 6, 7). These must stay in step with
                            // indexAdapter.
                            if ("MA".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_BOLL");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("BOLL", 1);
                                }
                                indexType = "BOLL";
                                kLineRender.setStockType("");
                                // indexBeans must hold at least 6 entries, because slot 5 is the
                                // label of the current main indicator. A shorter list throws
                                // IndexOutOfBoundsException here.
                                indexBeans.get(5).name = "BOLL";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockMode", "2");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    // computeStockIndex takes the main type first (a special-line
                                    // type or indexType), then stockType and defaultSubQuota for
                                    // the sub-charts.
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                // changeBoll switches the renderer to the new main indicator only
                                // after the data has been recomputed. The redraw follows.
                                kLineRender.changeBoll();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                // Re-selecting the current period keeps the period tabs in step
                                // after the redraw.
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                // Shows the info line for the last visible bar.
                                // getMaxVisibleIndex() must be above 1 and the list must reach
                                // index max-1. For example, with max 60 and 100 bars, entry 59 is
                                // shown. With max 60 and 59 bars, nothing is shown.
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("BOLL".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_EXPMA");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("EXPMA", 2);
                                }
                                indexType = "EXPMA";
                                kLineRender.setStockType("");
                                indexBeans.get(5).name = "EXPMA";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "3");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {

                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                kLineRender.changeExpma();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("EXPMA".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_xtsb");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("shape", 6);
                                }
                                // The shape mode runs no recompute. setStockType("2") and
                                // hiddenStock hide the indicator lines, and the info text is
                                // hidden because it has no values for this mode.
                                indexType = "shape";
                                indexBeans.get(5).name = getResources().getString(R.string.tv_contract_quota_shape);
                                PrefsUtils.saveStringData(activity, "stockType", "2");
                                PrefsUtils.saveStringData(activity, "stockMode", "4");
                                kLineRender.setStockType("2");
                                kLineRender.hiddenStock();
                                klineInfoText.setVisibility(View.GONE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                klineLayout.getKLineView().notifyDataSetChanged();
                            } else if ("shape".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_cci");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("CCI", 7);
                                }
                                indexType = "CCI";
                                kLineRender.setStockType("");
                                indexBeans.get(5).name = "CCI";
                                isStock = false;
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                PrefsUtils.saveStringData(activity, "stockMode", "10");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {

                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                // CCI follows the same recompute, redraw and info-line steps as
                                // BOLL and EXPMA.
                                kLineRender.changeCCI();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            } else if ("CCI".equals(indexType)) {
                                MobclickAgent.onEvent(activity, "dj_MA");
                                if (indexAdapter != null) {
                                    indexAdapter.setChooseOnlyOne("MA", 0);
                                }
                                // CCI wraps back to MA, which closes the cycle.
                                indexType = "MA";
                                isStock = false;
                                indexBeans.get(5).name = "MA";
                                kLineRender.setStockType("");
                                PrefsUtils.saveStringData(activity, "stockMode", "1");
                                PrefsUtils.saveStringData(activity, "stockType", "");
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else if (isLoadingHistory) {
                                    permissionQuotaType = "TTU";
                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, permissionQuotaType, typeLs);
                                }else {

                                    ArrayList<String> typeLs = new ArrayList<>();
                                    typeLs.add(stockType);
                                    typeLs.add(defaultSubQuota);
                                    entrySet.computeStockIndex(indicatorParams, indexType, typeLs);
                                }
                                kLineRender.changeMA();
                                klineLayout.getKLineView().notifyDataSetChanged();
                                klineInfoText.setVisibility(View.VISIBLE);
                                indexSelector.setChooseOnlyOne(currentPeriod, true);
                                if (entrySet != null && entrySet.getEntryList().size() > kLineRender.getMaxVisibleIndex() - 1 && kLineRender.getMaxVisibleIndex() > 1) {
                                    final StockBar entry = entrySet.getEntryList().get(kLineRender.getMaxVisibleIndex() - 1);
                                    showKLineInfo(entry);
                                }
                            }

                        } else {
                            // Only the first active line in priority order has its selector
                            // cleared. All flags are then reset together.
                            if (showCcf) {
                                klineLayout.setFinanceLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (showFsf) {
                                klineLayout.setFSFLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (nineTurnEnabled){
                                klineLayout.setNineTurnLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (showTqa){
                                klineLayout.setTQALineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }else if (isLoadingHistory){
                                klineLayout.setTurtleUpLineSelected(false);
                                backToTopButton.setVisibility(View.GONE);
                            }
                            showCcf = false;
                            showFsf = false;
                            nineTurnEnabled = false;
                            showTqa = false;
                            isLoadingHistory = false;
                            // With permissionQuotaType emptied, handleSwitchMainQuota redraws the
                            // current main indicator with no special line.
                            permissionQuotaType = "";
                            handleSwitchMainQuota(indexType, "");
                        }
                    }
                }
            }
        });

    }

/**
 * Detail screen for the single quotation identified by quotationCode. Server flags decide which
 * tabs (sentiment, signal) exist, and the K-line indicator state is kept in the boolean fields
 * below.
 */

    private Subscription sortSubscription;
    private String needBuyFlag;//是否需要判断信号授权, 是否开启情绪，是否开启看盘信号
    /**
     * Set by parseTime2 from the first session start, together with startTime and endTimeText.
     */
    private String pendingCode = "";
    private String endTimeText = "";
    private String startTime = "";


    private void isSelectQuotation() {
        quoteSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteInfoList(quotationCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String data) {
                Logger3.dTag("aosdmaomdasda", data);
                QuotationInfoBean quotationInfoBean = new Gson().fromJson(data, QuotationInfoBean.class);
                if (quotationInfoBean != null) {
                    List<QuotationInfoBean.DataBean> dataList = quotationInfoBean.getData();
                    if (dataList != null && dataList.size() > 0) {
                        quotationInfo = dataList.get(0);
                        final String isQuoteOrder = quotationInfo.getIsQuoteOrder();
                        boolean needToHandleFsUI = false;
                        // The result is applied to the tabs only while the screen still shows the
                        // code that was requested. The favourite state below is updated either
                        // way.
                        if (currentQuotation != null && quotationCode.equals(currentQuotation.getQuoteCode())) {
                            brarFlag = quotationInfo.getIsBrar();
                            exchangeCode = quotationInfo.getIsSignal();
                            needBuyFlag = quotationInfo.getNeedBuy();
                            // Each flag counts as enabled only when it is exactly "1".
                            if (TextUtils.equals(needBuyFlag, "1")) {
                                getQuotationSignalSetting(quotationCode);
                            }
                            if (TextUtils.equals(brarFlag, "1")) {
                                // When the sentiment fragment is already attached and cached, it
                                // is told to refresh in place. Otherwise the cache is dropped so
                                // that initNewsData rebuilds the tabs.
                                if (fragmentMap != null && getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) instanceof SentimentFragment
                                        && fragmentMap.get(SentimentFragment.class.getSimpleName()) != null) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("refresh_key", "refresh_sentiment_indicator");
                                    map.put("quotationCode", quotationCode);
                                    EventBus.getDefault().post(map);
                                } else {
                                    fragmentMap = null;
                                    needToHandleFsUI = true;
                                }
                            } else {
                                periodRadio6.setVisibility(View.GONE);
                                periodRadio0.setVisibility(View.GONE);
                                // The sentiment tab is going away, so the selection moves to the
                                // news tab first.
                                if (currentFragment instanceof SentimentFragment) {
                                    commentRadio.setChecked(true);
                                    newsRadio.setChecked(true);
                                }
                                if (fragmentMap != null && getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) != null && getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) instanceof SentimentFragment) {
                                    fragmentMap.remove(SentimentFragment.class.getSimpleName());
                                    // commitAllowingStateLoss lets the removal go through even if
                                    // the response arrives after the activity state was saved.
                                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName())).commitAllowingStateLoss();
                                }
                            }
                            if (TextUtils.equals(exchangeCode, "1")) {
                                if (fragmentMap != null && signalFragment != null && fragmentMap.get(QuotationSignalFragment.class.getSimpleName()) != null) {
                                    // An existing signal fragment is refreshed only while its tab
                                    // is selected.
                                    if (signalRadio.isChecked()) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("refresh_key", "refresh_signal");
                                        map.put("quotationCode", quotationCode);
                                        EventBus.getDefault().post(map);
                                    }
                                } else {
                                    fragmentMap = null;
                                    needToHandleFsUI = true;
                                }
                                SharedPreferences sharedPreferences = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                                boolean isLogin = sharedPreferences.getBoolean("islogin", false);
                                // A logged-out user on a signal-related tab gets the buy-signal
                                // view for buySignalCode.
                                if (!isLogin) {
                                    if (signalRadio.isChecked() || periodRadio4.isChecked() || periodRadio6.isChecked()) {
                                        switchBuySignalUI(buySignalCode);
                                    }
                                }
                            } else {
                                signalRadio.setVisibility(View.GONE);
                                periodRadio7.setVisibility(View.GONE);
                                if (currentFragment instanceof QuotationSignalFragment) {
                                    commentRadio.setChecked(true);
                                    newsRadio.setChecked(true);
                                }

                                if (fragmentMap != null && signalFragment != null) {
                                    fragmentMap.remove(QuotationSignalFragment.class.getSimpleName());
                                    getSupportFragmentManager().beginTransaction().remove(signalFragment).commitAllowingStateLoss();
                                    signalFragment = null;
                                }
                                // With the signal tab hidden, a selected periodRadio4 shows the
                                // normal content instead of the buy-signal layout.
                                if (!TextUtils.equals(exchangeCode, "1")) {
                                    if (periodRadio4.isChecked()) {
                                        buySignalLayout.setVisibility(View.GONE);
                                        containLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if (needToHandleFsUI) {
                                initNewsData();
                            }
                            // This one-shot request to open the signal tab is honoured only once
                            // signals are known to be enabled.
                            if (needChooseSignal && TextUtils.equals(exchangeCode, "1")) {
                                signalRadio.setChecked(true);
                                periodRadio7.setChecked(true);
                                needChooseSignal = false;
                            }
                            try {
                                // A missing or non-numeric value leaves the stored order flag
                                // unchanged.
                                currentQuotation.setIsQuoteOrder(Integer.parseInt(isQuoteOrder));
                            } catch (Exception e) {
                            }
                        }
                        switchSelfQuotation(isQuoteOrder);
                    }
                }
            }
        }, "getQuoteInfoList");
    }

    //1 检查是否登录 2 获取用户信息
    private void newGetPersonalInfo(boolean extras, String extra1) {
        if (TextUtils.equals(extra1, "TTU")) {
            if (extras) {
                has24KAccountFirst("");
            } else {
                has24KAccount("", extra1);
            }
        } else {
            String t = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
            if (TextUtils.isEmpty(t)) {//没有登录
                return;
            } else {
                progressDialog.startProgressDialog();
            }
            quoteSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {
                    // The dialog is stopped here and in _onNext, so it closes whether or not data
                    // arrives.
                    progressDialog.stopProgressDialog();
                }

                @Override
                protected void _onNext(String data) {
                    progressDialog.stopProgressDialog();
                    if (!TextUtils.isEmpty(data)) {
                        NewPersonalInfoBean newPersonalInfoBean = new Gson().fromJson(data, NewPersonalInfoBean.class);
                        if (newPersonalInfoBean != null) {
                            NewPersonalInfoBean.DataBean dataBean = newPersonalInfoBean.getData();
                            // Membership values are saved before the account check so that it
                            // reads the fresh values.
                            PrefsUtils.saveStringData(activity, "member_type", dataBean.getMemberType());
                            PrefsUtils.saveStringData(activity, "vip_no_ad", dataBean.getNoAd());
                            Logger3.dTag("aksdkajjjj", "保存会员");
                            String memberType = dataBean.getNewsMemberType();
                            PrefsUtils.saveStringData(activity, "news_member_type", memberType);
                            // extras chooses between has24KAccountFirst and has24KAccount, and
                            // both receive the fresh member type.
                            if (extras) {
                                has24KAccountFirst(dataBean.getMemberType());
                            } else {
                                has24KAccount(dataBean.getMemberType(), extra1);
                            }
                        }
                    }
                }
            }, "newGetPersonalInfo");
        }
    }

    /**
     * Toggles the quotation in the user's list: "1" means it is listed and gets removed, any other
     * value gets it added.
     */
    private void opreateSelect() {
        if (quotationInfo != null) {
            // The value read before the request decides both the call and the toggled result, so a
            // change made during the request is ignored.
            final String isQuoteOrder = quotationInfo.getIsQuoteOrder();
            rx.Observable<String> observable;
            if ("1".equals(isQuoteOrder)) {
                observable = ApiRequests.deleteAppQuoteSort(quotationCode);
            } else {
                observable = ApiRequests.addAppQuoteSort(quotationCode);
            }
            sortSubscription = RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {

                }

                @Override
                protected void _onNext(String data) {
                    progressDialog.stopProgressDialog();
                    Logger3.dTag("amsdaosdmads", data);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.optString("code");
                        String msg = jsonObject.optString("data");
                        // Only code "0" counts as success. The "data" field is shown to the user
                        // as the message.
                        if ("0".equals(code)) {
                            // Other market lists are told to reload so they pick up the change.
                            EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
                            String togglingIsQuoteOrder = "1".equals(isQuoteOrder) ? "0" : "1";
                            quotationInfo.setIsQuoteOrder(togglingIsQuoteOrder);
                            ToastUtils.showToast(activity, msg);
                            switchSelfQuotation(quotationInfo.getIsQuoteOrder());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, "opreateSelect");
        }
    }


    /**
     * Expands a "~"-separated list of start/end pairs into one entry per minute. Each minute maps
     * to its running position across all sessions, and the map, minute list and axis labels are
     * handed to timeLineHelper.
     */
    private Map<String, Integer> parseTime2(String timeStr) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Integer> timeMapDate = new HashMap<>();
        //时间转换
        String[] tStrings = timeStr.split("~");
        if (tStrings != null) {
            for (int index = 0; index < tStrings.length; index++) {
                String s_time = tStrings[index];
                // Empty pieces, as from a leading or doubled "~", are left unconverted.
                if (!TextUtils.isEmpty(s_time)) {
                    //按当前时区转换
                    tStrings[index] = DateUtils2.dateFormatByCurrentTimeZone(s_time);
                }
            }
        }

        List<String> listLables = new ArrayList<>();
        List<Integer> indexL = new ArrayList<>();
        // Labels are the first start, the end of every session but the last, and the last end.
        // With four entries, two sessions s1~e1~s2~e2, len is 2 and the labels are s1, e1, e2.
        int len = tStrings.length / 2;
        for (int i = 0; i < len + 1; i++) {
            if (i == 0) {
                // For a value in yyyy-MM-dd HH:mm:ss form, dropping the first ten characters
                // leaves the space and the time of day of the first session start.
                pendingCode = tStrings[0].substring(10);
                startTime = tStrings[0];
                listLables.add(tStrings[0]);
            } else if (i == len) {
                listLables.add(tStrings[tStrings.length - 1]);
                endTimeText = tStrings[tStrings.length - 1];
            } else {
                listLables.add(tStrings[i * 2 - 1]);
            }
        }
        long time1 = System.currentTimeMillis();
        int index = 0;
        for (int i = 0; i < tStrings.length; i += 2) {
            try {
                long startTime = sdf.parse(tStrings[i]).getTime();//开始时间
                long endTime = sdf.parse(tStrings[i + 1]).getTime();//结束时间

                // t starts one minute early, so the first pass records startTime and the last pass
                // records endTime. A 09:00 to 09:03 session gives four minutes with indices 0 to
                // 3.
                long t = startTime - 1 * 60 * 1000;
                // A pair whose end is not after its start adds no minutes. The index then carries
                // on unbroken into the next session.
                if (endTime > startTime) {
                    while (t < endTime) {
                        t += 1 * 60 * 1000;
                        String date = sdf.format(new Date(t));
                        list.add(date);
                        // A minute shared by two sessions keeps the later index in the map but
                        // appears twice in the list.
                        timeMapDate.put(date, index);
                        index++;
                    }
                    indexL.add(index);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        long time = System.currentTimeMillis() - time1;
        Log.e("list", "times=" + time);
        Log.e("list", "list=" + list.size());
        Log.e("list", "Map=" + timeMapDate.size());
        Log.e("list", "listLables=" + listLables.size());
        timeLineHelper.setListMapDate(timeMapDate, list, listLables);
        return timeMapDate;
    }

    /**
     * 刷新K线指标
     *
     * @param needRefreshCode:需要刷新的指标
     * @param isCcf:CCF已开启时优先切换到CCF
     * @param isFsf:FSF已开启时优先切换到FSF
     * @param isTtu:TTU已开启时优先切换到TTU
     * @param isNineTurn:NINE_TURN已开启时优先切换到NINE_TURN
     * @param isTqa:TQA已开启时优先切换到TQA
     */
    private void refreshKLineQuota(String needRefreshCode, boolean isCcf, boolean isFsf, boolean isTtu, boolean isNineTurn, boolean
            isTqa) {
        // Priority is CCF, FSF, NINE_TURN, TQA, then TTU, then the requested code. A special
        // indicator wins only if the caller allows it and it is already the one showing. Apart
        // from TTU, it also needs bellEnabled. A refresh therefore keeps the current special
        // indicator rather than dropping back to MA or BOLL.
        String quota;
        if (isCcf && showCcf && bellEnabled) {
            quota = "CCF";
        } else if (isFsf && showFsf && bellEnabled) {
            quota = "FSF";
        } else if (isNineTurn && nineTurnEnabled && bellEnabled) {
            quota = "NINE_TURN";
        } else if (isTqa && showTqa && bellEnabled) {
            quota = "TQA";
        } else if (isTtu && isLoadingHistory) {
            quota = "TTU";
        } else {
            quota = needRefreshCode;
        }

        // An empty code changes nothing, and so does a code with no case below.
        if (TextUtils.isEmpty(quota)) return;
        switch (quota) {
            // MA and BOLL clear every overlay line and set indexType. The special cases set
            // permissionQuotaType instead, so indexType keeps the last main indicator.
            case "MA":
                if (klineLayout != null) {
                    klineLayout.setFinanceLineSelected(false);
                    klineLayout.setNineTurnLineSelected(false);
                    klineLayout.setTQALineSelected(false);
                    klineLayout.setFSFLineSelected(false);
                    klineLayout.setTurtleUpLineSelected(false);
                    backToTopButton.setVisibility(View.GONE);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                indexType = "MA";
                handleSwitchMainQuota("MA", "");//设置指标
                break;
            case "BOLL":
                if (klineLayout != null) {
                    klineLayout.setFinanceLineSelected(false);
                    klineLayout.setNineTurnLineSelected(false);
                    klineLayout.setTQALineSelected(false);
                    klineLayout.setFSFLineSelected(false);
                    klineLayout.setTurtleUpLineSelected(false);
                    backToTopButton.setVisibility(View.GONE);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                indexType = "BOLL";
                handleSwitchMainQuota("BOLL", "");
                break;
            case "CCF":
                // Only this overlay is switched on here. The flags below are reset so that at most
                // one special indicator counts as showing.
                if (klineLayout != null) {
                    klineLayout.setFinanceLineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }

                showCcf = true;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                permissionQuotaType = "CCF";
                handleSwitchMainQuota("CCF", "");//设置指标
                break;
            case "TTU":
                // TTU leaves the back-to-top button as it was.
                if (klineLayout != null) {
                    klineLayout.setTurtleUpLineSelected(true);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = true;
                permissionQuotaType = "TTU";
                handleSwitchMainQuota("TTU", "");//设置指标
                break;
            case "NINE_TURN":
                if (klineLayout != null) {
                    klineLayout.setNineTurnLineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = true;
                showTqa = false;
                isLoadingHistory = false;
                permissionQuotaType = "NINE_TURN";
                handleSwitchMainQuota("NINE_TURN", "");//设置指标
                break;
            case "TQA":
                if (klineLayout != null) {
                    klineLayout.setTQALineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }

                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = true;
                isLoadingHistory = false;
                permissionQuotaType = "TQA";
                handleSwitchMainQuota("TQA", "");//设置指标
                break;
            case "FSF":
                if (klineLayout != null) {
                    klineLayout.setFSFLineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }
                showCcf = false;
                showFsf = true;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                permissionQuotaType = "FSF";
                handleSwitchMainQuota("FSF", "");//设置指标
                break;
        }
    }

/**
 * 行情-kline
 */

    private void refreshRiseAndDownColor() {
        GradientDrawable mDrawable = (GradientDrawable) colorIndicatorView.getBackground();
        // Preference true means red for rising and green for falling; false swaps them. Default is
        // true.
        if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true)) {
            mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_red));
        } else {
            mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_green));
        }
        // An empty floatRange keeps the preference-only colour set above; a parse failure is
        // swallowed and also keeps it.
        if(!TextUtils.isEmpty(floatRange)){
            try {
                if (Float.parseFloat(floatRange) >= 0) {
                    if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true)) {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_red));
                    } else {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_green));
                    }
                }else {
                    if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true)) {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_green));
                    } else {
                        mDrawable.setColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_trade_red));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The T highlight and marker take the falling colour and the Y ones the rising colour,
        // while increasing and decreasing follow the same preference as the texts.
        if (lineColors != null) {
            lineColors.setThighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
            lineColors.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
            lineColors.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
            lineColors.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
            lineColors.setIncreasingColor(ContextCompat.getColor(activity, !PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
            lineColors.setDecreasingColor(ContextCompat.getColor(activity, !PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        }
        // Redraw so the new chart style colours take effect.
        combinedChart.invalidate();
        if (!TextUtils.isEmpty(floatRange)) {
            Logger3.dTag("maosdmaosdma","floatRange:"+floatRange);
            try {
                double mfloat = Double.parseDouble(floatRange);
                // Negative gives the falling colour and down arrow, positive the rising colour and
                // up arrow, and exactly zero or unparseable text the neutral colour with no arrow.
                if (mfloat < 0) {
                    rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                } else if (mfloat > 0) {
                    rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                } else {
                    rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                    tradePriceView.setCompoundDrawables( null, null, null, null);

                }
            }catch (Exception e){
                Logger3.dTag("maosdmaosdma",e.toString());
                rangePercentView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this,R.color.market_top_value));
                rangeView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                closeText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                changePercentText.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                tradePriceView.setTextColor(ContextCompat.getColor(QuotationDetailActivity.this, R.color.market_top_value));
                tradePriceView.setCompoundDrawables( null, null, null, null);
            }

        }
        // The K-line view refreshes only while its container is visible.
        if (klineLayout != null) {
            if(klineContainer!=null && klineContainer.getVisibility() == View.VISIBLE){
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns null, not an empty set, when the input is null or empty. An entry is dropped when
     * its stored "code" field equals code.
     */
    private Set<String> removeQuotationFloat(Set<String> set, String code){
        Set<String> textSet = null;
        if (set != null && set.size()>0) {
            // Removals go to a copy because removing from the set being iterated could throw
            // ConcurrentModificationException.
            textSet =  new HashSet<>(set);
            for (String item : set) {
                String itemCode = "";
                try {
                    itemCode = new JSONObject(item).optString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(TextUtils.equals(itemCode, code)){
                    textSet.remove(item);
                }
            }
        }
        return  textSet;
    }

    private void resetMainQuotaAndAssistQuotaShowData() {
        ArrayList<HashMap<String, IndicatorBase>> stockIndexList = klineLayout.getStockIndexList();
        String legendText = "", subLegendText = "";
        for (int i = 0; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> indexMap = stockIndexList.get(i);
            for (String key : indexMap.keySet()) {
                IndicatorBase si = indexMap.get(key);
                // If more than one indicator in a row's map is enabled, the last one in HashMap
                // order sets that row's text. An enabled type not listed here reuses the text of
                // the previous match.
                if (si != null && si.isEnable()) {
                    if (si instanceof StockVolIndex) {
                        subLegendText = String.format(getResources().getString(R.string.vol_normal), indicatorParams.get("VOL"));
                    } else if (si instanceof MacdIndicator) {
                        subLegendText = String.format(getResources().getString(R.string.macd_normal), indicatorParams.get("MACD"));
                    } else if (si instanceof KdjIndicator) {
                        subLegendText = String.format(getResources().getString(R.string.kdj_normal), indicatorParams.get("KDJ"));
                    } else if (si instanceof RsiIndicator) {
                        subLegendText = String.format(getResources().getString(R.string.rsi_normal), indicatorParams.get("RSI"));
                    } else if (si instanceof PriceRangeTracker) {
                        subLegendText = String.format(getResources().getString(R.string.wr_normal), indicatorParams.get("W&R"));
                    } else if (si instanceof DmiIndicatorSeries) {
                        subLegendText = String.format(getResources().getString(R.string.dmi_normal), indicatorParams.get("DMI"));
                    } else if (si instanceof RocChartSeries) {
                        subLegendText = String.format(getResources().getString(R.string.roc_normal), indicatorParams.get("ROC"));
                    } else if (si instanceof TrixMatrixRange) {
                        subLegendText = String.format(getResources().getString(R.string.trix_normal), indicatorParams.get("TRIX"));
                    } else if (si instanceof BiasRange) {
                        subLegendText = String.format(getResources().getString(R.string.bias_normal), indicatorParams.get("BIAS"));
                    } else if (si instanceof YRangeTracker) {
                        subLegendText = String.format(getResources().getString(R.string.arbr_normal), indicatorParams.get("ARBR"));
                    } else if (si instanceof BufferedDataSet) {
                        subLegendText = String.format(getResources().getString(R.string.cci_normal), indicatorParams.get("CCI"));
                    }
                    klineLayout.setText(i, subLegendText, ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
                }
            }
        }
        // When a bar exists at the last visible index, its values replace the legend; e.g.
        // maxVisibleIndex 50 needs at least 50 entries and shows entry 49. A maxVisibleIndex of 1
        // or less always falls through to the legend.
        if (entrySet != null && entrySet.getEntryList().size() > chartConfig.getMaxVisibleIndex() - 1 && chartConfig.getMaxVisibleIndex() > 1) {
            showKLineInfo(entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1));
        } else {
            // Priority is the four overlays, each only when bellEnabled, then history loading,
            // then the main indicator. An indexType outside the four checked below leaves the text
            // empty.
            if (showCcf && bellEnabled) {
                legendText = getResources().getString(R.string.ccf_normal);
            } else if (showFsf && bellEnabled) {
                legendText = getResources().getString(R.string.fsf_normal);
            } else if (nineTurnEnabled && bellEnabled) {
                legendText = getResources().getString(R.string.nine_turn_normal);
            } else if (showTqa && bellEnabled) {
                legendText = getResources().getString(R.string.tqa_normal);
            } else if (isLoadingHistory) {
                legendText = getResources().getString(R.string.ttu_normal);
            } else {
                if ("MA".equals(indexType)) {
                    legendText = String.format(getResources().getString(R.string.ma_normal), indicatorParams.get("MA"));
                } else if ("BOLL".equals(indexType)) {
                    legendText = String.format(getResources().getString(R.string.boll_normal), indicatorParams.get("BOLL"));
                } else if ("EXPMA".equals(indexType)) {
                    legendText = String.format(getResources().getString(R.string.expma_normal), indicatorParams.get("EXPMA"));
                } else if ("CCI".equals(indexType)) {
                    // The CCI period comes from prefs with 14 as default, shown as "CCI 14:0".
                    legendText = "CCI " + PrefsUtils.getIntData(QuotationDetailActivity.this, "CCI_CONFIG", 14) + ":0";
                }
            }
            klineInfoText.setText(legendText);
        }
    }

    /**
     * Scales down before blurring so fewer pixels are processed; e.g. 1080*1920 at scale 0.25
     * becomes 270*480. The result stays at the scaled size.
     */
    private static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        LogHelper.info("TAG", "origin size:" + source.getWidth() + "*" + source.getHeight());
        Bitmap inputBmp = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), false);
        RenderScript rs = RenderScript.create(context);
        LogHelper.info("TAG", "scale size:" + inputBmp.getWidth() + "*" + inputBmp.getHeight());
        final Allocation input = Allocation.createFromBitmap(rs, inputBmp);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setInput(input);
        // ScriptIntrinsicBlur accepts a radius only in (0, 25]; other values throw.
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(output);
        // Blurred pixels are written back into the scaled bitmap, which is what gets returned.
        output.copyTo(inputBmp);
        // Destroy only after copyTo, since both allocations belong to this context.
        rs.destroy();
        return inputBmp;
    }

    /**
     * For each stored JSON entry whose "code" equals code, the entry is replaced by one keeping
     * name, range and rangePercent and taking screenLocations[0] and [1] as its new position.
     * Nothing is added when no entry matches, and malformed entries are skipped.
     */
    final void saveOrRemoveQuotationFloatCode(int[] screenLocations, String code) {
        Set<String> set  = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
        // Edits go to a copy so the loop over set stays valid.
        Set<String> textSet = new HashSet<>(set);

        for (String item : set) {
            try {
                JSONObject j = new JSONObject(item);
                String tcode = j.optString("code");
                String tname = j.optString("name");
                String trange = j.optString("range");
                String rangePercent = j.optString("rangePercent");
                if(code.equals(tcode)){
                    textSet.remove(item);
                    QuotationFloatBean bean = new QuotationFloatBean(tname, tcode, trange, rangePercent, screenLocations[0], screenLocations[1]);
                    Gson gson = new Gson();
                    String json = gson.toJson(bean);
                    textSet.add(json);
                    // Saved after each match, so several entries with the same code each trigger a
                    // save.
                    PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", textSet);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 去除状态栏截取当前屏幕
     */
    public static Bitmap screenShotWithoutStatusBar(Activity activity, int addsh, int[] chartSh, int[] windowSh) {
        // The fullscreen flag is set only while the cache is built and is reset to visible before
        // returning.
        View view = activity.getWindow().getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is taken as the status bar height.
        int statusBarHeight = frame.top;
        // The crop starts addsh pixels below the status bar and runs to the screen bottom; e.g.
        // screen height 1920, status bar 72, addsh 100 gives y 172 and height 1748. It is made
        // before destroyDrawingCache, which frees the cached bitmap.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, statusBarHeight + addsh, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - statusBarHeight - addsh);
        view.destroyDrawingCache();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        return bitmap1;
    }

    private void setCandleColor(List<StockBar> list, int i, ArrayList<Integer> candleColors, boolean change) {
        Log.d("asndoasdp", "floatRange:" + floatRange);
        // The first bar has no previous close, so it is grey. An unchanged close counts as rising.
        if (i == 0) {
            candleColors.add(Color.GRAY);
        } else {
            // change true colours rising red and falling green; false swaps them.
            if (list.get(i).getClose() >= list.get(i - 1).getClose()) {
                candleColors.add(getResources().getColor(change ? R.color.market_trade_red : R.color.market_trade_green));
            } else {
                candleColors.add(getResources().getColor(!change ? R.color.market_trade_red : R.color.market_trade_green));
            }
        }
    }

    private void setEntrySetMaNumber() {
        if (entrySet != null) {
            // Six MA lines; the first three show by default, the last three are hidden.
            boolean one = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma1", true);
            boolean two = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma2", true);
            boolean three = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma3", true);
            boolean four = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma4", false);
            boolean five = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma5", false);
            boolean six = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma6", false);
            entrySet.setShowMa(one, two, three, four, five, six);
        }
    }


    private void setTimeLineVol(List<StockBar> volItems, StockIndexCalculator bollCalculator, Map<String, Integer> timeCount) {
        ArrayList<BarEntry> volEntries = new ArrayList<>();
        ArrayList<Entry> auxEntries = new ArrayList<>();
        // Every time slot starts as a zero-volume placeholder so the x range covers the whole
        // session even where no bar arrived; e.g. 240 slots with 3 bars gives 240 bars, 237 of
        // them at zero.
        for (int i = 0, l = timeCount.keySet().size(); i < l; i++) {
            volEntries.add(new BarEntry(i, 0));
            auxEntries.add(new Entry(i, 0));
        }

        ArrayList<Integer> candleColors = new ArrayList<>();
        boolean change = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "FX168_quotation_color", true);
        for (int i = 0; i < volItems.size(); i++) {
            StockBar item = volItems.get(i);
            float open = item.getOpen();
            float close = item.getClose();
            // Every bar's x label must be a key of timeCount and map to a slot below its size. A
            // missing label unboxes null and throws, and two bars with the same label leave only
            // the later one in that slot.
            int index = timeCount.get(item.getXLabel());
            Log.d("asndoans", "i:" + i + ",volume:" + item.getVolume() + ",open:" + open + ",close:" + close);
            volEntries.set(index, new BarEntry(index, item.getVolume(), item));
            auxEntries.set(index, new Entry(index, item.getVolume(), item));
            setCandleColor(volItems, i, candleColors, change);
        }
        // Colours are listed in volItems order, not by time slot; MPAndroidChart colours bars by
        // position and wraps round a shorter list.
        BarDataSet dataSet = new BarDataSet(volEntries, "图表说明");
        if (candleColors.size() > 0) {
            dataSet.setColors(candleColors);
        }
        // The hidden line set carries the same volumes and bar objects as the bars but draws
        // nothing.
        LineDataSet set2 = new LineDataSet(auxEntries, "图表说明");
        set2.setDrawCircles(false);
        set2.setHighLightColor(getResources().getColor(R.color.canvas_highlight_color));
        set2.setColors(new int[]{getResources().getColor(R.color.color_0d1019)});
        set2.setVisible(false);
        BarData barData = new BarData(dataSet);
        // Volumes print with k/m/b suffixes, e.g. 1500000 as 1.5m.
        barData.setValueFormatter(new LargeValueFormatter());

        LineData lineData = new LineData(set2);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);
        combinedChart.setData(combinedData);
        // Pins the x axis at slot 0 so the first slot sits at the left edge.
        combinedChart.getXAxis().setAxisMinimum(0);
        combinedChart.invalidate();

    }
    private String lastTradePrice = "", lastRangePercent = "";
    private boolean isQuotationLoaded;

    private Bitmap shot() {
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Log.e("TAG", "statusBarHeight=" + statusBarHeight);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
//得到屏幕的宽高
        int width = dm.widthPixels;
        int height = dm.heightPixels;//获取当前屏幕的分辨率
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getWidth() < width) {
            width = bitmap.getWidth();
        }
        Bitmap bmp = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            // The crop starts below the status bar, taken from the visible frame's top, and uses a
            // width no larger than the cached bitmap.
            bmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);
        }
        // The cropped copy is made before the cache is destroyed, because destroying the cache
        // releases the cache bitmap.
        decorView.destroyDrawingCache();
        // The image is only saved when write-storage permission is held. The bitmap is returned
        // either way, or null if there was no cache.
        if (bmp != null && !lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            isQuotationLoaded = false;
            saveImg(bmp);
        }
        return bmp;
    }

    private void show(String datedear, String price) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        String date = DateUtils.dateFormatByCurrentTimeZone(datedear);
        // A price containing "--" triggers a reload of the min-hour data instead of a chart
        // update.
        if (price.contains("--")) {
            getMinHourData();
            return;
        }
        // Dates are compared as strings, so this window check only holds while startTime,
        // endTimeText and the converted tick time share one fixed-width, most-significant-first
        // format. Ticks outside the window are dropped without touching either data set.
        if (date.compareTo(startTime) >= 0 && date.compareTo(endTimeText) <= 0) {
            /**组装Model的过程，组装完毕就组装设置完毕drawEntry*/
            try {
                float quotationPrice = Float.parseFloat(price);
                //先拿到最后一个数；如果取到的时间等于最后一个数组装的时间一致，说明，是同一条数据进行价格的更改。如果不相同，则代表是新的分时时间。
                if (entrySet != null && entrySet.getEntryList().size() > 0) {
                    StockBar klineEntry = entrySet.getEntryList().get(entrySet.getEntryList().size() - 1);
                    String entrySetTime = klineEntry.getXLabel();
                    // covertDate maps the tick time onto the bar label for the current period,
                    // using the last bar's label as reference. An empty result drops the tick and
                    // returns, so the min-hour set below is skipped too.
                    String currentdate = StringUtils4.covertDate(date,currentPeriod,pendingCode,entrySetTime,scaleMode);
                    if (TextUtils.isEmpty(currentdate)) {
                        return;
                    }
                    // The same label means the tick still falls inside the last bar, so that bar
                    // is merged in place. A different label starts a new bar.
                    if (currentdate.equals(entrySetTime)) {
                        //更新价格数据。
                        selectedEntry = mergeData(quotationPrice, klineEntry);
                        entrySet.modifyEntry(selectedEntry);
                    } else {
                        //创造一个新的点
                        selectedEntry = setinit(quotationPrice, currentdate);
                        entrySet.addEntry(selectedEntry);
                    }
                    // Only the first matching overlay wins, in the order CCF, FSF, NINE_TURN, TQA,
                    // then TTU. The first four also need bellEnabled; TTU does not. This call also
                    // overwrites permissionQuotaType.
                    if (showCcf&&bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (showFsf &&bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (nineTurnEnabled &&bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (showTqa &&bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    }else {
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, quotaList);
                    }

                }
                // The min-hour set is updated independently of the K-line set. When both exist,
                // selectedEntry ends up holding the min-hour entry.
                if (minHourData != null && minHourData.getEntryList().size() > 0) {
                    StockBar klineEntry = minHourData.getEntryList().get(minHourData.getEntryList().size() - 1);
                    String minHourEntrySetTime = klineEntry.getXLabel();
                    String minHourCurrentdate = StringUtils4.covertDate(date,currentPeriod,pendingCode,minHourEntrySetTime,scaleMode);
                    LogHelper.e("TAG","entrySetTime====endTime="+minHourEntrySetTime+"currentdate=="+minHourCurrentdate);
                    if (TextUtils.isEmpty(minHourCurrentdate)) {
                        return;
                    }
                    if (minHourCurrentdate.equals(minHourEntrySetTime)) {
                        //更新价格数据。
                        selectedEntry = mergeData(quotationPrice, klineEntry);
                        minHourData.modifyEntry(selectedEntry);
                    } else {
                        //创造一个新的点
                        selectedEntry = setinit(quotationPrice, minHourCurrentdate);
                        minHourData.addEntry(selectedEntry);
                    }
                }
                // When acceptUpdates is false, the data sets are still updated but not redrawn.
                // isKLineMode picks which view is refreshed.
                if(acceptUpdates){
                    LogHelper.e("ScrollChanged","isScoll========================1");
                    if (entrySet != null && entrySet.getEntryList().size() > 0&&isKLineMode) {
                        //刷新界面
                        chartConfig.setFirst(false);
                        klineLayout.getKLineView().notifyDataSetChanged();
                        // 未处于高亮时，顶部数值显示最后一个可见点
                        if (entrySet != null && entrySet.getEntryList().size() > (chartConfig.getMaxVisibleIndex() - 1) && chartConfig.getMaxVisibleIndex()>1) {
                            if(!chartConfig.isHighlight()){
                                showKLineInfo(entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1));
                            }
                        }
                        changeOval();
                    }
                    if (minHourData != null && minHourData.getEntryList().size() > 0&&!isKLineMode) {
                        timeLineHelper.setFloatRange(floatRange);
                        klineView.notifyDataSetChanged();
                        changeOval();
                    }
                }
            } catch (Exception e) {
                Logger3.dTag("show_catch", e.toString());
                if (isKLineMode) {
                    initKData("first", 0);
                } else {
                    getMinHourData();
                }
            }
        }
    }

    private void showAppFloat2(final String quoteCode) {
        // 位置修正
        int[] offset = QuotationFloatUtils.computeQuotationFloatXYOffset(this, PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<String>()).size() % 2 * NavigationBarUtils.INSTANCE.getScreenWidth(activity), 100);

        try {
            EasyFloat.with(FX168Application.getIntstance())
                    .setTag(quoteCode)
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setLocation(offset[0], offset[1])
                    .setAnimator(null)
                    .setLayout(R.layout.float_quotation, new OnInvokeView() {
                        @Override
                        public void invoke(final View view) {
                            ((TextView) view.findViewById(R.id.tv_name)).setText(quotationName);
                            ((TextView) view.findViewById(R.id.tv_price)).setText(lastTradePrice);
                            ((TextView) view.findViewById(R.id.tv_percent)).setText(lastRangePercent);
                            // A float placed past mid-screen sits on the right edge, so it gets
                            // the left-rounded background, and the opposite on the left.
                            view.findViewById(R.id.fl_content).setBackgroundResource(offset[0] > NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2 ?
                                    R.drawable.shape_282c37_left_100dp_bg :
                                    R.drawable.shape_282c37_right_100dp_bg);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reopened detail screen receives a bean carrying only the
                                    // quote code, wrapped as the single "BigBean" entry at
                                    // position 0.
                                    Intent localIntent = new Intent(activity, QuotationDetailActivity.class);
                                    MarketSingleConfigItemBean.DataBean.ResultBean resultBean=new MarketSingleConfigItemBean.DataBean.ResultBean();
                                    resultBean.setQuoteCode(quoteCode);
                                    localIntent.putExtra("markBean", resultBean);
                                    Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> resultBeanMap = new HashMap<>();
                                    List<MarketSingleConfigItemBean.DataBean.ResultBean> resultBeans = new ArrayList<>();
                                    resultBeans.add(resultBean);
                                    resultBeanMap.put("BigBean", resultBeans);
                                    localIntent.putExtra("intentMap", (HashMap) resultBeanMap);
                                    localIntent.putExtra("position", 0);
                                    startActivity(localIntent);
                                }
                            });
                            try {
                                // When the preference is true (the default), a non-negative change
                                // uses the e84f42 shape and a negative one uses 35ba97. A false
                                // preference swaps them.
                                if (PrefsUtils.getBooleanData(FX168Application.getIntstance(), "FX168_quotation_color", true)) {
                                    view.findViewById(R.id.ll_quotation).setBackgroundResource(!lastRangePercent.contains("-") ? R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                } else {
                                    view.findViewById(R.id.ll_quotation).setBackgroundResource(lastRangePercent.contains("-") ? R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                }
                            } catch (Exception e) {
                            }
                        }
                    })
                    .registerCallbacks(new QuotationFloatCallback(this,quoteCode))
                    .show();
            // Saving the bean here increases the count that decides the side of the next float.
            Set<String> quotationSet = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<String>());
            QuotationFloatBean quotationFloatBean=new QuotationFloatBean(quotationName,quotationCode,lastTradePrice,lastRangePercent,offset[0],offset[1]);
            quotationSet.add(new Gson().toJson(quotationFloatBean));
            PrefsUtils.saveSetData(this, "quotation_float_dialog", quotationSet);
            EventBus.getDefault().post(new SocketRefreshEvent());
        } catch (Exception e) {
            Logger3.dTag("iansdoanmsoda", e.toString());
        }
    }

    /**
     * Toggles the CCF overlay. Turning it on clears the other overlay flags, so the priority chain
     * in show() sees only CCF. Turning it off restores indexType with no sub quota.
     */
    private void showFinanceLine() {
        if (!showCcf) {
            // The back-to-top button is only changed when the layout exists, but the flags change
            // regardless.
            if (klineLayout != null) {
                klineLayout.setFinanceLineSelected(true);
                backToTopButton.setVisibility(View.VISIBLE);
            }
            showCcf = true;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
            permissionQuotaType = "CCF";
            handleSwitchMainQuota("CCF", stockType);
        } else {
            if (klineLayout != null) {
                klineLayout.setFinanceLineSelected(false);
                backToTopButton.setVisibility(View.GONE);
            }
            showCcf = false;
            handleSwitchMainQuota(indexType, "");
        }
    }

    /**
     * Same toggle as showFinanceLine, for FSF.
     */
    private void showFSFLine() {
        if (!showFsf) {
            if (klineLayout != null) {
                klineLayout.setFSFLineSelected(true);
                backToTopButton.setVisibility(View.VISIBLE);
            }
            showCcf = false;
            showFsf = true;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
            permissionQuotaType = "FSF";
            handleSwitchMainQuota("FSF", stockType);
        } else {
            if (klineLayout != null) {
                klineLayout.setFSFLineSelected(false);
                backToTopButton.setVisibility(View.GONE);
            }
            showFsf = false;
            handleSwitchMainQuota(indexType, "");
        }
    }

    private void showCrossData(int index, StockBar klineEntry) {
        Log.d("asdansodnas", "showCrossData:" + index + "===" + klineEntry);
        // Index 0 has no previous bar to compute the change against, so nothing is shown.
        if (index == 0) {
            return;
        }
        if (entrySet != null && entrySet.getEntryList().size() > 0) {
            if (index < 1 || index >= entrySet.getEntryList().size()) {
                return;
            }
            StockBar prevEntry = entrySet.getEntryList().get(index - 1);
            float add = klineEntry.getClose() - prevEntry.getClose();
            // The change is measured against the previous close. For example, a previous close of
            // 100 and a close of 102 gives 2 and 2%. A previous close of 0 gives Infinity or NaN
            // from float division rather than an exception.
            float percent = add / prevEntry.getClose() * 100;
            crossDateText.setText(klineEntry.getXLabel());
            // Open, high, close and low are coloured against the previous close. Amount and
            // percent are coloured against 0, and only percent is formatted as a percentage.
            setTextColorAndText(klineEntry.getOpen(), klineEntry.getOpen(), prevEntry.getClose(), crossOpenText, false);
            setTextColorAndText(klineEntry.getHigh(), klineEntry.getHigh(), prevEntry.getClose(), crossHighText, false);
            setTextColorAndText(klineEntry.getClose(), klineEntry.getClose(), prevEntry.getClose(), crossCloseText, false);
            setTextColorAndText(klineEntry.getLow(), klineEntry.getLow(), prevEntry.getClose(), crossLowText, false);

            setTextColorAndText(add, add, 0, crossAmountText, false);
            setTextColorAndText(percent, percent, 0, crossPercentText, true);

            crossVolumeText.setText(NumberUtils.toHundredMillion(klineEntry.getVolume() + ""));
            crossVolumeMoneyText.setText(NumberUtils.toHundredMillion(klineEntry.getVolumeMoney() + ""));

        }
    }

    /**
     * Each known quota type toggles its line directly once its stored tip flag is set. Until then,
     * including the first time when the flag defaults to false, the warning is shown instead.
     * Unknown types always show the warning.
     */
    private void showFinanceLineWarnDialog(String quotaType) {        switch (quotaType) {            case "CCF":                boolean fLTip=SharedPrefs.getInstance().getBoolean("finance_line_warn_tip",false);                if(fLTip){                    showFinanceLine();                }                if(!fLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "FSF":                boolean fSFTip=SharedPrefs.getInstance().getBoolean("fsf_line_warn_tip",false);                if(fSFTip){                    showFSFLine();                }                if(!fSFTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "NINE_TURN":                boolean nTLTip=SharedPrefs.getInstance().getBoolean("nine_turn_line_warn_tip",false);                if(nTLTip){                    showNineTurnLine();                }                if(!nTLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "TQA":                boolean qLTip=SharedPrefs.getInstance().getBoolean("tqa_line_warn_tip",false);                if(qLTip){                    showTQALine();                }                if(!qLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "TTU":                boolean tLTip=SharedPrefs.getInstance().getBoolean("turtle_line_warn_tip",false);                if(tLTip){                    showTurtleUpLine();                }                if(!tLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;            default:                createOrShowQuotaLineWarn(quotaType);                return;        }    }
    /**
     * Hides every fragment whose tag is a key of the map, then shows the fragment already added
     * under newTag or adds newFragment under it.
     */
    private synchronized void showFragment(BaseFragment2 newFragment, String newTag, Bundle args, final HashMap<String, BaseFragment2> stringTabFragmentHashMap) {
        Logger3.dTag("askdnasdaskdnasd", "showFragment");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        for (String type : stringTabFragmentHashMap.keySet()) {
            Fragment fragment = fm.findFragmentByTag(type);
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        Fragment targetFragment = fm.findFragmentByTag(newTag);
        currentFragment = null;
        if (targetFragment != null) {
            currentFragment = targetFragment;
            fragmentTransaction.show(targetFragment);
        } else {
            try {
                currentFragment = newFragment;
                fragmentTransaction.add(R.id.rl_contain, newFragment, newTag);
                // Arguments are set after add() but before commit, so the fragment has them before
                // it is attached.
                if (args != null) {
                    newFragment.setArguments(args);
                }
            } catch (Exception e) {
                Logger3.dTag("asndiaosdasda", e.toString());
            }

        }
        // Allows commit after state is saved without throwing, at the cost of this change possibly
        // being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
    private Bitmap savedBitmap;
    TextView floatText;

    private void showKLineInfo(StockBar stockBar) {
        // The info line is hidden when "stockFlag" is set or "stockMode" is "4". With nothing
        // stored, the defaults (false, "1") let it show.
        if (!PrefsUtils.getBooleanData(activity, "stockFlag", false) &&
                                         !"4".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            // The info line appears only while chartLayout
            // is not visible; otherwise its visibility is left unchanged.
            if (chartLayout.getVisibility() != View.VISIBLE) {
                klineInfoText.setVisibility(View.VISIBLE);
            }
        } else {
            klineInfoText.setVisibility(View.GONE);
        }
        // The overlay branches are checked in this order and only the first match writes text. The
        // first four also need bellEnabled. If none match, the chosen main indicator (indexType)
        // sets the text instead.
        if (this.showCcf && this.bellEnabled) {
            String cCFText = String.format(getResources().getString(com.pellato.test.R.string.ccf_highlight),
                          formatMainQuotaShowData(stockBar.getLl()), formatMainQuotaShowData(stockBar.getHh()), formatMainQuotaShowData(stockBar.getCloseEma()));
            klineInfoText.setText(getSpannableString(cCFText,
                                       this.lineColors.getHhAndLLTextColor(), this.lineColors.getHhAndLLTextColor(), this.lineColors.getHhAndLLTextColor()));
        } else if (this.showFsf && this.bellEnabled) {
            String fSFText = "富生富 E1：" + formatMainQuotaShowData(stockBar.getFsfEma12()) +
                                  " E2：" + formatMainQuotaShowData(stockBar.getFsfEma60());
            klineInfoText.setText(fSFText);
        } else if (this.nineTurnEnabled && this.bellEnabled) {
            klineInfoText.setText("");
        } else if (this.showTqa && this.bellEnabled) {
            String tQAText = "唐奇安通道 HH1:" + formatMainQuotaShowData(stockBar.getTqaHHV()) + "LL2:" + formatMainQuotaShowData(stockBar.getTqaLLV());
            klineInfoText.setText(tQAText);
            klineInfoText.setText("唐奇安通道 HH1:" + formatMainQuotaShowData(stockBar.getTqaHHV()) + " LL2:" + formatMainQuotaShowData(stockBar.getTqaLLV()));
        } else if (this.isLoadingHistory) {
            klineInfoText.setText("");
        } else if ("MA".equals(this.indexType)) {
            // An "MA" entry is required here. A missing key gives null, and split would then throw
            // a NullPointerException.
            String param = this.indicatorParams.get("MA");
            String[] split = param.split(",");
            klineInfoText.setText(getSpannableString(stockBar, split));
        } else if ("BOLL".equals(this.indexType)) {
            // decimalDigits builds the format pattern. For example, 2 gives "%.2f", so 3.14159
            // prints as "3.14".
            String bollText = String.format(getResources().getString(com.pellato.test.R.string.boll_highlight),
                                 this.indicatorParams.get("BOLL"),
                                 String.format("%." + this.decimalDigits + "f", stockBar.getUp()),
                                 String.format("%." + this.decimalDigits + "f", stockBar.getMb()),
                                 String.format("%." + this.decimalDigits + "f", stockBar.getDn()));
            klineInfoText.setText(getSpannableString(bollText, lineColors.getBollUpperLineColor(),
                                       lineColors.getBollMidLineColor(), lineColors.getBollLowerLineColor()));
        } else if ("EXPMA".equals(this.indexType)) {
            String expmaText = String.format(getResources().getString(com.pellato.test.R.string.expma_highlight), this.indicatorParams.get("EXPMA"),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma1()),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma2()),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma3()),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma4()));
            klineInfoText.setText(getSpannableString(expmaText, lineColors.getExpma1LineColor(),
                                        lineColors.getExpma2LineColor(), lineColors.getExpma3LineColor(), lineColors.getExpm4LineColor()));
        } else if ("CCI".equals(this.indexType)) {
            // The CCI period comes from preferences and defaults to 14. The CCI value is appended
            // without decimalDigits formatting.
            int qCIparam = PrefsUtils.getIntData(this, "CCI_CONFIG", 14);
            String cciLabel = "CCI " + qCIparam + ":";
            klineInfoText.setText(cciLabel + stockBar.getCci());
        } else if ("shape".equals(this.indexType)) {
            klineInfoText.setText("");
        }
        ArrayList<HashMap<String, IndicatorBase>> stockIndexList = this.klineLayout.getStockIndexList();
        // Each row holds the indicators of one sub-chart. Every enabled indicator in a row writes
        // the same row through setTextShow. If several are enabled in one row, the last one
        // iterated wins, and HashMap iteration order is unspecified.
        for (int row = 0; row < stockIndexList.size(); row++) {
            HashMap<String, IndicatorBase> index = stockIndexList.get(row);
            Iterator<String> it = index.keySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    IndicatorBase stockIndex = index.get(it.next());
                    if (stockIndex != null && stockIndex.isEnable()) {
                        // If an enabled indicator matches none of the types below, this empty text
                        // is written and clears the row.
                        SpannableString spannableString = new SpannableString("");
                        if (stockIndex instanceof StockVolIndex) {
                            String volText = String.format(getResources().getString(com.pellato.test.R.string.vol_highlight),
                                                            NumberUtils.numToText(stockBar.getVolume() + ""));
                            SpannableString volSpannable = new SpannableString(volText);
                            volSpannable.setSpan(
                                    new ForegroundColorSpan(ContextCompat.getColor(activity, com.pellato.test.R.color.canvas_xlabel_color)),
                                    0, volText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            // The VOL, MACD and DMI rows are drawn at 90% of the normal text size.
                            // The other rows keep full size.
                            volSpannable.setSpan(new RelativeSizeSpan(0.9f), 0, volText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString = volSpannable;
                        } else if (stockIndex instanceof MacdIndicator) {
                            String macdText = String.format(getResources().getString(R.string.macd_highlight), this.indicatorParams.get("MACD"), String.format("%." + this.decimalDigits + "f", stockBar.getDiff()), String.format("%." + this.decimalDigits + "f", stockBar.getDea()), String.format("%." + this.decimalDigits + "f", stockBar.getMacd()));
                            spannableString = getSpannableString(macdText, this.lineColors.getDiffLineColor(), this.lineColors.getDeaLineColor(), this.lineColors.getMacdHighlightTextColor());
                            spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, macdText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else if (stockIndex instanceof KdjIndicator) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.kdj_highlight), this.indicatorParams.get("KDJ"), String.format("%." + this.decimalDigits + "f", stockBar.getK()), String.format("%." + this.decimalDigits + "f", stockBar.getD()), String.format("%." + this.decimalDigits + "f", stockBar.getJ())), this.lineColors.getKdjKLineColor(), this.lineColors.getKdjDLineColor(), this.lineColors.getKdjJLineColor());
                        } else if (stockIndex instanceof RsiIndicator) {
                            spannableString = getSpannableString(String.format(getResources().getString(R.string.rsi_highlight), this.indicatorParams.get("RSI"), String.format("%." + this.decimalDigits + "f", stockBar.getRsi1()), String.format("%." + this.decimalDigits + "f", stockBar.getRsi2()), String.format("%." + this.decimalDigits + "f", stockBar.getRsi3())), this.lineColors.getRsi1LineColor(), this.lineColors.getRsi2LineColor(), this.lineColors.getRsi3LineColor());
                        } else if (stockIndex instanceof PriceRangeTracker) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.wr_highlight), this.indicatorParams.get("W&R"), String.format("%." + this.decimalDigits + "f", stockBar.getWr6()), String.format("%." + this.decimalDigits + "f", stockBar.getWr10())), this.lineColors.getWr1LineColor(), this.lineColors.getWr2LineColor());
                        } else if (stockIndex instanceof DmiIndicatorSeries) {
                            String dmiText = String.format(getResources().getString(com.pellato.test.R.string.dmi_highlight), this.indicatorParams.get("DMI"), String.format("%." + this.decimalDigits + "f", stockBar.getPdi()), String.format("%." + this.decimalDigits + "f", stockBar.getMdi()), String.format("%." + this.decimalDigits + "f", stockBar.getAdx()), String.format("%." + this.decimalDigits + "f", stockBar.getAdxr()));
                            SpannableString dmiSpannable = getSpannableString(dmiText, this.lineColors.getPdiLineColor(), this.lineColors.getMdiLineColor(), this.lineColors.getAdxLineColor(), this.lineColors.getAdxrLineColor());
                            dmiSpannable.setSpan(new RelativeSizeSpan(0.9f), 0, dmiText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString = dmiSpannable;
                        } else if (stockIndex instanceof RocChartSeries) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.roc_highlight), this.indicatorParams.get("ROC"), String.format("%." + this.decimalDigits + "f", stockBar.getRoc()), String.format("%." + this.decimalDigits + "f", stockBar.getRocma())), this.lineColors.getRocLineColor(), this.lineColors.getRocmaLineColor());
                        } else if (stockIndex instanceof TrixMatrixRange) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.trix_highlight), this.indicatorParams.get("TRIX"), String.format("%." + this.decimalDigits + "f", stockBar.getTrix()), String.format("%." + this.decimalDigits + "f", stockBar.getMatrix())), this.lineColors.getTrixLineColor(), this.lineColors.getMatrixLineColor());
                        } else if (stockIndex instanceof BiasRange) {
                            spannableString = getSpannableString(String.format(getResources().getString(R.string.bias_highlight), this.indicatorParams.get("BIAS"), String.format("%." + this.decimalDigits + "f", stockBar.getBias1()), String.format("%." + this.decimalDigits + "f", stockBar.getBias2()), String.format("%." + this.decimalDigits + "f", stockBar.getBias3())), this.lineColors.getBias1LineColor(), this.lineColors.getBias2LineColor(), this.lineColors.getBias3LineColor());
                        } else if (stockIndex instanceof YRangeTracker) {
                            spannableString = getSpannableString(String.format(getResources().getString(R.string.arbr_highlight), this.indicatorParams.get("ARBR"), String.format("%." + this.decimalDigits + "f", stockBar.getAr()), String.format("%." + this.decimalDigits + "f", stockBar.getBr())), this.lineColors.getArLineColor(), this.lineColors.getBrLineColor());
                        } else if (stockIndex instanceof BufferedDataSet) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.cci_highlight), this.indicatorParams.get("CCI"), String.format("%.2f", Float.valueOf(stockBar.getCci()))), this.lineColors.getArLineColor(), this.lineColors.getBrLineColor());
                        }
                        this.klineLayout.setTextShow(row, spannableString, ContextCompat.getColor(activity, com.pellato.test.R.color.canvas_xlabel_color));
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Turns the nine-turn overlay on or off. Turning it on clears the CCF, FSF, TQA and TTU flags,
     * so only one overlay flag is set afterwards. It also records "NINE_TURN" as the permission
     * quota type. Turning it off clears only its own flag and switches back to indexType with an
     * empty sub-chart type.
     */
    private void showNineTurnLine() {
        if (!this.nineTurnEnabled) {
            InteractiveKLineVerticalLayout interactiveKLineVerticalLayout = this.klineLayout;
            if (interactiveKLineVerticalLayout != null) {
                // The back-to-top button is shown only when the chart layout exists.
                interactiveKLineVerticalLayout.setNineTurnLineSelected(true);
                backToTopButton.setVisibility(View.VISIBLE);
            }
            this.showCcf = false;
            this.showFsf = false;
            this.nineTurnEnabled = true;
            this.showTqa = false;
            this.isLoadingHistory = false;
            this.permissionQuotaType = "NINE_TURN";
            handleSwitchMainQuota("NINE_TURN", this.stockType);
            return;
        }
        InteractiveKLineVerticalLayout interactiveKLineVerticalLayout2 = this.klineLayout;
        if (interactiveKLineVerticalLayout2 != null) {
            interactiveKLineVerticalLayout2.setNineTurnLineSelected(false);
            backToTopButton.setVisibility(View.GONE);
        }
        this.nineTurnEnabled = false;
        handleSwitchMainQuota(this.indexType, "");
    }

    /**
     * Same toggle rules as showNineTurnLine, for the "TQA" overlay.
     */
    private void showTQALine() {
        if (!this.showTqa) {
            InteractiveKLineVerticalLayout klineView = this.klineLayout;
            if (klineView != null) {
                klineView.setTQALineSelected(true);
                backToTopButton.setVisibility(View.VISIBLE);
            }
            this.showCcf = false;
            this.showFsf = false;
            this.nineTurnEnabled = false;
            this.showTqa = true;
            this.isLoadingHistory = false;
            this.permissionQuotaType = "TQA";
            handleSwitchMainQuota("TQA", this.stockType);
            return;
        }
        InteractiveKLineVerticalLayout kLineVerticalLayout = this.klineLayout;
        if (kLineVerticalLayout != null) {
            kLineVerticalLayout.setTQALineSelected(false);
            backToTopButton.setVisibility(View.GONE);
        }
        this.showTqa = false;
        handleSwitchMainQuota(this.indexType, "");
    }

    /**
     * Same toggle rules for the "TTU" overlay, tracked in isLoadingHistory. Turning it on does not
     * touch backToTopButton, but turning it off hides it.
     */
    private void showTurtleUpLine() {
        if (!this.isLoadingHistory) {
            InteractiveKLineVerticalLayout kLineVerticalLayout = this.klineLayout;
            if (kLineVerticalLayout != null) {
                kLineVerticalLayout.setTurtleUpLineSelected(true);
            }
            this.showCcf = false;
            this.showFsf = false;
            this.nineTurnEnabled = false;
            this.showTqa = false;
            this.isLoadingHistory = true;
            this.permissionQuotaType = "TTU";
            handleSwitchMainQuota("TTU", this.stockType);
            return;
        }
        InteractiveKLineVerticalLayout kLineVerticalLayout2 = this.klineLayout;
        if (kLineVerticalLayout2 != null) {
            kLineVerticalLayout2.setTurtleUpLineSelected(false);
            backToTopButton.setVisibility(View.GONE);
        }
        this.isLoadingHistory = false;
        handleSwitchMainQuota(this.indexType, "");
    }

    /**
     * Blinks the view until its animation is cleared. A null view is ignored.
     */
    private void startFlick(View view) {
        if (null == view) {
            return;
        }
        // Each pass fades from opaque to transparent over 750 ms. Repeat count -1
        // (Animation.INFINITE) with mode 2 (Animation.REVERSE) then fades it back in, so one full
        // blink takes 1500 ms.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(750);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(2);
        view.startAnimation(alphaAnimation);
    }

    private void switchBottomFloatWindowViewUI() {
        // The icon and label share one selected state, taken from whether the current quotation is
        // in the list.
        boolean containCurrentQuotation = containCurrentQuotation();
        this.bottomFavIcon.setSelected(containCurrentQuotation);
        this.bottomFavText.setSelected(containCurrentQuotation);
    }

    /**
     * containLayout is shown only for a logged-in user with isvip "1". A logged-out user, or isvip
     * "0" or "2", gets the buy-signal layout. Any other isvip value for a logged-in user leaves
     * both layouts as they were.
     */
    private void switchBuySignalUI(String isvip) {
        if (getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false)) {
            if (TextUtils.equals(isvip, "0")) {
                this.buySignalLayout.setVisibility(View.VISIBLE);
                this.containLayout.setVisibility(View.GONE);
                switchGetFreeSign();
            } else if (TextUtils.equals(isvip, "1")) {
                this.buySignalLayout.setVisibility(View.GONE);
                this.containLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(isvip, "2")) {
                this.buySignalLayout.setVisibility(View.VISIBLE);
                this.containLayout.setVisibility(View.GONE);
                switchGetFreeSign();
            }
        } else {
            this.buySignalLayout.setVisibility(View.VISIBLE);
            this.containLayout.setVisibility(View.GONE);
            switchGetFreeSign();
        }
    }

    private void switchGetFreeSign() {
        getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
        if (!TextUtils.equals(canTrial, "1")) {
            TextUtils.isEmpty(canTrial);
        }
    }

    private void switchSelfQuotation(String selected) {
        // "1" means the quotation is already selected, so the float offers removal. Any other
        // value, including null, offers adding.
        if ("1".equals(selected)) {
            floatText.setText(getResources().getString(com.pellato.test.R.string.tv_cancel_select_quotation_tip));
            operateImage.setImageDrawable(ContextCompat.getDrawable(activity, com.pellato.test.R.mipmap.market_delete));
            return;
        }
        floatText.setText(getResources().getString(com.pellato.test.R.string.tv_add_select_quotation_tip));
        operateImage.setImageDrawable(ContextCompat.getDrawable(activity, com.pellato.test.R.mipmap.market_add));
    }

    @Override
    protected void onPermissionsGranted() {
        // The popup is dismissed only once the quotation has loaded. A bitmap captured before the
        // grant is saved now.
        if (this.popupWindow != null && this.popupWindow.isShowing() && this.isQuotationLoaded) {
            this.popupWindow.dismiss();
        }
        if (this.savedBitmap != null) {
            saveImg(this.savedBitmap);
        }
    }

    @Override
    protected void onEnterBackground() {
        super.onEnterBackground();
        LogHelper.e("TAG", "onBackground");
        this.connected = true;
    }

    @Override
    protected void onEnterForeground() {
        super.onEnterForeground();
        LogHelper.e("TAG", "onForeground");
        // On returning to the foreground, trade info is always refreshed. K-line mode then reloads
        // K data from the start ("first", 0). Otherwise the minute data is reloaded.
        if (this.isKLineMode) {
            getQuotationTradeInfo();
            initKData("first", 0L);
            return;
        }
        getQuotationTradeInfo();
        getMinHourData();
    }

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the resource does not exist, and the method then reports a
        // height of 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Captures the view group at its full content height: the sum of its children's heights, not
     * its own clipped height. For example, a 1080-wide group with children of 1200 and 1800 px
     * gives a 1080×3000 bitmap. At 2 bytes per pixel in RGB_565 (no alpha channel), that is about
     * 6.5 MB.
     */
    public Bitmap getViewBitmap(ViewGroup viewGroup, boolean save) {
        LogHelper.e("view", viewGroup.getWidth() + "");
        LogHelper.e("view1", viewGroup.getHeight() + "");
        int height = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", height + "");
        // createBitmap throws IllegalArgumentException if the width or the summed height is 0, for
        // example before layout or with no children.
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.RGB_565);
        viewGroup.draw(new Canvas(bitmap));
        // The bitmap is written to storage only when save is true and lacksPermissions reports
        // false for read access. It is returned either way.
        if (!lacksPermissions("android.permission.READ_EXTERNAL_STORAGE") && save) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    public void hideSelfQuotaiton() {
        // The layout may be absent, so hiding is skipped when it is null.
        if (this.selfQuotationLayout != null) {
            this.selfQuotationLayout.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * Fills the header views from currentQuotation and colours them by the sign of the range. When
     * currentQuotation is null no view is touched, but the chart still gets decimalDigits.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initData() {
        if (currentQuotation != null) {
            Logger3.dTag("amsodamosda", currentQuotation.getPreClosePrice());
            // "--" is treated like an empty value here, so the pre-close view keeps its previous
            // text.
            if (!TextUtils.isEmpty(currentQuotation.getPreClosePrice()) && !"--".equals(currentQuotation.getPreClosePrice())) {
                preClosePriceText.setText(currentQuotation.getPreClosePrice());
            }
            if (!TextUtils.isEmpty(currentQuotation.getHighPrice())) {
                highPriceText.setText(currentQuotation.getHighPrice());
            }
            
            if (!TextUtils.isEmpty(currentQuotation.getLowPrice())) {
                indicatorValue2Text.setText(currentQuotation.getLowPrice());
            }
            if (marketCapText != null) {
                // A zero value cannot be told apart from a missing one, so both show the "- -"
                // placeholder.
                if (currentQuotation.tv != 0) {
                    marketCapText.setText(NumberUtils.numToText("" + currentQuotation.tv));
                } else {
                    marketCapText.setText("- -");
                }
            }
            if (circulationText != null) {
                if (currentQuotation.ta != 0) {
                    circulationText.setText(NumberUtils.numToText("" + currentQuotation.ta));
                } else {
                    circulationText.setText("- -");
                }
            }
            
            if (!TextUtils.isEmpty(currentQuotation.getRange())) {
                // A value with no sign gets a "+" prefix, so "0.5" becomes "+0.5" while "-0.5" is
                // left as it is.
                if (!currentQuotation.getRange().startsWith("-") && !currentQuotation.getRange().startsWith("+")) {
                    rangeView.setText("+" + currentQuotation.getRange());
                } else {
                    rangeView.setText(currentQuotation.getRange());
                }
            }
            
            if (!TextUtils.isEmpty(currentQuotation.getOpenPrice())) {
                openPriceText.setText(currentQuotation.getOpenPrice());
            }
            
            if (!TextUtils.isEmpty(currentQuotation.getRangePercent())) {
                if (!currentQuotation.getRangePercent().startsWith("-") && !currentQuotation.getRangePercent().startsWith("+")) {
                    rangePercentView.setText("+" + currentQuotation.getRangePercent());
                    changePercentText.setText("+" + currentQuotation.getRangePercent());
                } else {
                    rangePercentView.setText(currentQuotation.getRangePercent());
                    changePercentText.setText(currentQuotation.getRangePercent());
                }
            }
            
            if (!TextUtils.isEmpty(currentQuotation.getTradePrice())) {
                tradePriceView.setText(currentQuotation.getTradePrice());
                lastTradePrice = currentQuotation.getTradePrice();
            }
            
            nameText.setText(HtmlUtils.delHTMLTag(currentQuotation.getName()));
            // Unlike tradePriceView above, this is set even when the trade price is empty.
            closeText.setText(currentQuotation.getTradePrice());
            quotationCode = currentQuotation.getQuoteCode();
            // Runs after quotationCode is assigned, so it sees the new code.
            switchBottomFloatWindowViewUI();
            // Empty values keep the previously stored name and range percent rather than clearing
            // them.
            if (!TextUtils.isEmpty(currentQuotation.getName())) {
                quotationName = currentQuotation.getName();
            }
            if (!TextUtils.isEmpty(currentQuotation.getRangePercent())) {
                lastRangePercent = currentQuotation.getRangePercent();
            }
            // Keywords win over the name. If both are empty, the earlier newsKeywords value stays.
            if (!TextUtils.isEmpty(currentQuotation.getKeyWords()) || !TextUtils.isEmpty(currentQuotation.getName())) {
                newsKeywords = TextUtils.isEmpty(currentQuotation.getKeyWords()) ? currentQuotation.getName() : currentQuotation.getKeyWords();
            }
            Logger3.dTag("masdaosmaoms", currentQuotation.getDate() + "-----" + DateUtils2.dateFormatByCurrentTimeZone(currentQuotation.getDate()));
            dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(currentQuotation.getDate()));
            Log.e("TAG", "key==" + quotationCode + "getDecimalDigits=" + currentQuotation.getDigits());
            // Both fields take the raw values unconditionally, so they can become empty or null.
            lastDate = currentQuotation.getDate();
            floatRange = currentQuotation.getRange();
            // Any parse failure here, such as a digits or range value of "--", lands in the catch
            // block and leaves neutral colours and no arrow. If the digits value fails to parse,
            // the colour branch is skipped entirely.
            try {
                if (!TextUtils.isEmpty(currentQuotation.getDigits())) {
                    // For example "4" gives 4 decimals. A blank value keeps the previous count,
                    // which starts at 2.
                    decimalDigits = Integer.parseInt(currentQuotation.getDigits());
                }
                
                // The colour preference decides whether falling prices are shown green (true) or red (false)
                if (!TextUtils.isEmpty(currentQuotation.getRange())) {
                    // Double.parseDouble accepts a leading "+", so "+1.25" counts as rising and
                    // "-0.80" as falling. An exact zero takes the neutral branch.
                    if (Double.parseDouble(currentQuotation.getRange()) < 0) {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                    } else if (Double.parseDouble(currentQuotation.getRange()) > 0) {
                        // The text was already prefixed above, so this re-applies the same "+"
                        // result.
                        if (!currentQuotation.getRange().startsWith("+") && !TextUtils.isEmpty(currentQuotation.getRange())) {
                            rangeView.setText("+" + currentQuotation.getRange());
                        }
                        
                        if (!TextUtils.isEmpty(currentQuotation.getRangePercent()) && !currentQuotation.getRangePercent().startsWith("+")) {
                            rangePercentView.setText("+" + currentQuotation.getRangePercent());
                            changePercentText.setText("+" + currentQuotation.getRangePercent());
                        }
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                        // The negated preference with swapped colours gives the same result as the
                        // lines above: red when the preference is true.
                        tradePriceView.setTextColor(ContextCompat.getColor(this, !PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                    } else {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } catch (Exception e) {
                Logger3.dTag("maosdmaosdma", "" + e.toString());
                rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // This runs whether or not currentQuotation was present. The chart gets either the newly parsed
        // digits or the count kept from before.
        timeLineHelper.setDecimalDigits(decimalDigits);
    }

    TextView tradePriceTV;
    private boolean mainQuotaSelectedStatus = false;
    private boolean isBell = false;
    private boolean showCCF = false;
    private boolean showFSF = false;
    private boolean booleanShowNineTurn = false;
    private boolean showTQA = false;
    private boolean showTTU = false;

    private Map<String, String> condition = indicatorParams;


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
                                // NINE_TURN and TQA, all of which need bellEnabled. TTU does not need
                                // bellEnabled. Only when none apply is the plain indexType used.
                                // Changing the order changes which add-on wins when several flags
                                // are set.
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (isLoadingHistory) {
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
                                if (showCcf && bellEnabled) {
                                    permissionQuotaType = "CCF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showFsf && bellEnabled) {
                                    permissionQuotaType = "FSF";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (nineTurnEnabled && bellEnabled) {
                                    permissionQuotaType = "NINE_TURN";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (showTqa && bellEnabled) {
                                    permissionQuotaType = "TQA";
                                    ArrayList<String> condition = new ArrayList<String>();
                                    condition.add(stockType);
                                    condition.add(defaultSubQuota);
                                    entrySet.computeStockIndex(QuotationDetailActivity.this.condition, permissionQuotaType, condition);
                                } else if (isLoadingHistory) {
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

/**
 * Quote detail screen. It handles clicks and touches and chart value selection, and it switches
 * the header between date and price as the page scrolls.
 */
    TextView periodText;
    ImageView klineIcon;
    MarketSingleConfigItemBean.DataBean.ResultBean quotationResult;
    ImageView alertIcon;
    /**
     * 误差时间
     */
    private long scrollDelayMillis = 100;

    public void initListener() {
        operateLayout.setOnClickListener(this);
        klineIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        openAccountText.setOnClickListener(this);
        adImage.setOnClickListener(this);
        chartTypeButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        indicatorTabLayout.setOnClickListener(this);
        floatWindowLayout.setOnClickListener(this);
        klineUpIcon.setOnClickListener(this);
        klineDownIcon.setOnClickListener(this);
        drawToolButton.setOnClickListener(this);
        periodText.setOnClickListener(this);
        alertButton.setOnClickListener(this);
        bottomBar.setOnClickListener(this);
        buySignalText.setOnClickListener(this);
        alertIcon.setOnClickListener(this);
        backToTopButton.setOnClickListener(this);

        scrollView.setScrollChanged(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

                // Only the first scroll event after lastScrollTime is -1 posts
                // scrollCheckRunnable, so a burst of scroll events queues a single delayed check.
                // Every event still refreshes lastScrollTime below, so the check can compare
                // against the latest scroll time.
                if (lastScrollTime == -1 && scrollView != null) {
                    scrollView.postDelayed(scrollCheckRunnable, scrollDelayMillis);
                }
                lastScrollTime = System.currentTimeMillis();


                Logger3.dTag("askdnasd", t + "---" + indicatorScrollView.getTop());
                //滑动到一定距离显示浮动导航条
                if (t > (indicatorScrollView.getTop() + periodRadioGroup.getMeasuredHeight())) {
                    floatingTabScrollView.setVisibility(View.VISIBLE);
                } else {
                    floatingTabScrollView.setVisibility(View.GONE);
                }

                if (dateText != null && closeText != null && changePercentText != null) {
                    // There is a gap between 15dp and 95dp. Scrolling inside it changes nothing,
                    // so the header keeps whichever state it was in last. Each visibility is
                    // compared before it is set, so views that are already correct are not
                    // touched.
                    if (scrollView.getScrollY() < DensityUtil.dp2px(QuotationDetailActivity.this, 15)) {
                        if (dateText.getVisibility() != View.VISIBLE) {
                            dateText.setVisibility(View.VISIBLE);
                        }
                        if (closeText.getVisibility() != View.GONE) {
                            closeText.setVisibility(View.GONE);
                        }
                        if (changePercentText.getVisibility() != View.GONE) {
                            changePercentText.setVisibility(View.GONE);
                        }
                    } else if (scrollView.getScrollY() > DensityUtil.dp2px(QuotationDetailActivity.this, 95)) {
                        if (dateText.getVisibility() != View.GONE) {
                            dateText.setVisibility(View.GONE);
                        }
                        if (closeText.getVisibility() != View.VISIBLE) {
                            closeText.setVisibility(View.VISIBLE);
                        }
                        if (changePercentText.getVisibility() != View.VISIBLE) {
                            changePercentText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        if (scrollView != null)
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    //滚动到顶部时SmartRefreshLayout才可以刷新，否则不可以刷新
                    if (refreshLayout != null) {
                        // Pull-to-refresh is only allowed when the scroll view is at the very top,
                        // so a pull gesture in the middle of the page scrolls the view instead of
                        // refreshing.
                        refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                    }
                }
            });
    }
    /**
     * API 17 is needed for setCompoundDrawablesRelativeWithIntrinsicBounds, which is used for the
     * arrow icons.
     */
    @TargetApi(17)
    public void initTopData(MarketBean bean) {

        Logger3.dTag("amsodamosda", bean.toString());
        initTopQuotationPriceData(bean);

        Logger3.dTag("masdaosmaoms", bean.date + "-----" + DateUtils2.dateFormatByCurrentTimeZone(bean.date));
        if (dateText != null) {
            dateText.setText(DateUtils2.dateFormatByCurrentTimeZone(bean.date));
        }
        // lastTradePrice changes only when the bean carries a non-empty price.
        if (!TextUtils.isEmpty(bean.tradePrice)) {
            if (closeText != null) {
                closeText.setText(bean.tradePrice);
            }
            lastTradePrice = bean.tradePrice;
        }


        if (!TextUtils.isEmpty(bean.rangePercent)) {
            if (changePercentText != null) {
                changePercentText.setText(bean.rangePercent);
            }
        }

        if (!TextUtils.isEmpty(bean.quoteName)) {
            if (nameText != null) {
                nameText.setText(HtmlUtils.delHTMLTag(bean.quoteName));
            }

            // The name is only filled in when it is empty. A name that is already set is never
            // overwritten.
            if (quotationResult != null && TextUtils.isEmpty(quotationResult.getName())) {
                quotationResult.setName(bean.quoteName);
            }
        }

        // The keywords are chosen only once. The bean's keywords are used first, then quoteName.
        // If both are empty, newsKeywords stays empty, and initNewsData runs again on the next
        // update.
        if (TextUtils.isEmpty(newsKeywords)) {
            newsKeywords = TextUtils.isEmpty(bean.keywords) ? bean.quoteName : bean.keywords;
            initNewsData();
        }

        // Any range but the "--" placeholder is kept, so a fall replaces an earlier rise.
        if (!TextUtils.isEmpty(bean.range) && !bean.range.contains("--")) {
            floatRange = bean.range;
        }
        if (!TextUtils.isEmpty(bean.quoteName)) {
            quotationName = bean.quoteName;
        }
        if (!TextUtils.isEmpty(bean.rangePercent)) {
            lastRangePercent = bean.rangePercent;
        }

        Log.e("Range", "socket=  " + floatRange);
        // If bean.range cannot be parsed, the catch below resets every price view to the neutral
        // colour and removes the arrow, the same as a zero change.
        if (!TextUtils.isEmpty(bean.range)) {
            try {
                double value = Double.parseDouble(bean.range);
                //小于0，默认显示绿色
                if (value < 0) {
                    if (rangePercentView != null) {
                        // When the "FX168_quotation_color" preference is true, which is the
                        // default, falling values are green and rising values are red. When it is
                        // false, the colours are swapped. Every colour and arrow in this method
                        // follows that one rule.
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }

                    if (rangeView != null) {
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }
                    if (closeText != null) {
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }
                    if (changePercentText != null) {
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }
                    if (tradePriceView != null) {
                        tradePriceView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }

                    if (tradePriceView != null) {
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_down_green : R.mipmap.icon_down_red, 0);
                    }
                } else if (value > 0) {
                    // A "+" is added to positive values only if it is missing, so "+0.5" is not
                    // doubled. Negative values already carry their own "-" and are left as they
                    // are.
                    if (!bean.range.startsWith("+") && !TextUtils.isEmpty(bean.range)) {
                        if (rangeView != null) {
                            rangeView.setText("+" + bean.range);
                        }
                    }
                    // This overwrites the changePercentText set earlier in this method, so the
                    // header also shows the signed percentage.
                    if (!TextUtils.isEmpty(bean.rangePercent) && !bean.rangePercent.startsWith("+")) {
                        if (rangePercentView != null) {
                            rangePercentView.setText("+" + bean.rangePercent);
                        }
                        if (changePercentText != null) {
                            changePercentText.setText("+" + bean.rangePercent);
                        }
                    }

                    if (rangePercentView != null) {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }

                    if (rangeView != null) {
                        rangeView.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }

                    if (closeText != null) {
                        closeText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }
                    if (changePercentText != null) {
                        changePercentText.setTextColor(ContextCompat.getColor(this, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_red_bg : R.color.market_item_green_bg));
                    }
                    if (tradePriceView != null) {
                        // The condition is negated here, but the resulting colour is the same as
                        // for the other rising-value views.
                        tradePriceView.setTextColor(ContextCompat.getColor(this, !PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg));
                    }

                    if (tradePriceView != null) {
                        tradePriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.mipmap.icon_up_red : R.mipmap.icon_up_green, 0);
                    }
                } else {
                    //等于0
                    if (rangePercentView != null) {
                        rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (rangeView != null) {
                        rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (closeText != null) {
                        closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (changePercentText != null) {
                        changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (tradePriceView != null) {
                        tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                    }
                    if (tradePriceView != null) {

                        // All four drawables are cleared, so a flat price shows no up or down
                        // arrow.
                        tradePriceView.setCompoundDrawables(null, null, null, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (rangePercentView != null) {
                    rangePercentView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (rangeView != null) {
                    rangeView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (closeText != null) {
                    closeText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (changePercentText != null) {
                    changePercentText.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (tradePriceView != null) {
                    tradePriceView.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
                }
                if (tradePriceView != null) {

                    tradePriceView.setCompoundDrawables(null, null, null, null);
                }
            }
        }
        //精度，需要重新设置一下，重置一下精度

        if (!TextUtils.isEmpty(bean.digits)) {

            try {
                // A digits value that cannot be parsed falls back to 2 decimal places.
                decimalDigits = TextUtils.isEmpty(bean.digits) ? 2 : Integer.parseInt(bean.digits);
            } catch (Exception e) {
                decimalDigits = 2;
            }
            // Both renderers get the new precision before a redraw, so the axis labels match the
            // quote's digits.
            if (timeLineHelper != null) {
                timeLineHelper.setDecimalDigits(decimalDigits);
                klineView.notifyDataSetChanged();
            }
            if (chartConfig != null) {
                chartConfig.setDecimalDigits(decimalDigits);
            }
            // The vertical layout's chart is only redrawn while its container is visible.
            if (klineContainer.getVisibility() == View.VISIBLE) {
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
        // lastDate is recorded on every update, even when bean.date is empty.
        lastDate = bean.date;
    }


    /**
     * Folds a price tick into the current bar. Close becomes the price, and high and low only
     * widen. For example, a bar with high 1.20 and low 1.10 given 1.25 becomes high 1.25, low
     * 1.10, close 1.25. The passed bar is changed in place and returned.
     */
    public StockBar mergeData(float price, StockBar barEntity) {
        float high = Math.max(price, barEntity.getHigh());
        float low = Math.min(price, barEntity.getLow());
        barEntity.setClose(price);
        barEntity.setHigh(high);
        barEntity.setLow(low);

        LogHelper.e("entry", barEntity.toString());
        return barEntity;
    }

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

/**
 * 行情 k线图以及其他
 */

    //对话框类相关
    private IntroducePopup2 chartConfigHelper;
    private IntroducePopup klineRenderer;
    private IndicatorIntroducePopup filterPopup;
    private IntroPopup dateFormatter;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {
            MobclickAgent.onEvent(activity, "dj_hq_fx");
            Logger3.dTag("aksdnioasdoasd", "oasdiasdpas,doasjdai");
            String quotationName = nameText.getText().toString();
            // The anonymous subclass overrides showShareBill, so the share bill is built from this
            // screen's views.
            SharePopupWindow sharePopupWindow = new SharePopupWindow(QuotationDetailActivity.this, refreshLayout, quotationName, quotationName, shareContent) {
                @Override
                public void showShareBill() {
                    // Posting defers the capture to a later pass on the UI thread, after the
                    // current click handling has returned.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap firstBitmap = getViewBitmap(actionLayout, false);
                            bitmapImage.setImageBitmap(firstBitmap);
                            // The scroll area is captured separately from the header. The header
                            // bitmap is also placed into bitmapImage before the share helper is
                            // built.
                            Bitmap secondBitmap = getViewBitmap(bottomScrollView, true);
                            SharePopupHelper sharePopupHelper = new SharePopupHelper(QuotationDetailActivity.this, actionLayout);
                            sharePopupHelper.initSharePopupWindow(QuotationDetailActivity.this, secondBitmap, periodKey, false);
                        }
                    });
                }
            };
            sharePopupWindow.showSharePopup();
        } else if (id == R.id.iv_search) {
            Intent intent = new Intent(activity, QuotationMarketSearchActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(activity, "hq_sstj");
        } else if (id == R.id.iv_setting) {
            Intent intent = new Intent(this, QuotationSettingActivity.class);
            startActivity(intent);
        } else if (id == R.id.llRemind) {
            SharedPreferences sharedPreferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
            // A missing "islogin" flag counts as logged out and opens the login screen instead.
            boolean isLogin = sharedPreferences.getBoolean("islogin", false);
            if (isLogin) {
                Intent intent = new Intent(this, QuotationRemindActivity.class);
                String qName = nameText.getText().toString();
                String qTNumber = tradePriceView.getText().toString();
                String qGreaterThanO = rangeView.getText().toString();

                // The "+" sign is dropped from the change and percent text before they are copied
                // into the bean, e.g. "+1.25" becomes "1.25".
                if (!TextUtils.isEmpty(qGreaterThanO) && qGreaterThanO.contains("+")) {
                    qGreaterThanO = qGreaterThanO.replace("+", "");
                }

                String qFraction = rangePercentView.getText().toString();
                if (!TextUtils.isEmpty(qFraction) && qFraction.contains("+")) {
                    qFraction = qFraction.replace("+", "");
                }

                // Only empty bean fields are filled from the on-screen text; values already in the
                // bean are kept. If currentQuotation is null, the "mark_bean" extra is null.
                if (currentQuotation != null) {
                    if (TextUtils.isEmpty(currentQuotation.getName()) && !TextUtils.isEmpty(qName)) {
                        currentQuotation.setName(qName);
                    }
                    if (TextUtils.isEmpty(currentQuotation.getTradePrice()) && !TextUtils.isEmpty(qTNumber)) {
                        currentQuotation.setTradePrice(qTNumber);
                    }

                    if (TextUtils.isEmpty(currentQuotation.getRange()) && !TextUtils.isEmpty(qGreaterThanO)) {
                        currentQuotation.setRange(qGreaterThanO);
                    }

                    if (TextUtils.isEmpty(currentQuotation.getRangePercent()) && !TextUtils.isEmpty(qFraction)) {
                        currentQuotation.setRangePercent(qFraction);
                    }

                    // Digits are always overwritten and stored as text, e.g. decimalDigits 2
                    // becomes "2".
                    currentQuotation.setDigits(decimalDigits+"");
                }
                intent.putExtra("mark_bean", currentQuotation);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            }
        } else if (id == R.id.ll_operate) {
            SharedPreferences pt = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
            if (!pt.getBoolean("islogin", false)) {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            } else {
                opreateSelect();
            }

        } else if (id == R.id.ll_float_window) {
            // Clicking toggles the float window. If the current quotation is already shown, it is
            // removed; otherwise a new one may be added.
            Set<String> quotationSet = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<String>());
            if (containCurrentQuotation()) {
                dismissQuotationFloat(quotationSet, quotationCode);
                bottomFavIcon.setSelected(false);
                bottomFavText.setSelected(false);
            } else {
                int floatSize = quotationSet.size();
                // At most five float windows are allowed. With five saved codes the add is refused
                // before any permission check runs.
                if (floatSize >= 5) {
                    ToastUtils.showToast(this, "最多展示五个浮窗");
                    return;
                }
                // Adding goes through checkPermission. The icon and text are not marked selected
                // here, only cleared on removal.
                checkPermission(quotationCode);
            }
        } else if (id == R.id.view_dismiss || id == R.id.iv_self_close) {
            selfQuotationLayout.setVisibility(View.GONE);
        } else if (id == R.id.ivClose) {
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.tv_buy_signal || id == R.id.iv_get_sign_bg) {
            CommonWebViewActivity.startActivity(this, "https://www.signals.example/signalTreasure?code=" + quotationCode);
        } else if (id == R.id.lookmore) {//相关新闻
            MobclickAgent.onEvent(activity, "dj_hqny_xgxw");
            Intent newsIntent = new Intent(this, InformationRelativeNewsActivity.class);
            Bundle bundle = new Bundle();
            // The related-news keywords come from currentQuotation, not from the newsKeywords
            // field.
            bundle.putString("newsKeywords", currentQuotation.getKeyWords());
            newsIntent.putExtras(bundle);
            startActivity(newsIntent);
        } else if (id == R.id.leftImg) {
            MobclickAgent.onEvent(activity, "dj_hq_qh");
            if (bigBeanList != null) {
                // The index moves before the bounds check. When it is below bigBeanList.size(),
                // the item at that index becomes the current quotation.
                int listIndex = --position;
                if (listIndex < bigBeanList.size()) {
                    // These two calls run while the outgoing quotation is still current.
                    // initChange runs only after currentQuotation has been replaced, so keep this
                    // order.
                    klineLayout.saveCheckIndexRadio();
                    changeStauts();
                    currentQuotation = bigBeanList.get(listIndex);
                    initChange();
                    //刷新当前的技术分析数据
                    if (periodRadio4.isChecked()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
                        if (fragment instanceof TechAnalysisFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_technical_analysis");
                            // quotationCode is read after initChange, so the event carries
                            // whatever code initChange left in the field.
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);
                        }
                    }
                    //刷新买卖信号的数据
                    if (signalRadio.isChecked()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
                        if (fragment instanceof QuotationSignalFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_signal");
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);
                        }
                    }
                    //刷新讨论区的数据
                    if (commentRadio.isChecked() && fragmentMap != null) {
                        Set<String> keys = fragmentMap.keySet();
                        // Only one discussion refresh is posted, even if several
                        // DiscussionListFragment2 entries are in the map. The event does not
                        // target a specific fragment.
                        for(String key : keys){
                            BaseFragment2 tabFragment = fragmentMap.get(key);
                            if(tabFragment instanceof DiscussionListFragment2){
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("refresh_key", "refresh_comment_discussion");
                                maps.put("newsKeywords", newsKeywords);
                                maps.put("quotationCode", quotationCode);
                                EventBus.getDefault().post(maps);
                                break;
                            }
                        }
                    }

                    if(currentFragment instanceof TechAnalysisFragment){
                        // Analytics event ids are the prefix plus the pinyin of the name, so an
                        // empty name is skipped rather than sending a bare prefix.
                        if (!TextUtils.isEmpty(quotationName)) {
                            Logger3.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }else if(currentFragment instanceof SentimentFragment){
                        if (!TextUtils.isEmpty(quotationName)) {
                            Logger3.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }
                }
            }
        } else if (id == R.id.rightImg) {
            MobclickAgent.onEvent(activity, "dj_hq_qh");
            if (bigBeanList != null) {
                // This mirrors the left arrow. On the last item listIndex equals the size, and
                // nothing is switched.
                int listIndex = ++position;
                if (listIndex < bigBeanList.size()) {
                    // saveCheckIndexRadio and changeStauts act before the swap, and initChange
                    // after it, as in the left-arrow branch.
                    klineLayout.saveCheckIndexRadio();
                    changeStauts();
                    currentQuotation = bigBeanList.get(listIndex);
                    initChange();
                    //刷新当前的技术分析数据
                    if (periodRadio4.isChecked()) {
                        // Each open tab is told to reload through EventBus rather than by a direct
                        // call. The lookup only confirms the fragment is attached before posting.
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
                        if (fragment instanceof TechAnalysisFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_technical_analysis");
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);

                        }
                    }
                    //刷新买卖信号的数据
                    if (signalRadio.isChecked()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
                        if (fragment instanceof QuotationSignalFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_signal");
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);
                        }
                    }
                    //刷新讨论区的数据
                    if (commentRadio.isChecked() && fragmentMap != null) {
                        Set<String> keys = fragmentMap.keySet();
                        for(String key : keys){
                            BaseFragment2 tabFragment = fragmentMap.get(key);
                            if(tabFragment instanceof DiscussionListFragment2){
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("refresh_key", "refresh_comment_discussion");
                                maps.put("newsKeywords", newsKeywords);
                                maps.put("quotationCode", quotationCode);
                                EventBus.getDefault().post(maps);
                                break;
                            }
                        }
                    }
                    // Keep this analytics block in step with the left-arrow branch; both send the
                    // same event ids.
                    if(currentFragment instanceof TechAnalysisFragment){
                        if (!TextUtils.isEmpty(quotationName)) {
                            Logger3.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }else if(currentFragment instanceof SentimentFragment){
                        if (!TextUtils.isEmpty(quotationName)) {
                            Logger3.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }
                }
            }
        } else if (id == R.id.ivAd) {
            if(advertBean != null){
                TriggerActions.triggerType(activity, advertBean.getAd());
            }
        } else if (id == R.id.tv_switch) {
            // The fragment is looked up by its class-name tag, so repeated clicks reuse it instead
            // of stacking new instances in the container.
            Fragment selfQuotationFragment = getSupportFragmentManager().findFragmentByTag(QuotationSelfSelectionFragment.class.getSimpleName());
            if (selfQuotationFragment == null) {
                selfQuotationFragment = new QuotationSelfSelectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from_where", QuotationDetailActivity.class.getSimpleName());
                selfQuotationFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_contain_self_quotation, selfQuotationFragment, QuotationSelfSelectionFragment.class.getSimpleName()).commitAllowingStateLoss();
            }
            selfQuotationLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_rich_line_introduce) {
            // 按当前启用的指标显示对应的说明弹窗
            if (showCcf) {
                chartConfigHelper = new IntroducePopup2(this);
                chartConfigHelper.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if (showFsf) {
                klineRenderer = new IntroducePopup(this);
                klineRenderer.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if (nineTurnEnabled) {
                popupJl = new NineTurnIntroducePopup(this);
                popupJl.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if(showTqa) {
                dateFormatter = new IntroPopup(this);
                dateFormatter.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if (isLoadingHistory) {
                filterPopup = new IndicatorIntroducePopup(this);
                filterPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tv_open_account) {
            MobclickAgent.onEvent(this, "dj_hqny_kh");
            Intent openAccount = new Intent(this, RootActivity.class);
            // RootActivity is expected to read this extra to open its account-opening section.
            openAccount.putExtra("select_open_account", "select_open_account");
            startActivity(openAccount);
        }
    }

/**
 * Detail screen for one quote. It combines the price header, a K-line/time-line chart with
 * crosshair readouts, indicator tabs, ads and a floating window switch.
 */

    LinearLayout quotationTitleLayout;

    ImageView priceArrowIcon;
    TextView periodNameText;
    ImageView richLineIntroduceImage;
    LinearLayout bottomLayout;
    ImageView scanCodeImage;

    MarketSingleConfigItemBean.DataBean.ResultBean markBean;
    private String contractQuotaMinutes;
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> configGroupMap;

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
        tradePriceView = tradePriceTV = (TextView) findViewById(R.id.tv_trade_price);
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
        periodNameText = floatText = (TextView) findViewById(R.id.tv_option);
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
        richLineIntroduceImage = backToTopButton = (ImageView) findViewById(R.id.iv_rich_line_introduce);
        bannerMarkImage = klineIcon = (ImageView) findViewById(R.id.ivClose);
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
        volText = tvVolCjCl = (TextView) findViewById(R.id.tv_vol);//VOL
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
        currentQuotation = markBean;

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

        timeLineHelper = new TimeLineDataHolder();
        // The time-line holder starts in time mode with type "1" and shares the same ChartStyle as
        // the K-line renderer.
        timeLineHelper.setTimeType("1");
        timeLineHelper.setTime(true);
        timeLineHelper.setSizeColor(lineColors);
        timeLineHelper.setExtremumYScale(1.4f);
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
    private boolean isAutoRefresh=true;
    private boolean isScrollDragging=false;

    private float scrollPosition=0,scrollLastPosition=0;
    @Override
    protected void onDestroy() {
        // Unregistering first keeps async market events from reaching a destroyed activity; each
        // subscription is cancelled only if it was created.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(savedBitmap!=null){
            savedBitmap.recycle();
            savedBitmap=null;
        }
        if(bannerSubscription!=null){
            bannerSubscription.unsubscribe();
        }
        if(ccfLineData!=null){
            ccfLineData.unsubscribe();
        }
        if(fsfLineData!=null){
            fsfLineData.unsubscribe();
        }
        if(adSubscription!=null){
            adSubscription.unsubscribe();
        }
        if(quoteSubscription!=null){
            quoteSubscription.unsubscribe();
        }
        if(bollLineData!=null){
            bollLineData.unsubscribe();
        }
        if(minHourSubscription!=null){
            minHourSubscription.unsubscribe();
        }
        if(expmaLineData!=null){
            expmaLineData.unsubscribe();
        }

    }

    /**
     * Runs on a background thread (ASYNC), so all view changes are posted through runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MarketDataEvent event) {
        String reslut = event.getReslut();
        if (!TextUtils.isEmpty(reslut)) {
            JSONObject object = null;
            try {
                object = new JSONObject(reslut);
                // optString gives "" when the payload has no entry for this code, and Gson turns
                // "" into null, which the bean check below catches.
                String optString = object.optString(quotationCode);
                if(!TextUtils.isEmpty(quotationCode)){
                    final MarketBean bean = new Gson().fromJson(optString, MarketBean.class);
                    if(bean!=null){

                        // Set on the background thread before the UI runnable decides whether the
                        // bean is applied; cleared again only after a successful apply.
                        hasData=true;
                        Logger3.dTag("marketConet", bean.toString());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Updates apply only while acceptUpdates is set and pendingCode,
                                // the bean's date and lastDate are all non-empty; until lastDate
                                // is filled in, every pushed quote is ignored.
                                if(acceptUpdates && !TextUtils.isEmpty(pendingCode)&&!TextUtils.isEmpty(bean.date)&&!TextUtils.isEmpty(lastDate)){
                                    //忽略早于最后日期的数据
                                    if(bean.date.compareTo(lastDate)<0){
                                        return;
                                    }
                                    // A "--" range leaves floatRange unchanged; setMoveView
                                    // uses the sign of floatRange to pick the marker colour.
                                    if(!TextUtils.isEmpty(bean.range)&&!bean.range.contains("--")){
                                        floatRange=bean.range;
                                    }
                                    String tempTradePrice="";
                                    // With no trade price in the push, the price already on screen
                                    // is reused unless it contains "-"; otherwise an empty price
                                    // is passed to show().
                                    if(TextUtils.isEmpty(bean.tradePrice)){
                                        if(!TextUtils.isEmpty(tradePriceView.getText().toString())&&!tradePriceView.getText().toString().contains("-")){
                                            tempTradePrice= tradePriceView.getText().toString();
                                        }
                                    }else{
                                        tempTradePrice=bean.tradePrice;
                                    }
                                    show(bean.date, tempTradePrice);
                                    initTopData(bean);
                                    marketBean = bean;
                                    hasData=false;
                                }
                            }
                        });

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first showing popup in this fixed order and consumes the key; default
        // handling runs only when none is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            if (ccfPopup != null && ccfPopup.isShowing()) {
                ccfPopup.dismiss();
                return true;
            }
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
                return true;
            }
            if (fsfIntroPopup != null && fsfIntroPopup.isShowing()) {
                fsfIntroPopup.dismiss();
                return true;
            }
            if (klineRenderer != null && klineRenderer.isShowing()) {
                klineRenderer.dismiss();
                return true;
            }
            if (popupJl != null && popupJl.isShowing()) {
                popupJl.dismiss();
                return true;
            }
            if (nineTurnIntroPopup != null && nineTurnIntroPopup.isShowing()) {
                nineTurnIntroPopup.dismiss();
                return true;
            }
            if (dateFormatter != null && dateFormatter.isShowing()) {
                dateFormatter.dismiss();
                return true;
            }
            if(tqaPopup!=null&&tqaPopup.isShowing()){
                tqaPopup.dismiss();
                return true;
            }
            if(chartConfigHelper!=null&&chartConfigHelper.isShowing()){
                chartConfigHelper.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger3.dTag("onItemClick","点击3onNewIntent:"+ FX168Application.getIntstance().getSocketList());

        // An unparseable or empty digits value keeps the previous decimalDigits, starting at 2.
        this.currentQuotation = (MarketSingleConfigItemBean.DataBean.ResultBean) intent.getSerializableExtra("markBean");
        if (currentQuotation != null) {
            try {
                if (!TextUtils.isEmpty(currentQuotation.getDigits())) {
                    decimalDigits = Integer.parseInt(currentQuotation.getDigits());
                }
            } catch (Exception e) {
            }
        }
        this.position = intent.getIntExtra("position", 0);
        this.configGroupMap = (Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>>) intent.getSerializableExtra("intentMap");
        if(configGroupMap!=null){
            this.bigBeanList = configGroupMap.get("BigBean");
        }
        this.needChooseSignal=intent.getBooleanExtra("need_choose_signal",false);

        if (bigBeanList != null) {
            Logger3.dTag("onItemClick","点击4onNewIntent");
            // 当前选品不为空且当前位置在数组里面
            if(position<bigBeanList.size()){
                changeStauts();
                currentQuotation = bigBeanList.get(position);
                initChange();
                // Fragments are found by their simple class name as tag, so a refresh is posted
                // only when that fragment was added under that tag.
                Fragment technicalFragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
                if (technicalFragment instanceof TechAnalysisFragment) {
                    HashMap<String, String> technicalAnalysisHashMap = new HashMap<>();
                    technicalAnalysisHashMap.put("refresh_key","refresh_technical_analysis");
                    technicalAnalysisHashMap.put("quotationCode",quotationCode);
                    EventBus.getDefault().post(technicalAnalysisHashMap);

                }
                Fragment signalFragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
                if (signalFragment instanceof QuotationSignalFragment) {
                    HashMap<String, String> signalHashMap = new HashMap<>();
                    signalHashMap.put("refresh_key","refresh_signal");
                    signalHashMap.put("quotationCode",quotationCode);
                    EventBus.getDefault().post(signalHashMap);
                }
                if(currentFragment instanceof TechAnalysisFragment){
                    if(!TextUtils.isEmpty(quotationName)) {
                        // The analytics event name ends in the pinyin of quotationName, so an
                        // empty name sends nothing.
                        Logger3.dTag("onPageSelected_MobclickAgent","hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                        MobclickAgent.onEvent(activity, "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                    }
                }else if(currentFragment instanceof SentimentFragment){
                    if(!TextUtils.isEmpty(quotationName)) {
                        Logger3.dTag("onPageSelected_MobclickAgent","hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                        MobclickAgent.onEvent(activity, "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                    }
                }
            }
        }
        // Runs whether or not the product changed.
        switchBottomFloatWindowViewUI();

    }

    @Override
    public void onNothingSelected() {
        klineView.cancelHighlight();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        klineLayout.saveCheckIndexRadio();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // isAutoRefresh starts true and is cleared at the end of this method, so the socket list
        // re-registration and refresh event run on every resume except the first.
        if(!isAutoRefresh){
            if(quotaNameList==null){
                quotaNameList=new ArrayList<>();
            }
            FX168Application.getIntstance().setSocketList(quotaNameList);
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
        boolean login = !TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""));
        // Only the first matching flag fires; TTU is the one branch that does not require the
        // stored "t" value to be present.
        if(showCcf&&login){
            newGetPersonalInfo(true,"CCF");
        }else if(showFsf&&login){
            newGetPersonalInfo(true,"FSF");
        }else if(nineTurnEnabled&&login){
            newGetPersonalInfo(true,"NINE_TURN");
        }else if(showTqa&&login){
            newGetPersonalInfo(true,"TQA");
        }
        else if(isLoadingHistory){
            newGetPersonalInfo(true,"TTU");
        }
        getQuotationWarnList();
        if(TextUtils.equals(needBuyFlag,"1")){
            getQuotationSignalSetting(quotationCode);
        }
        isAutoRefresh=false;
    }

    long lastClickTime=0;
    long lastMoveTime=0;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollPosition=event.getX();
                scrollLastPosition=event.getY();
                Log.e("TAG", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("TAG", "ACTION_MOVE");
                if(isScrollDragging){
                    return false;
                }
                // Only a move that is wider than it is tall counts as a chart drag; the ScrollView
                // is then blocked from intercepting until ACTION_UP, and later MOVE events return
                // early.
                if(((int) Math.abs(event.getX() - scrollPosition)) > ((int) Math.abs(event.getY() - scrollLastPosition))){
                    isScrollDragging=true;
                    maxPointCount = -1;
                    lastClickTime=0;
                    lastMoveTime=0;
                    scrollView.requestDisallowInterceptTouchEvent(true);//不允许ScrollView截断点击事件，ScrollView不可滑动
                }
                break;
            case MotionEvent.ACTION_UP:
                isScrollDragging=false;
                scrollView.requestDisallowInterceptTouchEvent(false);//允许ScrollView截断点击事件，ScrollView可滑动
                break;
        }
        // Always false, so the touched view still gets every event for its own handling.
        return false;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.d("alnsdansdopa", e.getX() + "===" + h.getY());
        // Only chart mode 2 forwards the selection to the K-line view, shifted right by
        // highlightXOffset.
        if(chartMode2==2) {
            klineView.highlight(h.getXPx() + highlightXOffset, h.getYPx());
        }
    }
    /**
     * 保存图片到SD卡
     */
    public File saveImg(Bitmap mBitmap) {
        // One-level mkdir inside the app's external pictures folder; a filename of the current
        // millis keeps repeated saves apart.
        File appDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Fx168Image2");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String mFormat = "jpg";
        String fileName = System.currentTimeMillis() + "." + mFormat;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // CompressFormat has JPEG, not JPG, so "jpg" is mapped before valueOf; quality 100 is
            // the maximum.
            mBitmap.compress(Bitmap.CompressFormat.valueOf((mFormat.equals("jpg") ? "jpeg" : mFormat).toUpperCase()), 100, fos);
            fos.flush();
            fos.close();
            // The path is recorded only when the write completed.
            periodKey = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        try {
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }
    public void setMoveKView(float[]point, StockBar candleEntry){
        chartDividerView.setVisibility(View.VISIBLE);
        GradientDrawable chartDividerDrawable = (GradientDrawable) chartDividerView.getBackground();
        chartDividerDrawable.setColor(Color.parseColor("#00b050"));
        // A rising or flat candle (close >= open) is red, a falling one green; the green set just
        // above is always overwritten.
        if (candleEntry.getClose() >= candleEntry.getOpen()) {
            //红色
            chartDividerDrawable.setColor(Color.parseColor("#e93030"));
        } else {
            //绿色
            chartDividerDrawable.setColor(Color.parseColor("#00b050"));
        }
        // 180 of 255 leaves the dot partly transparent.
        chartDividerView.getBackground().setAlpha(180);
        FrameLayout.LayoutParams chartDividerParams = new FrameLayout.LayoutParams
                (StringUtils4.dip2px(activity, 10), StringUtils4.dip2px(activity, 10));
        chartDividerParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Half the 10dp side is subtracted so the dot is centred on the point; at density 2, 10dp
        // is 20px, so point (100, 50) gives margins 90 and 40.
        int top=   StringUtils4.dip2px(activity, 10) / 2;
        int left= StringUtils4.dip2px(activity, 10) / 2;
        int realX=(int) point[0];
        int realY=(int) point[1];
        chartDividerParams.leftMargin=realX - left;
        chartDividerParams.topMargin =realY - top;
        chartDividerView.setLayoutParams(chartDividerParams);
        startFlick(chartDividerView);
    }
    public void setMoveView(float[]point){
        colorIndicatorView.setVisibility(View.VISIBLE);
        GradientDrawable drawable = (GradientDrawable) colorIndicatorView.getBackground();
        // The preference defaults to true, meaning red for rises; a parseable floatRange then
        // decides the colour by its sign, and an unparseable one keeps this default colour.
        boolean isRedRaised = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
        if (isRedRaised) {
            //红色
            drawable.setColor(ContextCompat.getColor(this,R.color.market_trade_red));
        } else {
            //绿色
            drawable.setColor(ContextCompat.getColor(this,R.color.market_trade_green));
        }
        if(!TextUtils.isEmpty(floatRange)){
            try {
                if((Float.parseFloat(floatRange))>=0){
                    drawable.setColor(ContextCompat.getColor(this,(PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green)));
                }else{
                    drawable.setColor(ContextCompat.getColor(this,(!PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        colorIndicatorView.getBackground().setAlpha(180);
        FrameLayout.LayoutParams colorIndicatorParams = new FrameLayout.LayoutParams
                (StringUtils4.dip2px(activity, 10), StringUtils4.dip2px(activity, 10));
        colorIndicatorParams.gravity = Gravity.LEFT | Gravity.TOP;
        int top=   StringUtils4.dip2px(activity, 10) / 2;
        int left= StringUtils4.dip2px(activity, 10) / 2;
        int realX=(int) point[0];
        int realY=(int) point[1];
        colorIndicatorParams.leftMargin=realX - left;
        colorIndicatorParams.topMargin =realY - top;
        colorIndicatorView.setLayoutParams(colorIndicatorParams);
    }
    public void setTextColorAndText(float diff,float close,float open,TextView tv,boolean isPercent){
        if(isPercent){
            // decimalDigits sets the precision, e.g. 2 turns 1.234 into "1.23" before it goes to
            // toHundredMillion.
            tv.setText(NumberUtils.toHundredMillion(String.format("%."+decimalDigits+"f", diff)) + "%");
        }else{
            tv.setText(NumberUtils.toHundredMillion(String.format("%."+decimalDigits+"f", diff)));
        }
        // Falling is green and rising red when the preference is true, swapped when false; no
        // change uses the neutral colour.
        if (close-open < 0) {
            tv.setTextColor(ContextCompat.getColor(this,(PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg)));
        } else if (close - open > 0) {
            tv.setTextColor(ContextCompat.getColor(this,(!PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg)));
        } else {
            tv.setTextColor(ContextCompat.getColor(this,R.color.market_top_value));
        }

    }
    /**
     * A flat candle whose open, high, low and close all equal the given open, with both long
     * fields zero.
     */
    public StockBar setinit(float open,String date){
        StockBar candleEntry = new StockBar(open, open, open, open,0L,0L, date);
        LogHelper.e("entry",candleEntry.toString());
        return candleEntry;
    }

    public void showZC(String quotationType) {
        final CustomDialog dialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.diag_zc);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its values are filled, so an empty or short bar list still
        // opens it.
        dialog.show();

        TextView tvPivotPoint = (TextView) dialog.findViewById(R.id.tvP);
        TextView tvS1 = (TextView) dialog.findViewById(R.id.tvS1);
        TextView tvS2 = (TextView) dialog.findViewById(R.id.tvS2);
        TextView tvS3 = (TextView) dialog.findViewById(R.id.tvS3);
        TextView tvR1 = (TextView) dialog.findViewById(R.id.tvR1);
        TextView tvR2 = (TextView) dialog.findViewById(R.id.tvR2);
        TextView tvR3 = (TextView) dialog.findViewById(R.id.tvR3);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);

        View v3 = (View) dialog.findViewById(R.id.v3);
        View llR3 = (LinearLayout) dialog.findViewById(R.id.llR3);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        if (entrySet != null) {

            List<StockBar> data = entrySet.getEntryList();
            int size = data.size();
            StockBar kLine = null;
            // Uses the bar before the latest, so at least two bars are needed. With fewer, the
            // dialog stays open showing only its layout text.
            if (size >= 2) {
                kLine = data.get(size - 2);
                float high = kLine.getHigh();
                float low = kLine.getLow();
                float close = kLine.getClose();


                if ("woodie".equals(quotationType)) { // 伍迪枢轴
                    MobclickAgent.onEvent(activity, "dj_wdzczl");

                    // This branch hides the third level's rows and never writes S3 or R3 text.
                    v3.setVisibility(View.GONE);
                    llR3.setVisibility(View.GONE);

                    // Example with high 10, low 8, close 9: pivot 9, R1 10, R2 11, R3 12, S1 8, S2
                    // 7, S3 6.
                    pivot = (high + low + close) / 3;
                    r1 = 2 * pivot - low;
                    r2 = pivot + high - low;
                    r3 = (pivot - low) * 2 + high;
                    s1 = 2 * pivot - high;
                    s2 = pivot - high + low;
                    s3 = low - (high - pivot) * 2;

                    // decimalDigits is spliced into the pattern, so the default 2 gives "%.2f".
                    tvPivotPoint.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                } else if ("classical".equals(quotationType)) { //经典枢轴


                    MobclickAgent.onEvent(activity, "dj_jdzczl");

                    pivot = (high + low + close) / 3;

                    r1 = 2 * pivot - low;
                    r2 = pivot + high - low;
                    r3 = (pivot - low) * 2 + high;


                    s1 = 2 * pivot - high;
                    s2 = pivot - high + low;
                    s3 = low - (high - pivot) * 2;


                    tvPivotPoint.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", s3));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));
                } else { // 费波纳奇
                    MobclickAgent.onEvent(activity, "dj_fbnqzczl");

                    pivot = (high + low + close) / 3;
                    // Levels step by fractions of the bar range. Example with high 10, low 8,
                    // close 9 (range 2): R1 9.764, R2 10.236, R3 11, S1 8.236, S2 7.764, S3 7.
                    r1 = (float) (pivot + 0.382 * (high - low));
                    r2 = (float) (pivot + 0.618 * (high - low));
                    r3 = (float) (pivot + 1.0 * (high - low));
                    s1 = (float) (pivot - 0.382 * (high - low));
                    s2 = (float) (pivot - 0.618 * (high - low));
                    s3 = (float) (pivot - 1.0 * (high - low));

                    tvPivotPoint.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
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

    /**
     * Returns true only if overlay permission is already granted. Otherwise it shows the prompt
     * and returns false, even if the user grants permission afterwards.
     */
    private boolean checkPermission() {
//判断是否有悬浮窗权限
        if (!Settings.canDrawOverlays(activity)) {
            new AlertDialog.Builder(this).
                    setMessage("使用浮窗功能，需要您授权悬浮窗权限。").
                    setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
//申请悬浮窗权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            // The "package:" URI opens this app's own entry in the overlay
                            // settings screen.
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            IntentUtils.safeStartActivity(activity, intent);
                        }
                    }).
                    setNegativeButton("取消", null).show();
            return false;

        } else {
            return true;
        }
    }


    /**
     * Kept as fields, so the last computed levels survive between dialog openings. They stay 0
     * until the first dialog run with two or more bars.
     */
    float pivot = 0;
    float r1 = 0;
    float r2 = 0;
    float r3 = 0;
    float s1 = 0;
    float s2 = 0;
    float s3 = 0;

    private SpannableString getSpannableString(String text, int color1, int color2, int color3) {
        // The text must hold at least one ● per extra colour (two here), each followed by a
        // non-empty segment. split drops trailing empty strings, so "A●B●" yields only two parts,
        // and split[2] would then throw.
        String[] split = text.split("[●]");
        // Each ● becomes a single space, so the string keeps its length and offsets computed from
        // the split parts line up with str. Each coloured run therefore begins with that space.
        SpannableString str = new SpannableString(text.replaceAll("[●]", " "));
        // Example: "A●BC●D" gives parts A, BC, D. color1 covers [1,4) " BC", color2 [4,5) " " and
        // color3 [5,6) "D"; since end1 counts the next marker, the third run starts one past it.
        int start = split[0].length();
        int end = start + split[1].length() + 1;
        int end1 = end + split[2].length() + 1;
        int end2 = str.length();
        str.setSpan(new ForegroundColorSpan(color1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color2), end, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color3), end1, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return str;
    }

    private SpannableString getSpannableString(String text, int color1, int color2, int color3, int color4) {
        // Same scheme with three markers. The n-th span starts at the n-th marker and stops where
        // the next one begins.
        String[] split = text.split("[●]");
        SpannableString str = new SpannableString(text.replaceAll("[●]", " "));
        int start = split[0].length();
        int end = start + split[1].length() + 1;
        int end1 = end + split[2].length() + 1;
        int end2 = end1 + split[3].length() + 1;
        int end3 = str.length();
        str.setSpan(new ForegroundColorSpan(color1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color2), end, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color3), end1, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color4), end2, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return str;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        if ("Refresh".equals(event.getMsg())) {
            //k线图红绿配置

            initColor();
            // Skipped while no K-line bars have arrived, so an empty list is never recomputed.
            if (entrySet != null && entrySet.getEntryList().size() > 0) {

                setEntrySetMaNumber();
                if (isKLineMode) { //K线模式
                    // Order matters: the first matching flag wins, and every branch but the
                    // next-to-last needs bellEnabled. Each branch passes stockType and
                    // defaultSubQuota as the secondary indicators.
                    if (showCcf && bellEnabled) { //主图柱形显示Ccf指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "CCF", array);
                    } else if (showFsf && bellEnabled) { //主图柱形显示Fsf指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "FSF", array);
                    } else if (nineTurnEnabled && bellEnabled) { //主图柱形显示NineTurn指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "NINE_TURN", array);
                    } else if (showTqa && bellEnabled) { //主图柱形显示tqa指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "TQA", array);
                    } else if (isLoadingHistory) { //主图柱形显示TTU指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "TTU", array);
                    } else {
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, array);
                    }
                    klineLayout.getKLineView().notifyDataSetChanged();
                }
            }

            // In time-share mode no indicators are recomputed; the view only redraws.
            if (minHourData != null && minHourData.getEntryList().size() > 0) {
                if (!isKLineMode) {
                    klineView.notifyDataSetChanged();
                }
            }
            // The count defaults to 1 when no preference is stored.
            int siteData = PrefsUtils.getIntData(QuotationDetailActivity.this, "quota_more_assist_chart_count", 1);
            klineLayout.temp(siteData);
        } else if ("Connect".equals(event.getMsg())) { //连接服务器成功
            //接收K线数据
            LogHelper.e("MarketSercie", "flag=" + isKLineMode);

            // Set before loading, so the flag is already true while the first data request for the
            // current mode runs.
            connected = true;
            if (isKLineMode) { //K线模式
                initKData("first", 0);
            } else { //分时模式
                getMinHourData();
            }
            // Runs in both modes after the chart request.
            getQuotationTradeInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimeLineSettingEvent event) {
        // The float view is on unless the preference has been switched off.
        if (PrefsUtils.getBooleanData(this, "quotation_time_line", true)) {
            timeLineHelper.addFloatView();
            chartConfig.addFloatView();
        } else {
            timeLineHelper.removeFloatView();
            chartConfig.removeFloatView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaSettingEvent event) {

        if (null != chartConfig) {
            // By default the first three MA lines are on and the last three off.
            boolean ma1 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma1", true);
            boolean ma2 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma2", true);
            boolean ma3 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma3", true);
            boolean ma4 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma4", false);
            boolean ma5 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma5", false);
            boolean ma6 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma6", false);

            // Applied to both the renderer and the data set so that computed and drawn lines
            // match.
            chartConfig.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            if (entrySet != null) {
                entrySet.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            }
            // Redraws only while the K-line container is visible.
            if (klineLayout != null && klineContainer != null && klineContainer.getVisibility() == View.VISIBLE) {
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }


    private SpannableString getSpannableString(String text, int color1, int color2) {
        // Needs at least one ● with text after it. Example: "Vol●12" gives color1 over [3,6) " 12"
        // and color2 over [6,6), an empty span.
        String[] split = text.split("[●]");
        SpannableString str = new SpannableString(text.replaceAll("[●]", " "));
        int start = split[0].length();
        int end = start + split[1].length() + 1;
        int end2 = str.length();
        str.setSpan(new ForegroundColorSpan(color1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color2), end, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return str;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TypeHolder event) {
        // Ignored while the K-line container is hidden or the renderer is not yet created.
        if (chartConfig != null && klineContainer != null && klineContainer.getVisibility() == View.VISIBLE) {
            // Any stored value other than the three known types, including an empty one, falls
            // back to the normal candle.
            String candleType = PrefsUtils.getStringData(QuotationDetailActivity.this, "quotation_candle_type", "normal_candle_type");
            if (!TextUtils.isEmpty(candleType) && "solid_candle_type".equals(candleType)) {
                chartConfig.setQuotaCandleType("solid_candle_type");
                chartConfig.changeSolidCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(candleType) && "american_candle_type".equals(candleType)) {
                chartConfig.setQuotaCandleType("american_candle_type");
                chartConfig.changeAmericanCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(candleType) && "line_candle_type".equals(candleType)) {
                chartConfig.setQuotaCandleType("line_candle_type");
                chartConfig.changeLineCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            } else {
                chartConfig.setQuotaCandleType("normal_candle_type");
                chartConfig.changeNormalCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        refreshRiseAndDownColor();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssistChartCountEvent event) {
        int siteData = PrefsUtils.getIntData(QuotationDetailActivity.this, "quota_more_assist_chart_count", 1);
        // The count is read regardless, but only applied while the K-line container is visible.
        if (klineLayout != null && klineContainer != null && klineContainer.getVisibility() == View.VISIBLE) {
            klineLayout.setShowQuotaCount(siteData);
        }
    }
}
