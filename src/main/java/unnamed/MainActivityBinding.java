/*
 * Binds the main layout, which exposes only its RelativeLayout root and no child views, so bind
 * has no lookups to perform.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pellato.test.R;

/**
 * A view Binding object can inflate xml layout R.layout.activity_main
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  private MainActivityBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. It throws
    // with the parameter name instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new MainActivityBinding((RelativeLayout) rootView);
  }
}
