/*
 * Binds the views of the quotation self-selection fragment layout to typed fields. inflate()
 * inflates the layout without attaching, adds it to the parent when asked, and passes the root to
 * bind(). bind() looks up each required child by id in a fixed order and stops at the first one
 * not found, throwing a NullPointerException that names that resource. The root view itself fills
 * two fields, rootView and frameLayout, both cast to FrameLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QuotationSelfSelectionBinding implements ViewBinding {
  /**
   * The inflated root; returned by getRoot() and identical to frameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  /**
   * Not looked up by id; it is the root view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFloatRateTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvTag;

  private QuotationSelfSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull FrameLayout frameLayout, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull ImageView ivError, @NonNull LinearLayout layoutTopAd,
      @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAd, @NonNull RecyclerView rvQuotation,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAddSelf,
      @NonNull TextView tvError, @NonNull TextView tvFloatRateTip, @NonNull TextView tvNameTip,
      @NonNull TextView tvPriceTip, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.frameLayout = frameLayout;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.layoutTopAd = layoutTopAd;
    this.llError = llError;
    this.progressBar = progressBar;
    this.rlAd = rlAd;
    this.rvQuotation = rvQuotation;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddSelf = tvAddSelf;
    this.tvError = tvError;
    this.tvFloatRateTip = tvFloatRateTip;
    this.tvNameTip = tvNameTip;
    this.tvPriceTip = tvPriceTip;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationSelfSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationSelfSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of the layout's root, which bind() needs.
    View root = inflater.inflate(R.layout.fragment_quotation_self_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationSelfSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup stores its id before searching; the first null breaks out, so later views are
    // not checked and only one missing id is ever reported.
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, before any later
      // lookup runs.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rv_quotation;
      RecyclerView rvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotation == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A refresh container from an external library, looked up the same way as the platform
      // views.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_float_rate_tip;
      TextView tvFloatRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRateTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast is repeated for
      // rootView.
      return new QuotationSelfSelectionBinding((FrameLayout) rootView, conTitle, frameLayout, ivAd,
          ivClose, ivError, layoutTopAd, llError, progressBar, rlAd, rvQuotation,
          smartRefreshLayout, tvAddSelf, tvError, tvFloatRateTip, tvNameTip, tvPriceTip, tvTag);
    }
    // Turns the numeric id into its resource name for the message; the resource must exist in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
