/*
 * Wraps the root view of the act_comment_detail layout and binds no child views by id, so bind
 * only checks the root for null and casts it to LinearLayout. The inflate methods inflate that
 * layout, optionally add it to a parent and hand the root to bind; getRoot returns that root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class CommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommentDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only check; the exception message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommentDetailBinding((LinearLayout) rootView);
  }
}
