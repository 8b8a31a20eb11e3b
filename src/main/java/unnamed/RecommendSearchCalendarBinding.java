/*
 * Gives typed access to the views of the fragment_recommend_search_calendar layout: a LinearLayout
 * root holding a RecyclerView and a SmartRefreshLayout. Inflation goes through bind, which looks
 * up both ids and throws a NullPointerException naming the first missing one rather than returning
 * a partial binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendSearchCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id rv_calendar.
   */
  @NonNull
  public final RecyclerView calendar;

  /**
   * Bound from the view with id smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private RecommendSearchCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendar, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated unattached and added
   * afterwards, so the returned binding always wraps the inflated LinearLayout itself.
   */
  @NonNull
  public static RecommendSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_search_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSearchCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.rv_calendar;
      RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new RecommendSearchCalendarBinding((LinearLayout) rootView, calendar, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
