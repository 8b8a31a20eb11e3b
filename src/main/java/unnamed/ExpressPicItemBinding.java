/*
 * Wraps an inflated item layout whose root is a ConstraintLayout and exposes its single ImageView.
 * Both inflate overloads funnel into bind, which looks the image up by ID and builds the immutable
 * holder, or fails if the view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ExpressPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView pic;

  private ExpressPicItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView pic) {
    this.root = root;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; attaching
    // is done separately below. A null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_item_express_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressPicItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set, so the error path can
    // name it.
    missingId: {
      id = R.id.iv_item_pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ExpressPicItemBinding((ConstraintLayout) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
