/*
 * Binds the snap layout: inflate() creates it, and bind() fetches its single required ImageView.
 * If that view is absent, bind() throws a NullPointerException naming the id. The root must be a
 * LinearLayout, because bind() casts it.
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

/**
 * View binding for the layout_new_vod_snap layout.
 */
public final class SnapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSnap;

  private SnapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSnap) {
    this.root = rootView;
    this.ivSnap = ivSnap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards, so the parent's layout params
    // still apply when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_new_vod_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_snap is missing, control leaves the block with id still set, and that id's resource
      // name goes into the exception message.
      id = R.id.iv_snap;
      ImageView ivSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivSnap == null) {
        break missingId;
      }

      return new SnapBinding((LinearLayout) rootView, ivSnap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
