/*
 * Binds the item_quotation_market_grid layout to typed fields: a RelativeLayout root and four
 * AppCompatTextView children. The inflate methods create the view tree and pass it to bind, which
 * looks up each required child by ID. bind fails fast with the resource name of the first child it
 * cannot find, so an edit to the layout shows up at bind time rather than later.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class QuotationMarketGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as root, because both come from casting rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView rangePercentView;

  @NonNull
  public final AppCompatTextView tradePriceView;

  @NonNull
  public final AppCompatTextView tvRangeView;

  @NonNull
  public final AppCompatTextView websocketNameView;

  private QuotationMarketGridBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView rangePercentView,
      @NonNull AppCompatTextView tradePriceView, @NonNull AppCompatTextView tvRangeView,
      @NonNull AppCompatTextView websocketNameView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.rangePercentView = rangePercentView;
    this.tradePriceView = tradePriceView;
    this.tvRangeView = tvRangeView;
    this.websocketNameView = websocketNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuotationMarketGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes get no parent to take effect
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationMarketGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so a true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_quotation_market_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationMarketGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the child that was missing.
    // For example, if tradeprice is absent, the message names R.id.tradeprice.
    missingId: {
      // This cast throws ClassCastException if the layout root is not a RelativeLayout, before any
      // child is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.range_percent;
      AppCompatTextView rangePercentView = ViewBindings.findChildViewById(rootView, id);
      if (rangePercentView == null) {
        break missingId;
      }

      id = R.id.tradeprice;
      AppCompatTextView tradePriceView = ViewBindings.findChildViewById(rootView, id);
      if (tradePriceView == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRangeView = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeView == null) {
        break missingId;
      }

      id = R.id.websocket_name;
      AppCompatTextView websocketNameView = ViewBindings.findChildViewById(rootView, id);
      if (websocketNameView == null) {
        break missingId;
      }

      return new QuotationMarketGridBinding((RelativeLayout) rootView, rootLayout,
          rangePercentView, tradePriceView, tvRangeView, websocketNameView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
