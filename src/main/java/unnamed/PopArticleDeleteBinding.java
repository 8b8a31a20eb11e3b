/*
 * View binding for a layout rooted in a RelativeLayout with three required LinearLayout children.
 * inflate builds the view tree and hands it to bind, which finds each child by ID and throws with
 * the resource name of the first one missing. Callers use getRoot for the tree and the public
 * fields for the children.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pellato.test.R;

public final class PopArticleDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCancle;

  @NonNull
  public final LinearLayout linearDeletePic;

  @NonNull
  public final LinearLayout linearEditor;

  private PopArticleDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCancle, @NonNull LinearLayout linearDeletePic,
      @NonNull LinearLayout linearEditor) {
    this.rootView = rootView;
    this.linearCancle = linearCancle;
    this.linearDeletePic = linearDeletePic;
    this.linearEditor = linearEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArticleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArticleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params
    // while attaching only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_article_discussion_delete_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArticleDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves with its ID for the error.
    int id;
    missingId: {
      id = R.id.linear_cancle;
      LinearLayout linearCancle = ViewBindings.findChildViewById(rootView, id);
      if (linearCancle == null) {
        break missingId;
      }

      id = R.id.linear_delete_pic;
      LinearLayout linearDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (linearDeletePic == null) {
        break missingId;
      }

      id = R.id.linear_editor;
      LinearLayout linearEditor = ViewBindings.findChildViewById(rootView, id);
      if (linearEditor == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other view type throws
      // ClassCastException here even when all three children exist.
      return new PopArticleDeleteBinding((RelativeLayout) rootView, linearCancle,
          linearDeletePic, linearEditor);
    }
    // Reached only by a break, so id holds the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
