/*
 * Binds the inflated fragment_quotation_goods_other layout, whose root is a LinearLayout, to typed
 * references for ten child views: two image views, a top container, a relative layout, a recycler
 * view, a refresh layout and four text views. Both inflate variants load the layout and delegate
 * to bind. bind looks up every child by ID in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. The constructor is private, so bind is the only way to
 * obtain an instance, and every public field is non-null once it succeeds.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQuotationGoodsOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFloatRateTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that every instance comes from bind, which has already checked that each of the ten
   * references is non-null.
   */
  private FragmentQuotationGoodsOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose, @NonNull LinearLayout layoutTopAd,
      @NonNull RelativeLayout rlAd, @NonNull RecyclerView rvQuotation,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvFloatRateTip,
      @NonNull TextView tvNameTip, @NonNull TextView tvPriceTip, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutTopAd = layoutTopAd;
    this.rlAd = rlAd;
    this.rvQuotation = rvQuotation;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFloatRateTip = tvFloatRateTip;
    this.tvNameTip = tvNameTip;
    this.tvPriceTip = tvPriceTip;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationGoodsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationGoodsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params during inflation; the view is
    // attached separately below, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quotation_goods_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationGoodsOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path, where id still
    // holds the ID that was not found.
    missingId: {
      // Lookups follow a fixed order from ivAd to tvTag, so when several views are missing, the
      // exception always reports the earliest one in this sequence; reordering these steps changes
      // which ID is reported.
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

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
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

      // Unlike the coupon list binding, the refresh layout here is a child found by ID rather than
      // the root itself.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // All ten lookups succeeded at this point; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentQuotationGoodsOtherBinding((LinearLayout) rootView, ivAd, ivClose,
          layoutTopAd, rlAd, rvQuotation, smartRefreshLayout, tvFloatRateTip, tvNameTip, tvPriceTip,
          tvTag);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name such
    // as one ending in id/rlAd, and that name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
