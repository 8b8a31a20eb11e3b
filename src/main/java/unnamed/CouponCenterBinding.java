package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 优惠券中心
 */
public final class CouponCenterBinding implements iv4 {
  @wl2
  private final LinearLayout rootView;

  @wl2
  public final LinearLayout container;

  @wl2
  public final ImageView ivBack;

  @wl2
  public final RecyclerView rvContent;

  @wl2
  public final SmartRefreshLayout smartRefreshLayout;

  @wl2
  public final TextView tvTitleTip;

  private CouponCenterBinding(@wl2 LinearLayout rootView, @wl2 LinearLayout container,
      @wl2 ImageView ivBack, @wl2 RecyclerView rvContent,
      @wl2 SmartRefreshLayout smartRefreshLayout, @wl2 TextView tvTitleTip) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @wl2
  public LinearLayout getRoot() {
    return rootView;
  }

  @wl2
  public static CouponCenterBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static CouponCenterBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is left to the addView
    // call below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static CouponCenterBinding bind(@wl2 View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, so the
    // exception below names the first absent view.
    missingId: {
      // The container is the root itself and needs no lookup. A root that is not a LinearLayout
      // fails here with ClassCastException, before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = jv4.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = jv4.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = jv4.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = jv4.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new CouponCenterBinding((LinearLayout) rootView, container, ivBack, rvContent,
          smartRefreshLayout, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
