/*
 * Gives typed access to every view of a share popup layout: a text view named cancle, fifteen
 * LinearLayout entries with inner_ ids, a copy-download image and text, and the surrounding
 * containers. inflate inflates the layout detached, attaches it to the parent only when asked,
 * then hands the root to bind; bind can also wrap a root inflated elsewhere. bind resolves
 * twenty-one child ids in a fixed order, stops at the first one not found and throws with its
 * resource name. A missing late view is therefore reported only once all earlier ones exist. The
 * root must be a LinearLayout, and it doubles as llShareRootLayout.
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

/**
 * Every field is final and set once through the constructor call in bind. There are no setters, so
 * a new layout needs a new binding.
 */
public final class SharePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up under R.id.cancle, so the field and the id spelling go together.
   */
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
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llShareRootLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvInnerShareCopyDownload;

  /**
   * Twenty-three parameters, mostly LinearLayout, so a misordered call in bind would still
   * compile. Keep the order identical in both places.
   */
  private SharePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout innerEmail, @NonNull LinearLayout innerPengyouquan,
      @NonNull LinearLayout innerQq, @NonNull LinearLayout innerQqkj,
      @NonNull LinearLayout innerShareCommunicate, @NonNull LinearLayout innerShareCopy,
      @NonNull LinearLayout innerShareFacebook, @NonNull LinearLayout innerShareLine,
      @NonNull LinearLayout innerShareLinkedin, @NonNull LinearLayout innerShareTelegram,
      @NonNull LinearLayout innerShareTwitter, @NonNull LinearLayout innerShareWeixin,
      @NonNull LinearLayout innerShareWhatsapp, @NonNull LinearLayout innerShortMessage,
      @NonNull LinearLayout innerWeibo, @NonNull ImageView ivInnerShareCopyDownload,
      @NonNull ImageView ivShare, @NonNull LinearLayout llShareRootLayout,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShow,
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
    this.llShareRootLayout = llShareRootLayout;
    this.llShare = llShare;
    this.llShow = llShow;
    this.tvInnerShareCopyDownload = tvInnerShareCopyDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so layout params from the layout's root element
   * are not applied against any container.
   */
  @NonNull
  public static SharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sd_communicate_share_sharepopup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the missing view. For
    // example, if inner_qq and ll_show are both absent, the message names inner_qq, which is
    // checked earlier.
    missingId: {
      id = R.id.cancle;
      // The lookup's type comes from the assignment, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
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

      // The copy-download image and text views are checked apart from inner_share_copy and from
      // each other, so either one can be the id reported.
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

      // No lookup: the root doubles as this field, so it can never be the reported id. A root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout llShareRootLayout = (LinearLayout) rootView;

      // ll_share is a child looked up by id, distinct from llShareRootLayout despite the similar
      // name.
      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds tv_inner_share_copy_download when the message is built.
      id = R.id.tv_inner_share_copy_download;
      TextView tvInnerShareCopyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerShareCopyDownload == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. rootView is passed twice, as the root
      // and as llShareRootLayout.
      return new SharePopupBinding((LinearLayout) rootView, cancle, innerEmail, innerPengyouquan,
          innerQq, innerQqkj, innerShareCommunicate, innerShareCopy, innerShareFacebook, innerShareLine,
          innerShareLinkedin, innerShareTelegram, innerShareTwitter, innerShareWeixin, innerShareWhatsapp,
          innerShortMessage, innerWeibo, ivInnerShareCopyDownload, ivShare, llShareRootLayout,
          llShare, llShow, tvInnerShareCopyDownload);
    }
    // getResourceName gives the package-qualified type/name form of id, which names the layout
    // entry in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, not an inflation error, so callers that catch only
    // InflateException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
