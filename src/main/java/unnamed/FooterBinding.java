/*
 * Wraps a ClassicsFooter inflated from the smartrefresh footer layout so callers can reach it as a
 * ViewBinding root. Both inflate methods inflate the layout and then hand the root to bind, which
 * casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellato.test.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final ClassicsFooter footer;

  private FooterBinding(@NonNull ClassicsFooter footer) {
    this.footer = footer;
  }

  @Override
  @NonNull
  public ClassicsFooter getRoot() {
    return footer;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the framework never attaches, then adds the view
    // itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.smartrefresh_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view must itself be a ClassicsFooter, or this cast throws
    // ClassCastException.
    return new FooterBinding((ClassicsFooter) rootView);
  }
}
