/*
 * Binds the foreign-exchange quotation layout: a LinearLayout root plus eleven children, namely
 * two ImageViews, a LinearLayout, a RelativeLayout, two RecyclerViews, a SmartRefreshLayout and
 * four TextViews. Callers either inflate, which loads the layout and calls bind on its root, or
 * call bind with a root inflated elsewhere. bind searches for the eleven ids in field order and
 * builds the object only if all of them are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

/**
 * 外汇tab下行情
 */

public final class FragmentQuotationForeignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the root, this LinearLayout is a child found by the id layout_top_ad, so it is a
   * different view from getRoot().
   */
  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final RecyclerView rvTitle;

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
   * Private. bind is its only caller and supplies views it has already null-checked.
   */
  private FragmentQuotationForeignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutTopAd, @NonNull RelativeLayout rlAd,
      @NonNull RecyclerView rvQuotation, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvFloatRateTip,
      @NonNull TextView tvNameTip, @NonNull TextView tvPriceTip, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutTopAd = layoutTopAd;
    this.rlAd = rlAd;
    this.rvQuotation = rvQuotation;
    this.rvTitle = rvTitle;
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
  public static FragmentQuotationForeignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. When attachToParent is set, the root is added afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quotation_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationForeignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of the block with id still set to the one just searched for. For
    // instance, if rv_title is absent after rv_quotation was found, the message reports rv_title
    // and the remaining five lookups never run.
    missingId: {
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

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only here. A root of another type fails with
      // ClassCastException even though every child was found.
      return new FragmentQuotationForeignBinding((LinearLayout) rootView, ivAd, ivClose,
          layoutTopAd, rlAd, rvQuotation, rvTitle, smartRefreshLayout, tvFloatRateTip, tvNameTip,
          tvPriceTip, tvTag);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
