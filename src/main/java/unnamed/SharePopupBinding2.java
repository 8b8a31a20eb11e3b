package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * Holds the views of sd_share_sharepopup_layout. Every field is looked up once in bind and is
 * never null afterwards, because bind throws on the first missing view instead of returning a
 * partial binding. shareContainer and the private root are the same object.
 */
public final class SharePopupBinding2 implements BindingRoot {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final TextView cancle;

  @NeverNull
  public final LinearLayout innerEmail;

  @NeverNull
  public final LinearLayout innerPengyouquan;

  @NeverNull
  public final LinearLayout innerQq;

  @NeverNull
  public final LinearLayout innerQqkj;

  @NeverNull
  public final LinearLayout innerShareCommunicate;

  @NeverNull
  public final LinearLayout innerShareCopy;

  @NeverNull
  public final LinearLayout innerShareFacebook;

  @NeverNull
  public final LinearLayout innerShareLine;

  @NeverNull
  public final LinearLayout innerShareLinkedin;

  @NeverNull
  public final LinearLayout innerShareTelegram;

  @NeverNull
  public final LinearLayout innerShareTwitter;

  @NeverNull
  public final LinearLayout innerShareWeixin;

  @NeverNull
  public final LinearLayout innerShareWhatsapp;

  @NeverNull
  public final LinearLayout innerShortMessage;

  @NeverNull
  public final LinearLayout innerWeibo;

  @NeverNull
  public final ImageView ivInnerShareCopyDownload;

  @NeverNull
  public final ImageView ivShare;

  @NeverNull
  public final LinearLayout shareContainer;

  @NeverNull
  public final LinearLayout shareContent;

  @NeverNull
  public final LinearLayout showContent;

  @NeverNull
  public final TextView tvInnerShareCopyDownload;

  private SharePopupBinding2(@NeverNull LinearLayout rootView, @NeverNull TextView cancle,
      @NeverNull LinearLayout innerEmail, @NeverNull LinearLayout innerPengyouquan,
      @NeverNull LinearLayout innerQq, @NeverNull LinearLayout innerQqkj,
      @NeverNull LinearLayout innerShareCommunicate, @NeverNull LinearLayout innerShareCopy,
      @NeverNull LinearLayout innerShareFacebook, @NeverNull LinearLayout innerShareLine,
      @NeverNull LinearLayout innerShareLinkedin, @NeverNull LinearLayout innerShareTelegram,
      @NeverNull LinearLayout innerShareTwitter, @NeverNull LinearLayout innerShareWeixin,
      @NeverNull LinearLayout innerShareWhatsapp, @NeverNull LinearLayout innerShortMessage,
      @NeverNull LinearLayout innerWeibo, @NeverNull ImageView ivInnerShareCopyDownload,
      @NeverNull ImageView ivShare, @NeverNull LinearLayout shareContainer,
      @NeverNull LinearLayout shareContent, @NeverNull LinearLayout showContent,
      @NeverNull TextView tvInnerShareCopyDownload) {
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
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static SharePopupBinding2 inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static SharePopupBinding2 inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching. Passing true would make
    // inflate return the parent rather than the layout root, and bind needs the layout root. When
    // requested, the root is added by hand below.
    View root = inflater.inflate(R.layout.sd_share_sharepopup_layout, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static SharePopupBinding2 bind(@NeverNull View rootView) {
    // id always holds the id of the last lookup. After a break it therefore names the view that
    // was missing. The views are checked in field order, so only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = BindingViews.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.inner_email;
      LinearLayout innerEmail = BindingViews.findChildViewById(rootView, id);
      if (innerEmail == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout innerPengyouquan = BindingViews.findChildViewById(rootView, id);
      if (innerPengyouquan == null) {
        break missingId;
      }

      id = R.id.inner_qq;
      LinearLayout innerQq = BindingViews.findChildViewById(rootView, id);
      if (innerQq == null) {
        break missingId;
      }

      id = R.id.inner_qqkj;
      LinearLayout innerQqkj = BindingViews.findChildViewById(rootView, id);
      if (innerQqkj == null) {
        break missingId;
      }

      id = R.id.inner_share_communicate;
      LinearLayout innerShareCommunicate = BindingViews.findChildViewById(rootView, id);
      if (innerShareCommunicate == null) {
        break missingId;
      }

      id = R.id.inner_share_copy;
      LinearLayout innerShareCopy = BindingViews.findChildViewById(rootView, id);
      if (innerShareCopy == null) {
        break missingId;
      }

      id = R.id.inner_share_facebook;
      LinearLayout innerShareFacebook = BindingViews.findChildViewById(rootView, id);
      if (innerShareFacebook == null) {
        break missingId;
      }

      id = R.id.inner_share_line;
      LinearLayout innerShareLine = BindingViews.findChildViewById(rootView, id);
      if (innerShareLine == null) {
        break missingId;
      }

      id = R.id.inner_share_linkedin;
      LinearLayout innerShareLinkedin = BindingViews.findChildViewById(rootView, id);
      if (innerShareLinkedin == null) {
        break missingId;
      }

      id = R.id.inner_share_telegram;
      LinearLayout innerShareTelegram = BindingViews.findChildViewById(rootView, id);
      if (innerShareTelegram == null) {
        break missingId;
      }

      id = R.id.inner_share_twitter;
      LinearLayout innerShareTwitter = BindingViews.findChildViewById(rootView, id);
      if (innerShareTwitter == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout innerShareWeixin = BindingViews.findChildViewById(rootView, id);
      if (innerShareWeixin == null) {
        break missingId;
      }

      id = R.id.inner_share_whatsapp;
      LinearLayout innerShareWhatsapp = BindingViews.findChildViewById(rootView, id);
      if (innerShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.inner_short_message;
      LinearLayout innerShortMessage = BindingViews.findChildViewById(rootView, id);
      if (innerShortMessage == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout innerWeibo = BindingViews.findChildViewById(rootView, id);
      if (innerWeibo == null) {
        break missingId;
      }

      id = R.id.iv_inner_share_copy_download;
      ImageView ivInnerShareCopyDownload = BindingViews.findChildViewById(rootView, id);
      if (ivInnerShareCopyDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = BindingViews.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // shareContainer is not a child lookup but the root view itself, so it can never be missing.
      // The cast runs before the remaining checks. A root that is not a LinearLayout therefore
      // throws ClassCastException even if later views are also absent.
      LinearLayout shareContainer = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout shareContent = BindingViews.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout showContent = BindingViews.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      id = R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = BindingViews.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // rootView and shareContainer are passed as the same object, so getRoot() and shareContainer
      // always refer to one view. The cast repeats the one made for shareContainer.
      return new SharePopupBinding2((LinearLayout) rootView, cancle, innerEmail, innerPengyouquan,
          innerQq, innerQqkj, innerShareCommunicate, innerShareCopy, innerShareFacebook, innerShareLine,
          innerShareLinkedin, innerShareTelegram, innerShareTwitter, innerShareWeixin,
          innerShareWhatsapp, innerShortMessage, innerWeibo, ivInnerShareCopyDownload, ivShare,
          shareContainer, shareContent, showContent, tvInnerShareCopyDownload);
    }
    // This is reached only through a break out of the block above. getResourceName turns the
    // numeric id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
