/*
 * Holds typed references to the views of the layout_chart_order_holding layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and passes it to
 * bind, or from bind directly on a tree that is already inflated. bind looks up each required
 * child by id and fails on the first one that is missing, so every field of a constructed instance
 * is non-null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ChartOrderHoldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind casts the root view itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView chartTip;

  @NonNull
  public final AppCompatTextView guadanTip;

  @NonNull
  public final AppCompatTextView priceText;

  private ChartOrderHoldingBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView chartTip,
      @NonNull AppCompatTextView guadanTip, @NonNull AppCompatTextView priceText,
      @NonNull LinearLayout container, @NonNull View indicatorLine) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.chartTip = chartTip;
    this.guadanTip = guadanTip;
    this.priceText = priceText;
    this.container = container;
    this.indicatorLine = indicatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChartOrderHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it goes to the inflater with attach set to false, so the root gets
   * layout params suited to that parent without being added to it. The view is then added only if
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ChartOrderHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_order_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartOrderHoldingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups run in this order, so when several views are missing only the first one is reported.
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.rv_content);
      if (recyclerView == null) {
        id = R.id.rv_content;
        break missingId;
      }

      AppCompatTextView chartTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_chicang_tip);
      if (chartTip == null) {
        id = R.id.tv_chicang_tip;
        break missingId;
      }

      AppCompatTextView guadanTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_guadan_tip);
      if (guadanTip == null) {
        id = R.id.tv_guadan_tip;
        break missingId;
      }

      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_price);
      if (priceText == null) {
        id = R.id.tv_price;
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      View indicatorLine = ViewBindings.findChildViewById(rootView, R.id.view_indicator_line);
      if (indicatorLine == null) {
        id = R.id.view_indicator_line;
        break missingId;
      }

      return new ChartOrderHoldingBinding((LinearLayout) rootView, recyclerView, chartTip,
          guadanTip, priceText, container, indicatorLine);
    }
    // Reached only through a break; the stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
