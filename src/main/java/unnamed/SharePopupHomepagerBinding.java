/*
 * Binds the twenty-four required child views of the share popup layout into final fields. inflate
 * creates the view tree and passes it to bind. bind looks up each id in a fixed order and calls
 * the private constructor only when every view is present. On the first missing view it throws a
 * NullPointerException naming that id. Callers get the root through getRoot and the children
 * through the public fields.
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
 * View binding for the {@code layout_share_popup_homepager} layout.
 */
public final class SharePopupHomepagerBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires the view it receives to be a LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.cancle, the first id that bind checks.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView image;

  /**
   * innerEmail through innerWeibo are all LinearLayout children, bound in the same order as they
   * are declared here.
   */
  @NonNull
  public final LinearLayout innerEmail;

  @NonNull
  public final LinearLayout innerPengyouquan;

  @NonNull
  public final LinearLayout innerQq;

  @NonNull
  public final LinearLayout innerQqkj;

  /**
   * innerReport, ivInnerReport and tvInnerReport are three independent lookups, and bind requires
   * all three.
   */
  @NonNull
  public final LinearLayout innerReport;

  @NonNull
  public final LinearLayout innerShareCopy;

  @NonNull
  public final LinearLayout innerShareFacebook;

  @NonNull
  public final LinearLayout innerShareIm;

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

  /**
   * ivInnerReport and tvInnerReport, like the copy-download pair below, are bound as fields of
   * their own apart from innerReport.
   */
  @NonNull
  public final ImageView ivInnerReport;

  @NonNull
  public final ImageView ivInnerShareCopyDownload;

  /**
   * Checked after the copy-download image and before rl, following the field order.
   */
  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvInnerReport;

  @NonNull
  public final TextView tvInnerShareCopyDownload;

  /**
   * Private, so only bind creates instances, and only after every argument was found; all fields
   * are therefore non-null.
   */
  private SharePopupHomepagerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull ImageView image, @NonNull LinearLayout innerEmail,
      @NonNull LinearLayout innerPengyouquan, @NonNull LinearLayout innerQq,
      @NonNull LinearLayout innerQqkj, @NonNull LinearLayout innerReport,
      @NonNull LinearLayout innerShareCopy, @NonNull LinearLayout innerShareFacebook,
      @NonNull LinearLayout innerShareIm, @NonNull LinearLayout innerShareLine,
      @NonNull LinearLayout innerShareLinkedin, @NonNull LinearLayout innerShareTelegram,
      @NonNull LinearLayout innerShareTwitter, @NonNull LinearLayout innerShareWeixin,
      @NonNull LinearLayout innerShareWhatsapp, @NonNull LinearLayout innerShortMessage,
      @NonNull LinearLayout innerWeibo, @NonNull ImageView ivInnerReport,
      @NonNull ImageView ivInnerShareCopyDownload, @NonNull LinearLayout llBusinessCard,
      @NonNull RelativeLayout rl, @NonNull TextView tvInnerReport,
      @NonNull TextView tvInnerShareCopyDownload) {
    // Plain assignments; the binding holds references to the views and keeps no other state.
    this.rootView = rootView;
    this.cancle = cancle;
    this.image = image;
    this.innerEmail = innerEmail;
    this.innerPengyouquan = innerPengyouquan;
    this.innerQq = innerQq;
    this.innerQqkj = innerQqkj;
    this.innerReport = innerReport;
    this.innerShareCopy = innerShareCopy;
    this.innerShareFacebook = innerShareFacebook;
    this.innerShareIm = innerShareIm;
    this.innerShareLine = innerShareLine;
    this.innerShareLinkedin = innerShareLinkedin;
    this.innerShareTelegram = innerShareTelegram;
    this.innerShareTwitter = innerShareTwitter;
    this.innerShareWeixin = innerShareWeixin;
    this.innerShareWhatsapp = innerShareWhatsapp;
    this.innerShortMessage = innerShortMessage;
    this.innerWeibo = innerWeibo;
    this.ivInnerReport = ivInnerReport;
    this.ivInnerShareCopyDownload = ivInnerShareCopyDownload;
    this.llBusinessCard = llBusinessCard;
    this.rl = rl;
    this.tvInnerReport = tvInnerReport;
    this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
  }

  /**
   * Returns the stored root, the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopupHomepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupHomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params; attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_popup_homepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as that view holds every
   * required id.
   */
  @NonNull
  public static SharePopupHomepagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing only the first one reached is
      // named.
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // Uses com.lihang.R for this id, while every other lookup uses the app's R.
      id = com.lihang.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.inner_report;
      LinearLayout innerReport = ViewBindings.findChildViewById(rootView, id);
      if (innerReport == null) {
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

      id = R.id.inner_share_im;
      LinearLayout innerShareIm = ViewBindings.findChildViewById(rootView, id);
      if (innerShareIm == null) {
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

      id = R.id.iv_inner_report;
      ImageView ivInnerReport = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerReport == null) {
        break missingId;
      }

      id = R.id.iv_inner_share_copy_download;
      ImageView ivInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerShareCopyDownload == null) {
        break missingId;
      }

      id = R.id.ll_business_card;
      LinearLayout llBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCard == null) {
        break missingId;
      }

      // rl is looked up as a RelativeLayout, the only field of that type.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_inner_report;
      TextView tvInnerReport = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerReport == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-four views were found.
      id = R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SharePopupHomepagerBinding((LinearLayout) rootView, cancle, image, innerEmail,
          innerPengyouquan, innerQq, innerQqkj, innerReport, innerShareCopy, innerShareFacebook,
          innerShareIm, innerShareLine, innerShareLinkedin, innerShareTelegram, innerShareTwitter,
          innerShareWeixin, innerShareWhatsapp, innerShortMessage, innerWeibo, ivInnerReport,
          ivInnerShareCopyDownload, llBusinessCard, rl, tvInnerReport, tvInnerShareCopyDownload);
    }
    // id holds the value from the lookup that failed, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown as NullPointerException, so callers see the same exception type whichever view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
