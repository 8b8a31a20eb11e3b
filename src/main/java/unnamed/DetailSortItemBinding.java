/*
 * Holds typed references to a sort item row: a LinearLayout root, an ImageView and a TextView. The
 * inflate overloads load the row layout and pass its root to bind. bind finds the two children by
 * id, the image first and then the text, and throws an exception naming the first id it cannot
 * find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * <p>    列表排序item </p>
 */

public final class DetailSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNameChoose;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after both lookups succeed, so the fields are never null.
   */
  private DetailSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNameChoose,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNameChoose = ivNameChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detial_pop_sortitem, parent, false);
    // A true attachToParent requires a non-null parent. The inflater itself is told not to attach,
    // so it returns the row itself for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSortItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_name_choose;
      ImageView ivNameChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivNameChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a LinearLayout causes ClassCastException
      // here, after both children have already been found.
      return new DetailSortItemBinding((LinearLayout) rootView, ivNameChoose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
