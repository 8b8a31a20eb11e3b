/*
 * Wraps the comment popup layout, a LinearLayout holding three TextViews, in a binding object.
 * Callers inflate or bind a view first. bind then looks up cancel, keep and nokeep by id and keeps
 * typed references to them, so later code needs no findViewById calls.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class CommentPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView keep;

  @NonNull
  public final TextView nokeep;

  private CommentPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView keep, @NonNull TextView nokeep) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.keep = keep;
    this.nokeep = nokeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated view gets its layout params. Attaching happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // child, and the exception reports that child by its resource name.
    missingId: {
      id = R.id.cancle;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.keep;
      TextView keep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.nokeep;
      TextView nokeep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nokeep == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CommentPopupWindowBinding((LinearLayout) rootView, cancel, keep, nokeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
