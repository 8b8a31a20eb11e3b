/*
 * Binds the child views of the act_full_srcent layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate methods create the view tree from that layout and
 * pass its root to bind. bind looks up thirty-nine child views by resource id in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup comes back null, bind
 * stops at that view and throws a NullPointerException naming its id, so every public field of a
 * returned binding holds a non-null view. getRoot returns the root LinearLayout that was bound.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;

/**
 * Final with a private constructor, so instances come only from bind, which both inflate methods
 * call.
 */
public final class ActFullSrcentBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout there; it is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from Left_Loading_Image, the first id bind looks up, so a layout lacking it is reported
   * before any other missing view.
   */
  @NonNull
  public final ImageView leftLoadingImage;

  @NonNull
  public final ImageView rightLoadingImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View rather than a subclass, so any kind of view carrying the iv_move id
   * satisfies bind; pView is bound the same way.
   */
  @NonNull
  public final View ivMove;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRichLineIntroduce;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The view under the kLineLayout id must be of this chart layout class, because bind assigns its
   * lookup result straight to this type.
   */
  @NonNull
  public final InteractiveKLineHorizontalLayout kLineLayout;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final ConstraintLayout llTimeLine;

  @NonNull
  public final LinearLayout llVol;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View pView;

  @NonNull
  public final LinearLayout rlTable;

  @NonNull
  public final RecyclerView stockRecy;

  @NonNull
  public final InteractiveKLineView timeLineView;

  @NonNull
  public final CombinedChart timeLineVolChart;

  /**
   * First of nine TextViews whose ids share the tv_cross_ prefix; bind looks them up in
   * alphabetical order of id, and that order decides which missing one gets reported.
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
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPreClosePrice;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangePercent;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeMoney;

  @NonNull
  public final TextView tvZhu;

  /**
   * Reached only from bind, after every argument has been checked for null; each argument is
   * stored unchanged in the field of the same name.
   */
  private ActFullSrcentBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftLoadingImage,
      @NonNull ImageView rightLoadingImage, @NonNull TextView date, @NonNull ImageView ivBack,
      @NonNull View ivMove, @NonNull ImageView ivRefresh, @NonNull ImageView ivRichLineIntroduce,
      @NonNull ImageView ivSetting, @NonNull InteractiveKLineHorizontalLayout kLineLayout,
      @NonNull LinearLayout llDesc, @NonNull ConstraintLayout llTimeLine,
      @NonNull LinearLayout llVol, @NonNull FrameLayout mFrameLayout, @NonNull TextView name,
      @NonNull View pView, @NonNull LinearLayout rlTable, @NonNull RecyclerView stockRecy,
      @NonNull InteractiveKLineView timeLineView, @NonNull CombinedChart timeLineVolChart,
      @NonNull TextView tvCrossAmount, @NonNull TextView tvCrossClose, @NonNull TextView tvCrossDate,
      @NonNull TextView tvCrossHigh, @NonNull TextView tvCrossLow, @NonNull TextView tvCrossOpen,
      @NonNull TextView tvCrossPercent, @NonNull TextView tvCrossVolume,
      @NonNull TextView tvCrossVolumeMoney, @NonNull TextView tvHighPrice,
      @NonNull TextView tvLowPrice, @NonNull TextView tvOpenPrice, @NonNull TextView tvPreClosePrice,
      @NonNull TextView tvRange, @NonNull TextView tvRangePercent, @NonNull TextView tvTradePrice,
      @NonNull TextView tvVol, @NonNull TextView tvVolume, @NonNull TextView tvVolumeMoney,
      @NonNull TextView tvZhu) {
    this.rootView = rootView;
    this.leftLoadingImage = leftLoadingImage;
    this.rightLoadingImage = rightLoadingImage;
    this.date = date;
    this.ivBack = ivBack;
    this.ivMove = ivMove;
    this.ivRefresh = ivRefresh;
    this.ivRichLineIntroduce = ivRichLineIntroduce;
    this.ivSetting = ivSetting;
    this.kLineLayout = kLineLayout;
    this.llDesc = llDesc;
    this.llTimeLine = llTimeLine;
    this.llVol = llVol;
    this.mFrameLayout = mFrameLayout;
    this.name = name;
    this.pView = pView;
    this.rlTable = rlTable;
    this.stockRecy = stockRecy;
    this.timeLineView = timeLineView;
    this.timeLineVolChart = timeLineVolChart;
    this.tvCrossAmount = tvCrossAmount;
    this.tvCrossClose = tvCrossClose;
    this.tvCrossDate = tvCrossDate;
    this.tvCrossHigh = tvCrossHigh;
    this.tvCrossOpen = tvCrossOpen;
    this.tvCrossLow = tvCrossLow;
    this.tvCrossPercent = tvCrossPercent;
    this.tvCrossVolume = tvCrossVolume;
    this.tvCrossVolumeMoney = tvCrossVolumeMoney;
    this.tvHighPrice = tvHighPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPreClosePrice = tvPreClosePrice;
    this.tvRange = tvRange;
    this.tvRangePercent = tvRangePercent;
    this.tvTradePrice = tvTradePrice;
    this.tvVol = tvVol;
    this.tvVolume = tvVolume;
    this.tvVolumeMoney = tvVolumeMoney;
    this.tvZhu = tvZhu;
  }

  /**
   * Returns the view that was passed to bind; the LinearLayout return type comes from the cast
   * made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFullSrcentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the root in a view tree is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFullSrcentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here; with true, inflate would return the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.act_full_srcent, parent, false);
    // Only on this path is parent used beyond layout params, and it must then be non-null; addView
    // places the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id already fails during
    // inflate with bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActFullSrcentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the block is left by break it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block in place of nested ifs: any break skips the return and falls through to the
    // exception below, while passing every check returns the binding from inside the block.
    missingId: {
      id = R.id.Left_Loading_Image;
      // A null result counts as missing. The result is assigned straight to the field's type, so a
      // view of another class under this id fails with a ClassCastException rather than a null.
      ImageView leftLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leftLoadingImage == null) {
        break missingId;
      }

      id = R.id.Right_Loading_Image;
      ImageView rightLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (rightLoadingImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_move;
      // Looked up as plain View, so the type of the view found under iv_move is not checked here.
      View ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_rich_line_introduce;
      ImageView ivRichLineIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivRichLineIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.kLineLayout;
      InteractiveKLineHorizontalLayout kLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (kLineLayout == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_time_line;
      ConstraintLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_vol;
      LinearLayout llVol = ViewBindings.findChildViewById(rootView, id);
      if (llVol == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pView;
      View pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.rl_table;
      LinearLayout rlTable = ViewBindings.findChildViewById(rootView, id);
      if (rlTable == null) {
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

      id = R.id.time_line_vol_chart;
      CombinedChart timeLineVolChart = ViewBindings.findChildViewById(rootView, id);
      if (timeLineVolChart == null) {
        break missingId;
      }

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

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_price;
      TextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_percent;
      TextView tvRangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRangePercent == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_money;
      TextView tvVolumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhu;
      TextView tvZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhu == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the layout's root is another kind of view; because the cast comes
      // after the lookups, a missing child is reported first.
      return new ActFullSrcentBinding((LinearLayout) rootView, leftLoadingImage, rightLoadingImage,
          date, ivBack, ivMove, ivRefresh, ivRichLineIntroduce, ivSetting, kLineLayout, llDesc,
          llTimeLine, llVol, mFrameLayout, name, pView, rlTable, stockRecy, timeLineView,
          timeLineVolChart, tvCrossAmount, tvCrossClose, tvCrossDate, tvCrossHigh, tvCrossLow,
          tvCrossOpen, tvCrossPercent, tvCrossVolume, tvCrossVolumeMoney, tvHighPrice, tvLowPrice,
          tvOpenPrice, tvPreClosePrice, tvRange, tvRangePercent, tvTradePrice, tvVol, tvVolume,
          tvVolumeMoney, tvZhu);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a raw number; it can itself throw Resources.NotFoundException for
    // an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
