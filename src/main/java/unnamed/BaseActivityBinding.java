/*
 * View binding for the base_activity layout. Both inflate variants build the view from
 * R.layout.base_activity and pass it to bind, which wraps the root. The root LinearLayout is also
 * the content container, so getRoot() and content refer to the same view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

/** Use the {@link #getRoot()} method to get the root view for this ViewBinding. */
public final class BaseActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private BaseActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added explicitly below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new BaseActivityBinding((LinearLayout) rootView, content);
  }
}
