/*
 * Binds the item_change_currency layout, holding its LinearLayout root and the tv_bank and tv_rate
 * TextViews in final fields.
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

public final class ItemChangeCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvRate;

  private ItemChangeCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBank,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it is checked, so breaking out leaves the id of the first missing
    // view, which the exception then names.
    missingId: {
      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChangeCurrencyBinding((LinearLayout) rootView, tvBank, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
