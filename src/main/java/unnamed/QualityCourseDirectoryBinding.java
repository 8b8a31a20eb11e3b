/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root with a
 * bottom layout, close icon, recycler list, title text and a plain view. Both inflate overloads
 * inflate that layout and pass the result to bind. bind looks up each child by ID in a fixed
 * order, then either builds the binding or throws, naming the first ID it could not find. The
 * constructor is private, so bind is the only way instances are created.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class QualityCourseDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final View tempView;

  private QualityCourseDirectoryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView closeIcon,
      @NonNull RecyclerView contentList, @NonNull TextView titleTip, @NonNull View tempView) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.contentList = contentList;
    this.titleTip = titleTip;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QualityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.pp_quality_course_directory_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseDirectoryBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after any break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.con_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new QualityCourseDirectoryBinding((ConstraintLayout) rootView, bottomLayout, closeIcon,
          contentList, titleTip, tempView);
    }
    // For example, if iv_close is absent, id still equals R.id.iv_close here, and the message ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
