/*
 * Wraps an inflated layout whose root is a FrameLayout, and exposes that root both through
 * getRoot() and as the public frameLayout field. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellato.test.R;

public final class FacebookActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  private FacebookActivityBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FacebookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is added explicitly below; passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.com_facebook_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the only view bound, so no child lookup can fail here; a root that is not
    // a FrameLayout throws ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new FacebookActivityBinding((FrameLayout) rootView, frameLayout);
  }
}
