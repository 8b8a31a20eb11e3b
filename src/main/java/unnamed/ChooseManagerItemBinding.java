/*
 * Wraps one inflated manager-item row, a LinearLayout holding a delete icon, a name label and a
 * sort icon, and gives typed references to those three children. Either inflate call builds the
 * row from the layout resource and then calls bind, or bind is called on an existing view. bind
 * looks up each child by ID and throws if any of them is absent.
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

/**
 * The binding class for market_choose_manager_item_layout.
 */
public final class ChooseManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView sortView;

  private ChooseManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteView, @NonNull TextView nameView, @NonNull ImageView sortView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.nameView = nameView;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the view is added by hand when asked, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_choose_manager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseManagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // child, checked in the order delete, name, sort.
    missingId: {
      id = R.id.delete;
      ImageView deleteView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sortView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sort);
      if (sortView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ChooseManagerItemBinding((LinearLayout) rootView, deleteView, nameView, sortView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
