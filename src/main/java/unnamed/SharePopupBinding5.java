/*
 * Binds the inflated layout_discussion_share_popup layout: a LinearLayout root and twenty-one
 * child views, each exposed as a public final field. inflate builds the tree and passes it to
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all are
 * found; the first absent id aborts it with an exception that names that id. Because the
 * constructor is private, every binding that exists has all its fields non-null.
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

public final class SharePopupBinding5 implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while every child view is a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  /**
   * The only field whose id comes from com.lihang.R rather than the app's R class; see bind.
   */
  @NonNull
  public final ImageView image;

  /**
   * This field and the eleven inner_* fields after it are LinearLayouts, looked up one after
   * another in bind.
   */
  @NonNull
  public final LinearLayout innerPengyouquan;

  @NonNull
  public final LinearLayout innerQq;

  @NonNull
  public final LinearLayout innerQqkj;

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
  public final LinearLayout innerWeibo;

  /**
   * The ll_* fields are checked after all the inner_* ones, so a layout missing one of each
   * reports the inner_* id.
   */
  @NonNull
  public final LinearLayout llCopeLink;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSetFont;

  /**
   * Checked last in bind; it is the only RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Argument order must match the call at the end of bind. Eighteen adjacent parameters are
   * LinearLayouts, so a swap among them would still compile and silently bind the wrong views.
   */
  private SharePopupBinding5(@NonNull LinearLayout rootView, @NonNull TextView cancle, @NonNull ImageView image,
      @NonNull LinearLayout innerPengyouquan, @NonNull LinearLayout innerQq,
      @NonNull LinearLayout innerQqkj, @NonNull LinearLayout innerShareFacebook,
      @NonNull LinearLayout innerShareIm, @NonNull LinearLayout innerShareLine,
      @NonNull LinearLayout innerShareLinkedin, @NonNull LinearLayout innerShareTelegram,
      @NonNull LinearLayout innerShareTwitter, @NonNull LinearLayout innerShareWeixin,
      @NonNull LinearLayout innerShareWhatsapp, @NonNull LinearLayout innerWeibo,
      @NonNull LinearLayout llCopeLink, @NonNull LinearLayout llCrop,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSetFont,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.image = image;
    this.innerPengyouquan = innerPengyouquan;
    this.innerQq = innerQq;
    this.innerQqkj = innerQqkj;
    this.innerShareFacebook = innerShareFacebook;
    this.innerShareIm = innerShareIm;
    this.innerShareLine = innerShareLine;
    this.innerShareLinkedin = innerShareLinkedin;
    this.innerShareTelegram = innerShareTelegram;
    this.innerShareTwitter = innerShareTwitter;
    this.innerShareWeixin = innerShareWeixin;
    this.innerShareWhatsapp = innerShareWhatsapp;
    this.innerWeibo = innerWeibo;
    this.llCopeLink = llCopeLink;
    this.llCrop = llCrop;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llReport = llReport;
    this.llSetFont = llSetFont;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static SharePopupBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view afterward, so parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_discussion_share_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupBinding5 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup, so the
    // constructor is never reached with a null view.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // Unlike the other lookups, this id constant comes from the com.lihang.R class. The search
      // still runs under rootView, so the layout must give the image view that same id.
      id = com.lihang.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Each block assigns id before its lookup, so the failure path names exactly the view that
      // was not found.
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

      // Lookups run in field order, so when several views are missing only the earliest in this
      // sequence is reported.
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

      id = R.id.inner_weibo;
      LinearLayout innerWeibo = ViewBindings.findChildViewById(rootView, id);
      if (innerWeibo == null) {
        break missingId;
      }

      // The ll_* lookups start here; a missing one is reported only if all the inner_* views
      // before it were found.
      id = R.id.ll_cope_link;
      LinearLayout llCopeLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopeLink == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_set_font;
      LinearLayout llSetFont = ViewBindings.findChildViewById(rootView, id);
      if (llSetFont == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SharePopupBinding5((LinearLayout) rootView, cancle, image, innerPengyouquan, innerQq, innerQqkj,
          innerShareFacebook, innerShareIm, innerShareLine, innerShareLinkedin, innerShareTelegram,
          innerShareTwitter, innerShareWeixin, innerShareWhatsapp, innerWeibo, llCopeLink, llCrop,
          llDelete, llEdit, llReport, llSetFont, rl);
    }
    // Example: if ll_crop is absent, every lookup through ll_cope_link succeeds, id holds
    // R.id.ll_crop, and the exception message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
