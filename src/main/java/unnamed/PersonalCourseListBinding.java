/*
 * Holds typed references to the pager and tab strip of the activity_personal_course_list layout
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind requires both
 * course_view_pager and tab_layout and throws a NullPointerException naming the first one it
 * cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.android.material.tabs.TabLayout;

public final class PersonalCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DispatchViewPager coursePager;

  @NonNull
  public final TabLayout tabLayout;

  private PersonalCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull DispatchViewPager coursePager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.coursePager = coursePager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent without attaching, then added with addView only when
   * attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static PersonalCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCourseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // If course_view_pager is missing, the tab layout is never looked up, so the error names only
    // the pager.
    missingId: {
      id = R.id.course_view_pager;
      DispatchViewPager coursePager = ViewBindings.findChildViewById(rootView, id);
      if (coursePager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only reached with both views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new PersonalCourseListBinding((LinearLayout) rootView, coursePager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
