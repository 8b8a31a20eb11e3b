/*
 * Binds the live share popup layout: inflate() builds the view tree, and bind() looks up each
 * required child by id and stores it in a public final field that callers use directly. bind()
 * checks the children in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException whose message carries that id's resource name, so no binding ever exists
 * with a missing view. The root must be a LinearLayout, because bind() casts it without a check.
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

/**
 * View binding for the layout_share_popup_live layout.
 */
public final class SharePopupBinding4 implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the view whose id is R.id.cancle.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView ivImage;

  /**
   * Each share target has its own row container from here on; every one is required, so a layout
   * that drops any of them makes bind() throw.
   */
  @NonNull
  public final LinearLayout llInnerEmail;

  @NonNull
  public final LinearLayout llInnerPengyouquan;

  @NonNull
  public final LinearLayout llInnerQq;

  @NonNull
  public final LinearLayout llInnerQqkj;

  @NonNull
  public final LinearLayout llInnerShareBill;

  @NonNull
  public final LinearLayout llInnerShareCopy;

  @NonNull
  public final LinearLayout llInnerShareFacebook;

  @NonNull
  public final LinearLayout llInnerShareIm;

  @NonNull
  public final LinearLayout llInnerShareLine;

  @NonNull
  public final LinearLayout llInnerShareLinkedin;

  @NonNull
  public final LinearLayout llInnerShareTelegram;

  @NonNull
  public final LinearLayout llInnerShareTwitter;

  @NonNull
  public final LinearLayout llInnerShareWeixin;

  @NonNull
  public final LinearLayout llInnerShareWhatsapp;

  @NonNull
  public final LinearLayout llInnerShortMessage;

  @NonNull
  public final LinearLayout llInnerWeibo;

  /**
   * Icon and label views for the bill and copy/download entries are looked up separately from
   * their row containers, so they can be changed without walking the rows.
   */
  @NonNull
  public final ImageView ivInnerShareBill;

  @NonNull
  public final ImageView ivInnerShareCopyDownload;

  /**
   * The only RelativeLayout child, bound from R.id.rl.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvInnerShareBill;

  @NonNull
  public final TextView tvInnerShareCopyDownload;

  /**
   * Private, so instances come only from bind(), which has already checked every argument against
   * null.
   */
  private SharePopupBinding4(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull ImageView ivImage, @NonNull LinearLayout llInnerEmail,
      @NonNull LinearLayout llInnerPengyouquan, @NonNull LinearLayout llInnerQq,
      @NonNull LinearLayout llInnerQqkj, @NonNull LinearLayout llInnerShareBill,
      @NonNull LinearLayout llInnerShareCopy, @NonNull LinearLayout llInnerShareFacebook,
      @NonNull LinearLayout llInnerShareIm, @NonNull LinearLayout llInnerShareLine,
      @NonNull LinearLayout llInnerShareLinkedin, @NonNull LinearLayout llInnerShareTelegram,
      @NonNull LinearLayout llInnerShareTwitter, @NonNull LinearLayout llInnerShareWeixin,
      @NonNull LinearLayout llInnerShareWhatsapp, @NonNull LinearLayout llInnerShortMessage,
      @NonNull LinearLayout llInnerWeibo, @NonNull ImageView ivInnerShareBill,
      @NonNull ImageView ivInnerShareCopyDownload, @NonNull RelativeLayout rl,
      @NonNull TextView tvInnerShareBill, @NonNull TextView tvInnerShareCopyDownload) {
    // rootView is the same object that bind() received, cast to LinearLayout.
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.ivImage = ivImage;
    this.llInnerEmail = llInnerEmail;
    this.llInnerPengyouquan = llInnerPengyouquan;
    this.llInnerQq = llInnerQq;
    this.llInnerQqkj = llInnerQqkj;
    this.llInnerShareBill = llInnerShareBill;
    this.llInnerShareCopy = llInnerShareCopy;
    this.llInnerShareFacebook = llInnerShareFacebook;
    this.llInnerShareIm = llInnerShareIm;
    this.llInnerShareLine = llInnerShareLine;
    this.llInnerShareLinkedin = llInnerShareLinkedin;
    this.llInnerShareTelegram = llInnerShareTelegram;
    this.llInnerShareTwitter = llInnerShareTwitter;
    this.llInnerShareWeixin = llInnerShareWeixin;
    this.llInnerShareWhatsapp = llInnerShareWhatsapp;
    this.llInnerShortMessage = llInnerShortMessage;
    this.llInnerWeibo = llInnerWeibo;
    this.ivInnerShareBill = ivInnerShareBill;
    this.ivInnerShareCopyDownload = ivInnerShareCopyDownload;
    this.rl = rl;
    this.tvInnerShareBill = tvInnerShareBill;
    this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, which narrows the ViewBinding return type so callers need
    // no cast.
    return root;
  }

  @NonNull
  public static SharePopupBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; the parent still supplies layout
    // params even when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_share_popup_live, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that pass true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupBinding4 bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; only a pass that finds every child
    // reaches the return inside it.
    missingId: {
      // Lookups run top to bottom, so when several views are missing the error names the earliest
      // one; if both cancle and rl are absent, the message names cancle.
      id = R.id.cancle;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Resolved against com.lihang.R, so this id comes from that library's resource table, while
      // the other lookups use com.pellato.test.R.
      id = com.lihang.R.id.image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.inner_email;
      LinearLayout llInnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInnerEmail == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout llInnerPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (llInnerPengyouquan == null) {
        break missingId;
      }

      id = R.id.inner_qq;
      LinearLayout llInnerQq = ViewBindings.findChildViewById(rootView, id);
      if (llInnerQq == null) {
        break missingId;
      }

      id = R.id.inner_qqkj;
      LinearLayout llInnerQqkj = ViewBindings.findChildViewById(rootView, id);
      if (llInnerQqkj == null) {
        break missingId;
      }

      id = R.id.inner_share_bill;
      LinearLayout llInnerShareBill = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareBill == null) {
        break missingId;
      }

      id = R.id.inner_share_copy;
      LinearLayout llInnerShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareCopy == null) {
        break missingId;
      }

      id = R.id.inner_share_facebook;
      LinearLayout llInnerShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareFacebook == null) {
        break missingId;
      }

      id = R.id.inner_share_im;
      LinearLayout llInnerShareIm = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareIm == null) {
        break missingId;
      }

      id = R.id.inner_share_line;
      LinearLayout llInnerShareLine = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareLine == null) {
        break missingId;
      }

      id = R.id.inner_share_linkedin;
      LinearLayout llInnerShareLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareLinkedin == null) {
        break missingId;
      }

      id = R.id.inner_share_telegram;
      LinearLayout llInnerShareTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareTelegram == null) {
        break missingId;
      }

      id = R.id.inner_share_twitter;
      LinearLayout llInnerShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareTwitter == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout llInnerShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareWeixin == null) {
        break missingId;
      }

      id = R.id.inner_share_whatsapp;
      LinearLayout llInnerShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.inner_short_message;
      LinearLayout llInnerShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (llInnerShortMessage == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout llInnerWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llInnerWeibo == null) {
        break missingId;
      }

      id = R.id.iv_inner_share_bill;
      ImageView ivInnerShareBill = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerShareBill == null) {
        break missingId;
      }

      id = R.id.iv_inner_share_copy_download;
      ImageView ivInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerShareCopyDownload == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_inner_share_bill;
      TextView tvInnerShareBill = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareBill == null) {
        break missingId;
      }

      id = R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SharePopupBinding4((LinearLayout) rootView, tvCancel, ivImage, llInnerEmail,
          llInnerPengyouquan, llInnerQq, llInnerQqkj, llInnerShareBill, llInnerShareCopy,
          llInnerShareFacebook, llInnerShareIm, llInnerShareLine, llInnerShareLinkedin,
          llInnerShareTelegram, llInnerShareTwitter, llInnerShareWeixin, llInnerShareWhatsapp,
          llInnerShortMessage, llInnerWeibo, ivInnerShareBill, ivInnerShareCopyDownload, rl,
          tvInnerShareBill, tvInnerShareCopyDownload);
    }
    // getResourceName turns the numeric id kept in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id name reports the layout mismatch at bind time, so it does not
    // surface later as a null field in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
