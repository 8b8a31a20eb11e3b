/*
 * Binds a popup layout with a LinearLayout root holding a share icon, two LinearLayout containers
 * and a divider view. Both inflate overloads go through bind, which resolves the four children by
 * id in a fixed order and fails on the first one absent. The one-argument inflate creates a
 * detached view with no parent to supply layout params.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class ShareBackPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBackRoot;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final View shareBackDivider;

  private ShareBackPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBackRoot, @NonNull LinearLayout layoutShare,
      @NonNull View shareBackDivider) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.layoutBackRoot = layoutBackRoot;
    this.layoutShare = layoutShare;
    this.shareBackDivider = shareBackDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params come from it, even though attaching happens only in the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_share_back_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBackPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup break out to the shared error path, with id still
    // holding that view's id.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_back_root;
      LinearLayout layoutBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackRoot == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this id will do.
      id = R.id.share_back_divider;
      View shareBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareBackDivider == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ShareBackPopupBinding((LinearLayout) rootView, ivShare, layoutBackRoot,
          layoutShare, shareBackDivider);
    }
    // getResourceName turns the id into a readable name and throws Resources.NotFoundException for
    // an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
