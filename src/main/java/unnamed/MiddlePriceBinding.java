/*
 * Binds the fragment_middle_price layout to typed fields: a refreshable list, a date-range row
 * with start and end time labels, confirm and cancel text views, a dismiss area and a wheel date
 * picker. inflate builds the view tree and hands it to bind, which resolves all nine required
 * children by ID and passes them to the private constructor, while the root itself is cast to
 * FrameLayout. A missing child stops binding with an exception naming the first absent ID, so
 * callers never receive a partly bound instance.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MiddlePriceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other children, it is not looked up but is the view
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootLayout;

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
  public final TextView tvStartTime;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final WheelDatePicker wheelDate;

  private MiddlePriceBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout llPickDate,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvDateCancel, @NonNull TextView tvDateSure, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull View viewDismiss, @NonNull WheelDatePicker wheelDate) {
    this.rootLayout = rootLayout;
    this.llPickDate = llPickDate;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvDateCancel = tvDateCancel;
    this.tvDateSure = tvDateSure;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewDismiss = viewDismiss;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MiddlePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached while still using the parent's
    // layout parameters; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_middle_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlePriceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the failing view; with
    // ll_pick_date present but rv_content absent, the message ends with the resource name of
    // rv_content.
    missingId: {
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

      return new MiddlePriceBinding((FrameLayout) rootView, llPickDate, rvContent, smartRefresh,
          tvDateCancel, tvDateSure, tvEndTime, tvStartTime, viewDismiss, wheelDate);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
