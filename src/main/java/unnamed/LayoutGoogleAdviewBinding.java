/*
 * Binds the layout_google_adview layout, whose only bound view is its FrameLayout root: inflate
 * builds the tree and bind wraps it, with no child lookups.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellato.test.R;

public final class LayoutGoogleAdviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  private LayoutGoogleAdviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewLayout) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_google_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleAdviewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only input bind
    // rejects explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adViewLayout is the root itself, so both fields refer to the same FrameLayout.
    FrameLayout adViewLayout = (FrameLayout) rootView;

    return new LayoutGoogleAdviewBinding((FrameLayout) rootView, adViewLayout);
  }
}
