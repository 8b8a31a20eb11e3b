package com.pellato.test.ui.tabs.marketFragment;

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
import unnamed.QuotaIntroPopup;
import unnamed.QuotationSignalFragment;
import unnamed.SharedPrefs;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.Subscription;
import unnamed.TabAdapter;
import com.pellato.test.ui.tabs.marketFragment.TabFragment;
import unnamed.TimeLineDataHolder;
import unnamed.VipIntroPopup;
import unnamed.VipIntroPopup2;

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
    TextView nameText;
    LinearLayout operateLayout;
    ImageView operateImage;
    TextView priceArrowIcon;
    ImageView bellImage;
    TextView tradePriceView;
    TextView rangePercentView;
    ObservableScrollView scrollView;
    TextView openAccountText;
    TextView rangeView;
    TextView marketCapText;
    TextView closeText;
    TextView volText;
    TextView changePercentText;
    TextView openPriceText;
    TextView highPriceText;
    TextView circulationText;
    TextView preClosePriceText;
    LinearLayout defaultInfoLayout;
    TextView dateText;
    TextView crossDateText;
    TextView crossOpenText;
    TextView crossCloseText;
    TextView crossHighText;
    LinearLayout descLayout;
    TextView crossLowText;
    TextView crossPercentText;
    ImageView chartTypeButton;
    TextView crossVolumeText;
    ImageView fullscreenButton;
    RelativeLayout checkAreaLayout;
    ImageView drawToolButton;
    TextView checkAreaTipsText;
    LinearLayout containerLayout;
    RadioButton periodRadio;
    RadioButton periodRadio0;
    RadioButton periodRadio4;
    RadioButton periodRadio5;
    TextView crossAmountText;
    RadioButton periodRadio6;
    RadioButton periodRadio7;
    RadioButton signalRadio;
    LinearLayout selfQuotationLayout;
    RadioButton commentRadio;
    RadioGroup periodRadioGroup;
    TextView crossVolumeMoneyText;
    HorizontalScrollView indicatorScrollView;
    RadioGroup bottomRadioGroup;
    HorizontalScrollView floatingTabScrollView;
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
    ConstraintLayout buySignalLayout;
    FrameLayout klineContainer;
    LinearLayout llTimeLine;
    TextView buySignalText;
    LinearLayout bottomLayout2;
    RelativeLayout containLayout;
    LinearLayout actionLayout;
    LinearLayout floatWindowLayout;
    RelativeLayout bannerLayout;
    TextView alertText;
    TextView alertText2;
    NestedScrollView bottomScrollView;
    ImageView bannerImage;
    ImageView bellImage2;
    FrameLayout loadingContainer;
    ConstraintLayout chartLayout;
    LinearLayout bottomActionLayout;
    TextView bellText;
    private PopupWindow popupWindow;
    MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;
    private PopupWindow morePopupWindow;
    private StockIndexCalculator minHourData;
    private String periodName;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    private IntroducePopup introducePopup;
    private String preClosePrice;
    private String stockType;
    private NineTurnIntroducePopup popupJl;
    private VipIntroPopup signalPopup;
    private IntroPopup introPopup;
    private TimeLineDataHolder chartRenderer2;
    private String floatRange;
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> map;
    private int position;
    private Set<Map<String, Map<String, String>>> colorConfigSets;
    private boolean connected;
    private ArrayList<String> quotaNameList;
    private boolean needChooseSignal;
    private IndexAdapter indexAdapter;
    private TabAdapter tabAdapter;
    QuotationInfoBean.DataBean quotationInfo;
    private boolean bellEnabled;
    private Bitmap shareBitmap;
    SmartRefreshLayout refreshLayout;
    private HashMap<String, TabFragment> fragmentMap;
    private String periodKey;
    private Subscription ccfLineData;
    private Subscription fsfLineData;
    private Subscription bollLineData;
    private Subscription expmaLineData;
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeanList;
    private Subscription quoteSubscription;
    private Subscription bannerSubscription;
    private Subscription adSubscription;
    private Subscription minHourSubscription;
    private QuotationSignalFragment signalFragment;
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;
    private RadioGroup.OnCheckedChangeListener indicatorCheckListener;
    private String startTime;
    private String endTimeText;
    private String defaultSubQuota;
    private String mt4Code;
    private IntroducePopup2 introducePopup2;
    private String mt4Url;
    private String pendingCode;
    private String klineCode;
    private VipIntroPopup2 ccfPopup;
    private NineTurnPopupWindow nineTurnPopup;
    private QuotaIntroPopup quotaIntroPopup;
    private FsfIntroducePopupWindow fsfIntroducePopup;
    private IndexAdapter quotaAdapter;
    private PopupWindow floatPopupWindow;
    ImageView floatIcon;
    private boolean needBuyFlag;
    ImageView bottomFavIcon;
    TextView bottomFavText;
    private CustomDialog warnDialog;
    private MarketBean marketBean;
    View chartDividerView;
    ImageView bottomFavIcon1;
    private float highlightXOffset;
    private boolean isKLineMode;
    AdvertBean.DataBean.ResultBean advertBean;
    ImageView bottomFavIcon2;
    /**
     * Starts empty, so containCurrentQuotation() is false until a code is set.
     */
    String quotationCode = "";
    private HashMap<Integer, String> indexNameMap = new HashMap<>();
    /**
     * Indicator visibility flags. All start false until enabled elsewhere.
     */
    private boolean showCcf = false;
    private String isStock = "";
    private String exchangeCode = "";
    private String goodsNo = "";
    String newsKeywords = "";
    /**
     * Default number of decimal places when none is given.
     */
    private int decimalDigits = 2;
    private boolean firstLoad = true;
    private Fragment currentFragment = null;
    private String currentPeriod = "Min01";
    private long lastRefreshTime = 0L;
    private String currentTimeKey = "";
    /**
     * 1 means only the main chart, which adds no sub-index height in computeKlineViewHeight.
     */
    private int currentIndicatorsChartCount = 1;
    private String indexType = "MA";
    private String subIndexType = "MACD";
    private String subIndexType2 = "MACD";
    private String canTrial = "";
    private String financeLineResult = "-1";
    private boolean showFsf = false;
    private int maxPointCount = 240;
    private BroadcastReceiver marketReceiver = null;
    private int scaleMode = 1;
    private StockBar selectedEntry = null;
    private String defaultPeriod = "";
    private String buySignalCode = "";
    private String permissionQuotaType = "";
    private String lastDate = "";
    private String brarFlag = "";
    private boolean nineTurnEnabled = false;
    private boolean showTqa = false;
    private boolean showTtu = false;
    private boolean isLoadingHistory = false;
    private boolean showFinance = false;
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
                            StockBar bar = (StockBar) entrySet.getEntryList()
                                    .get(chartConfig.getMaxVisibleIndex() - 1);
                            showKLineInfo(bar);
                        }
                    }
                    if (minHourData != null && minHourData.getEntryList().size() > 0 && !isKLineMode) {
                        chartRenderer2.setFloatRange(floatRange);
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
            StockBar entry = (StockBar) entrySet.getEntryList().get(index);
        } else {
            // Time-line mode works only on the last point, and needs at least one entry.
            if (minHourData == null || minHourData.getEntryList().size() <= 0) {
                return;
            }
            int index = minHourData.getEntryList().size() - 1;
            Map<String, Integer> map = chartRenderer2.getMap();
            // The last point's x label must be a key in the renderer's map. Otherwise unboxing the
            // null Integer throws.
            int timeLineModel = map.get(((StockBar) minHourData.getEntryList().get(index)).getXLabel());
            // String comparison, so labels and lastDate must share one fixed-width format for the
            // order to hold. At or after lastDate the indicator is hidden. Before it, the
            // indicator moves to the last close.
            if (((StockBar) minHourData.getEntryList().get(index)).getXLabel().compareTo(lastDate) >= 0) {
                colorIndicatorView.setVisibility(View.GONE);
                colorIndicatorView.setBackground(null);
            } else {
                setMoveView(chartRenderer2.getPoints(
                        ((StockBar) minHourData.getEntryList().get(index)).getClose(), timeLineModel));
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
        // Matches by substring, not equality, so any saved entry containing quotationCode counts.
        // Empty codes and empty saved entries never match.
        for (String saved : PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<>())) {
            if (!TextUtils.isEmpty(saved) && !TextUtils.isEmpty(quotationCode) && saved.contains(quotationCode)) {
                return true;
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
}
