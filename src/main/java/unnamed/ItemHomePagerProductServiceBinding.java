/*
 * Binds a layout whose LinearLayout root holds a single required RecyclerView, either by inflating
 * it or by wrapping an existing tree through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ItemHomePagerProductServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChild;

  private ItemHomePagerProductServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePagerProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePagerProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_pager_product_service, parent, false);
    // A true attachToParent needs a non-null parent; the root is added after inflation rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePagerProductServiceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the exception below is reached only when rv_child is missing.
    missingId: {
      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemHomePagerProductServiceBinding((LinearLayout) rootView, rvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
