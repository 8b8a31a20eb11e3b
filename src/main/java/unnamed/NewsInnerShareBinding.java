/*
 * Inflates or binds the share panel layout and exposes its cancel text and eight option rows as
 * typed fields. inflate calls the inflater without attaching, adds the root to parent itself when
 * asked, then passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all nine views are found. The first missing view stops the lookup with an
 * exception that names its resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class NewsInnerShareBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qqKj;

  @NonNull
  public final LinearLayout communicate;

  @NonNull
  public final LinearLayout weixin;

  @NonNull
  public final LinearLayout shortMessage;

  @NonNull
  public final LinearLayout weibo;

  private NewsInnerShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout email, @NonNull LinearLayout moments, @NonNull LinearLayout qq,
      @NonNull LinearLayout qqKj, @NonNull LinearLayout communicate, @NonNull LinearLayout weixin,
      @NonNull LinearLayout shortMessage, @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.email = email;
    this.moments = moments;
    this.qq = qq;
    this.qqKj = qqKj;
    this.communicate = communicate;
    this.weixin = weixin;
    this.shortMessage = shortMessage;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInnerShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInnerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.news_inner_communicate_share_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInnerShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      // The lookup uses the resource id cancle, while the field is named cancel.
      id = R.id.cancle;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inner_email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.inner_qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.inner_qqkj;
      LinearLayout qqKj = ViewBindings.findChildViewById(rootView, id);
      if (qqKj == null) {
        break missingId;
      }

      id = R.id.inner_share_communicate;
      LinearLayout communicate = ViewBindings.findChildViewById(rootView, id);
      if (communicate == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.inner_short_message;
      LinearLayout shortMessage = ViewBindings.findChildViewById(rootView, id);
      if (shortMessage == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new NewsInnerShareBinding((LinearLayout) rootView, cancel, email, moments, qq, qqKj,
          communicate, weixin, shortMessage, weibo);
    }
    // Reached only through a break; for example, if the qq row is absent, the message carries the
    // resource name of inner_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
