/*
 * Inflates the layout_course_list_item layout, whose root is a LinearLayout, and binds six child
 * views to fields. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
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
import com.pellato.test.view.JustifyTextView;

public final class LayoutCourseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView in this binding, so code using it gets only TextView and View methods.
   */
  @NonNull
  public final TextView btnStudy;

  @NonNull
  public final ImageView imgCourseCover;

  @NonNull
  public final TextView txtCourseProgress;

  @NonNull
  public final TextView txtCourseTip;

  /**
   * Typed as JustifyTextView rather than TextView, so the view under txt_course_title is handed to
   * callers as that type.
   */
  @NonNull
  public final JustifyTextView txtCourseTitle;

  @NonNull
  public final TextView txtProgressUnit;

  private LayoutCourseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStudy,
      @NonNull ImageView imgCourseCover, @NonNull TextView txtCourseProgress,
      @NonNull TextView txtCourseTip, @NonNull JustifyTextView txtCourseTitle,
      @NonNull TextView txtProgressUnit) {
    this.rootView = rootView;
    this.btnStudy = btnStudy;
    this.imgCourseCover = imgCourseCover;
    this.txtCourseProgress = txtCourseProgress;
    this.txtCourseTip = txtCourseTip;
    this.txtCourseTitle = txtCourseTitle;
    this.txtProgressUnit = txtProgressUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container from which to build its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. Passing parent still gives the
    // root matching layout parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, which the code
    // below turns into the message.
    missingId: {
      id = R.id.btn_study;
      TextView btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.img_course_cover;
      ImageView imgCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseCover == null) {
        break missingId;
      }

      id = R.id.txt_course_progress;
      TextView txtCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseProgress == null) {
        break missingId;
      }

      id = R.id.txt_course_tip;
      TextView txtCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseTip == null) {
        break missingId;
      }

      id = R.id.txt_course_title;
      JustifyTextView txtCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseTitle == null) {
        break missingId;
      }

      id = R.id.txt_progress_unit;
      TextView txtProgressUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new LayoutCourseListItemBinding((LinearLayout) rootView, btnStudy, imgCourseCover,
          txtCourseProgress, txtCourseTip, txtCourseTitle, txtProgressUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
