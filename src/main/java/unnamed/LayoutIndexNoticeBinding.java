/*
 * Gives typed access to the layout_index_notice layout, a LinearLayout root holding a close
 * ImageView and a notice ImageView. The inflate overloads build the tree and pass its root to
 * bind, which returns a holder only when both children are found and otherwise throws naming the
 * missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class LayoutIndexNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNotice;

  private LayoutIndexNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgNotice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNotice = imgNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView below when requested, with
    // parent only lending layout params.
    View root = inflater.inflate(R.layout.layout_index_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id searched, e.g. R.id.img_notice when
    // only that view is absent, and the message is built from it.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      return new LayoutIndexNoticeBinding((LinearLayout) rootView, imgClose, imgNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
