/*
 * Binds a layout whose root LinearLayout is its only referenced view. No child lookups happen, so
 * bind cannot fail on a missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class NoneCommunicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private NoneCommunicateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_none_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneCommunicateBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException naming the parameter, because
    // no id lookup exists here that would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so container and getRoot() return the same object. A root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new NoneCommunicateBinding((LinearLayout) rootView, container);
  }
}
