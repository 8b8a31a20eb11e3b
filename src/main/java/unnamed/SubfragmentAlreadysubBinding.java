/*
 * Binds the subfragment_alreadysub_layout layout to alreadysubRecyclerview and chooseLook. inflate
 * builds the layout without attaching it and passes the root to bind. bind requires both children
 * and throws with the resource name of whichever is missing first.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class SubfragmentAlreadysubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alreadysubRecyclerview;

  @NonNull
  public final TextView chooseLook;

  private SubfragmentAlreadysubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alreadysubRecyclerview, @NonNull TextView chooseLook) {
    this.rootView = rootView;
    this.alreadysubRecyclerview = alreadysubRecyclerview;
    this.chooseLook = chooseLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfragmentAlreadysubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfragmentAlreadysubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the returned root is the layout root and not the parent;
    // attaching is done below if asked for.
    View root = inflater.inflate(R.layout.subfragment_alreadysub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfragmentAlreadysubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the error names
      // alreadysub_recyclerview.
      id = R.id.alreadysub_recyclerview;
      RecyclerView alreadysubRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alreadysubRecyclerview == null) {
        break missingId;
      }

      id = R.id.choose_look;
      TextView chooseLook = ViewBindings.findChildViewById(rootView, id);
      if (chooseLook == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view error.
      return new SubfragmentAlreadysubBinding((LinearLayout) rootView, alreadysubRecyclerview,
          chooseLook);
    }
    // Reached only after a failed lookup, with id still holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
