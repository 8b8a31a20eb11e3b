package unnamed;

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
public final class FragmentDataForeignExchangeBinding implements BindingRoot {
  @NonNullValue
  private final FrameLayout rootView;

  @NonNullValue
  public final LinearLayout llPickDate;

  @NonNullValue
  public final RecyclerView rvContent;

  @NonNullValue
  public final SmartRefreshLayout smartRefresh;

  @NonNullValue
  public final TextView tvCurrency;

  @NonNullValue
  public final TextView tvDateCancel;

  @NonNullValue
  public final TextView tvDateSure;

  @NonNullValue
  public final AppCompatTextView tvEndTime;

  @NonNullValue
  public final AppCompatTextView tvStartTime;

  @NonNullValue
  public final TextView tvTitle;

  @NonNullValue
  public final View viewDismiss;

  @NonNullValue
  public final WheelDatePicker wheelDate;

  private FragmentDataForeignExchangeBinding(@NonNullValue FrameLayout rootView,
      @NonNullValue LinearLayout llPickDate, @NonNullValue RecyclerView rvContent,
      @NonNullValue SmartRefreshLayout smartRefresh, @NonNullValue TextView tvCurrency,
      @NonNullValue TextView tvDateCancel, @NonNullValue TextView tvDateSure,
      @NonNullValue AppCompatTextView tvEndTime, @NonNullValue AppCompatTextView tvStartTime,
      @NonNullValue TextView tvTitle, @NonNullValue View viewDismiss,
      @NonNullValue WheelDatePicker wheelDate) {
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
  @NonNullValue
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching the view.
   */
  @NonNullValue
  public static FragmentDataForeignExchangeBinding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static FragmentDataForeignExchangeBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. Attaching is done below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_data_foreign_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing. The id
   * variable always holds the id of that view, so the exception can name it.
   */
  @NonNullValue
  public static FragmentDataForeignExchangeBinding bind(@NonNullValue View rootView) {
    int id;
    missingId: {
      id = R.id.ll_pick_date;
      LinearLayout llPickDate = BindingViews.findChildViewById(rootView, id);
      if (llPickDate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = BindingViews.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = BindingViews.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = BindingViews.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date_cancel;
      TextView tvDateCancel = BindingViews.findChildViewById(rootView, id);
      if (tvDateCancel == null) {
        break missingId;
      }

      id = R.id.tv_date_sure;
      TextView tvDateSure = BindingViews.findChildViewById(rootView, id);
      if (tvDateSure == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = BindingViews.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = BindingViews.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = BindingViews.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = BindingViews.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      WheelDatePicker wheelDate = BindingViews.findChildViewById(rootView, id);
      if (wheelDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentDataForeignExchangeBinding((FrameLayout) rootView, llPickDate, rvContent,
          smartRefresh, tvCurrency, tvDateCancel, tvDateSure, tvEndTime, tvStartTime, tvTitle,
          viewDismiss, wheelDate);
    }
    // This is reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
