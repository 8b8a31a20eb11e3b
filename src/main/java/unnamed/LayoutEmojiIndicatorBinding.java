/*
 * Binds the layout_emoji_indicator layout, whose root is a single ImageView with no child views to
 * look up. bind only checks for null and casts, and both inflate variants delegate to it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pellato.test.R;

public final class LayoutEmojiIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutEmojiIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the image view gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation only when requested, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_emoji_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiIndicatorBinding bind(@NonNull View rootView) {
    // Explicit null check that rejects a null root with a NullPointerException named rootView,
    // since there are no child IDs to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the whole binding; a root that is not an ImageView throws
    // ClassCastException.
    return new LayoutEmojiIndicatorBinding((ImageView) rootView);
  }
}
