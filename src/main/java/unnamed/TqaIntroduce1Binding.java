/*
 * Holds the views of layout pp_tqa_introduce1, whose root is a NestedScrollView, with the required
 * child iv_close as ivClose. inflate builds the views and then calls bind, which looks the child
 * up.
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

public final class TqaIntroduce1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  private TqaIntroduce1Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TqaIntroduce1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TqaIntroduce1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root, and adds it by hand when
    // asked; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.pp_tqa_introduce1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TqaIntroduce1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block jumps to the error path when iv_close is missing, and the exception names
    // its resource entry.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast fails.
      return new TqaIntroduce1Binding((NestedScrollView) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
