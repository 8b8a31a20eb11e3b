/*
 * Binds a LinearLayout-rooted item layout to typed references for two nested LinearLayouts and
 * four AppCompatTextView children. Either inflate overload creates the view tree and hands it to
 * bind, which resolves each child by id in a fixed order and stops at the first one that is
 * absent. On success every field is non-null; on failure a NullPointerException names the missing
 * id, so no half-filled binding escapes.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class FirstpagerThreewebsocketItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView rangePercent;

  @NonNull
  public final AppCompatTextView tradePrice;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final LinearLayout webLinearLayout;

  @NonNull
  public final AppCompatTextView websocketName;

  private FirstpagerThreewebsocketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView rangePercent,
      @NonNull AppCompatTextView tradePrice, @NonNull AppCompatTextView tvRange,
      @NonNull LinearLayout webLinearLayout, @NonNull AppCompatTextView websocketName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rangePercent = rangePercent;
    this.tradePrice = tradePrice;
    this.tvRange = tvRange;
    this.webLinearLayout = webLinearLayout;
    this.websocketName = websocketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstpagerThreewebsocketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstpagerThreewebsocketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below, so bind always
    // receives the new root itself.
    View root = inflater.inflate(R.layout.firstpager_threewebsocket_item_layout, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstpagerThreewebsocketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break it still holds the id that failed;
      // e.g. if tradeprice is absent, id is R.id.tradeprice and the error names that resource.
      id = R.id.linearlayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.range_percent;
      AppCompatTextView rangePercent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rangePercent == null) {
        break missingId;
      }

      id = R.id.tradeprice;
      AppCompatTextView tradePrice =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradePrice == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.weblinearlayout;
      LinearLayout webLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (webLinearLayout == null) {
        break missingId;
      }

      id = R.id.websocket_name;
      AppCompatTextView websocketName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (websocketName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException instead
      // of the missing-view error.
      return new FirstpagerThreewebsocketItemBinding((LinearLayout) rootView, linearLayout,
          rangePercent, tradePrice, tvRange, webLinearLayout, websocketName);
    }
    // Reached only through a break, when one required child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
