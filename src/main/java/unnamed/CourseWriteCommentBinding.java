/*
 * Binds the views of the activity_course_write_comment layout, a form with a text field, a rating
 * bar, title texts and cancel and submit controls, to final fields. inflate creates the tree and
 * passes the root to bind, or bind can take a root that is already inflated. bind performs ten
 * child lookups in a fixed order, and if one fails it throws, naming the missing view. It also
 * exposes the root itself twice, as the root and as rootLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.RatingBarView;

public final class CourseWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  /**
   * Refers to the same object as rootView; it is cast from the root, not found by a child lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RatingBarView rbCourse;

  @NonNull
  public final TextView remainNum;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCourseSetTitle;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Private; bind passes the same LinearLayout for both rootView and rootLayout.
   */
  private CourseWriteCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edit, @NonNull LinearLayout rootLayout, @NonNull LinearLayout llShow,
      @NonNull RatingBarView rbCourse, @NonNull TextView remainNum, @NonNull TextView sub,
      @NonNull TextView titleName, @NonNull TextView tv1, @NonNull TextView tvCourseSetTitle,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.rootLayout = rootLayout;
    this.llShow = llShow;
    this.rbCourse = rbCourse;
    this.remainNum = remainNum;
    this.sub = sub;
    this.titleName = titleName;
    this.tv1 = tv1;
    this.tvCourseSetTitle = tvCourseSetTitle;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the addView below does it when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_course_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWriteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always names the lookup in progress; for example, if cancel and edit are found but
    // ll_show is not, the break leaves id set to R.id.ll_show.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root view is also exposed as its own field.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The root was cast just above, after the cancel and edit checks, so a non-LinearLayout root
      // can still report a missing cancel or edit, but it throws ClassCastException before ll_show
      // or any later view is checked.
      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rb_course;
      RatingBarView rbCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbCourse == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_courseSetTitle;
      TextView tvCourseSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_courseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // rootLayout is passed as both the root and the rootLayout field, so getRoot() and
      // rootLayout return the same view.
      return new CourseWriteCommentBinding(rootLayout, cancel, edit, rootLayout, llShow, rbCourse,
          remainNum, sub, titleName, tv1, tvCourseSetTitle, tvCourseTitle);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
