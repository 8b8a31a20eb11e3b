/*
 * View binding for the item_gold_reserve_legend layout: a LinearLayout root holding a legend
 * TextView and a plain legend view. The inflate methods build the layout and pass its root to
 * bind, which looks up each required child by ID and fails with the name of the first ID not
 * found.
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

public final class ItemGoldReserveLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legendText;

  @NonNull
  public final View legendView;

  private ItemGoldReserveLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView legendText, @NonNull View legendView) {
    this.rootView = rootView;
    this.legendText = legendText;
    this.legendView = legendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldReserveLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldReserveLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, when given, can still supply layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_reserve_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldReserveLegendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so when a break leaves the block, id names the
    // view that was missing, e.g. tv_legend found but view_legend absent leaves id set to
    // R.id.view_legend.
    missingId: {
      id = R.id.tv_legend;
      TextView legendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = R.id.view_legend;
      View legendView = ViewBindings.findChildViewById(rootView, id);
      if (legendView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ItemGoldReserveLegendBinding((LinearLayout) rootView, legendText, legendView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
