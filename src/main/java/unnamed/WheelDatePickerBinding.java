/*
 * Binds the view_wheel_date_picker layout to typed fields, one wheel picker for each of day, month
 * and year, each with a text view beside it. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind looks up the six children
 * in day, month, year order and throws a NullPointerException naming the first id it cannot find.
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
import com.pellato.test.view.wheelpicker.widgets.WheelDayPicker;
import com.pellato.test.view.wheelpicker.widgets.WheelMonthPicker;
import com.pellato.test.view.wheelpicker.widgets.WheelYearPicker;

public final class WheelDatePickerBinding implements ViewBinding {
  /**
   * The root of the layout; getRoot returns it, and bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelDayPicker dayPicker;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final WheelYearPicker yearPicker;

  @NonNull
  public final TextView yearText;

  private WheelDatePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelDayPicker dayPicker,
      @NonNull TextView dayText, @NonNull WheelMonthPicker monthPicker,
      @NonNull TextView monthText, @NonNull WheelYearPicker yearPicker,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.dayText = dayText;
    this.monthPicker = monthPicker;
    this.monthText = monthText;
    this.yearPicker = yearPicker;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView is called only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_wheel_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so after a break id holds the missing view's id. For
    // example, a missing month text leaves id at wheel_date_picker_month_tv, and the message names
    // it.
    missingId: {
      id = R.id.wheel_date_picker_day;
      WheelDayPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_day_tv;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_month;
      WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_year;
      WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_year_tv;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast only at this point, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new WheelDatePickerBinding((LinearLayout) rootView, dayPicker, dayText, monthPicker,
          monthText, yearPicker, yearText);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
