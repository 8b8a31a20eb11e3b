/*
 * Binds a layout whose root is an AppCompatTextView; the root and textView are the same view.
 * inflate never lets the inflater attach; it adds the root to the parent only when asked and
 * passes it to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class MiddlePriceChildBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private MiddlePriceChildBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddlePriceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlePriceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the AppCompatTextView itself, which bind casts directly.
    View root = inflater.inflate(R.layout.item_middle_price_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlePriceChildBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated NonNull, null is still caught here and reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root: the cast throws ClassCastException if the layout root is not an
    // AppCompatTextView.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new MiddlePriceChildBinding((AppCompatTextView) rootView, view);
  }
}
