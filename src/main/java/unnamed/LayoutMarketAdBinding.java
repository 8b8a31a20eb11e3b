/*
 * Inflates the layout_market_ad layout, whose root is a LinearLayout, and binds four child views
 * to fields. bind throws NullPointerException naming the first id it cannot find, so a built
 * binding never holds a null view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class LayoutMarketAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvTag;

  private LayoutMarketAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlAd, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.rlAd = rlAd;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_market_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each id here has the same name as its field, for example R.id.ivAd for ivAd. A failed lookup
    // breaks out with id still holding the failing id.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after all four lookups have passed.
      return new LayoutMarketAdBinding((LinearLayout) rootView, ivAd, ivClose, rlAd, tvTag);
    }
    // getResourceName turns the id into its full resource name for the message, and throws if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
