/*
 * Holds typed references to the views of the fragment_data_foreign_exchange layout, so callers can
 * use them without their own lookups. Callers get one through inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on a root that is already inflated. bind
 * resolves every required child by id and either builds the holder or throws an exception naming
 * the first id it could not find. The fields are final and set only by the private constructor, so
 * a returned binding has all eleven child references filled.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 外汇
 */
public final class FragmentDataForeignExchangeBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed only through getRoot. bind casts it to FrameLayout,
   * so the layout's root must be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPickDate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateSure;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final WheelDatePicker wheelDate;

  private FragmentDataForeignExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPickDate, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCurrency,
      @NonNull TextView tvDateCancel, @NonNull TextView tvDateSure,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull View viewDismiss,
      @NonNull WheelDatePicker wheelDate) {
    this.rootView = rootView;
    this.llPickDate = llPickDate;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvCurrency = tvCurrency;
    this.tvDateCancel = tvDateCancel;
    this.tvDateSure = tvDateSure;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewDismiss = viewDismiss;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataForeignExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataForeignExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens below only when asked, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_data_foreign_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataForeignExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the missing view. For example, a layout without tv_end_time passes the six
    // earlier lookups, stops at that check, and the message below reports tv_end_time.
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

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new FragmentDataForeignExchangeBinding((FrameLayout) rootView, llPickDate, rvContent,
          smartRefresh, tvCurrency, tvDateCancel, tvDateSure, tvEndTime, tvStartTime, tvTitle,
          viewDismiss, wheelDate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
