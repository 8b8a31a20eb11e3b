/*
 * Binds the fragment_my_available_coupon_list layout to a holder for its LinearLayout root, the
 * course_view_pager pager and the tab_layout tabs. inflate creates the tree, optionally adds it to
 * parent and calls bind; bind looks up both views in order and either builds the holder or throws
 * NullPointerException naming the first missing id.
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
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentMyAvailableCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DispatchViewPager courseViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Private; bind is the only caller, after both children are found.
   */
  private FragmentMyAvailableCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull DispatchViewPager courseViewPager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.courseViewPager = courseViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when requested, attaching is done once by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_available_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAvailableCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.course_view_pager;
      DispatchViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      // Checked after course_view_pager, so if both are missing the message names
      // course_view_pager.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new FragmentMyAvailableCouponListBinding((LinearLayout) rootView, courseViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
