/*
 * Gives typed access to the views of R.layout.activity_coupon_center, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up each required child by id and builds the binding only when
 * all four are found. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 优惠券中心
 */
public final class CouponCenterBinding implements ViewBinding {
  /**
   * Same object as container, since bind passes the one root view in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitleTip;

  private CouponCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so a non-null parent only supplies
    // layout parameters and the root stays detached until the addView below.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    // A true flag with a null parent fails here with a NullPointerException; the one-argument
    // overload avoids it by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new CouponCenterBinding((LinearLayout) rootView, container, ivBack, rvContent,
          smartRefreshLayout, tvTitleTip);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so with only
    // rv_content absent the message names rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
