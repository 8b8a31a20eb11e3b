/*
 * Gives typed access to the views of the layout_chart_profit_ratio_marker layout: five
 * LinearLayout groups and ten AppCompatTextView fields under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by id and only then calls the private
 * constructor. An instance therefore exists only when every view was found, and its final fields
 * stay tied to that one view tree.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class ChartProfitRatioMarkerBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fiboGroup;

  @NonNull
  public final LinearLayout fxBlue;

  @NonNull
  public final LinearLayout fxSsi;

  @NonNull
  public final LinearLayout insta;

  @NonNull
  public final LinearLayout myFxbook;

  @NonNull
  public final AppCompatTextView buyPoint;

  @NonNull
  public final AppCompatTextView close;

  /**
   * Looked up in bind under the id tv_hight.
   */
  @NonNull
  public final AppCompatTextView high;

  @NonNull
  public final AppCompatTextView low;

  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final AppCompatTextView profitPoint;

  @NonNull
  public final AppCompatTextView returnPoint;

  @NonNull
  public final AppCompatTextView sellPoint;

  @NonNull
  public final AppCompatTextView signPoint;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null
   * there.
   */
  private ChartProfitRatioMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fiboGroup, @NonNull LinearLayout fxBlue, @NonNull LinearLayout fxSsi,
      @NonNull LinearLayout insta, @NonNull LinearLayout myFxbook,
      @NonNull AppCompatTextView buyPoint, @NonNull AppCompatTextView close,
      @NonNull AppCompatTextView high, @NonNull AppCompatTextView low,
      @NonNull AppCompatTextView open, @NonNull AppCompatTextView profitPoint,
      @NonNull AppCompatTextView returnPoint, @NonNull AppCompatTextView sellPoint,
      @NonNull AppCompatTextView signPoint, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.fiboGroup = fiboGroup;
    this.fxBlue = fxBlue;
    this.fxSsi = fxSsi;
    this.insta = insta;
    this.myFxbook = myFxbook;
    this.buyPoint = buyPoint;
    this.close = close;
    this.high = high;
    this.low = low;
    this.open = open;
    this.profitPoint = profitPoint;
    this.returnPoint = returnPoint;
    this.sellPoint = sellPoint;
    this.signPoint = signPoint;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the inflater then builds no layout params for the
   * root, and the caller must attach it.
   */
  @NonNull
  public static ChartProfitRatioMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added to it directly;
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ChartProfitRatioMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent. A given parent still supplies layout params, and attachment happens in the
    // next step.
    View root = inflater.inflate(R.layout.layout_chart_profit_ratio_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root already sits in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids, but the root itself must be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ChartProfitRatioMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each lookup stores its id first, so after a break id names the view that was not found; for
    // example, a missing tv_open leaves id at R.id.tv_open after the earlier lookups succeeded.
    missingId: {
      id = R.id.ll_fibogroup;
      LinearLayout fiboGroup = ViewBindings.findChildViewById(rootView, id);
      if (fiboGroup == null) {
        break missingId;
      }

      id = R.id.ll_fxblue;
      LinearLayout fxBlue = ViewBindings.findChildViewById(rootView, id);
      if (fxBlue == null) {
        break missingId;
      }

      id = R.id.ll_fxssi;
      LinearLayout fxSsi = ViewBindings.findChildViewById(rootView, id);
      if (fxSsi == null) {
        break missingId;
      }

      id = R.id.ll_insta;
      LinearLayout insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.ll_myfxbook;
      LinearLayout myFxbook = ViewBindings.findChildViewById(rootView, id);
      if (myFxbook == null) {
        break missingId;
      }

      id = R.id.tv_buy_point;
      AppCompatTextView buyPoint = ViewBindings.findChildViewById(rootView, id);
      if (buyPoint == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_hight;
      AppCompatTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.tv_profit_point;
      AppCompatTextView profitPoint = ViewBindings.findChildViewById(rootView, id);
      if (profitPoint == null) {
        break missingId;
      }

      id = R.id.tv_return_point;
      AppCompatTextView returnPoint = ViewBindings.findChildViewById(rootView, id);
      if (returnPoint == null) {
        break missingId;
      }

      id = R.id.tv_sell_point;
      AppCompatTextView sellPoint = ViewBindings.findChildViewById(rootView, id);
      if (sellPoint == null) {
        break missingId;
      }

      id = R.id.tv_sign_point;
      AppCompatTextView signPoint = ViewBindings.findChildViewById(rootView, id);
      if (signPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ChartProfitRatioMarkerBinding((LinearLayout) rootView, fiboGroup, fxBlue, fxSsi,
          insta, myFxbook, buyPoint, close, high, low, open, profitPoint, returnPoint, sellPoint,
          signPoint, time);
    }
    // getResourceName turns the int id into its full package:type/entry name, which ends in
    // id/tv_time when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller sees this NullPointerException for any layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
