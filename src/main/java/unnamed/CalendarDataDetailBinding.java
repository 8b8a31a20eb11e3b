/*
 * Binds the views of the activity_calendar_data_detail layout to final fields, so callers reach
 * them without id lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. Because the constructor is private, bind is the only place a binding is created.
 * bind looks up each id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name, so every looked-up field of a returned binding is non-null. The root is
 * cast to ConstraintLayout and also fills llContentRoot, so that field and getRoot() return the
 * same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class CalendarDataDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final LinearLayout llChooseDate;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so it is the same
   * ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llContentRoot;

  @NonNull
  public final LinearLayout llDetailDataDrag;

  @NonNull
  public final LinearLayout llDetailDataDragTop;

  @NonNull
  public final LinearLayout llIndicateTip;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rlAd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvChartTip;

  @NonNull
  public final TextView tvCloseAd;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFrequencyContent;

  @NonNull
  public final AppCompatTextView tvFrontValue;

  @NonNull
  public final TextView tvFrontValueTip;

  @NonNull
  public final TextView tvHistoryTip;

  @NonNull
  public final TextView tvIndicatorsContent;

  @NonNull
  public final TextView tvNextPubTime;

  @NonNull
  public final AppCompatTextView tvPredictValue;

  @NonNull
  public final TextView tvPredictValueTip;

  @NonNull
  public final TextView tvPubRate;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final AppCompatTextView tvPubValue;

  @NonNull
  public final TextView tvPubValueTip;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Only bind calls this constructor, after it has checked every looked-up view for null. The
   * constructor just stores each argument in the field of the same name.
   */
  private CalendarDataDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull ConstraintLayout conTitle, @NonNull ImageView ivAd, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrag, @NonNull ImageView ivNationalFlag,
      @NonNull LinearLayout llChooseDate, @NonNull ConstraintLayout llContentRoot,
      @NonNull LinearLayout llDetailDataDrag, @NonNull LinearLayout llDetailDataDragTop,
      @NonNull LinearLayout llIndicateTip, @NonNull LinearLayout llMoreData,
      @NonNull ScaleRatingBar ratingBar, @NonNull ConstraintLayout rlAd,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTag,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAd,
      @NonNull TextView tvChartTip, @NonNull TextView tvCloseAd, @NonNull TextView tvDataTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvFrequencyContent,
      @NonNull AppCompatTextView tvFrontValue, @NonNull TextView tvFrontValueTip,
      @NonNull TextView tvHistoryTip, @NonNull TextView tvIndicatorsContent,
      @NonNull TextView tvNextPubTime, @NonNull AppCompatTextView tvPredictValue,
      @NonNull TextView tvPredictValueTip, @NonNull TextView tvPubRate,
      @NonNull TextView tvPubTime, @NonNull AppCompatTextView tvPubValue,
      @NonNull TextView tvPubValueTip, @NonNull TextView tvStartDate, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.chart = chart;
    this.conTitle = conTitle;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivDrag = ivDrag;
    this.ivNationalFlag = ivNationalFlag;
    this.llChooseDate = llChooseDate;
    this.llContentRoot = llContentRoot;
    this.llDetailDataDrag = llDetailDataDrag;
    this.llDetailDataDragTop = llDetailDataDragTop;
    this.llIndicateTip = llIndicateTip;
    this.llMoreData = llMoreData;
    this.ratingBar = ratingBar;
    this.rlAd = rlAd;
    this.rvContent = rvContent;
    this.rvTag = rvTag;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAd = tvAd;
    this.tvChartTip = tvChartTip;
    this.tvCloseAd = tvCloseAd;
    this.tvDataTime = tvDataTime;
    this.tvEndDate = tvEndDate;
    this.tvFrequencyContent = tvFrequencyContent;
    this.tvFrontValue = tvFrontValue;
    this.tvFrontValueTip = tvFrontValueTip;
    this.tvHistoryTip = tvHistoryTip;
    this.tvIndicatorsContent = tvIndicatorsContent;
    this.tvNextPubTime = tvNextPubTime;
    this.tvPredictValue = tvPredictValue;
    this.tvPredictValueTip = tvPredictValueTip;
    this.tvPubRate = tvPubRate;
    this.tvPubTime = tvPubTime;
    this.tvPubValue = tvPubValue;
    this.tvPubValueTip = tvPubValueTip;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static CalendarDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. Inflating with
   * attach returns the parent rather than the new view, and bind needs the new view. parent is
   * still passed so the root's layout params are built for that container.
   */
  @NonNull
  public static CalendarDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar_data_detail, parent, false);
    // Attaching is done by hand after inflation. On this path parent must be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails with the exception
    // that bind throws.
    return bind(root);
  }

  /**
   * Each lookup sets id before it runs, and a null result breaks out of the labeled block, so id
   * names the view that failed. For example, if chart and con_title resolve but iv_ad does not,
   * the third lookup stops the search, id holds R.id.iv_ad, the message names that resource, and
   * no later id is checked.
   */
  @NonNull
  public static CalendarDataDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported below.
    int id;
    // The labeled block gives every failure a single exit. break missingId skips construction and
    // falls through to the throw below it.
    missingId: {
      id = R.id.chart;
      // A null result means the id was not found under rootView. The null check after each lookup
      // is what backs the @NonNull annotations on the fields.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.ll_choose_date;
      LinearLayout llChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDate == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a ConstraintLayout fails
      // at this line with ClassCastException before the remaining ids are checked.
      ConstraintLayout llContentRoot = (ConstraintLayout) rootView;

      id = R.id.ll_detail_data_drag;
      LinearLayout llDetailDataDrag = ViewBindings.findChildViewById(rootView, id);
      if (llDetailDataDrag == null) {
        break missingId;
      }

      id = R.id.ll_detail_data_drag_top;
      LinearLayout llDetailDataDragTop = ViewBindings.findChildViewById(rootView, id);
      if (llDetailDataDragTop == null) {
        break missingId;
      }

      id = R.id.ll_indicate_tip;
      LinearLayout llIndicateTip = ViewBindings.findChildViewById(rootView, id);
      if (llIndicateTip == null) {
        break missingId;
      }

      id = R.id.ll_more_data;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      ConstraintLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_chart_tip;
      TextView tvChartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTip == null) {
        break missingId;
      }

      id = R.id.tv_close_ad;
      TextView tvCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAd == null) {
        break missingId;
      }

      id = R.id.tv_data_time;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_frequency_content;
      TextView tvFrequencyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyContent == null) {
        break missingId;
      }

      // This view is declared as AppCompatTextView, as are tvPredictValue and tvPubValue, so
      // callers use that type directly without a cast.
      id = R.id.tv_front_value;
      AppCompatTextView tvFrontValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontValue == null) {
        break missingId;
      }

      id = R.id.tv_front_value_tip;
      TextView tvFrontValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontValueTip == null) {
        break missingId;
      }

      id = R.id.tv_history_tip;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTip == null) {
        break missingId;
      }

      id = R.id.tv_indicators_content;
      TextView tvIndicatorsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorsContent == null) {
        break missingId;
      }

      id = R.id.tv_next_pub_time;
      TextView tvNextPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPubTime == null) {
        break missingId;
      }

      id = R.id.tv_predict_value;
      AppCompatTextView tvPredictValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictValue == null) {
        break missingId;
      }

      id = R.id.tv_predict_value_tip;
      TextView tvPredictValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictValueTip == null) {
        break missingId;
      }

      id = R.id.tv_pub_rate;
      TextView tvPubRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPubRate == null) {
        break missingId;
      }

      id = R.id.tv_pub_time;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tv_pub_value;
      AppCompatTextView tvPubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPubValue == null) {
        break missingId;
      }

      id = R.id.tv_pub_value_tip;
      TextView tvPubValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPubValueTip == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null. The root is cast to
      // ConstraintLayout again for rootView, and it is the same object already passed as
      // llContentRoot.
      return new CalendarDataDetailBinding((ConstraintLayout) rootView, chart, conTitle, ivAd,
          ivBack, ivDrag, ivNationalFlag, llChooseDate, llContentRoot, llDetailDataDrag,
          llDetailDataDragTop, llIndicateTip, llMoreData, ratingBar, rlAd, rvContent, rvTag,
          smartRefreshLayout, tvAd, tvChartTip, tvCloseAd, tvDataTime, tvEndDate, tvFrequencyContent,
          tvFrontValue, tvFrontValueTip, tvHistoryTip, tvIndicatorsContent, tvNextPubTime,
          tvPredictValue, tvPredictValueTip, tvPubRate, tvPubTime, tvPubValue, tvPubValueTip,
          tvStartDate, tvTitle, tvTitleTip);
    }
    // Control arrives here only through a break, so id is the first missing view. getResourceName
    // turns that id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no throws clause. A missing
    // view stops binding at this point instead of leaving a null field to be read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
