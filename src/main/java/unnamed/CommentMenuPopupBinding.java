/*
 * Binds the comment menu popup layout to typed fields: a LinearLayout root with a collect icon and
 * two LinearLayout rows. Both inflate overloads end in bind, which looks up each child by ID and
 * fails with the missing view's resource name.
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

public final class CommentMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBaocuo;

  @NonNull
  public final LinearLayout llShare;

  private CommentMenuPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llBaocuo, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llBaocuo = llBaocuo;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand, so the returned root is the
    // inflated layout itself rather than the parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.comment_menu_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMenuPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_baocuo;
      LinearLayout llBaocuo = ViewBindings.findChildViewById(rootView, id);
      if (llBaocuo == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CommentMenuPopupBinding((LinearLayout) rootView, ivCollect, llBaocuo, llShare);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
