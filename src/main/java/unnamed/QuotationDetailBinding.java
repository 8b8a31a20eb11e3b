/*
 * Holds typed references to the views of the act_quotation_detail layout, so callers reach each
 * child without repeated lookups. The inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each required child by resource ID in a fixed order and stops at the first
 * one that comes back null, throwing an exception that names that ID. Only when every lookup
 * succeeds does bind call the private constructor, which stores the root and each child in final
 * fields. The root must be a FrameLayout, because bind casts it to one and getRoot returns that
 * field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.ObservableScrollView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;

/**
 * Implements ViewBinding through getRoot. Instances come only from bind, since the constructor is
 * private. Every field is final, so the view references fixed at bind time stay the same for the
 * life of the binding, even if the view tree is changed later.
 */
public final class QuotationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * FrameLayout, and it is the ancestor that bind searches for every other field below.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Found under R.id.con_buy_signal. It is the first lookup in bind, so a layout lacking it fails
   * before any other view is checked.
   */
  @NonNull
  public final ConstraintLayout conBuySignal;

  @NonNull
  public final ConstraintLayout conShareView;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must place an
   * AppCompatTextView, or a subclass, under R.id.date.
   */
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final HorizontalScrollView hsvRela;

  /**
   * Pairs with hsvRela. Several views here come in such pairs, the second with a Top suffix and an
   * ID ending in _top, and bind requires both of each pair to be present.
   */
  @NonNull
  public final HorizontalScrollView hsvRelaTop;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBitmap;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloatWindowSwitch;

  @NonNull
  public final ImageView ivGetSignBg;

  /**
   * Typed only as View, unlike the other iv-prefixed fields, so code using it gets just View
   * methods unless it casts.
   */
  @NonNull
  public final View ivMove;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivRichLineIntroduce;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Uses the ID kFineLayout as written, in camel case, while most IDs in this layout use
   * underscores. Renaming the field or the ID must keep the lookup in bind matched to it.
   */
  @NonNull
  public final FrameLayout kFineLayout;

  /**
   * Its type comes from the com.obrerix.ikvstockchart library, so the layout must declare that
   * exact class, or a subclass, for the field to hold it.
   */
  @NonNull
  public final InteractiveKLineVerticalLayout kLineLayout;

  /**
   * Like ivMove, held as a plain View, so the layout may use any view type under R.id.k_move.
   */
  @NonNull
  public final View kMove;

  @NonNull
  public final RelativeLayout layoutRightTopAd;

  @NonNull
  public final LinearLayout layoutToolbarPrice;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llFloatWindow;

  @NonNull
  public final LinearLayout llOpenSign;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llQuotationTitle;

  /**
   * Filled from R.id.ll_quotation_title_1 and distinct from llQuotationTitle. Both are required
   * and are bound independently.
   */
  @NonNull
  public final LinearLayout llQuotationTitle1;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llShareSearch;

  /**
   * Held as a ConstraintLayout even though its ll prefix matches the LinearLayout fields. Code
   * that casts its layout params must use ConstraintLayout's types.
   */
  @NonNull
  public final ConstraintLayout llTimeLine;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVol;

  /**
   * The field name differs from its ID: bind fills it from R.id.mFrameLayout, so a search of the
   * layout for frameLayout will not find it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Its type is ObservableScrollView from the app's own view package, and the layout must declare
   * that class under R.id.ptt_refresh.
   */
  @NonNull
  public final ObservableScrollView pttRefresh;

  /**
   * One of the radio buttons inside the rgRela and rgRelaTop groups, going by their names. Each
   * has a separate Top twin with its own ID, so the two sets keep no shared checked state unless
   * calling code syncs them.
   */
  @NonNull
  public final RadioButton rbRelaNews;

  @NonNull
  public final RadioButton rbRelaNewsTop;

  @NonNull
  public final RadioButton rbSentimentIndicator;

  @NonNull
  public final RadioButton rbSentimentIndicatorTop;

  @NonNull
  public final RadioButton rbSignal;

  @NonNull
  public final RadioButton rbSignalTop;

  @NonNull
  public final RadioButton rbTechnicalAnalysis;

  @NonNull
  public final RadioButton rbTechnicalAnalysisTop;

  /**
   * A RadioGroup whose buttons the layout defines. The binding only stores the reference and sets
   * no listener or checked item.
   */
  @NonNull
  public final RadioGroup rgRela;

  @NonNull
  public final RadioGroup rgRelaTop;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlContain;

  /**
   * Held as a LinearLayout despite the rl prefix that the RelativeLayout fields use. Its type is
   * fixed by the LinearLayout local in bind.
   */
  @NonNull
  public final LinearLayout rlTable;

  /**
   * Bound from R.id.rootView. It is a child found by lookup, not the root of this binding, which
   * is the private root field returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final NestedScrollView scrollviewShare;

  /**
   * Its type comes from the com.scwang.smart.refresh library. Like every field here, it is only
   * located, not configured.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView stockRecy;

  /**
   * Uses InteractiveKLineView from the same chart library as kLineLayout. Each is bound separately
   * under its own ID.
   */
  @NonNull
  public final InteractiveKLineView timeLineView;

  /**
   * A CombinedChart from the MPAndroidChart library, located under R.id.time_line_vol_chart. No
   * data or styling is applied here.
   */
  @NonNull
  public final CombinedChart timeLineVolChart;

  @NonNull
  public final TextView tvBell;

  @NonNull
  public final TextView tvBuySignal;

  /**
   * First of the tv_cross_* text views, which bind looks up one after another. A layout missing
   * any of them throws before the binding exists.
   */
  @NonNull
  public final TextView tvCrossAmount;

  @NonNull
  public final TextView tvCrossClose;

  @NonNull
  public final TextView tvCrossDate;

  @NonNull
  public final TextView tvCrossHigh;

  @NonNull
  public final TextView tvCrossLow;

  @NonNull
  public final TextView tvCrossOpen;

  @NonNull
  public final TextView tvCrossPercent;

  @NonNull
  public final TextView tvCrossVolume;

  @NonNull
  public final TextView tvCrossVolumeMoney;

  @NonNull
  public final TextView tvFloatWindowSwitch;

  /**
   * The price and volume text views alternate between AppCompatTextView and TextView, so each
   * field's declared type must match what the layout actually uses under that ID.
   */
  @NonNull
  public final AppCompatTextView tvHighPrice;

  @NonNull
  public final AppCompatTextView tvLowPrice;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final AppCompatTextView tvOpenPrice;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final AppCompatTextView tvPreClosePrice;

  @NonNull
  public final AppCompatTextView tvQuotationName;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvRangePercent;

  @NonNull
  public final TextView tvRightTopAd;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AppCompatTextView tvToolbarPrice;

  @NonNull
  public final TextView tvToolbarRangePercent;

  @NonNull
  public final AppCompatTextView tvTradePrice;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView tvVolumeMoney;

  /**
   * Filled by the last lookup in bind. A missing tv_zhu is only reported after every earlier view
   * has been found.
   */
  @NonNull
  public final TextView tvZhu;

  private QuotationDetailBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout conBuySignal,
      @NonNull ConstraintLayout conShareView, @NonNull AppCompatTextView date,
      @NonNull HorizontalScrollView hsvRela, @NonNull HorizontalScrollView hsvRelaTop,
      @NonNull ImageView ivAd, @NonNull ImageView ivBack, @NonNull ImageView ivBell,
      @NonNull ImageView ivBitmap, @NonNull ImageView ivBottomBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivFloatWindowSwitch, @NonNull ImageView ivGetSignBg, @NonNull View ivMove,
      @NonNull ImageView ivOperate, @NonNull ImageView ivRichLineIntroduce,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull ImageView ivTopBg, @NonNull FrameLayout kFineLayout,
      @NonNull InteractiveKLineVerticalLayout kLineLayout, @NonNull View kMove,
      @NonNull RelativeLayout layoutRightTopAd, @NonNull LinearLayout layoutToolbarPrice,
      @NonNull ImageView leftImg, @NonNull LinearLayout llContainer, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llFloatWindow, @NonNull LinearLayout llOpenSign,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llQuotationTitle,
      @NonNull LinearLayout llQuotationTitle1, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llShareBottom, @NonNull LinearLayout llShareSearch,
      @NonNull ConstraintLayout llTimeLine, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVol, @NonNull FrameLayout frameLayout,
      @NonNull ObservableScrollView pttRefresh, @NonNull RadioButton rbRelaNews,
      @NonNull RadioButton rbRelaNewsTop, @NonNull RadioButton rbSentimentIndicator,
      @NonNull RadioButton rbSentimentIndicatorTop, @NonNull RadioButton rbSignal,
      @NonNull RadioButton rbSignalTop, @NonNull RadioButton rbTechnicalAnalysis,
      @NonNull RadioButton rbTechnicalAnalysisTop, @NonNull RadioGroup rgRela,
      @NonNull RadioGroup rgRelaTop, @NonNull ImageView rightImg, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlContain, @NonNull LinearLayout rlTable,
      @NonNull LinearLayout rootLinear, @NonNull NestedScrollView scrollviewShare,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView stockRecy,
      @NonNull InteractiveKLineView timeLineView, @NonNull CombinedChart timeLineVolChart,
      @NonNull TextView tvBell, @NonNull TextView tvBuySignal, @NonNull TextView tvCrossAmount,
      @NonNull TextView tvCrossClose, @NonNull TextView tvCrossDate, @NonNull TextView tvCrossHigh,
      @NonNull TextView tvCrossLow, @NonNull TextView tvCrossOpen, @NonNull TextView tvCrossPercent,
      @NonNull TextView tvCrossVolume, @NonNull TextView tvCrossVolumeMoney,
      @NonNull TextView tvFloatWindowSwitch, @NonNull AppCompatTextView tvHighPrice,
      @NonNull AppCompatTextView tvLowPrice, @NonNull TextView tvOpenAccount,
      @NonNull AppCompatTextView tvOpenPrice, @NonNull TextView tvOption,
      @NonNull AppCompatTextView tvPreClosePrice, @NonNull AppCompatTextView tvQuotationName,
      @NonNull AppCompatTextView tvRange, @NonNull AppCompatTextView tvRangePercent,
      @NonNull TextView tvRightTopAd, @NonNull TextView tvSwitch, @NonNull TextView tvTag,
      @NonNull AppCompatTextView tvToolbarPrice, @NonNull TextView tvToolbarRangePercent,
      @NonNull AppCompatTextView tvTradePrice, @NonNull TextView tvVol,
      @NonNull AppCompatTextView tvVolume, @NonNull AppCompatTextView tvVolumeMoney,
      @NonNull TextView tvZhu) {
    // The order of these assignments carries no meaning, since each writes a distinct final field
    // exactly once. Adding a field needs a new parameter, an assignment here, a lookup in bind and
    // a matching argument in bind's constructor call.
    this.root = root;
    this.conBuySignal = conBuySignal;
    this.conShareView = conShareView;
    this.date = date;
    this.hsvRela = hsvRela;
    this.hsvRelaTop = hsvRelaTop;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivBell = ivBell;
    this.ivBitmap = ivBitmap;
    this.ivBottomBg = ivBottomBg;
    this.ivClose = ivClose;
    this.ivFloatWindowSwitch = ivFloatWindowSwitch;
    this.ivGetSignBg = ivGetSignBg;
    this.ivMove = ivMove;
    this.ivOperate = ivOperate;
    this.ivRichLineIntroduce = ivRichLineIntroduce;
    this.ivScanCode = ivScanCode;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.kFineLayout = kFineLayout;
    this.kLineLayout = kLineLayout;
    this.kMove = kMove;
    this.layoutRightTopAd = layoutRightTopAd;
    this.layoutToolbarPrice = layoutToolbarPrice;
    this.leftImg = leftImg;
    this.llContainer = llContainer;
    this.llDesc = llDesc;
    this.llFloatWindow = llFloatWindow;
    this.llOpenSign = llOpenSign;
    this.llOperate = llOperate;
    this.llQuotationTitle = llQuotationTitle;
    this.llQuotationTitle1 = llQuotationTitle1;
    this.llRemind = llRemind;
    this.llShareBottom = llShareBottom;
    this.llShareSearch = llShareSearch;
    this.llTimeLine = llTimeLine;
    this.llTop = llTop;
    this.llVol = llVol;
    // The parameter frameLayout arrives from the lookup of R.id.mFrameLayout, so the naming
    // mismatch noted at the field carries through here.
    this.frameLayout = frameLayout;
    this.pttRefresh = pttRefresh;
    this.rbRelaNews = rbRelaNews;
    this.rbRelaNewsTop = rbRelaNewsTop;
    this.rbSentimentIndicator = rbSentimentIndicator;
    this.rbSentimentIndicatorTop = rbSentimentIndicatorTop;
    this.rbSignal = rbSignal;
    this.rbSignalTop = rbSignalTop;
    this.rbTechnicalAnalysis = rbTechnicalAnalysis;
    this.rbTechnicalAnalysisTop = rbTechnicalAnalysisTop;
    this.rgRela = rgRela;
    this.rgRelaTop = rgRelaTop;
    this.rightImg = rightImg;
    this.rlAd = rlAd;
    this.rlContain = rlContain;
    this.rlTable = rlTable;
    // rootLinear here is the child bound from R.id.rootView. The root of the binding was assigned
    // to root at the top of this list.
    this.rootLinear = rootLinear;
    this.scrollviewShare = scrollviewShare;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stockRecy = stockRecy;
    this.timeLineView = timeLineView;
    this.timeLineVolChart = timeLineVolChart;
    this.tvBell = tvBell;
    this.tvBuySignal = tvBuySignal;
    this.tvCrossAmount = tvCrossAmount;
    this.tvCrossClose = tvCrossClose;
    this.tvCrossDate = tvCrossDate;
    this.tvCrossHigh = tvCrossHigh;
    this.tvCrossLow = tvCrossLow;
    this.tvCrossOpen = tvCrossOpen;
    this.tvCrossPercent = tvCrossPercent;
    this.tvCrossVolume = tvCrossVolume;
    this.tvCrossVolumeMoney = tvCrossVolumeMoney;
    this.tvFloatWindowSwitch = tvFloatWindowSwitch;
    this.tvHighPrice = tvHighPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvOpenAccount = tvOpenAccount;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOption = tvOption;
    this.tvPreClosePrice = tvPreClosePrice;
    this.tvQuotationName = tvQuotationName;
    this.tvRange = tvRange;
    this.tvRangePercent = tvRangePercent;
    this.tvRightTopAd = tvRightTopAd;
    this.tvSwitch = tvSwitch;
    this.tvTag = tvTag;
    this.tvToolbarPrice = tvToolbarPrice;
    this.tvToolbarRangePercent = tvToolbarRangePercent;
    this.tvTradePrice = tvTradePrice;
    this.tvVol = tvVol;
    this.tvVolume = tvVolume;
    this.tvVolumeMoney = tvVolumeMoney;
    this.tvZhu = tvZhu;
  }

  /**
   * Returns the same FrameLayout that bind received, declared as FrameLayout so callers need no
   * cast to use FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater has no container to
   * build layout params from, so the root's own layout_width and layout_height are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static QuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it. When attachToParent is false, parent may be null and is only used to build layout params.
   */
  @NonNull
  public static QuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_quotation_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation puts the root at the end of the parent's children. bind then runs
      // on the layout root, not on the parent, so the parent's other children are never searched.
      parent.addView(root);
    }
    // If a required child is missing, bind throws. When attachToParent was true, the root has by
    // then already been added to the parent and remains there.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, provided that view is a FrameLayout
   * holding every required child. It returns a new binding on each call and keeps no cache.
   */
  @NonNull
  public static QuotationDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // after the block. The return inside the block is the only normal exit. Because id is written
    // before every lookup, after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.con_buy_signal;
      // A null result counts as missing. Each typed local is then passed straight to the
      // constructor, so the local's declared type fixes the field's type.
      ConstraintLayout conBuySignal = ViewBindings.findChildViewById(rootView, id);
      if (conBuySignal == null) {
        break missingId;
      }

      // Example: if con_buy_signal is found but con_share_view is not, id is set to
      // R.id.con_share_view, the break below fires, the message names con_share_view, and no later
      // lookup runs.
      id = R.id.con_share_view;
      ConstraintLayout conShareView = ViewBindings.findChildViewById(rootView, id);
      if (conShareView == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.hsv_rela;
      HorizontalScrollView hsvRela = ViewBindings.findChildViewById(rootView, id);
      if (hsvRela == null) {
        break missingId;
      }

      id = R.id.hsv_rela_top;
      HorizontalScrollView hsvRelaTop = ViewBindings.findChildViewById(rootView, id);
      if (hsvRelaTop == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      ImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_float_window_switch;
      ImageView ivFloatWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatWindowSwitch == null) {
        break missingId;
      }

      id = R.id.iv_get_sign_bg;
      ImageView ivGetSignBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGetSignBg == null) {
        break missingId;
      }

      // The local is typed as View, matching the field, so this step places no narrower type
      // requirement on the view under R.id.iv_move.
      id = R.id.iv_move;
      View ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_rich_line_introduce;
      ImageView ivRichLineIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivRichLineIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.kFineLayout;
      FrameLayout kFineLayout = ViewBindings.findChildViewById(rootView, id);
      if (kFineLayout == null) {
        break missingId;
      }

      // The library type on this local means the layout must declare
      // InteractiveKLineVerticalLayout, or a subclass, under this ID.
      id = R.id.kLineLayout;
      InteractiveKLineVerticalLayout kLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (kLineLayout == null) {
        break missingId;
      }

      id = R.id.k_move;
      View kMove = ViewBindings.findChildViewById(rootView, id);
      if (kMove == null) {
        break missingId;
      }

      id = R.id.layout_right_top_ad;
      RelativeLayout layoutRightTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightTopAd == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_price;
      LinearLayout layoutToolbarPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarPrice == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_float_window;
      LinearLayout llFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (llFloatWindow == null) {
        break missingId;
      }

      id = R.id.ll_open_sign;
      LinearLayout llOpenSign = ViewBindings.findChildViewById(rootView, id);
      if (llOpenSign == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_quotation_title;
      LinearLayout llQuotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llQuotationTitle == null) {
        break missingId;
      }

      // Looked up separately from ll_quotation_title above. A layout that has only one of the two
      // still fails at whichever comes first in this order.
      id = R.id.ll_quotation_title_1;
      LinearLayout llQuotationTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llQuotationTitle1 == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.ll_share_search;
      LinearLayout llShareSearch = ViewBindings.findChildViewById(rootView, id);
      if (llShareSearch == null) {
        break missingId;
      }

      id = R.id.ll_time_line;
      ConstraintLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vol;
      LinearLayout llVol = ViewBindings.findChildViewById(rootView, id);
      if (llVol == null) {
        break missingId;
      }

      // The ID is mFrameLayout but the local and field are named frameLayout. Changing either side
      // needs this line updated with it.
      id = R.id.mFrameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The local type is the app's ObservableScrollView, so a plain ScrollView under
      // R.id.ptt_refresh would not match this declaration.
      id = R.id.ptt_refresh;
      ObservableScrollView pttRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pttRefresh == null) {
        break missingId;
      }

      // The radio buttons are looked up in the order rela_news, sentiment_indicator, signal and
      // technical_analysis, each followed by its _top twin. A missing twin stops binding just as a
      // missing main button does.
      id = R.id.rb_rela_news;
      RadioButton rbRelaNews = ViewBindings.findChildViewById(rootView, id);
      if (rbRelaNews == null) {
        break missingId;
      }

      id = R.id.rb_rela_news_top;
      RadioButton rbRelaNewsTop = ViewBindings.findChildViewById(rootView, id);
      if (rbRelaNewsTop == null) {
        break missingId;
      }

      id = R.id.rb_sentiment_indicator;
      RadioButton rbSentimentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rbSentimentIndicator == null) {
        break missingId;
      }

      id = R.id.rb_sentiment_indicator_top;
      RadioButton rbSentimentIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (rbSentimentIndicatorTop == null) {
        break missingId;
      }

      id = R.id.rb_signal;
      RadioButton rbSignal = ViewBindings.findChildViewById(rootView, id);
      if (rbSignal == null) {
        break missingId;
      }

      id = R.id.rb_signal_top;
      RadioButton rbSignalTop = ViewBindings.findChildViewById(rootView, id);
      if (rbSignalTop == null) {
        break missingId;
      }

      id = R.id.rb_technical_analysis;
      RadioButton rbTechnicalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rbTechnicalAnalysis == null) {
        break missingId;
      }

      id = R.id.rb_technical_analysis_top;
      RadioButton rbTechnicalAnalysisTop = ViewBindings.findChildViewById(rootView, id);
      if (rbTechnicalAnalysisTop == null) {
        break missingId;
      }

      // Both groups are required, so a layout that drops either the top row or the main row of
      // buttons cannot be bound by this class.
      id = R.id.rg_rela;
      RadioGroup rgRela = ViewBindings.findChildViewById(rootView, id);
      if (rgRela == null) {
        break missingId;
      }

      id = R.id.rg_rela_top;
      RadioGroup rgRelaTop = ViewBindings.findChildViewById(rootView, id);
      if (rgRelaTop == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_contain;
      RelativeLayout rlContain = ViewBindings.findChildViewById(rootView, id);
      if (rlContain == null) {
        break missingId;
      }

      id = R.id.rl_table;
      LinearLayout rlTable = ViewBindings.findChildViewById(rootView, id);
      if (rlTable == null) {
        break missingId;
      }

      // The ID R.id.rootView is unrelated to the parameter rootView. It names a LinearLayout child
      // and fills rootLinear, while the parameter is the FrameLayout root.
      id = R.id.rootView;
      LinearLayout rootLinear = ViewBindings.findChildViewById(rootView, id);
      if (rootLinear == null) {
        break missingId;
      }

      id = R.id.scrollview_share;
      NestedScrollView scrollviewShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewShare == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stockRecy;
      RecyclerView stockRecy = ViewBindings.findChildViewById(rootView, id);
      if (stockRecy == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      InteractiveKLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      // MPAndroidChart's CombinedChart is the declared type. The chart is located here and left
      // for other code to set up.
      id = R.id.time_line_vol_chart;
      CombinedChart timeLineVolChart = ViewBindings.findChildViewById(rootView, id);
      if (timeLineVolChart == null) {
        break missingId;
      }

      id = R.id.tv_bell;
      TextView tvBell = ViewBindings.findChildViewById(rootView, id);
      if (tvBell == null) {
        break missingId;
      }

      id = R.id.tv_buy_signal;
      TextView tvBuySignal = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySignal == null) {
        break missingId;
      }

      // The tv_cross_* views are checked in the order amount, close, date, high, low, open,
      // percent, volume and volume_money. The first one absent is the one named in the exception.
      id = R.id.tv_cross_amount;
      TextView tvCrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossAmount == null) {
        break missingId;
      }

      id = R.id.tv_cross_close;
      TextView tvCrossClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossClose == null) {
        break missingId;
      }

      id = R.id.tv_cross_date;
      TextView tvCrossDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossDate == null) {
        break missingId;
      }

      id = R.id.tv_cross_high;
      TextView tvCrossHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossHigh == null) {
        break missingId;
      }

      id = R.id.tv_cross_low;
      TextView tvCrossLow = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossLow == null) {
        break missingId;
      }

      id = R.id.tv_cross_open;
      TextView tvCrossOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossOpen == null) {
        break missingId;
      }

      id = R.id.tv_cross_percent;
      TextView tvCrossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPercent == null) {
        break missingId;
      }

      id = R.id.tv_cross_volume;
      TextView tvCrossVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossVolume == null) {
        break missingId;
      }

      id = R.id.tv_cross_volume_money;
      TextView tvCrossVolumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossVolumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_float_window_switch;
      TextView tvFloatWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatWindowSwitch == null) {
        break missingId;
      }

      // High, low, open, pre-close and trade price fields are AppCompatTextView, while
      // tv_open_account and tv_option just around them are TextView, so the types here follow the
      // layout, not a shared pattern.
      id = R.id.tv_high_price;
      AppCompatTextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      AppCompatTextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      AppCompatTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_price;
      AppCompatTextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_quotation_name;
      AppCompatTextView tvQuotationName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_percent;
      AppCompatTextView tvRangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRangePercent == null) {
        break missingId;
      }

      id = R.id.tv_right_top_ad;
      TextView tvRightTopAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopAd == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_price;
      AppCompatTextView tvToolbarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarPrice == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_range_percent;
      TextView tvToolbarRangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRangePercent == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      AppCompatTextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_money;
      AppCompatTextView tvVolumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeMoney == null) {
        break missingId;
      }

      // The final lookup. Passing this check means every required view was found and control falls
      // through to the constructor call.
      id = R.id.tv_zhu;
      TextView tvZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhu == null) {
        break missingId;
      }

      // Reached only after every check above passed. The cast to FrameLayout throws
      // ClassCastException if the root is another type, even though all children were found. The
      // arguments must follow the constructor's parameter order, and because many share a type
      // such as TextView, swapping two of them would still compile but bind the wrong views.
      return new QuotationDetailBinding((FrameLayout) rootView, conBuySignal, conShareView, date,
          hsvRela, hsvRelaTop, ivAd, ivBack, ivBell, ivBitmap, ivBottomBg, ivClose,
          ivFloatWindowSwitch, ivGetSignBg, ivMove, ivOperate, ivRichLineIntroduce, ivScanCode,
          ivSearch, ivSetting, ivShare, ivTopBg, kFineLayout, kLineLayout, kMove, layoutRightTopAd,
          layoutToolbarPrice, leftImg, llContainer, llDesc, llFloatWindow, llOpenSign, llOperate,
          llQuotationTitle, llQuotationTitle1, llRemind, llShareBottom, llShareSearch, llTimeLine,
          llTop, llVol, frameLayout, pttRefresh, rbRelaNews, rbRelaNewsTop, rbSentimentIndicator,
          rbSentimentIndicatorTop, rbSignal, rbSignalTop, rbTechnicalAnalysis, rbTechnicalAnalysisTop,
          rgRela, rgRelaTop, rightImg, rlAd, rlContain, rlTable, rootLinear, scrollviewShare,
          smartRefreshLayout, stockRecy, timeLineView, timeLineVolChart, tvBell, tvBuySignal,
          tvCrossAmount, tvCrossClose, tvCrossDate, tvCrossHigh, tvCrossLow, tvCrossOpen,
          tvCrossPercent, tvCrossVolume, tvCrossVolumeMoney, tvFloatWindowSwitch, tvHighPrice,
          tvLowPrice, tvOpenAccount, tvOpenPrice, tvOption, tvPreClosePrice, tvQuotationName,
          tvRange, tvRangePercent, tvRightTopAd, tvSwitch, tvTag, tvToolbarPrice,
          tvToolbarRangePercent, tvTradePrice, tvVol, tvVolume, tvVolumeMoney, tvZhu);
    }
    // Reached only through a break, so id holds the ID of the first missing view. getResourceName
    // gives the full package:type/entry name, and it throws Resources.NotFoundException instead if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above. Callers can read which ID was absent, but no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
