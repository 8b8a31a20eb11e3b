/*
 * Binds the layout_chart_spot_goods_etf_total_charge layout and exposes its three TextViews
 * (tv_date, tv_net_income, tv_total_net_income) under renamed fields, with the root LinearLayout.
 * Lookups run in that order, and the first one that returns null stops binding with a
 * NullPointerException naming that id. For example, a layout lacking only tv_net_income reports
 * tv_net_income and never reaches tv_total_net_income.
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

public final class LayoutChartSpotGoodsEtfTotalChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView netIncomeText;

  @NonNull
  public final TextView totalNetIncomeText;

  private LayoutChartSpotGoodsEtfTotalChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull TextView netIncomeText,
      @NonNull TextView totalNetIncomeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.netIncomeText = netIncomeText;
    this.totalNetIncomeText = totalNetIncomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartSpotGoodsEtfTotalChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartSpotGoodsEtfTotalChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent's layout
    // parameters without adding the view; addView below attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chart_spot_goods_etf_total_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartSpotGoodsEtfTotalChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_net_income;
      TextView netIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_total_net_income;
      TextView totalNetIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (totalNetIncomeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutChartSpotGoodsEtfTotalChargeBinding((LinearLayout) rootView, dateText,
          netIncomeText, totalNetIncomeText);
    }
    // getResourceName gives the full resource name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
