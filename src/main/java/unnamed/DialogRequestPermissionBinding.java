/*
 * A view binding for the dialog_request_permission layout: a root LinearLayout with a notification
 * tip, a RecyclerView of content and cancel and confirm text views. The inflate methods inflate
 * the layout without attaching it, add it to the parent only if asked, then pass the root to bind.
 * bind looks up the four children by ID and builds the binding only when all are found; otherwise
 * it throws NullPointerException with the resource name of the missing ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNotificationTip;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNotificationTip, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.layoutNotificationTip = layoutNotificationTip;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return, so id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.layout_notification_tip;
      LinearLayout layoutNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTip == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new DialogRequestPermissionBinding((LinearLayout) rootView, layoutNotificationTip,
          rvContent, tvCancel, tvSure);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
