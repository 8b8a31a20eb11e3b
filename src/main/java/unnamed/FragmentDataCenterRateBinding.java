/*
 * Gives typed access to the views of the fragment_data_center_rate layout: its root
 * ConstraintLayout, a SlidingTabLayout and a ViewPager. Both inflate overloads end in bind, which
 * looks up each child by id and builds the instance from the root it is given.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentDataCenterRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDataCenterRateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDataCenterRateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and it gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always works on the inflated
    // root itself. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_center_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Binding any other view type throws
      // ClassCastException.
      return new FragmentDataCenterRateBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // Getting here means a lookup returned null, and id still holds that view's id. If both views
    // are absent, tab_layout is reported before viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
