/*
 * Binds the activity_group_filter_1 layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up eight child views by id in a fixed order. If all are
 * found, it wraps them with the root in one holder of final fields; otherwise it throws, naming
 * the first id it could not find. The root must be a LinearLayout because bind casts it without
 * checking.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGroupFilter1Binding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the interface return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DispatchViewPager chatViewPager;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final TabLayout horizontalTabs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final TextView tvMonth;

  private ActivityGroupFilter1Binding(@NonNull LinearLayout rootLayout,
      @NonNull DispatchViewPager chatViewPager, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull TabLayout horizontalTabs, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llNavigation, @NonNull RelativeLayout rlCalendar,
      @NonNull TextView tvMonth) {
    this.rootLayout = rootLayout;
    this.chatViewPager = chatViewPager;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.horizontalTabs = horizontalTabs;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llNavigation = llNavigation;
    this.rlCalendar = rlCalendar;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupFilter1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while
    // parent still supplies layout params; attaching happens on the next line instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_filter_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFilter1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The first miss in this order wins: if both iv_back and tv_month were absent, only iv_back
    // would be named.
    missingId: {
      id = R.id.chat_viewpager;
      DispatchViewPager chatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewPager == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerview;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_tabs;
      TabLayout horizontalTabs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTabs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException, and only after all eight lookups succeed.
      return new ActivityGroupFilter1Binding((LinearLayout) rootView, chatViewPager,
          horizontalRecyclerView, horizontalTabs, ivBack, ivSearch, llNavigation, rlCalendar,
          tvMonth);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_month gives a message
    // ending in com.pellato.test:id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
