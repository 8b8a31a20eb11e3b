/*
 * Binds the views of item_middle_price to typed fields. inflate builds the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up rv_content_child and then tv_time,
 * and builds the binding only if both exist. Otherwise it throws with the resource name of the
 * first missing ID. The root must be a LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ItemMiddlePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContentChild;

  @NonNull
  public final TextView tvTime;

  private ItemMiddlePriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentChild, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvContentChild = rvContentChild;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddlePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the root itself; attaching is done afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_middle_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddlePriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the missing view's ID out of this labeled
    // block to the exception below.
    missingId: {
      id = R.id.rv_content_child;
      RecyclerView rvContentChild = ViewBindings.findChildViewById(rootView, id);
      if (rvContentChild == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type fails here with a
      // ClassCastException.
      return new ItemMiddlePriceBinding((LinearLayout) rootView, rvContentChild, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
