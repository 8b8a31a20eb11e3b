/*
 * Binds the pp_ttu_introduce1 layout, a NestedScrollView root that holds one required iv_close
 * ImageView. Both inflate methods inflate the layout and pass the root to bind, which fails if
 * that ImageView is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class PpTtuIntroduce1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  private PpTtuIntroduce1Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PpTtuIntroduce1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpTtuIntroduce1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; added to parent by hand only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.pp_ttu_introduce1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpTtuIntroduce1Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new PpTtuIntroduce1Binding((NestedScrollView) rootView, ivClose);
    }
    // Builds the message from the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
