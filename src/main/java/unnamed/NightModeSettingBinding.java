/*
 * Binds the activity_night_mode_setting layout to its two ToggleButton children and its
 * LinearLayout root. Both inflate overloads end in bind, which builds the binding only when
 * market_mode and other_mode are both present and otherwise throws with the absent id's name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.pellato.test.R;

public final class NightModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton marketMode;

  @NonNull
  public final ToggleButton otherMode;

  private NightModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton marketMode, @NonNull ToggleButton otherMode) {
    this.rootView = rootView;
    this.marketMode = marketMode;
    this.otherMode = otherMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only layout params come from the parent; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_night_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // market_mode is checked first, so if both are missing the error names market_mode.
      id = R.id.market_mode;
      ToggleButton marketMode = ViewBindings.findChildViewById(rootView, id);
      if (marketMode == null) {
        break missingId;
      }

      id = R.id.other_mode;
      ToggleButton otherMode = ViewBindings.findChildViewById(rootView, id);
      if (otherMode == null) {
        break missingId;
      }

      // The root cast here requires a LinearLayout at the top of the layout.
      return new NightModeSettingBinding((LinearLayout) rootView, marketMode, otherMode);
    }
    // getResourceName turns the numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
