/*
 * Binds the float_quotation layout to typed fields: a frame root, a linear container and three
 * text views for name, percent and price. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by ID and builds the holder only when every one is found.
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

import com.pellato.test.R;

public final class FloatQuotationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llQuotation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  private FloatQuotationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull LinearLayout llQuotation, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layout = layout;
    this.llQuotation = llQuotation;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout parameters come from parent while the add is done
    // explicitly below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.float_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatQuotationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id at the first missing child, and the exception below names that child.
    missingId: {
      // The root itself doubles as the layout field, so a root that is not a FrameLayout fails
      // here with a ClassCastException.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.ll_quotation;
      LinearLayout llQuotation = ViewBindings.findChildViewById(rootView, id);
      if (llQuotation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FloatQuotationBinding((FrameLayout) rootView, layout, llQuotation, tvName,
          tvPercent, tvPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
