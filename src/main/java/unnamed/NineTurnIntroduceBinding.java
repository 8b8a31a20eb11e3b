/*
 * A view binding for the pp_nine_turn_introduce layout: a root NestedScrollView with a close image
 * and a text view. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, then calls bind. bind finds each child by ID and builds the binding only when both are
 * present; otherwise it throws NullPointerException naming the missing resource.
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

public final class NineTurnIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvToVip;

  private NineTurnIntroduceBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose,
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
  public static NineTurnIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineTurnIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind to cast; attaching
    // happens separately with addView.
    View root = inflater.inflate(R.layout.pp_nine_turn_introduce, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineTurnIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // A break leaves this labeled block before the return, so id still names the view that was
    // missing.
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

      // The cast needs the root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new NineTurnIntroduceBinding((NestedScrollView) rootView, ivClose, tvToVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
