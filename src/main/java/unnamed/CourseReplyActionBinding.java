/*
 * Holds typed references to the views of the reply action layout: a content container, cancel,
 * copy, delete and report labels, and two plain views. The inflate methods build the layout and
 * hand its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * looks up every child before creating the holder, so it either returns an object with all fields
 * set or throws, and no field is ever left null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class CourseReplyActionBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; it is private because it is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View viewLineTemp;

  @NonNull
  public final View viewTemp;

  /**
   * The constructor is private so that only bind creates instances, and only after every lookup
   * has succeeded.
   */
  private CourseReplyActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvReport, @NonNull View viewLineTemp,
      @NonNull View viewTemp) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.viewLineTemp = viewLineTemp;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseReplyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent and without attaching it, so the caller must add the root
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseReplyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself and not the parent, and
    // parent still supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pp_quality_course_reply_copy_report_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseReplyActionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks to the error path below this block. The lookups run in a fixed
    // order, so if both tv_copy and tv_report are missing, the error names tv_copy.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = com.lzf.easyfloat.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_line_temp;
      View viewLineTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemp == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CourseReplyActionBinding((ConstraintLayout) rootView, conContent, tvCancel,
          tvCopy, tvDelete, tvReport, viewLineTemp, viewTemp);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
