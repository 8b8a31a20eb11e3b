/*
 * Typed view holder for layout_chart_marker_whale_address, whose root is a CardView holding three
 * TextViews. bind resolves them in a fixed order and throws NullPointerException naming the first
 * absent ID; inflate builds the tree and hands it to bind.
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

public final class LayoutChartMarkerWhaleAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBtcPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWhaleAddress;

  private LayoutChartMarkerWhaleAddressBinding(@NonNull CardView rootView,
      @NonNull TextView tvBtcPrice, @NonNull TextView tvDate, @NonNull TextView tvWhaleAddress) {
    this.rootView = rootView;
    this.tvBtcPrice = tvBtcPrice;
    this.tvDate = tvDate;
    this.tvWhaleAddress = tvWhaleAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartMarkerWhaleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartMarkerWhaleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only; addView below attaches the root if
    // that is requested.
    View root = inflater.inflate(R.layout.layout_chart_marker_whale_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartMarkerWhaleAddressBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the missing view's ID, which the code after the block reports.
    missingId: {
      id = R.id.tv_btc_price;
      TextView tvBtcPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_whale_address;
      TextView tvWhaleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWhaleAddress == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new LayoutChartMarkerWhaleAddressBinding((CardView) rootView, tvBtcPrice, tvDate,
          tvWhaleAddress);
    }
    // getResourceName converts the numeric ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
