/*
 * Binds the views of one market choice list item. It inflates the item layout or takes an existing
 * root, then looks up the image and name children and keeps them in final fields. It throws when
 * either child is absent.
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
 * A view binding implementation for {@code market_add_choose_recycler_item_layout.xml}.
 */
public final class MarketChooseItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView marketSubImage;

  @NonNull
  public final TextView nameText;

  private MarketChooseItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container,
      @NonNull ImageView marketSubImage, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.marketSubImage = marketSubImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_add_choose_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketChooseItemBinding bind(@NonNull View rootView) {
    // The root LinearLayout serves as both the root and the container field.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.market_sub;
      ImageView marketSubImage = ViewBindings.findChildViewById(rootView, id);
      if (marketSubImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new MarketChooseItemBinding((LinearLayout) rootView, container, marketSubImage,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
