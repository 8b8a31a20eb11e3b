/*
 * Binds the views of one calendar event item layout, whose root is a LinearLayout, into typed
 * final fields. Callers either inflate the layout here or pass an already inflated root to bind.
 * bind resolves six child views by ID and fails fast if any is absent, so a binding never holds a
 * null child.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventArea;

  @NonNull
  public final JustifyTextView eventContent;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final ImageView ratingNum;

  private CalendarEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventArea,
      @NonNull JustifyTextView eventContent, @NonNull TextView eventTime,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutTwo,
      @NonNull ImageView ratingNum) {
    this.rootView = rootView;
    this.eventArea = eventArea;
    this.eventContent = eventContent;
    this.eventTime = eventTime;
    this.linearLayout = linearLayout;
    this.linearLayoutTwo = linearLayoutTwo;
    this.ratingNum = ratingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so bind always receives the item root rather than the parent, while a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.data_calendar_tab_event_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null; only a complete set of children
    // reaches the constructor below.
    missingId: {
      id = R.id.event_area;
      TextView eventArea = ViewBindings.findChildViewById(rootView, id);
      if (eventArea == null) {
        break missingId;
      }

      id = R.id.event_content;
      JustifyTextView eventContent = ViewBindings.findChildViewById(rootView, id);
      if (eventContent == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.ratingnum;
      ImageView ratingNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new CalendarEventItemBinding((LinearLayout) rootView, eventArea, eventContent,
          eventTime, linearLayout, linearLayoutTwo, ratingNum);
    }
    // Example: if event_time is missing, id still holds R.id.event_time, and its full resource
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
