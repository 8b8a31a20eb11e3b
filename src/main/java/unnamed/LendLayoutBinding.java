/*
 * View binding for data_lend_layout that holds its root LinearLayout, a TabLayout and a ViewPager.
 * Both inflate overloads end in bind, which looks up each child by id and fails fast if one is
 * absent.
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
import com.google.android.material.tabs.TabLayout;

public final class LendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout horizontalTabs;

  @NonNull
  public final ViewPager viewPager;

  private LendLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout horizontalTabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.horizontalTabs = horizontalTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.data_lend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view for the exception message.
    missingId: {
      id = R.id.lend_horizontal_tabs;
      TabLayout horizontalTabs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTabs == null) {
        break missingId;
      }

      id = R.id.lend_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LendLayoutBinding((LinearLayout) rootView, horizontalTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
