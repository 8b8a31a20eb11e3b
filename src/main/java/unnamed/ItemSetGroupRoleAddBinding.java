/*
 * View binding for the item_set_group_role_add layout, whose root is a LinearLayout and which
 * exposes no child views. Both inflate overloads inflate the layout, optionally attach it to a
 * parent, and then hand the root to bind for wrapping.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

@SuppressWarnings({
    "unchecked", 
    "deprecation"
})
public final class ItemSetGroupRoleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private ItemSetGroupRoleAddBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSetGroupRoleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetGroupRoleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // attaching it. Attaching happens explicitly below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_group_role_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetGroupRoleAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new ItemSetGroupRoleAddBinding((LinearLayout) rootView);
  }
}
