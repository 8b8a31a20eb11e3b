/*
 * Gives typed, non-null references to the views of the activity_web_view layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when every one is found. The first lookup that
 * returns null jumps out of the labeled block to a NullPointerException naming that id. The root
 * view itself serves as both rootView and containerLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as containerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView shareAd;

  @NonNull
  public final ImageButton ibComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView shareAd,
      @NonNull ImageButton ibComment, @NonNull ImageView ivBack, @NonNull TextView tvName,
      @NonNull Toolbar toolbar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.shareAd = shareAd;
    this.ibComment = ibComment;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below names the first view that was
    // not found.
    int id;
    missingId: {
      // The root itself is the container; this cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.ad_share;
      ImageView shareAd = ViewBindings.findChildViewById(rootView, id);
      if (shareAd == null) {
        break missingId;
      }

      id = R.id.ib_comment;
      ImageButton ibComment = ViewBindings.findChildViewById(rootView, id);
      if (ibComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, containerLayout, shareAd, ibComment,
          ivBack, tvName, toolbar, webView);
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
