/*
 * View binding for the fragment_home_im layout that holds the tab layout, status view and view
 * pager found under a LinearLayout root as final fields. inflate always inflates without attaching
 * and adds the root to the parent afterwards when asked. bind fails with a NullPointerException
 * naming the first required id it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHomeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewStatusView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding2(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull View viewStatusView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewStatusView = viewStatusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be resolved from it while false defers the add; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up id so the error after the labelled block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_status_view;
      View viewStatusView = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBinding2((LinearLayout) rootView, tabLayout, viewStatusView,
          viewPager);
    }
    // Reached only via break missingId; for example, if the view pager is absent, id is
    // R.id.viewpager and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
