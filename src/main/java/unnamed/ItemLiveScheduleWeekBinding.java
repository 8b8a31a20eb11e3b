/*
 * Binds the item_live_schedule_week layout, whose LinearLayout root holds one required TextView.
 * inflate builds the view tree and passes its root to bind. bind finds the text view by id and
 * wraps it and the root in an object whose final fields do not change.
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

public final class ItemLiveScheduleWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView scheduleWeekText;

  private ItemLiveScheduleWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleWeekText) {
    this.root = rootView;
    this.scheduleWeekText = scheduleWeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveScheduleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_schedule_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveScheduleWeekBinding bind(@NonNull View rootView) {
    // With a single view the check is done inline, not in a labeled block. A null result throws
    // NullPointerException naming txt_live_schedule_week.
    TextView scheduleWeekText = ViewBindings.findChildViewById(rootView, R.id.txt_live_schedule_week);
    if (scheduleWeekText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_live_schedule_week);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed to bind is not a LinearLayout.
    return new ItemLiveScheduleWeekBinding((LinearLayout) rootView, scheduleWeekText);
  }
}
