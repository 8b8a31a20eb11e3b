/*
 * View binding for the course contents layout: it holds typed references to its LinearLayout root
 * and to five child views found by ID. Both inflate overloads go through bind, which checks for
 * each child in turn and fails on the first one that is missing. Callers get the views through the
 * public final fields and the root through getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CourseContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentsRecyclerview;

  @NonNull
  public final NestedScrollView courseDetailScroll;

  @NonNull
  public final ImageView ivCourseComment;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CourseContentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentsRecyclerview, @NonNull NestedScrollView courseDetailScroll,
      @NonNull ImageView ivCourseComment, @NonNull ImageView ivEmptyComment,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentsRecyclerview = contentsRecyclerview;
    this.courseDetailScroll = courseDetailScroll;
    this.ivCourseComment = ivCourseComment;
    this.ivEmptyComment = ivEmptyComment;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root to the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.course_contents_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseContentsBinding bind(@NonNull View rootView) {
    // Holds the ID that is being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so the first missing view stops the
    // checks and skips the constructor.
    missingId: {
      id = R.id.contents_recyclerview;
      RecyclerView contentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_detail_scroll;
      NestedScrollView courseDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailScroll == null) {
        break missingId;
      }

      id = R.id.iv_course_comment;
      ImageView ivCourseComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseComment == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new CourseContentsBinding((LinearLayout) rootView, contentsRecyclerview,
          courseDetailScroll, ivCourseComment, ivEmptyComment, smartRefreshLayout);
    }
    // Turns the failed numeric ID into its resource name for the error message, for example the
    // name of iv_empty_comment when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
