/*
 * Binds the technical analysis fragment layout: inflate() builds the view tree, and bind() looks
 * up every required child by id into public final fields that callers use directly. bind() checks
 * the children in a fixed order and throws a NullPointerException naming the first missing id. A
 * layout that lacks any of these views therefore fails before a binding exists. The root must be a
 * NestedScrollView, because bind() casts it without a check.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * View binding for the fragment_technical_analysis layout.
 */
public final class TechnicalAnalysisBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot(); it is private, so callers get it only through that
   * method.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * The dial image and the pointer image are separate views, each bound from its own id.
   */
  @NonNull
  public final ImageView ivAnalysisDial;

  @NonNull
  public final ImageView ivAnalysisPointer;

  @NonNull
  public final LinearLayout llSupportResistance;

  /**
   * Three RecyclerViews are bound here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvMaIndex;

  @NonNull
  public final RecyclerView rvOsIndex;

  @NonNull
  public final RecyclerView rvSupportResistance;

  @NonNull
  public final TextView tvDataUpdateTime;

  @NonNull
  public final TextView tvDay;

  /**
   * The ma, os and summary groups follow one pattern: each binds ids with the suffixes 0, 1 and
   * 11, plus a signal view.
   */
  @NonNull
  public final TextView tvMa0;

  @NonNull
  public final TextView tvMa1;

  @NonNull
  public final TextView tvMa11;

  /**
   * The only field typed AppCompatTextView, unlike the plain TextView signal fields of the os and
   * summary groups.
   */
  @NonNull
  public final AppCompatTextView tvMaSignal;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOs0;

  @NonNull
  public final TextView tvOs1;

  @NonNull
  public final TextView tvOs11;

  @NonNull
  public final TextView tvOsSignal;

  @NonNull
  public final TextView tvSummary0;

  @NonNull
  public final TextView tvSummary1;

  @NonNull
  public final TextView tvSummary11;

  @NonNull
  public final TextView tvSummarySignal;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private TechnicalAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAnalysisDial, @NonNull ImageView ivAnalysisPointer,
      @NonNull LinearLayout llSupportResistance, @NonNull RecyclerView rvMaIndex,
      @NonNull RecyclerView rvOsIndex, @NonNull RecyclerView rvSupportResistance,
      @NonNull TextView tvDataUpdateTime, @NonNull TextView tvDay, @NonNull TextView tvMa0,
      @NonNull TextView tvMa1, @NonNull TextView tvMa11, @NonNull AppCompatTextView tvMaSignal,
      @NonNull TextView tvMinute, @NonNull TextView tvMonth, @NonNull TextView tvOs0,
      @NonNull TextView tvOs1, @NonNull TextView tvOs11, @NonNull TextView tvOsSignal,
      @NonNull TextView tvSummary0, @NonNull TextView tvSummary1, @NonNull TextView tvSummary11,
      @NonNull TextView tvSummarySignal, @NonNull TextView tvWeek) {
    this.root = rootView;
    this.ivAnalysisDial = ivAnalysisDial;
    this.ivAnalysisPointer = ivAnalysisPointer;
    this.llSupportResistance = llSupportResistance;
    this.rvMaIndex = rvMaIndex;
    this.rvOsIndex = rvOsIndex;
    this.rvSupportResistance = rvSupportResistance;
    this.tvDataUpdateTime = tvDataUpdateTime;
    this.tvDay = tvDay;
    this.tvMa0 = tvMa0;
    this.tvMa1 = tvMa1;
    this.tvMa11 = tvMa11;
    this.tvMaSignal = tvMaSignal;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvOs0 = tvOs0;
    this.tvOs1 = tvOs1;
    this.tvOs11 = tvOs11;
    this.tvOsSignal = tvOsSignal;
    this.tvSummary0 = tvSummary0;
    this.tvSummary1 = tvSummary1;
    this.tvSummary11 = tvSummary11;
    this.tvSummarySignal = tvSummarySignal;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TechnicalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but still passes parent so that it supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_technical_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalAnalysisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block; the return inside it runs only when all
    // children are found.
    missingId: {
      // Lookups run top to bottom, so if both iv_analysis_dial and tv_week are absent, the
      // exception names iv_analysis_dial.
      id = R.id.iv_analysis_dial;
      ImageView ivAnalysisDial = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisDial == null) {
        break missingId;
      }

      id = R.id.iv_analysis_pointer;
      ImageView ivAnalysisPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisPointer == null) {
        break missingId;
      }

      id = R.id.ll_support_resistance;
      LinearLayout llSupportResistance = ViewBindings.findChildViewById(rootView, id);
      if (llSupportResistance == null) {
        break missingId;
      }

      id = R.id.rv_ma_index;
      RecyclerView rvMaIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvMaIndex == null) {
        break missingId;
      }

      id = R.id.rv_os_index;
      RecyclerView rvOsIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvOsIndex == null) {
        break missingId;
      }

      id = R.id.rv_support_resistance;
      RecyclerView rvSupportResistance = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportResistance == null) {
        break missingId;
      }

      id = R.id.tv_data_update_time;
      TextView tvDataUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_ma_0;
      TextView tvMa0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMa0 == null) {
        break missingId;
      }

      id = R.id.tv_ma_1;
      TextView tvMa1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMa1 == null) {
        break missingId;
      }

      id = R.id.tv_ma_11;
      TextView tvMa11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMa11 == null) {
        break missingId;
      }

      id = R.id.tv_ma_signal;
      // Assigning the generic lookup result to AppCompatTextView inserts a cast, so a plain
      // TextView under this id throws ClassCastException instead of breaking to the missing-id
      // path.
      AppCompatTextView tvMaSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaSignal == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_os_0;
      TextView tvOs0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOs0 == null) {
        break missingId;
      }

      id = R.id.tv_os_1;
      TextView tvOs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOs1 == null) {
        break missingId;
      }

      id = R.id.tv_os_11;
      TextView tvOs11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOs11 == null) {
        break missingId;
      }

      id = R.id.tv_os_signal;
      TextView tvOsSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvOsSignal == null) {
        break missingId;
      }

      id = R.id.tv_summary_0;
      TextView tvSummary0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary0 == null) {
        break missingId;
      }

      id = R.id.tv_summary_1;
      TextView tvSummary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary1 == null) {
        break missingId;
      }

      id = R.id.tv_summary_11;
      TextView tvSummary11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary11 == null) {
        break missingId;
      }

      id = R.id.tv_summary_signal;
      TextView tvSummarySignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSummarySignal == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new TechnicalAnalysisBinding((NestedScrollView) rootView, ivAnalysisDial,
          ivAnalysisPointer, llSupportResistance, rvMaIndex, rvOsIndex, rvSupportResistance,
          tvDataUpdateTime, tvDay, tvMa0, tvMa1, tvMa11, tvMaSignal, tvMinute, tvMonth, tvOs0, tvOs1,
          tvOs11, tvOsSignal, tvSummary0, tvSummary1, tvSummary11, tvSummarySignal, tvWeek);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id the
    // resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
