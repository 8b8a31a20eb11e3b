/*
 * Binds the add-image list item layout, whose root ConstraintLayout is its only bound view.
 * inflate loads the layout and optionally attaches it, and bind wraps the root without any child
 * lookup.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemPublishDiscussAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemPublishDiscussAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDiscussAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDiscussAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view is returned, then attached below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_discuss_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDiscussAddImageBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time, and the root is the one
    // required view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // The same object fills both rootView and contentLayout, so getRoot and contentLayout return
    // one view.
    return new ItemPublishDiscussAddImageBinding(contentLayout, contentLayout);
  }
}
