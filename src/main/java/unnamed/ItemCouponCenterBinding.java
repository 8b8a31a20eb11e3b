/*
 * Binds the item_coupon_center layout to typed fields. inflate builds the view tree, and bind
 * looks up twelve required child views by ID and pairs them with the ConstraintLayout root.
 * Instances come only from bind through the private constructor, so every public field is
 * non-null. Holders of the binding fill the text and image views through these fields and place
 * getRoot into a parent.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemCouponCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout conCouponPrice;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivGetedStatus;

  @NonNull
  public final ImageView ivNowUse;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGetCondition;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvRmbTip;

  private ItemCouponCenterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout conCouponPrice, @NonNull ImageView ivCourseCover,
      @NonNull ImageView ivGetedStatus, @NonNull ImageView ivNowUse,
      @NonNull LinearLayout llLimit, @NonNull TextView tvCouponCount,
      @NonNull AppCompatTextView tvCouponDesc, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvGetCondition, @NonNull TextView tvLimit, @NonNull TextView tvLimitCount,
      @NonNull TextView tvRmbTip) {
    this.rootLayout = rootLayout;
    this.conCouponPrice = conCouponPrice;
    this.ivCourseCover = ivCourseCover;
    this.ivGetedStatus = ivGetedStatus;
    this.ivNowUse = ivNowUse;
    this.llLimit = llLimit;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGetCondition = tvGetCondition;
    this.tvLimit = tvLimit;
    this.tvLimitCount = tvLimitCount;
    this.tvRmbTip = tvRmbTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is forced off here and done below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id holding the first missing view
    // and skips every lookup after it. For example, if tv_limit is absent, tv_limit_count and
    // tv_rmb_tip are never searched and the error names tv_limit. The order of the steps therefore
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.con_coupon_price;
      LinearLayout conCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (conCouponPrice == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_geted_status;
      ImageView ivGetedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGetedStatus == null) {
        break missingId;
      }

      id = R.id.iv_now_use;
      ImageView ivNowUse = ViewBindings.findChildViewById(rootView, id);
      if (ivNowUse == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      // This one view is declared as AppCompatTextView, while the other text views are plain
      // TextView.
      AppCompatTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_condition;
      TextView tvGetCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCondition == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_rmb_tip;
      TextView tvRmbTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCouponCenterBinding((ConstraintLayout) rootView, conCouponPrice, ivCourseCover,
          ivGetedStatus, ivNowUse, llLimit, tvCouponCount, tvCouponDesc, tvCouponPrice,
          tvGetCondition, tvLimit, tvLimitCount, tvRmbTip);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
