/*
 * Wraps the activity_customer layout, whose root LinearLayout is the only view it exposes. inflate
 * builds the tree and passes it to bind, which wraps the root without looking up any child views.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class CustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; when attachToParent is true, the addView below attaches the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerBinding bind(@NonNull View rootView) {
    // With no child views to find, this null check and the LinearLayout cast below are the only
    // checks bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomerBinding((LinearLayout) rootView);
  }
}
