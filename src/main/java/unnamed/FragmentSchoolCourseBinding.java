package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;

/**
 * Binding for fragment_school_course. Both public fields are non-null because bind() throws when
 * either child is missing.
 */
public final class FragmentSchoolCourseBinding implements LayoutBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final RecyclerView informationNewsRecyclerview;

  @NeverNull
  public final FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame;

  private FragmentSchoolCourseBinding(@NeverNull LinearLayout rootView,
      @NeverNull RecyclerView informationNewsRecyclerview,
      @NeverNull FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame) {
    this.rootView = rootView;
    this.informationNewsRecyclerview = informationNewsRecyclerview;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static FragmentSchoolCourseBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static FragmentSchoolCourseBinding inflate(@NeverNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. When attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_school_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static FragmentSchoolCourseBinding bind(@NeverNull View rootView) {
    int id;
    // id is set before each lookup so the error names the first missing view.
    missingId: {
      id = R.id.information_news_recyclerview;
      RecyclerView informationNewsRecyclerview = LayoutBindings.findChildViewById(rootView, id);
      if (informationNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame = LayoutBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      // The root is cast; a root that is not a LinearLayout throws ClassCastException.
      return new FragmentSchoolCourseBinding((LinearLayout) rootView, informationNewsRecyclerview,
          rotateHeaderListViewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
