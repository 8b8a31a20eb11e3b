/*
 * Wraps the inflated empty pay-result layout and exposes only its root LinearLayout, since no
 * child views are looked up. Both inflate overloads end in bind, which rejects a null view by name
 * and then casts it, so a root of any other type fails with ClassCastException.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class ActivityEmptyPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private ActivityEmptyPayResultBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmptyPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag check below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyPayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmptyPayResultBinding((LinearLayout) rootView);
  }
}
