/*
 * Binds the activity_my_course layout. inflate builds the view tree, bind finds the pager, back
 * icon, tab layout and title text by id and hands them to the private constructor, and getRoot
 * returns the LinearLayout root. A binding exists only if all four children were found, so its
 * public fields are never null.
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
import com.pellato.test.view.DispatchViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class MyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DispatchViewPager courseViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Only bind reaches this, after its four null checks have passed.
   */
  private MyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull DispatchViewPager courseViewPager, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.courseViewPager = courseViewPager;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is written before each lookup so a break leaves it naming the absent view; for
      // example, a missing tab_layout with the pager and icon present reports tab_layout.
      id = R.id.course_view_pager;
      DispatchViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new MyCourseBinding((LinearLayout) rootView, courseViewPager, ivBack, tabLayout,
          tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
