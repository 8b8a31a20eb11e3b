/*
 * Holds typed references to the views of an inflated layout whose root is a ConstraintLayout.
 * inflate creates the tree unattached, optionally adds it to the given parent, and passes the root
 * to bind. bind resolves each child id in a fixed order, from cb_important first to viewpager
 * last. It stops at the first id that is not found and throws a NullPointerException naming that
 * resource, so when several ids are missing only the earliest one is reported. Instances exist
 * only after a full, successful bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbImportant;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout conHorCalendar;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCalendarMonth;

  @NonNull
  public final ConstraintLayout rlAd;

  @NonNull
  public final RecyclerView rvHorCalendar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCloseAd;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbImportant, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout conHorCalendar, @NonNull ImageView ivAd,
      @NonNull ImageView ivCalendarMonth, @NonNull ConstraintLayout rlAd,
      @NonNull RecyclerView rvHorCalendar, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvAd, @NonNull TextView tvCloseAd, @NonNull AppCompatTextView tvCurrentMonth,
      @NonNull TextView tvFilter, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.cbImportant = cbImportant;
    this.contentLayout = contentLayout;
    this.conHorCalendar = conHorCalendar;
    this.ivAd = ivAd;
    this.ivCalendarMonth = ivCalendarMonth;
    this.rlAd = rlAd;
    this.rvHorCalendar = rvHorCalendar;
    this.tabLayout = tabLayout;
    this.tvAd = tvAd;
    this.tvCloseAd = tvCloseAd;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvFilter = tvFilter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from. The layout_
    // attributes on the root are then not applied until some caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params that fit it. Attach stays false so
    // the returned view is the layout root that bind expects. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failing id is still available after a break, for
    // building the error message.
    int id;
    missingId: {
      id = R.id.cb_important;
      CheckBox cbImportant = ViewBindings.findChildViewById(rootView, id);
      if (cbImportant == null) {
        break missingId;
      }

      // Unchecked cast. A root that is not a ConstraintLayout throws ClassCastException instead of
      // the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.con_hor_calendar;
      // findChildViewById returns null when no view with this id exists under the root, and null
      // takes the break path.
      ConstraintLayout conHorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (conHorCalendar == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_calendar_month;
      ImageView ivCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarMonth == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      ConstraintLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rv_hor_calendar;
      RecyclerView rvHorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvHorCalendar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_close_ad;
      TextView tvCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAd == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      AppCompatTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and contentLayout are the same object.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, cbImportant, contentLayout,
          conHorCalendar, ivAd, ivCalendarMonth, rlAd, rvHorCalendar, tabLayout, tvAd, tvCloseAd,
          tvCurrentMonth, tvFilter, viewpager);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
