/*
 * Holds typed references to the views of one inflated fragment layout whose root is a
 * LinearLayout. Callers either call inflate, which builds the view tree and then binds it, or call
 * bind on an existing tree. bind looks up each required child by ID in a fixed order and stops at
 * the first that is absent. On success every field is non-null and the share panel child is
 * wrapped in its own SharePanelBinding. On failure, the resource name of the missing ID is put
 * into a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class ExpressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView day;

  @NonNull
  public final RecyclerView expressRecyclerview;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPuase;

  @NonNull
  public final LinearLayout llMedia;

  /**
   * A nested binding built from the ll_sd_share child, so that panel's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final SharePanelBinding llSdShare;

  @NonNull
  public final TextView month;

  @NonNull
  public final RelativeLayout rlBottomAd;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  @NonNull
  public final TextView topAdText;

  @NonNull
  public final TextView tvMedias;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vShow;

  private ExpressFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout date,
      @NonNull TextView day, @NonNull RecyclerView expressRecyclerview, @NonNull ImageView ivAd,
      @NonNull ImageView ivBofang, @NonNull ImageView ivClose, @NonNull ImageView ivPuase,
      @NonNull LinearLayout llMedia, @NonNull SharePanelBinding llSdShare, @NonNull TextView month,
      @NonNull RelativeLayout rlBottomAd, @NonNull RelativeLayout rlContent,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame, @NonNull TextView topAdText,
      @NonNull TextView tvMedias, @NonNull TextView tvTips, @NonNull View vShow) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.expressRecyclerview = expressRecyclerview;
    this.ivAd = ivAd;
    this.ivBofang = ivBofang;
    this.ivClose = ivClose;
    this.ivPuase = ivPuase;
    this.llMedia = llMedia;
    this.llSdShare = llSdShare;
    this.month = month;
    this.rlBottomAd = rlBottomAd;
    this.rlContent = rlContent;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.topAdText = topAdText;
    this.tvMedias = tvMedias;
    this.tvTips = tvTips;
    this.vShow = vShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the inflater can build the root's
    // layout params for that parent type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.expressfragment_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out of the labeled block it still holds
    // the ID that was not found.
    int id;
    // Each break jumps past the return straight to the error path below; reaching the return
    // requires every lookup to succeed.
    missingId: {
      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.express_recyclerview;
      RecyclerView expressRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (expressRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = ViewBindings.findChildViewById(rootView, id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_puase;
      ImageView ivPuase = ViewBindings.findChildViewById(rootView, id);
      if (ivPuase == null) {
        break missingId;
      }

      id = R.id.ll_media;
      LinearLayout llMedia = ViewBindings.findChildViewById(rootView, id);
      if (llMedia == null) {
        break missingId;
      }

      id = R.id.ll_sd_share;
      // Found as a plain View because it is handed on to SharePanelBinding.bind, which resolves
      // the panel's own children.
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      SharePanelBinding binding_llSdShare = SharePanelBinding.bind(llSdShare);

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ad;
      RelativeLayout rlBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAd == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.top_ad_text;
      TextView topAdText = ViewBindings.findChildViewById(rootView, id);
      if (topAdText == null) {
        break missingId;
      }

      id = R.id.tv_medias;
      TextView tvMedias = ViewBindings.findChildViewById(rootView, id);
      if (tvMedias == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = ViewBindings.findChildViewById(rootView, id);
      if (vShow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ExpressFragmentBinding((LinearLayout) rootView, date, day, expressRecyclerview,
          ivAd, ivBofang, ivClose, ivPuase, llMedia, binding_llSdShare, month, rlBottomAd,
          rlContent, rotateHeaderListViewFrame, topAdText, tvMedias, tvTips, vShow);
    }
    // Example: if iv_close is absent, id still equals R.id.iv_close here and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
