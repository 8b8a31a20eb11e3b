/*
 * Inflates a calendar date-picker popup layout and holds typed references to its root
 * LinearLayout, its BlackMaterialCalendarView and one other child view. Callers either inflate a
 * new view tree or pass an existing one to bind, then read the public fields. bind looks up each
 * required child by ID and throws NullPointerException naming the first ID it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.materialcalendarview.BlackMaterialCalendarView;

public final class QuotationRemindCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlackMaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View tempView;

  private QuotationRemindCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull BlackMaterialCalendarView calendarView, @NonNull LinearLayout container,
      @NonNull View tempView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.container = container;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationRemindCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationRemindCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it; attaching is done
    // separately below, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_quotation_remind_calendat_choose_date_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationRemindCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the error message below names it.
    missingId: {
      id = R.id.calendarview;
      BlackMaterialCalendarView calendarView =
          (BlackMaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // container is the root view itself, so it and getRoot() return the same object; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      return new QuotationRemindCalendarBinding((LinearLayout) rootView, calendarView,
          container, tempView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
