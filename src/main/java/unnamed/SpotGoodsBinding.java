/*
 * Binds the quotation spot goods layout: it inflates the layout, finds six required children by id
 * in field order and holds them with the LinearLayout root. The first missing child stops the
 * binding and throws with that child's resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class SpotGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvTag;

  /**
   * Only stores references; bind has already checked that every view is there.
   */
  private SpotGoodsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContain,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose, @NonNull LinearLayout layoutTopAd,
      @NonNull RelativeLayout rlAd, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutTopAd = layoutTopAd;
    this.rlAd = rlAd;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point, so bind always receives the layout's own root, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_quotation_spot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding that view's id; for example, a missing ivClose
    // leaves id as R.id.ivClose.
    missingId: {
      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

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

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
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

      // The root is cast, so the layout's top view must be a LinearLayout.
      return new SpotGoodsBinding((LinearLayout) rootView, flContain, ivAd, ivClose, layoutTopAd,
          rlAd, tvTag);
    }
    // Reached only through a break, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
