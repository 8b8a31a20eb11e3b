/*
 * Gives typed access to 25 child views of R.layout.activity_course_buy plus its RelativeLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind, which can also be
 * called directly on an already inflated root. bind checks the ids one at a time in a fixed order
 * and stops at the first lookup that returns null. That id is kept in a local and becomes the
 * NullPointerException message. The common_toolbar child is found as a plain View and wrapped by
 * ToolbarBinding.bind, so that field holds a nested binding rather than a view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * 课程购买界面
 */
public final class CourseBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allPriceTip;

  @NonNull
  public final TextView btnCancelUse;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnUse;

  /**
   * Holds the ToolbarBinding built from the common_toolbar child, not the child view itself, so
   * the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final EditText editCoupon;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout layoutCouponController;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView trueText;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPriceUnit;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSureMobile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTruePrice;

  @NonNull
  public final TextView tvTruePriceUnit;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, after every argument has passed its null check, and the constructor
   * stores them without checking again.
   */
  private CourseBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView allPriceTip,
      @NonNull TextView btnCancelUse, @NonNull TextView btnDelete, @NonNull TextView btnUse,
      @NonNull ToolbarBinding commonToolbar, @NonNull EditText editCoupon,
      @NonNull EditText editMobile, @NonNull ImageView ivImage, @NonNull ImageView ivSet,
      @NonNull LinearLayout layoutCouponController, @NonNull RelativeLayout rlayout,
      @NonNull ScrollView scrollview, @NonNull TextView trueText, @NonNull TextView tvAllPrice,
      @NonNull TextView tvAllPriceUnit, @NonNull TextView tvBuy, @NonNull TextView tvCanUse,
      @NonNull TextView tvCheck, @NonNull TextView tvCouponPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSureMobile, @NonNull TextView tvTitle, @NonNull TextView tvTruePrice,
      @NonNull TextView tvTruePriceUnit, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.allPriceTip = allPriceTip;
    this.btnCancelUse = btnCancelUse;
    this.btnDelete = btnDelete;
    this.btnUse = btnUse;
    this.commonToolbar = commonToolbar;
    this.editCoupon = editCoupon;
    this.editMobile = editMobile;
    this.ivImage = ivImage;
    this.ivSet = ivSet;
    this.layoutCouponController = layoutCouponController;
    this.rlayout = rlayout;
    this.scrollview = scrollview;
    this.trueText = trueText;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPriceUnit = tvAllPriceUnit;
    this.tvBuy = tvBuy;
    this.tvCanUse = tvCanUse;
    this.tvCheck = tvCheck;
    this.tvCouponPrice = tvCouponPrice;
    this.tvPrice = tvPrice;
    this.tvSureMobile = tvSureMobile;
    this.tvTitle = tvTitle;
    this.tvTruePrice = tvTruePrice;
    this.tvTruePriceUnit = tvTruePriceUnit;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, either the one the caller passed or the one inflate
    // created.
    return rootView;
  }

  @NonNull
  public static CourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the root gets no parent-derived layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a given parent only shapes the layout parameters;
    // attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_course_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call with id
    // still set to the failing id; reaching the return means all 25 lookups succeeded.
    missingId: {
      id = R.id.all_price_tip;
      TextView allPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (allPriceTip == null) {
        break missingId;
      }

      id = R.id.btn_cancel_use;
      TextView btnCancelUse = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUse == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Fetched as a plain View because its typed form is built from it on the next line.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception raised inside it propagates directly
      // instead of going through the missing-id message, and edit_coupon and later ids are then
      // never checked.
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.edit_coupon;
      EditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.layout_coupon_controller;
      LinearLayout layoutCouponController = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponController == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.true_text;
      TextView trueText = ViewBindings.findChildViewById(rootView, id);
      if (trueText == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_unit;
      TextView tvAllPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure_mobile;
      TextView tvSureMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSureMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_true_price;
      TextView tvTruePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTruePrice == null) {
        break missingId;
      }

      id = R.id.tv_true_price_unit;
      TextView tvTruePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTruePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a root of another
      // type passes all the checks and then fails with ClassCastException.
      return new CourseBuyBinding((RelativeLayout) rootView, allPriceTip, btnCancelUse, btnDelete,
          btnUse, binding_commonToolbar, editCoupon, editMobile, ivImage, ivSet,
          layoutCouponController, rlayout, scrollview, trueText, tvAllPrice, tvAllPriceUnit, tvBuy,
          tvCanUse, tvCheck, tvCouponPrice, tvPrice, tvSureMobile, tvTitle, tvTruePrice,
          tvTruePriceUnit, tvUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If edit_mobile and
    // tv_title are both absent, edit_mobile is checked first, so only it is named and tv_title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
