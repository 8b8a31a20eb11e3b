/*
 * Binds the views of the calendar grid item layout by ID and fails fast if any of them is missing.
 * inflate creates the layout and hands it to bind, which looks up the three child views and wraps
 * them together with the root LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class ItemCalendarGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarGridviewRiqi;

  @NonNull
  public final TextView calendarGridviewXingqi;

  @NonNull
  public final LinearLayout llContent;

  private ItemCalendarGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarGridviewRiqi, @NonNull TextView calendarGridviewXingqi,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.calendarGridviewRiqi = calendarGridviewRiqi;
    this.calendarGridviewXingqi = calendarGridviewXingqi;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_girdview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarGridviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id pointing at the
    // first view that was not found.
    missingId: {
      id = R.id.calendar_gridview_riqi;
      TextView calendarGridviewRiqi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarGridviewRiqi == null) {
        break missingId;
      }

      id = R.id.calendar_gridview_xingqi;
      TextView calendarGridviewXingqi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarGridviewXingqi == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or the cast throws.
      return new ItemCalendarGridviewBinding((LinearLayout) rootView, calendarGridviewRiqi,
          calendarGridviewXingqi, llContent);
    }
    // The exception names the missing view by its resource name, such as its package, type and
    // entry, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
