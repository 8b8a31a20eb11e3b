package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

/**
 * View binding for the calendar event item layout. All views are resolved once in bind().
 */
public final class CalendarEventItemBinding implements iv4 {
  @wl2
  private final LinearLayout rootView;

  @wl2
  public final TextView eventArea;

  @wl2
  public final JustifyTextView eventContent;

  @wl2
  public final TextView eventTime;

  @wl2
  public final LinearLayout linearLayout;

  @wl2
  public final LinearLayout linearLayoutTwo;

  @wl2
  public final ImageView ratingNum;

  private CalendarEventItemBinding(@wl2 LinearLayout rootView, @wl2 TextView eventArea,
      @wl2 JustifyTextView eventContent, @wl2 TextView eventTime,
      @wl2 LinearLayout linearLayout, @wl2 LinearLayout linearLayoutTwo,
      @wl2 ImageView ratingNum) {
    this.rootView = rootView;
    this.eventArea = eventArea;
    this.eventContent = eventContent;
    this.eventTime = eventTime;
    this.linearLayout = linearLayout;
    this.linearLayoutTwo = linearLayoutTwo;
    this.ratingNum = ratingNum;
  }

  @Override
  @wl2
  public LinearLayout getRoot() {
    return rootView;
  }

  @wl2
  public static CalendarEventItemBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static CalendarEventItemBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.data_calendar_tab_event_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static CalendarEventItemBinding bind(@wl2 View rootView) {
    // id holds the last lookup attempted, so the exception below names the first view that was not
    // found.
    int id;
    // Any missing child breaks out of this block. Only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.event_area;
      TextView eventArea = jv4.findChildViewById(rootView, id);
      if (eventArea == null) {
        break missingId;
      }

      id = R.id.event_content;
      JustifyTextView eventContent = jv4.findChildViewById(rootView, id);
      if (eventContent == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = jv4.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearLayout = jv4.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearLayoutTwo = jv4.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.ratingnum;
      ImageView ratingNum = jv4.findChildViewById(rootView, id);
      if (ratingNum == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws.
      return new CalendarEventItemBinding((LinearLayout) rootView, eventArea, eventContent,
          eventTime, linearLayout, linearLayoutTwo, ratingNum);
    }
    // The resource name is reported in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
