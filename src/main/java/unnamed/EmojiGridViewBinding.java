/*
 * Wraps a layout whose root is a GridView and exposes only that root. Both inflate overloads
 * inflate without letting the inflater attach, add the view to the parent only when attachToParent
 * is true, and hand it to bind, which rejects null and casts.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pellato.test.R;

public final class EmojiGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private EmojiGridViewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_ext_emoji_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGridViewBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated NonNull, a null argument is still caught here and
    // reported as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView fails here with ClassCastException.
    return new EmojiGridViewBinding((GridView) rootView);
  }
}
