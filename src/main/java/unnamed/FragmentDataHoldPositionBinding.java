/*
 * Holds typed references to the twenty-one child views of the fragment_data_hold_position layout
 * plus its FrameLayout root. Callers get an instance either through inflate, which builds the
 * layout and hands its root to bind, or by calling bind on an existing view. bind looks up each
 * child by id in a fixed order and returns a binding only when every one is found; otherwise it
 * throws with the resource name of the missing id. All fields are final and set once in the
 * private constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataHoldPositionBinding implements ViewBinding {
  /**
   * Same object as the layout root; bind casts it to FrameLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * MPAndroidChart CombinedChart bound from R.id.chart_combined; like every field here it is
   * non-null once bind succeeds.
   */
  @NonNull
  public final CombinedChart chartCombined;

  /**
   * MPAndroidChart LineChart bound from R.id.chart_etf.
   */
  @NonNull
  public final LineChart chartEtf;

  @NonNull
  public final LinearLayout llComexTitle;

  @NonNull
  public final LinearLayout llEiaChart;

  @NonNull
  public final LinearLayout llEiaTitle;

  @NonNull
  public final LinearLayout llEtfComexChart;

  @NonNull
  public final LinearLayout llEtfTitle;

  @NonNull
  public final LinearLayout llPickDate;

  /**
   * RecyclerView from R.id.rv_content; the binding only holds the reference, so any adapter or
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Looked up under R.id.smartRefresh, the only id in this layout written in camelCase rather than
   * with underscores.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvComexInventory;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateSure;

  @NonNull
  public final TextView tvEiaTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHoldCompare;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFilter;

  /**
   * Declared as plain View, so any view type under R.id.view_dismiss is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View viewDismiss;

  /**
   * Date wheel from the app's own wheelpicker widgets package, bound from R.id.wheel_date.
   */
  @NonNull
  public final WheelDatePicker wheelDate;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentDataHoldPositionBinding(@NonNull FrameLayout rootView,
      @NonNull CombinedChart chartCombined, @NonNull LineChart chartEtf,
      @NonNull LinearLayout llComexTitle, @NonNull LinearLayout llEiaChart,
      @NonNull LinearLayout llEiaTitle, @NonNull LinearLayout llEtfComexChart,
      @NonNull LinearLayout llEtfTitle, @NonNull LinearLayout llPickDate,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvComexInventory, @NonNull TextView tvDateCancel,
      @NonNull TextView tvDateSure, @NonNull TextView tvEiaTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvHoldCompare, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleFilter, @NonNull View viewDismiss,
      @NonNull WheelDatePicker wheelDate) {
    this.rootView = rootView;
    this.chartCombined = chartCombined;
    this.chartEtf = chartEtf;
    this.llComexTitle = llComexTitle;
    this.llEiaChart = llEiaChart;
    this.llEiaTitle = llEiaTitle;
    this.llEtfComexChart = llEtfComexChart;
    this.llEtfTitle = llEtfTitle;
    this.llPickDate = llPickDate;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvComexInventory = tvComexInventory;
    this.tvDateCancel = tvDateCancel;
    this.tvDateSure = tvDateSure;
    this.tvEiaTitle = tvEiaTitle;
    this.tvEndTime = tvEndTime;
    this.tvHoldCompare = tvHoldCompare;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTitleFilter = tvTitleFilter;
    this.viewDismiss = viewDismiss;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root, narrowed to FrameLayout by the covariant return type.
    return rootView;
  }

  @NonNull
  public static FragmentDataHoldPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the root then gets no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataHoldPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself rather than the parent;
    // attachment, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_data_hold_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id throws here too.
    return bind(root);
  }

  @NonNull
  public static FragmentDataHoldPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first id that was
    // not found; if tv_title and wheel_date were both missing, the message would name tv_title
    // only.
    missingId: {
      id = R.id.chart_combined;
      // A null result means no view with this id was found, which ends the lookups at once.
      CombinedChart chartCombined = ViewBindings.findChildViewById(rootView, id);
      if (chartCombined == null) {
        break missingId;
      }

      id = R.id.chart_etf;
      LineChart chartEtf = ViewBindings.findChildViewById(rootView, id);
      if (chartEtf == null) {
        break missingId;
      }

      id = R.id.ll_comex_title;
      LinearLayout llComexTitle = ViewBindings.findChildViewById(rootView, id);
      if (llComexTitle == null) {
        break missingId;
      }

      id = R.id.ll_eia_chart;
      LinearLayout llEiaChart = ViewBindings.findChildViewById(rootView, id);
      if (llEiaChart == null) {
        break missingId;
      }

      id = R.id.ll_eia_title;
      LinearLayout llEiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEiaTitle == null) {
        break missingId;
      }

      id = R.id.ll_etf_comex_chart;
      LinearLayout llEtfComexChart = ViewBindings.findChildViewById(rootView, id);
      if (llEtfComexChart == null) {
        break missingId;
      }

      id = R.id.ll_etf_title;
      LinearLayout llEtfTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEtfTitle == null) {
        break missingId;
      }

      id = R.id.ll_pick_date;
      LinearLayout llPickDate = ViewBindings.findChildViewById(rootView, id);
      if (llPickDate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_comex_inventory;
      TextView tvComexInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvComexInventory == null) {
        break missingId;
      }

      id = R.id.tv_date_cancel;
      TextView tvDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCancel == null) {
        break missingId;
      }

      id = R.id.tv_date_sure;
      TextView tvDateSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSure == null) {
        break missingId;
      }

      id = R.id.tv_eia_title;
      TextView tvEiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEiaTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hold_compare;
      TextView tvHoldCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCompare == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_filter;
      TextView tvTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFilter == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      WheelDatePicker wheelDate = ViewBindings.findChildViewById(rootView, id);
      if (wheelDate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentDataHoldPositionBinding((FrameLayout) rootView, chartCombined, chartEtf,
          llComexTitle, llEiaChart, llEiaTitle, llEtfComexChart, llEtfTitle, llPickDate, rvContent,
          smartRefresh, tvComexInventory, tvDateCancel, tvDateSure, tvEiaTitle, tvEndTime,
          tvHoldCompare, tvStartTime, tvTitle, tvTitleFilter, viewDismiss, wheelDate);
    }
    // getResourceName turns the numeric id into a name such as com.pellato.test:id/tv_title
    // for the message. The failure is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
