/*
 * Wraps one inflated popup layout so callers reach its calendar view, empty view and tvBackToday
 * text view as typed fields. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order, then either builds the binding or throws on the first one
 * that is absent. Instances come only from bind, so every field is set once and is non-null.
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
import com.pellato.test.view.materialcalendarview.MaterialCalendarView;

public final class CalendarPopupBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView tvBackToday;

  /**
   * Private, so the only way in is through bind, which has already checked every view.
   */
  private CalendarPopupBinding2(@NonNull LinearLayout rootView, @NonNull MaterialCalendarView calendarView,
      @NonNull View emptyView, @NonNull TextView tvBackToday) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.emptyView = emptyView;
    this.tvBackToday = tvBackToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; the view is added afterward by hand, so parent must
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_calendat_choose_date_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupBinding2 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that lookup, which skips the
    // constructor.
    missingId: {
      id = R.id.calendarview;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CalendarPopupBinding2((LinearLayout) rootView, calendarView, emptyView, tvBackToday);
    }
    // Reached only by a break. For example, if empty_view is absent, calendarview was found, id
    // holds R.id.empty_view, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
