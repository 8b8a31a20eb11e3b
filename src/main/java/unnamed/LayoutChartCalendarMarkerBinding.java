/*
 * Binds the inflated layout_chart_calendar_data_imm_marker layout, whose root is a CardView, to
 * typed references for four text views: amount, close, date and hold. Both inflate variants load
 * the layout and delegate to bind. bind looks up each text view by ID and throws, naming the first
 * one missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pellato.test.R;

public final class LayoutChartCalendarMarkerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHold;

  private LayoutChartCalendarMarkerBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvClose, @NonNull TextView tvDate, @NonNull TextView tvHold) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvHold = tvHold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartCalendarMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the card in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartCalendarMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent afterwards only when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_calendar_data_imm_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartCalendarMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the ID not found; lookups
    // run amount, close, date, hold, so the earliest missing one is reported.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new LayoutChartCalendarMarkerBinding((CardView) rootView, tvAmount, tvClose, tvDate,
          tvHold);
    }
    // Converts the missing ID to its resource name so the exception message identifies the absent
    // text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
