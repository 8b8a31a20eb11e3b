package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class NewsInnerShareBinding implements iv4 {
  @wl2
  private final LinearLayout rootView;

  @wl2
  public final TextView cancel;

  @wl2
  public final LinearLayout email;

  @wl2
  public final LinearLayout moments;

  @wl2
  public final LinearLayout qq;

  @wl2
  public final LinearLayout qqKj;

  @wl2
  public final LinearLayout communicate;

  @wl2
  public final LinearLayout weixin;

  @wl2
  public final LinearLayout shortMessage;

  @wl2
  public final LinearLayout weibo;

  private NewsInnerShareBinding(@wl2 LinearLayout rootView, @wl2 TextView cancel,
      @wl2 LinearLayout email, @wl2 LinearLayout moments, @wl2 LinearLayout qq,
      @wl2 LinearLayout qqKj, @wl2 LinearLayout communicate, @wl2 LinearLayout weixin,
      @wl2 LinearLayout shortMessage, @wl2 LinearLayout weibo) {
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
  @wl2
  public LinearLayout getRoot() {
    return rootView;
  }

  @wl2
  public static NewsInnerShareBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static NewsInnerShareBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so bind always receives the layout
    // root; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.news_inner_communicate_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order; the first lookup returning null breaks out of
   * the labeled block, and the exception names that view's resource.
   */
  @wl2
  public static NewsInnerShareBinding bind(@wl2 View rootView) {
    // id always holds the last ID tried, so after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancel = jv4.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inner_email;
      LinearLayout email = jv4.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout moments = jv4.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.inner_qq;
      LinearLayout qq = jv4.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.inner_qqkj;
      LinearLayout qqKj = jv4.findChildViewById(rootView, id);
      if (qqKj == null) {
        break missingId;
      }

      id = R.id.inner_share_communicate;
      LinearLayout communicate = jv4.findChildViewById(rootView, id);
      if (communicate == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout weixin = jv4.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.inner_short_message;
      LinearLayout shortMessage = jv4.findChildViewById(rootView, id);
      if (shortMessage == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout weibo = jv4.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // All nine children were found; rootView must itself be a LinearLayout or this cast throws.
      return new NewsInnerShareBinding((LinearLayout) rootView, cancel, email, moments, qq, qqKj,
          communicate, weixin, shortMessage, weibo);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
