/*
 * Wraps the benchmark price layout so callers reach its seven child views as typed, non-null
 * fields. Either inflate overload creates the layout and hands its root to bind, which looks up
 * each child by id in a fixed order and builds the binding only once all of them are found. The
 * first absent id ends the lookup with a NullPointerException naming that id. The fields are
 * final, so an instance never changes after construction.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * A view binding is a utility class that handles view lookup and casting, with the additional
 * benefit of null and view existence checking.
 */
public final class BenchmarkPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonPriceTip;

  @NonNull
  public final View afternoonView;

  @NonNull
  public final TextView morningPriceTip;

  @NonNull
  public final View morningView;

  @NonNull
  public final TextView afternoonPrice;

  @NonNull
  public final TextView markDate;

  @NonNull
  public final TextView morningPrice;

  /**
   * Only reached from bind after every lookup has succeeded, so no argument is null here.
   */
  private BenchmarkPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afternoonPriceTip, @NonNull View afternoonView,
      @NonNull TextView morningPriceTip, @NonNull View morningView,
      @NonNull TextView afternoonPrice, @NonNull TextView markDate,
      @NonNull TextView morningPrice) {
    this.rootView = rootView;
    this.afternoonPriceTip = afternoonPriceTip;
    this.afternoonView = afternoonView;
    this.morningPriceTip = morningPriceTip;
    this.morningView = morningView;
    this.afternoonPrice = afternoonPrice;
    this.markDate = markDate;
    this.morningPrice = morningPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchmarkPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the view is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchmarkPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the root view itself comes back; the attach
    // step is done by hand below, which means a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_benchmark_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchmarkPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id still holds the one
    // that was missing and the message below names it exactly.
    missingId: {
      id = R.id.afternoon_price_tip;
      TextView afternoonPriceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afternoonPriceTip == null) {
        break missingId;
      }

      id = R.id.afternoon_view;
      View afternoonView = ViewBindings.findChildViewById(rootView, id);
      if (afternoonView == null) {
        break missingId;
      }

      id = R.id.morning_price_tip;
      TextView morningPriceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (morningPriceTip == null) {
        break missingId;
      }

      id = R.id.morning_view;
      View morningView = ViewBindings.findChildViewById(rootView, id);
      if (morningView == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_price;
      TextView afternoonPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afternoonPrice == null) {
        break missingId;
      }

      id = R.id.tv_mark_date;
      TextView markDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markDate == null) {
        break missingId;
      }

      id = R.id.tv_morning_price;
      TextView morningPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (morningPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type would fail here
      // with a ClassCastException.
      return new BenchmarkPriceViewBinding((LinearLayout) rootView, afternoonPriceTip,
          afternoonView, morningPriceTip, morningView, afternoonPrice, markDate, morningPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
