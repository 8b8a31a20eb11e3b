/*
 * Binds the share popup layout to typed fields. inflate builds the layout and passes its root to
 * bind. bind looks up 21 required child views by id and builds the binding only if every one is
 * found. Otherwise it throws, naming the first missing id. The ids for bottom and image come from
 * the imported com.lihang.R class; all the others come from com.pellato.test.R.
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

import com.lihang.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only by the constructor from bind's lookups, so none is
   * null in a built binding.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout innerEmail;

  @NonNull
  public final LinearLayout innerPengyouquan;

  @NonNull
  public final LinearLayout innerQq;

  @NonNull
  public final LinearLayout innerQqkj;

  @NonNull
  public final LinearLayout innerShareCommunicate;

  @NonNull
  public final LinearLayout innerShareCopy;

  @NonNull
  public final LinearLayout innerShareFacebook;

  @NonNull
  public final LinearLayout innerShareLine;

  @NonNull
  public final LinearLayout innerShareLinkedin;

  @NonNull
  public final LinearLayout innerShareTelegram;

  @NonNull
  public final LinearLayout innerShareTwitter;

  @NonNull
  public final LinearLayout innerShareWeixin;

  @NonNull
  public final LinearLayout innerShareWhatsapp;

  @NonNull
  public final LinearLayout innerShortMessage;

  @NonNull
  public final LinearLayout innerWeibo;

  @NonNull
  public final ImageView ivInnerShareCopyDownload;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvInnerShareCopyDownload;

  /**
   * Private, so a binding can only be built by bind after all its views have been found.
   */
  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView image, @NonNull LinearLayout innerEmail,
      @NonNull LinearLayout innerPengyouquan, @NonNull LinearLayout innerQq,
      @NonNull LinearLayout innerQqkj, @NonNull LinearLayout innerShareCommunicate,
      @NonNull LinearLayout innerShareCopy, @NonNull LinearLayout innerShareFacebook,
      @NonNull LinearLayout innerShareLine, @NonNull LinearLayout innerShareLinkedin,
      @NonNull LinearLayout innerShareTelegram, @NonNull LinearLayout innerShareTwitter,
      @NonNull LinearLayout innerShareWeixin, @NonNull LinearLayout innerShareWhatsapp,
      @NonNull LinearLayout innerShortMessage, @NonNull LinearLayout innerWeibo,
      @NonNull ImageView ivInnerShareCopyDownload, @NonNull RelativeLayout rl,
      @NonNull TextView tvCancle, @NonNull TextView tvInnerShareCopyDownload) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.image = image;
    this.innerEmail = innerEmail;
    this.innerPengyouquan = innerPengyouquan;
    this.innerQq = innerQq;
    this.innerQqkj = innerQqkj;
    this.innerShareCommunicate = innerShareCommunicate;
    this.innerShareCopy = innerShareCopy;
    this.innerShareFacebook = innerShareFacebook;
    this.innerShareLine = innerShareLine;
    this.innerShareLinkedin = innerShareLinkedin;
    this.innerShareTelegram = innerShareTelegram;
    this.innerShareTwitter = innerShareTwitter;
    this.innerShareWeixin = innerShareWeixin;
    this.innerShareWhatsapp = innerShareWhatsapp;
    this.innerShortMessage = innerShortMessage;
    this.innerWeibo = innerWeibo;
    this.ivInnerShareCopyDownload = ivInnerShareCopyDownload;
    this.rl = rl;
    this.tvCancle = tvCancle;
    this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attach is false. That way
    // inflate returns the layout root rather than the parent, and attaching is left to the next
    // step.
    View root = inflater.inflate(com.pellato.test.R.layout.popup_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first failure leaves the block, so the first absent id in
    // that order is the one reported. If both inner_qq and rl are absent, inner_qq is named. Only
    // a pass with no failures reaches the return.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_email;
      LinearLayout innerEmail = ViewBindings.findChildViewById(rootView, id);
      if (innerEmail == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_pengyouquan;
      LinearLayout innerPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (innerPengyouquan == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_qq;
      LinearLayout innerQq = ViewBindings.findChildViewById(rootView, id);
      if (innerQq == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_qqkj;
      LinearLayout innerQqkj = ViewBindings.findChildViewById(rootView, id);
      if (innerQqkj == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_communicate;
      LinearLayout innerShareCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (innerShareCommunicate == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_copy;
      LinearLayout innerShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (innerShareCopy == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_facebook;
      LinearLayout innerShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (innerShareFacebook == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_line;
      LinearLayout innerShareLine = ViewBindings.findChildViewById(rootView, id);
      if (innerShareLine == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_linkedin;
      LinearLayout innerShareLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (innerShareLinkedin == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_telegram;
      LinearLayout innerShareTelegram = ViewBindings.findChildViewById(rootView, id);
      if (innerShareTelegram == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_twitter;
      LinearLayout innerShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (innerShareTwitter == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_weixin;
      LinearLayout innerShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (innerShareWeixin == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_share_whatsapp;
      LinearLayout innerShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (innerShareWhatsapp == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_short_message;
      LinearLayout innerShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (innerShortMessage == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.inner_weibo;
      LinearLayout innerWeibo = ViewBindings.findChildViewById(rootView, id);
      if (innerWeibo == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.iv_inner_share_copy_download;
      ImageView ivInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerShareCopyDownload == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // If the layout's top element is not a LinearLayout, this cast throws ClassCastException
      // rather than the missing-view error.
      return new PopupShareBinding((LinearLayout) rootView, bottom, image, innerEmail,
          innerPengyouquan, innerQq, innerQqkj, innerShareCommunicate, innerShareCopy,
          innerShareFacebook, innerShareLine, innerShareLinkedin, innerShareTelegram,
          innerShareTwitter, innerShareWeixin, innerShareWhatsapp, innerShortMessage, innerWeibo,
          ivInnerShareCopyDownload, rl, tvCancle, tvInnerShareCopyDownload);
    }
    // The message uses the full resource name in package:type/entry form, such as one ending in
    // :id/tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
