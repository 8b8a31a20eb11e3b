/*
 * View binding for the pop_choose_wheel_date layout. inflate builds the view tree, and bind looks
 * up four required children by ID, then wraps them with the root, which must be a LinearLayout. If
 * any child is absent, bind throws a NullPointerException naming the first missing resource.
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
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;

public final class PopChooseWheelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateSure;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final WheelDatePicker wheelDate;

  private PopChooseWheelDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateCancel, @NonNull TextView tvDateSure, @NonNull View viewDismiss,
      @NonNull WheelDatePicker wheelDate) {
    this.rootView = rootView;
    this.tvDateCancel = tvDateCancel;
    this.tvDateSure = tvDateSure;
    this.viewDismiss = viewDismiss;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseWheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseWheelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the returned view is the layout's own root, then added
    // by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_choose_wheel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseWheelDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id holding the first missing
    // view; success returns from inside the block.
    missingId: {
      id = R.id.tv_date_cancel;
      TextView tvDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCancel == null) {
        break missingId;
      }

      id = R.id.tv_date_sure;
      TextView tvDateSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSure == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      WheelDatePicker wheelDate = ViewBindings.findChildViewById(rootView, id);
      if (wheelDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopChooseWheelDateBinding((LinearLayout) rootView, tvDateCancel, tvDateSure,
          viewDismiss, wheelDate);
    }
    // The ID is turned into its resource name only for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
