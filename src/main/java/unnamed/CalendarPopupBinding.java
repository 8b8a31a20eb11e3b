/*
 * Binds the calendar popup layout to typed fields. inflate builds the view tree from
 * pop_choose_calendar_date and hands its root to bind, which finds the calendar, close text, title
 * tip and dismiss view by ID. bind needs every one of these views to exist: the first missing one
 * ends the search with an exception that names its ID. getRoot returns the LinearLayout the
 * binding was built from.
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

public final class CalendarPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView titleTipText;

  @NonNull
  public final View dismissView;

  private CalendarPopupBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView closeText,
      @NonNull TextView titleTipText, @NonNull View dismissView) {
    this.rootLayout = rootLayout;
    this.calendarView = calendarView;
    this.closeText = closeText;
    this.titleTipText = titleTipText;
    this.dismissView = dismissView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params; adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.pop_choose_calendar_date, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the ID that
    // was not found.
    missingId: {
      id = R.id.calendarview;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another view type throws
      // ClassCastException.
      return new CalendarPopupBinding((LinearLayout) rootView, calendarView, closeText,
          titleTipText, dismissView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
