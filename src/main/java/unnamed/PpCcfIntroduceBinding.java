/*
 * View binding for a layout rooted in a NestedScrollView that holds a close ImageView and a
 * TextView. inflate creates the tree and passes it to bind, which looks up both children by ID in
 * order and reports the first one absent by its resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class PpCcfIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvToVip;

  private PpCcfIntroduceBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvToVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvToVip = tvToVip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCcfIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCcfIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand gives the root the parent's layout params without
    // attaching unless asked. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.pp_ccf_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCcfIntroduceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves with its ID for the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView tvToVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToVip == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws, even if both children were found.
      return new PpCcfIntroduceBinding((NestedScrollView) rootView, ivClose, tvToVip);
    }
    // Reached only via a break, so id names the lookup that returned null, e.g. R.id.tv_to_vip
    // when only the close icon exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
