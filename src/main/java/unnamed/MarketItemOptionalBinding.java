package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * Binds layout marketfragment_item_optional_zx_layout. Every field is required, so an instance
 * exists only when all three views were found.
 */
public final class MarketItemOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout_;

  @NonNull
  public final RecyclerView marketRecyclerview;

  @NonNull
  public final RelativeLayout upDownLayout;

  @NonNull
  public final TextView upDownText;

  private MarketItemOptionalBinding(@NonNull LinearLayout rootLayout_,
      @NonNull RecyclerView marketRecyclerview, @NonNull RelativeLayout upDownLayout,
      @NonNull TextView upDownText) {
    this.rootLayout_ = rootLayout_;
    this.marketRecyclerview = marketRecyclerview;
    this.upDownLayout = upDownLayout;
    this.upDownText = upDownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout_;
  }

  @NonNull
  public static MarketItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added afterwards only when attachToParent is
    // true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.marketfragment_item_optional_zx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemOptionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, on the first null, the exception below names that
    // view, e.g. "<package>:id/up_down".
    missingId: {
      id = R.id.market_recyclerview;
      RecyclerView marketRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerview == null) {
        break missingId;
      }

      id = R.id.up_down;
      RelativeLayout upDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (upDownLayout == null) {
        break missingId;
      }

      id = R.id.up_down_text;
      TextView upDownText = ViewBindings.findChildViewById(rootView, id);
      if (upDownText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast.
      return new MarketItemOptionalBinding((LinearLayout) rootView, marketRecyclerview,
          upDownLayout, upDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
