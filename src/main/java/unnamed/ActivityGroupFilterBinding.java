/*
 * Binds the activity_group_filter layout. inflate creates the view tree, and bind resolves a view
 * pager, an included toolbar and a tab strip by id, wrapping the toolbar in its own binding.
 * Lookups stop at the first missing id, which is reported by resource name in a
 * NullPointerException. When all three are found, they are stored with the LinearLayout root.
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

/**
 * Binding for activity_group_filter. The toolbar is exposed as its own ToolbarBinding rather
 * than as a raw view.
 */
public final class ActivityGroupFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DispatchViewPager chatViewPager;

  /**
   * Holds a nested binding rather than a view, so toolbar children are reached through
   * groupFilterToolbar's own fields.
   */
  @NonNull
  public final ToolbarBinding groupFilterToolbar;

  @NonNull
  public final TabLayout horizontalTabs;

  private ActivityGroupFilterBinding(@NonNull LinearLayout rootLayout,
      @NonNull DispatchViewPager chatViewPager, @NonNull ToolbarBinding groupFilterToolbar,
      @NonNull TabLayout horizontalTabs) {
    this.rootLayout = rootLayout;
    this.chatViewPager = chatViewPager;
    this.groupFilterToolbar = groupFilterToolbar;
    this.horizontalTabs = horizontalTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires;
    // parent only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_group_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.chat_viewpager;
      DispatchViewPager chatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewPager == null) {
        break missingId;
      }

      id = R.id.group_filter_toolbar;
      View groupFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterToolbar == null) {
        break missingId;
      }
      // The included toolbar's root goes to ToolbarBinding.bind before horizontal_tabs is looked
      // up, so any exception from that nested bind surfaces ahead of a missing-tabs report.
      ToolbarBinding binding_groupFilterToolbar = ToolbarBinding.bind(groupFilterToolbar);

      id = R.id.horizontal_tabs;
      TabLayout horizontalTabs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // raised even though every lookup succeeded.
      return new ActivityGroupFilterBinding((LinearLayout) rootView, chatViewPager,
          binding_groupFilterToolbar, horizontalTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
