/*
 * Binds the views of the fragment_personal_course layout: inflate builds the view tree and passes
 * it to bind, which finds the RecyclerView and the PtrFrameLayout by id and wraps them with the
 * root. bind casts the root to RelativeLayout without a check. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.R;

public final class FragmentPersonalCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final PtrFrameLayout ptrList;

  private FragmentPersonalCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView courseRecyclerView, @NonNull PtrFrameLayout ptrList) {
    this.rootView = rootView;
    this.courseRecyclerView = courseRecyclerView;
    this.ptrList = ptrList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.course_recycler_view;
      RecyclerView courseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.ptr_list;
      PtrFrameLayout ptrList = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrList == null) {
        break missingId;
      }

      return new FragmentPersonalCourseBinding((RelativeLayout) rootView, courseRecyclerView,
          ptrList);
    }
    // id still holds the failed lookup, e.g. R.id.ptr_list when the RecyclerView was found but the
    // frame was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
