/*
 * Holds typed references to the views of the sd_share_sharepopup_layout layout, whose root is a
 * LinearLayout. The views are a TextView named cancle, fifteen LinearLayouts whose names start
 * with inner, two ImageViews, a second TextView, and three more LinearLayouts: the root itself
 * plus the layouts under the IDs ll_share and ll_show. inflate builds the layout and passes its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up 21
 * child IDs in a fixed order and throws at the first missing one, so a returned binding always has
 * every field filled. All fields are final and are set once by the private constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class SharePopupBinding2 implements ViewBinding {
  /**
   * This is the same view object as shareContainer, because bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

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
  public final ImageView ivShare;

  /**
   * This view is not looked up by ID: bind assigns the root view itself, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout shareContainer;

  /**
   * Filled from the ID ll_share, whose name differs from this field's name, so any change to that
   * layout ID must also be made in bind.
   */
  @NonNull
  public final LinearLayout shareContent;

  /**
   * Filled from the ID ll_show.
   */
  @NonNull
  public final LinearLayout showContent;

  @NonNull
  public final TextView tvInnerShareCopyDownload;

  private SharePopupBinding2(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout innerEmail, @NonNull LinearLayout innerPengyouquan,
      @NonNull LinearLayout innerQq, @NonNull LinearLayout innerQqkj,
      @NonNull LinearLayout innerShareCommunicate, @NonNull LinearLayout innerShareCopy,
      @NonNull LinearLayout innerShareFacebook, @NonNull LinearLayout innerShareLine,
      @NonNull LinearLayout innerShareLinkedin, @NonNull LinearLayout innerShareTelegram,
      @NonNull LinearLayout innerShareTwitter, @NonNull LinearLayout innerShareWeixin,
      @NonNull LinearLayout innerShareWhatsapp, @NonNull LinearLayout innerShortMessage,
      @NonNull LinearLayout innerWeibo, @NonNull ImageView ivInnerShareCopyDownload,
      @NonNull ImageView ivShare, @NonNull LinearLayout shareContainer,
      @NonNull LinearLayout shareContent, @NonNull LinearLayout showContent,
      @NonNull TextView tvInnerShareCopyDownload) {
    this.rootView = rootView;
    this.cancle = cancle;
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
    this.ivShare = ivShare;
    this.shareContainer = shareContainer;
    this.shareContent = shareContent;
    this.showContent = showContent;
    this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root, which bind needs;
    // attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.sd_share_sharepopup_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupBinding2 bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break out of the labeled block leaves id holding the
    // ID that was missing.
    int id;
    missingId: {
      // Lookups run in the order of this block, and the first null result ends all of them, so a
      // layout missing several views reports only the earliest one, starting with cancle.
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.inner_email;
      LinearLayout innerEmail = ViewBindings.findChildViewById(rootView, id);
      if (innerEmail == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout innerPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (innerPengyouquan == null) {
        break missingId;
      }

      id = R.id.inner_qq;
      LinearLayout innerQq = ViewBindings.findChildViewById(rootView, id);
      if (innerQq == null) {
        break missingId;
      }

      id = R.id.inner_qqkj;
      LinearLayout innerQqkj = ViewBindings.findChildViewById(rootView, id);
      if (innerQqkj == null) {
        break missingId;
      }

      id = R.id.inner_share_communicate;
      LinearLayout innerShareCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (innerShareCommunicate == null) {
        break missingId;
      }

      id = R.id.inner_share_copy;
      LinearLayout innerShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (innerShareCopy == null) {
        break missingId;
      }

      id = R.id.inner_share_facebook;
      LinearLayout innerShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (innerShareFacebook == null) {
        break missingId;
      }

      id = R.id.inner_share_line;
      LinearLayout innerShareLine = ViewBindings.findChildViewById(rootView, id);
      if (innerShareLine == null) {
        break missingId;
      }

      id = R.id.inner_share_linkedin;
      LinearLayout innerShareLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (innerShareLinkedin == null) {
        break missingId;
      }

      id = R.id.inner_share_telegram;
      LinearLayout innerShareTelegram = ViewBindings.findChildViewById(rootView, id);
      if (innerShareTelegram == null) {
        break missingId;
      }

      id = R.id.inner_share_twitter;
      LinearLayout innerShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (innerShareTwitter == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout innerShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (innerShareWeixin == null) {
        break missingId;
      }

      id = R.id.inner_share_whatsapp;
      LinearLayout innerShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (innerShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.inner_short_message;
      LinearLayout innerShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (innerShortMessage == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout innerWeibo = ViewBindings.findChildViewById(rootView, id);
      if (innerWeibo == null) {
        break missingId;
      }

      id = R.id.iv_inner_share_copy_download;
      ImageView ivInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerShareCopyDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged and this step has
      // no break; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout shareContainer = (LinearLayout) rootView;

      // The ID ll_share fills the field shareContent, and ll_show below fills showContent.
      id = R.id.ll_share;
      LinearLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      id = R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // Reached only when all 21 ID lookups found a view; rootView is passed twice, once as the
      // private root and once as shareContainer.
      return new SharePopupBinding2((LinearLayout) rootView, cancle, innerEmail, innerPengyouquan,
          innerQq, innerQqkj, innerShareCommunicate, innerShareCopy, innerShareFacebook, innerShareLine,
          innerShareLinkedin, innerShareTelegram, innerShareTwitter, innerShareWeixin,
          innerShareWhatsapp, innerShortMessage, innerWeibo, ivInnerShareCopyDownload, ivShare,
          shareContainer, shareContent, showContent, tvInnerShareCopyDownload);
    }
    // For example, if inner_qq is absent, id still holds R.id.inner_qq when the block is left,
    // getResourceName gives its full resource name, and the NullPointerException message ends with
    // that name; the IDs after inner_qq are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
