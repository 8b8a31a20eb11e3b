/*
 * Holds typed references to the views of the fragment_data_fed_reserve layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * the resource. On success, the root (which must be a FrameLayout) and twelve children are stored
 * in final fields for the caller.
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
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataFedReserveBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same FrameLayout passed to
   * the constructor.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout llPickDate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateSure;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFedReserveNewestData;

  @NonNull
  public final TextView tvFedReserveNewestDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final WheelDatePicker wheelDate;

  private FragmentDataFedReserveBinding(@NonNull FrameLayout rootLayout,
      @NonNull LineChart chart, @NonNull LinearLayout llPickDate,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvDateCancel, @NonNull TextView tvDateSure, @NonNull TextView tvEndTime,
      @NonNull TextView tvFedReserveNewestData, @NonNull TextView tvFedReserveNewestDate,
      @NonNull TextView tvStartTime, @NonNull View viewDismiss,
      @NonNull WheelDatePicker wheelDate) {
    this.rootLayout = rootLayout;
    this.chart = chart;
    this.llPickDate = llPickDate;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvDateCancel = tvDateCancel;
    this.tvDateSure = tvDateSure;
    this.tvEndTime = tvEndTime;
    this.tvFedReserveNewestData = tvFedReserveNewestData;
    this.tvFedReserveNewestDate = tvFedReserveNewestDate;
    this.tvStartTime = tvStartTime;
    this.viewDismiss = viewDismiss;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDataFedReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataFedReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false. Attaching is done separately by addView
    // below, so inflate returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_data_fed_reserve, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataFedReserveBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed.
    // Example: chart is found but ll_pick_date is not, so id equals R.id.ll_pick_date and the
    // message names it, even if later views are missing too.
    missingId: {
      id = R.id.chart_fed_reserve;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fed_reserve_newest_data;
      TextView tvFedReserveNewestData = ViewBindings.findChildViewById(rootView, id);
      if (tvFedReserveNewestData == null) {
        break missingId;
      }

      id = R.id.tv_fed_reserve_newest_date;
      TextView tvFedReserveNewestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFedReserveNewestDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // The root is cast to FrameLayout. If the layout's root is a different type, this throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDataFedReserveBinding((FrameLayout) rootView, chart, llPickDate, rvContent,
          smartRefresh, tvDateCancel, tvDateSure, tvEndTime, tvFedReserveNewestData,
          tvFedReserveNewestDate, tvStartTime, viewDismiss, wheelDate);
    }
    // Resolves the numeric id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is only ever built with all twelve children non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
