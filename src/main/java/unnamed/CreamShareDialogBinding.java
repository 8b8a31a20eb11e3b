/*
 * Inflates or takes the layout_cream_share_dialog view tree, whose root is a RelativeLayout, and
 * looks up 31 child views by id into public final fields. The inflate methods inflate without
 * attaching, optionally add the root to a parent, and then delegate to bind. bind looks the ids up
 * one at a time in a fixed order and returns as soon as the first one comes back null. When that
 * happens, the id of that lookup is turned into a resource name for a NullPointerException
 * message. A binding is therefore either built with every view present or not built at all.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

public final class CreamShareDialogBinding implements ViewBinding {
  /**
   * The inflated or bound root, exposed only through getRoot; the same object is cast to
   * RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.cancle; the field and id are spelled differently, so a search by one name
   * will not find the other.
   */
  @NonNull
  public final TextView cancele;

  /**
   * Kept as a plain View, so the view with R.id.empty_view may be of any type and no cast can fail
   * for it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout innerEmail;

  @NonNull
  public final LinearLayout innerPengyouquan;

  @NonNull
  public final LinearLayout innerQq;

  @NonNull
  public final LinearLayout innerQqkj;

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

  @NonNull
  public final ImageView ivCreamCustomerWechat;

  @NonNull
  public final ImageView ivCreamShareTipAvatar;

  @NonNull
  public final ImageView ivInnerShareCopyDownload;

  /**
   * This field and the next are looked up by their own ids, so they are not taken to contain or be
   * contained by the views around them.
   */
  @NonNull
  public final LinearLayout layoutShareChannel;

  @NonNull
  public final LinearLayout layoutShareContent;

  /**
   * Bound from R.id.scroll_layout and cast to ScrollView, so that id must belong to a ScrollView
   * or one of its subclasses in the layout.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView tvCreamPointTip;

  @NonNull
  public final TextView tvCreamShareContent;

  @NonNull
  public final TextView tvCreamShareFrom;

  @NonNull
  public final TextView tvCreamShareTip1;

  @NonNull
  public final TextView tvCreamShareTip2;

  @NonNull
  public final TextView tvCreamShareTipName;

  @NonNull
  public final TextView tvCreamShareTipTime;

  @NonNull
  public final TextView tvInnerShareCopyDownload;

  /**
   * Only bind calls this constructor, and it stores the references without checking them. The
   * argument order must match the call in bind exactly: many neighbouring parameters share a type,
   * so swapping two LinearLayout or TextView arguments would still compile but bind views to the
   * wrong fields.
   */
  private CreamShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancele,
      @NonNull View emptyView, @NonNull LinearLayout innerEmail,
      @NonNull LinearLayout innerPengyouquan, @NonNull LinearLayout innerQq,
      @NonNull LinearLayout innerQqkj, @NonNull LinearLayout innerShareCopy,
      @NonNull LinearLayout innerShareFacebook, @NonNull LinearLayout innerShareIm,
      @NonNull LinearLayout innerShareLine, @NonNull LinearLayout innerShareLinkedin,
      @NonNull LinearLayout innerShareTelegram, @NonNull LinearLayout innerShareTwitter,
      @NonNull LinearLayout innerShareWeixin, @NonNull LinearLayout innerShareWhatsapp,
      @NonNull LinearLayout innerShortMessage, @NonNull LinearLayout innerWeibo,
      @NonNull ImageView ivCreamCustomerWechat, @NonNull ImageView ivCreamShareTipAvatar,
      @NonNull ImageView ivInnerShareCopyDownload, @NonNull LinearLayout layoutShareChannel,
      @NonNull LinearLayout layoutShareContent, @NonNull ScrollView scrollLayout,
      @NonNull TextView tvCreamPointTip, @NonNull TextView tvCreamShareContent,
      @NonNull TextView tvCreamShareFrom, @NonNull TextView tvCreamShareTip1,
      @NonNull TextView tvCreamShareTip2, @NonNull TextView tvCreamShareTipName,
      @NonNull TextView tvCreamShareTipTime, @NonNull TextView tvInnerShareCopyDownload) {
    this.rootView = rootView;
    this.cancele = cancele;
    this.emptyView = emptyView;
    this.innerEmail = innerEmail;
    this.innerPengyouquan = innerPengyouquan;
    this.innerQq = innerQq;
    this.innerQqkj = innerQqkj;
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
    this.ivCreamCustomerWechat = ivCreamCustomerWechat;
    this.ivCreamShareTipAvatar = ivCreamShareTipAvatar;
    this.ivInnerShareCopyDownload = ivInnerShareCopyDownload;
    this.layoutShareChannel = layoutShareChannel;
    this.layoutShareContent = layoutShareContent;
    this.scrollLayout = scrollLayout;
    this.tvCreamPointTip = tvCreamPointTip;
    this.tvCreamShareContent = tvCreamShareContent;
    this.tvCreamShareFrom = tvCreamShareFrom;
    this.tvCreamShareTip1 = tvCreamShareTip1;
    this.tvCreamShareTip2 = tvCreamShareTip2;
    this.tvCreamShareTipName = tvCreamShareTipName;
    this.tvCreamShareTipTime = tvCreamShareTipTime;
    this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a new view, so callers can place it in
   * a dialog or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreamShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflater has no parent to build layout params from and the
    // root's layout_ attributes are not applied; the result is also never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreamShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the inflated root rather than the
    // parent; that root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_cream_share_dialog, parent, false);
    // Attaching happens only after inflation and before bind, so a caller asking to attach gets
    // the root added to the parent even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreamShareDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the
    // identifier whose lookup just failed; the error message after the block depends on this.
    int id;
    // Each null lookup leaves this block early with break; the return at the end of the block runs
    // only when all 31 lookups have found a view. Lookups run in the order written, so when
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.cancle;
      // The cast comes before the null check. A null result casts without error, but a view of
      // another type registered under this id throws ClassCastException instead of the missing-id
      // error.
      TextView cancele = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancele == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // No cast is needed because the field type is View, so the only way this step can fail is a
      // missing view.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inner_email;
      // A null result from the lookup counts as a missing view; the same check repeats for every
      // id below, and each one updates id first so that a failure is reported correctly.
      LinearLayout innerEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerEmail == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout innerPengyouquan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerPengyouquan == null) {
        break missingId;
      }

      id = R.id.inner_qq;
      LinearLayout innerQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerQq == null) {
        break missingId;
      }

      id = R.id.inner_qqkj;
      LinearLayout innerQqkj = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerQqkj == null) {
        break missingId;
      }

      id = R.id.inner_share_copy;
      LinearLayout innerShareCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareCopy == null) {
        break missingId;
      }

      id = R.id.inner_share_facebook;
      LinearLayout innerShareFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareFacebook == null) {
        break missingId;
      }

      id = R.id.inner_share_im;
      LinearLayout innerShareIm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareIm == null) {
        break missingId;
      }

      id = R.id.inner_share_line;
      LinearLayout innerShareLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareLine == null) {
        break missingId;
      }

      id = R.id.inner_share_linkedin;
      LinearLayout innerShareLinkedin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareLinkedin == null) {
        break missingId;
      }

      id = R.id.inner_share_telegram;
      LinearLayout innerShareTelegram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareTelegram == null) {
        break missingId;
      }

      id = R.id.inner_share_twitter;
      LinearLayout innerShareTwitter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareTwitter == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout innerShareWeixin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareWeixin == null) {
        break missingId;
      }

      id = R.id.inner_share_whatsapp;
      LinearLayout innerShareWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.inner_short_message;
      LinearLayout innerShortMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerShortMessage == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout innerWeibo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerWeibo == null) {
        break missingId;
      }

      // The three ImageView lookups follow the same pattern; a view with one of these ids that is
      // not an ImageView fails with ClassCastException at the cast.
      id = R.id.iv_cream_customer_wechat;
      ImageView ivCreamCustomerWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreamCustomerWechat == null) {
        break missingId;
      }

      id = R.id.iv_cream_share_tip_avatar;
      ImageView ivCreamShareTipAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreamShareTipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_inner_share_copy_download;
      ImageView ivInnerShareCopyDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInnerShareCopyDownload == null) {
        break missingId;
      }

      id = R.id.layout_share_channel;
      LinearLayout layoutShareChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareChannel == null) {
        break missingId;
      }

      id = R.id.layout_share_content;
      LinearLayout layoutShareContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareContent == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The eight TextView lookups from here down are the last ones, so a missing view among them
      // is reported only when every earlier id was found.
      id = R.id.tv_cream_point_tip;
      TextView tvCreamPointTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamPointTip == null) {
        break missingId;
      }

      id = R.id.tv_cream_share_content;
      TextView tvCreamShareContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamShareContent == null) {
        break missingId;
      }

      id = R.id.tv_cream_share_from;
      TextView tvCreamShareFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamShareFrom == null) {
        break missingId;
      }

      id = R.id.tv_cream_share_tip1;
      TextView tvCreamShareTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamShareTip1 == null) {
        break missingId;
      }

      id = R.id.tv_cream_share_tip2;
      TextView tvCreamShareTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamShareTip2 == null) {
        break missingId;
      }

      id = R.id.tv_cream_share_tip_name;
      TextView tvCreamShareTipName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamShareTipName == null) {
        break missingId;
      }

      id = R.id.tv_cream_share_tip_time;
      TextView tvCreamShareTipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreamShareTipTime == null) {
        break missingId;
      }

      id = R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found. A
      // different root type therefore throws ClassCastException only when no child id is missing;
      // otherwise the missing-id error is raised first.
      return new CreamShareDialogBinding((RelativeLayout) rootView, cancele, emptyView, innerEmail,
          innerPengyouquan, innerQq, innerQqkj, innerShareCopy, innerShareFacebook, innerShareIm,
          innerShareLine, innerShareLinkedin, innerShareTelegram, innerShareTwitter, innerShareWeixin,
          innerShareWhatsapp, innerShortMessage, innerWeibo, ivCreamCustomerWechat,
          ivCreamShareTipAvatar, ivInnerShareCopyDownload, layoutShareChannel, layoutShareContent,
          scrollLayout, tvCreamPointTip, tvCreamShareContent, tvCreamShareFrom, tvCreamShareTip1,
          tvCreamShareTip2, tvCreamShareTipName, tvCreamShareTipTime, tvInnerShareCopyDownload);
    }
    // getResourceName maps the numeric id back to its name in package:type/entry form. For
    // example, if the lookup for R.id.inner_qq returned null, id still holds that value and the
    // message ends with id/inner_qq. If the id has no resource name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returning null, so callers of bind and inflate never get a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
