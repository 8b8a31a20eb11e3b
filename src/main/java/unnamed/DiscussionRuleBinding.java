/*
 * Binds the discussion rule layout. inflate creates the view tree and passes its root to bind,
 * which resolves the web view, the notification tip container and the two text views by id. A
 * binding is returned only when all four exist; a missing child ends binding with a
 * NullPointerException naming that view's resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class DiscussionRuleBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts its argument to LinearLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final LinearLayout layoutNotificationTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DiscussionRuleBinding(@NonNull LinearLayout root, @NonNull WebView contentWebview,
      @NonNull LinearLayout layoutNotificationTip, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.root = root;
    this.contentWebview = contentWebview;
    this.layoutNotificationTip = layoutNotificationTip;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscussionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater means the parent only supplies layout parameters. The view is
   * added with addView afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DiscussionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discussion_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run content_webview, layout_notification_tip, tv_cancel, tv_sure. With the first three
   * present but tv_sure missing, id ends as R.id.tv_sure and that name goes into the message; the
   * views found before the failure are discarded.
   */
  @NonNull
  public static DiscussionRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_webview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.layout_notification_tip;
      LinearLayout layoutNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTip == null) {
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

      return new DiscussionRuleBinding((LinearLayout) rootView, contentWebview,
          layoutNotificationTip, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
