/*
 * Inflates the school-course fragment layout and keeps typed references to its recycler view and
 * pull-to-refresh frame. Both inflate methods end in bind, which looks up each required ID under
 * the root in turn and builds the object only when every view is found. Otherwise it throws a
 * NullPointerException naming the first missing resource. The root must be a LinearLayout, since
 * bind casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;

public final class FragmentSchoolCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView informationNewsRecyclerview;

  @NonNull
  public final FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame;

  private FragmentSchoolCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView informationNewsRecyclerview,
      @NonNull FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame) {
    this.rootView = rootView;
    this.informationNewsRecyclerview = informationNewsRecyclerview;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters and the inflated root is returned; attaching happens through addView below. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_school_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolCourseBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.information_news_recyclerview;
      RecyclerView informationNewsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (informationNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      FixRequestDisallowTouchEventPtrFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      return new FragmentSchoolCourseBinding((LinearLayout) rootView, informationNewsRecyclerview,
          rotateHeaderListViewFrame);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
