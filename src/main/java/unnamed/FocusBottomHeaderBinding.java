/*
 * Wraps a layout whose root is a LinearLayout and exposes that root both as the root view and as
 * headerLayout. Both inflate overloads end in bind, and a view that is already inflated can be
 * passed straight to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class FocusBottomHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  private FocusBottomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusBottomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusBottomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent still supplies its layout params, and
    // it is added by hand afterwards; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_focus_bottom_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusBottomHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout headerLayout = (LinearLayout) rootView;

    return new FocusBottomHeaderBinding((LinearLayout) rootView, headerLayout);
  }
}
