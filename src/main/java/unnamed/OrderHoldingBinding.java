/*
 * Binds the fragment_order_holding layout to typed fields so callers reach its views without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up 44 child views by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it casts the root to NestedScrollView and hands
 * every view to the private constructor. All fields are final and set once there, so a returned
 * instance holds no null view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies the
 * ViewBinding contract.
 */
public final class OrderHoldingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its NestedScrollView type matches the cast in bind, so
   * the layout's top element must be of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * HorizontalBarChart comes from the MPAndroidChart library; this class only binds chart_left and
   * chart_right and sets no chart data or styling.
   */
  @NonNull
  public final HorizontalBarChart chartLeft;

  @NonNull
  public final HorizontalBarChart chartRight;

  @NonNull
  public final ConstraintLayout conChicangRate;

  @NonNull
  public final FrameLayout flChart;

  /**
   * The five play-control images are bound from the iv_play_* ids; no click handlers are attached
   * here, and the binding only exposes the views.
   */
  @NonNull
  public final ImageView ivPlayEnd;

  @NonNull
  public final ImageView ivPlayLast;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayReturn;

  @NonNull
  public final ImageView ivPlaySpeed;

  /**
   * Six LinearLayout containers are bound from here down; the binding changes neither their
   * visibility nor their children.
   */
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLimitLeft;

  @NonNull
  public final LinearLayout llLimitLeftBottom;

  @NonNull
  public final LinearLayout llLimitRight;

  @NonNull
  public final LinearLayout llLimitRightBottom;

  @NonNull
  public final LinearLayout llPriceLabel;

  /**
   * Three ProgressBar fields; the binding sets neither progress nor max, so the values they show
   * come from the layout or from callers.
   */
  @NonNull
  public final ProgressBar progressBarChicang;

  @NonNull
  public final ProgressBar progressBarGuadan;

  @NonNull
  public final ProgressBar progressBarProfit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChicangBuy;

  @NonNull
  public final TextView tvChicangSell;

  /**
   * Each field type must stay in step with its local variable in bind and its constructor
   * parameter; changing one means changing all three.
   */
  @NonNull
  public final AppCompatTextView tvChicangTip;

  @NonNull
  public final TextView tvGanTan;

  @NonNull
  public final TextView tvGuadanBuy;

  @NonNull
  public final TextView tvGuadanSell;

  @NonNull
  public final AppCompatTextView tvGuadanTip;

  @NonNull
  public final AppCompatTextView tvLeftBuyLimit;

  @NonNull
  public final AppCompatTextView tvLeftBuyStop;

  @NonNull
  public final AppCompatTextView tvLeftSellLimit;

  @NonNull
  public final AppCompatTextView tvLeftSellStop;

  @NonNull
  public final TextView tvLeftTip;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final AppCompatTextView tvRightLossBuyers;

  @NonNull
  public final AppCompatTextView tvRightLossSellers;

  @NonNull
  public final AppCompatTextView tvRightProfitBuyers;

  @NonNull
  public final AppCompatTextView tvRightProfitSellers;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvTime;

  /**
   * viewIndicator is a LinearLayout, while viewIndicatorLine is typed only as View, so callers get
   * no subclass methods on the line without a cast.
   */
  @NonNull
  public final LinearLayout viewIndicator;

  @NonNull
  public final View viewIndicatorLine;

  /**
   * Argument order must match the call at the end of bind exactly; many neighbouring parameters
   * share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private OrderHoldingBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalBarChart chartLeft, @NonNull HorizontalBarChart chartRight,
      @NonNull ConstraintLayout conChicangRate, @NonNull FrameLayout flChart,
      @NonNull ImageView ivPlayEnd, @NonNull ImageView ivPlayLast, @NonNull ImageView ivPlayNext,
      @NonNull ImageView ivPlayReturn, @NonNull ImageView ivPlaySpeed, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llLimitLeft, @NonNull LinearLayout llLimitLeftBottom,
      @NonNull LinearLayout llLimitRight, @NonNull LinearLayout llLimitRightBottom,
      @NonNull LinearLayout llPriceLabel, @NonNull ProgressBar progressBarChicang,
      @NonNull ProgressBar progressBarGuadan, @NonNull ProgressBar progressBarProfit,
      @NonNull RecyclerView rvContent, @NonNull TextView tvChicangBuy,
      @NonNull TextView tvChicangSell, @NonNull AppCompatTextView tvChicangTip,
      @NonNull TextView tvGanTan, @NonNull TextView tvGuadanBuy, @NonNull TextView tvGuadanSell,
      @NonNull AppCompatTextView tvGuadanTip, @NonNull AppCompatTextView tvLeftBuyLimit,
      @NonNull AppCompatTextView tvLeftBuyStop, @NonNull AppCompatTextView tvLeftSellLimit,
      @NonNull AppCompatTextView tvLeftSellStop, @NonNull TextView tvLeftTip, @NonNull TextView tvLoss,
      @NonNull TextView tvNextTime, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvProfit,
      @NonNull AppCompatTextView tvRightLossBuyers, @NonNull AppCompatTextView tvRightLossSellers,
      @NonNull AppCompatTextView tvRightProfitBuyers,
      @NonNull AppCompatTextView tvRightProfitSellers, @NonNull TextView tvRightTip,
      @NonNull TextView tvTime, @NonNull LinearLayout viewIndicator, @NonNull View viewIndicatorLine) {
    // These are plain stores with no checks; the @NonNull promises rest on bind having rejected
    // every null first.
    this.rootView = rootView;
    this.chartLeft = chartLeft;
    this.chartRight = chartRight;
    this.conChicangRate = conChicangRate;
    this.flChart = flChart;
    this.ivPlayEnd = ivPlayEnd;
    this.ivPlayLast = ivPlayLast;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayReturn = ivPlayReturn;
    this.ivPlaySpeed = ivPlaySpeed;
    this.llLabel = llLabel;
    this.llLimitLeft = llLimitLeft;
    this.llLimitLeftBottom = llLimitLeftBottom;
    this.llLimitRight = llLimitRight;
    this.llLimitRightBottom = llLimitRightBottom;
    this.llPriceLabel = llPriceLabel;
    this.progressBarChicang = progressBarChicang;
    this.progressBarGuadan = progressBarGuadan;
    this.progressBarProfit = progressBarProfit;
    this.rvContent = rvContent;
    this.tvChicangBuy = tvChicangBuy;
    this.tvChicangSell = tvChicangSell;
    this.tvChicangTip = tvChicangTip;
    this.tvGanTan = tvGanTan;
    this.tvGuadanBuy = tvGuadanBuy;
    this.tvGuadanSell = tvGuadanSell;
    this.tvGuadanTip = tvGuadanTip;
    this.tvLeftBuyLimit = tvLeftBuyLimit;
    this.tvLeftBuyStop = tvLeftBuyStop;
    this.tvLeftSellLimit = tvLeftSellLimit;
    this.tvLeftSellStop = tvLeftSellStop;
    this.tvLeftTip = tvLeftTip;
    this.tvLoss = tvLoss;
    this.tvNextTime = tvNextTime;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProfit = tvProfit;
    this.tvRightLossBuyers = tvRightLossBuyers;
    this.tvRightLossSellers = tvRightLossSellers;
    this.tvRightProfitBuyers = tvRightProfitBuyers;
    this.tvRightProfitSellers = tvRightProfitSellers;
    this.tvRightTip = tvRightTip;
    this.tvTime = tvTime;
    this.viewIndicator = viewIndicator;
    this.viewIndicatorLine = viewIndicatorLine;
  }

  /**
   * Returns the root with its concrete NestedScrollView type, the same object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent-derived layout params, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static OrderHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return the parent rather than the layout root, which bind needs; parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_order_holding, parent, false);
    // Attachment is done by hand after inflation, so the root joins the parent before any of the
    // lookups in bind run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root and performs every lookup before constructing anything, so a
   * failure leaves no partial binding behind.
   */
  @NonNull
  public static OrderHoldingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the resource id
    // whose lookup returned null.
    int id;
    // The labelled block acts as a forward jump: each failed check breaks here, which skips every
    // later lookup and the constructor call, and control continues at the error path below.
    missingId: {
      // Lookups run in field order, so if chart_left and tv_time are both missing, id equals
      // R.id.chart_left at the break and only that first missing id is reported.
      id = R.id.chart_left;
      HorizontalBarChart chartLeft = ViewBindings.findChildViewById(rootView, id);
      if (chartLeft == null) {
        break missingId;
      }

      id = R.id.chart_right;
      HorizontalBarChart chartRight = ViewBindings.findChildViewById(rootView, id);
      if (chartRight == null) {
        break missingId;
      }

      // Each step follows the same pattern of assigning id, looking up and breaking on null; a
      // view added to the layout needs a step like this plus a field and a constructor parameter.
      id = R.id.con_chicang_rate;
      ConstraintLayout conChicangRate = ViewBindings.findChildViewById(rootView, id);
      if (conChicangRate == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.iv_play_end;
      ImageView ivPlayEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayEnd == null) {
        break missingId;
      }

      id = R.id.iv_play_last;
      ImageView ivPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLast == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_return;
      ImageView ivPlayReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayReturn == null) {
        break missingId;
      }

      id = R.id.iv_play_speed;
      ImageView ivPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaySpeed == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_limit_left;
      LinearLayout llLimitLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLimitLeft == null) {
        break missingId;
      }

      id = R.id.ll_limit_left_bottom;
      LinearLayout llLimitLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLimitLeftBottom == null) {
        break missingId;
      }

      id = R.id.ll_limit_right;
      LinearLayout llLimitRight = ViewBindings.findChildViewById(rootView, id);
      if (llLimitRight == null) {
        break missingId;
      }

      id = R.id.ll_limit_right_bottom;
      LinearLayout llLimitRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLimitRightBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_label;
      LinearLayout llPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar_chicang;
      ProgressBar progressBarChicang = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChicang == null) {
        break missingId;
      }

      id = R.id.progress_bar_guadan;
      ProgressBar progressBarGuadan = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGuadan == null) {
        break missingId;
      }

      id = R.id.progress_bar_profit;
      ProgressBar progressBarProfit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfit == null) {
        break missingId;
      }

      // This class gives the returned RecyclerView no adapter or layout manager.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_chicang_buy;
      TextView tvChicangBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvChicangBuy == null) {
        break missingId;
      }

      id = R.id.tv_chicang_sell;
      TextView tvChicangSell = ViewBindings.findChildViewById(rootView, id);
      if (tvChicangSell == null) {
        break missingId;
      }

      // The lookup is generic and takes its result type from the declared local, so this local is
      // AppCompatTextView while neighbouring ones are TextView.
      id = R.id.tv_chicang_tip;
      AppCompatTextView tvChicangTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChicangTip == null) {
        break missingId;
      }

      id = R.id.tv_gan_tan;
      TextView tvGanTan = ViewBindings.findChildViewById(rootView, id);
      if (tvGanTan == null) {
        break missingId;
      }

      id = R.id.tv_guadan_buy;
      TextView tvGuadanBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanBuy == null) {
        break missingId;
      }

      id = R.id.tv_guadan_sell;
      TextView tvGuadanSell = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanSell == null) {
        break missingId;
      }

      id = R.id.tv_guadan_tip;
      AppCompatTextView tvGuadanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanTip == null) {
        break missingId;
      }

      id = R.id.tv_left_buy_limit;
      AppCompatTextView tvLeftBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBuyLimit == null) {
        break missingId;
      }

      id = R.id.tv_left_buy_stop;
      AppCompatTextView tvLeftBuyStop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBuyStop == null) {
        break missingId;
      }

      id = R.id.tv_left_sell_limit;
      AppCompatTextView tvLeftSellLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSellLimit == null) {
        break missingId;
      }

      id = R.id.tv_left_sell_stop;
      AppCompatTextView tvLeftSellStop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSellStop == null) {
        break missingId;
      }

      id = R.id.tv_left_tip;
      TextView tvLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_right_loss_buyers;
      AppCompatTextView tvRightLossBuyers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLossBuyers == null) {
        break missingId;
      }

      id = R.id.tv_right_loss_sellers;
      AppCompatTextView tvRightLossSellers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLossSellers == null) {
        break missingId;
      }

      id = R.id.tv_right_profit_buyers;
      AppCompatTextView tvRightProfitBuyers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightProfitBuyers == null) {
        break missingId;
      }

      id = R.id.tv_right_profit_sellers;
      AppCompatTextView tvRightProfitSellers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightProfitSellers == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      LinearLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // This is the last lookup: passing it means all 44 views were found, and view_indicator_line
      // may be any View subclass because the local is typed View.
      id = R.id.view_indicator_line;
      View viewIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorLine == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast assumes the layout root is a NestedScrollView
      // and throws ClassCastException otherwise, because the null checks never test the root
      // itself.
      return new OrderHoldingBinding((NestedScrollView) rootView, chartLeft, chartRight,
          conChicangRate, flChart, ivPlayEnd, ivPlayLast, ivPlayNext, ivPlayReturn, ivPlaySpeed,
          llLabel, llLimitLeft, llLimitLeftBottom, llLimitRight, llLimitRightBottom, llPriceLabel,
          progressBarChicang, progressBarGuadan, progressBarProfit, rvContent, tvChicangBuy,
          tvChicangSell, tvChicangTip, tvGanTan, tvGuadanBuy, tvGuadanSell, tvGuadanTip,
          tvLeftBuyLimit, tvLeftBuyStop, tvLeftSellLimit, tvLeftSellStop, tvLeftTip, tvLoss,
          tvNextTime, tvPrice, tvPriceLabel, tvProfit, tvRightLossBuyers, tvRightLossSellers,
          tvRightProfitBuyers, tvRightProfitSellers, tvRightTip, tvTime, viewIndicator,
          viewIndicatorLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind need no try block, and it propagates out
    // of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
