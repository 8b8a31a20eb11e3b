/*
 * Binds the item_data_lend_rate_money layout, holding its LinearLayout root and the tv_bp, tv_date
 * and tv_rate TextViews in final fields.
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

public final class ItemDataLendRateMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRate;

  private ItemDataLendRateMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBp,
      @NonNull TextView tvDate, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvBp = tvBp;
    this.tvDate = tvDate;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataLendRateMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataLendRateMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_lend_rate_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataLendRateMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order tv_bp, tv_date, tv_rate. id is set before each check, so a
    // break leaves the first missing id, and only that one is reported even when several are
    // absent.
    missingId: {
      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDataLendRateMoneyBinding((LinearLayout) rootView, tvBp, tvDate, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
