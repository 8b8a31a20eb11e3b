/*
 * Gives typed access to the coupon chooser popup layout. inflate builds the layout and hands its
 * root to bind. bind resolves four required children in a fixed order: an ImageView, a
 * RecyclerView, a TextView and a plain View. The first child not found aborts the binding with a
 * NullPointerException naming its id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class PopChooseCourseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDismiss;

  private PopChooseCourseCouponBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSure, @NonNull View viewDismiss) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvSure = tvSure;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopChooseCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here. With
    // attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_choose_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseCourseCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id;
    // success returns from inside.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: iv_close is checked
      // first, then rv_content, tv_sure and view_dismiss.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new PopChooseCourseCouponBinding((LinearLayout) rootView, ivClose, rvContent, tvSure,
          viewDismiss);
    }
    // id holds the last id tried, which is the missing one. getResourceName turns it into a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
