/*
 * Wraps the item_discussion_rela_quotation layout, a ConstraintLayout root holding five text
 * views: code, float price, float rate, name and price. Callers either inflate a fresh row or bind
 * an existing view. Both routes end in bind, which checks each child in that order and throws on
 * the first one absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class QuotationItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvFloatRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private QuotationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvFloatRate, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvFloatPrice = tvFloatPrice;
    this.tvFloatRate = tvFloatRate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row rather than parent. A true
    // attachToParent then adds the row manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discussion_rela_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it still holds the offending id.
    int id;
    // Every lookup that returns null breaks to the error path below. Falling out of this block
    // never happens on success, because the constructor call returns first.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_float_price;
      TextView tvFloatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatPrice == null) {
        break missingId;
      }

      id = R.id.tv_float_rate;
      TextView tvFloatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a ConstraintLayout.
      return new QuotationItemBinding((ConstraintLayout) rootView, tvCode, tvFloatPrice,
          tvFloatRate, tvName, tvPrice);
    }
    // Converts the failing id to its resource name. If only the price view were missing, the
    // message would end in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
