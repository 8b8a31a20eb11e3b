/*
 * Holds typed references to the views of the dialog_no_permission_watch_to_buy layout. inflate
 * creates that layout and hands it to bind. bind looks up the close image and then the look-order
 * text by id, and throws on the first one it cannot find.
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

public final class NoPermissionWatchToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView lookOrderText;

  private NoPermissionWatchToBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView lookOrderText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.lookOrderText = lookOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionWatchToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionWatchToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root itself; attachToParent then adds it
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_permission_watch_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionWatchToBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView lookOrderText = ViewBindings.findChildViewById(rootView, id);
      if (lookOrderText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new NoPermissionWatchToBuyBinding((LinearLayout) rootView, closeImage, lookOrderText);
    }
    // id still holds the id that failed its lookup, so that resource's name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
