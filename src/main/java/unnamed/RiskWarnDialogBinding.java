/*
 * Gives typed, non-null references to the views of the layout_risk_warn_dialog layout. The inflate
 * overloads create that layout and hand its root to bind. bind resolves the six child views by id
 * one after another and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. getRoot returns the
 * root as a LinearLayout.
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

public final class RiskWarnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogTip;

  @NonNull
  public final RelativeLayout layoutNotificationTip;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSure;

  private RiskWarnDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogTip, @NonNull RelativeLayout layoutNotificationTip,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogTip = ivDialogTip;
    this.layoutNotificationTip = layoutNotificationTip;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.layout_risk_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskWarnDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so the error after the block names exactly the view that
    // failed.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the throw.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_tip;
      ImageView ivDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTip == null) {
        break missingId;
      }

      id = R.id.layout_notification_tip;
      RelativeLayout layoutNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new RiskWarnDialogBinding((LinearLayout) rootView, ivDialogClose, ivDialogTip,
          layoutNotificationTip, tvDialogContent, tvDialogTitle, tvSure);
    }
    // For example, if tv_sure is absent, id still holds R.id.tv_sure and its name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
