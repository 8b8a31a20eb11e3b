/*
 * Binds kline_setting_item_layout: inflate builds the view tree and bind collects the name text
 * and divider from it. The LinearLayout root is exposed both through getRoot and as the container
 * field. bind throws a NullPointerException naming the first required id it cannot find.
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

public final class KlineSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  private KlineSettingItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView nameText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kline_setting_item_layout, parent, false);
    // attachToParent true requires a non-null parent, since the view is added with addView after
    // inflating unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineSettingItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the exception after a break names the missing
    // view.
    int id;
    missingId: {
      // The root itself serves as container, so this cast throws ClassCastException when the root
      // is not a LinearLayout, before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (divider == null) {
        break missingId;
      }

      return new KlineSettingItemBinding((LinearLayout) rootView, container, nameText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
