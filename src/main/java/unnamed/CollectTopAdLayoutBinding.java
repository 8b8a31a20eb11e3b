/*
 * Binds the views of collect_top_ad_layout to typed fields. inflate builds the layout, adds it to
 * a parent if asked, and passes the root to bind. bind looks up each required child by ID and
 * builds the binding, or throws with the name of the first ID it cannot find. The root must be a
 * LinearLayout, and that same view is exposed as containerLayout.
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

public final class CollectTopAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView topAdText;

  private CollectTopAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout containerLayout,
      @NonNull TextView topAdText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.topAdText = topAdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectTopAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectTopAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and
    // addView then attaches it by hand. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.collect_top_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectTopAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.iv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // containerLayout is the root itself rather than a child, so it needs no lookup and can
      // never be missing. A root that is not a LinearLayout fails this cast.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.top_ad_text;
      TextView topAdText = ViewBindings.findChildViewById(rootView, id);
      if (topAdText == null) {
        break missingId;
      }

      return new CollectTopAdLayoutBinding((LinearLayout) rootView, adImage, closeImage,
          containerLayout, topAdText);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
