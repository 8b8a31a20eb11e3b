/*
 * Binds the pp_vip_no_ad_to_buy layout: inflate creates the view tree, and bind looks up the close
 * ImageView and two TextViews under the LinearLayout root. If a view is absent, bind throws
 * NullPointerException with the resource name of the first ID it cannot find.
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

public final class VipNoAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView buyVipText;

  @NonNull
  public final TextView descText;

  private VipNoAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView buyVipText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buyVipText = buyVipText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand lets bind receive the layout
    // root rather than the parent, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pp_vip_no_ad_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipNoAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, tv_buy_vip, tv_desc, and id is updated before each one,
    // so a break leaves the missing one in id.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView buyVipText = ViewBindings.findChildViewById(rootView, id);
      if (buyVipText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new VipNoAdBinding((LinearLayout) rootView, closeButton, buyVipText, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
