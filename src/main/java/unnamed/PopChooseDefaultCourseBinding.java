/*
 * Binds the pop_choose_default_course layout to typed fields: an ImageView, a RecyclerView, three
 * TextViews and a plain View. Both inflate methods inflate the layout and pass the root to bind.
 * bind looks up each child by ID and throws if any is missing, so a returned binding always holds
 * all six views.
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

public final class PopChooseDefaultCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChooseCourse;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewDismiss;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private PopChooseDefaultCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvContent, @NonNull TextView tvChooseCourse, @NonNull TextView tvSure,
      @NonNull TextView tvTotalPrice, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvChooseCourse = tvChooseCourse;
    this.tvSure = tvSure;
    this.tvTotalPrice = tvTotalPrice;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no parent layout params.
   */
  @NonNull
  public static PopChooseDefaultCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseDefaultCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.pop_choose_default_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six views in field order; the first missing one stops the search, and its
   * resource name goes into a NullPointerException.
   */
  @NonNull
  public static PopChooseDefaultCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_choose_course;
      TextView tvChooseCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCourse == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopChooseDefaultCourseBinding((LinearLayout) rootView, ivClose, rvContent,
          tvChooseCourse, tvSure, tvTotalPrice, viewDismiss);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
