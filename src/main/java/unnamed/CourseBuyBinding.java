package unnamed;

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
public final class CourseBuyBinding implements iv4 {
  @wl2
  private final RelativeLayout rootView;

  @wl2
  public final TextView allPriceTip;

  @wl2
  public final TextView btnCancelUse;

  @wl2
  public final TextView btnDelete;

  @wl2
  public final TextView btnUse;

  /**
   * This field holds a nested binding for the included toolbar layout, not a view.
   */
  @wl2
  public final CommonToolbarBinding commonToolbar;

  @wl2
  public final EditText editCoupon;

  @wl2
  public final EditText editMobile;

  @wl2
  public final ImageView ivImage;

  @wl2
  public final ImageView ivSet;

  @wl2
  public final LinearLayout layoutCouponController;

  @wl2
  public final RelativeLayout rlayout;

  @wl2
  public final ScrollView scrollview;

  @wl2
  public final TextView trueText;

  @wl2
  public final TextView tvAllPrice;

  @wl2
  public final TextView tvAllPriceUnit;

  @wl2
  public final TextView tvBuy;

  @wl2
  public final TextView tvCanUse;

  @wl2
  public final TextView tvCheck;

  @wl2
  public final TextView tvCouponPrice;

  @wl2
  public final TextView tvPrice;

  @wl2
  public final TextView tvSureMobile;

  @wl2
  public final TextView tvTitle;

  @wl2
  public final TextView tvTruePrice;

  @wl2
  public final TextView tvTruePriceUnit;

  @wl2
  public final TextView tvUsername;

  /**
   * This constructor is private. Instances come only from bind, which has already null-checked
   * every looked-up view.
   */
  private CourseBuyBinding(@wl2 RelativeLayout rootView, @wl2 TextView allPriceTip,
      @wl2 TextView btnCancelUse, @wl2 TextView btnDelete, @wl2 TextView btnUse,
      @wl2 CommonToolbarBinding commonToolbar, @wl2 EditText editCoupon,
      @wl2 EditText editMobile, @wl2 ImageView ivImage, @wl2 ImageView ivSet,
      @wl2 LinearLayout layoutCouponController, @wl2 RelativeLayout rlayout,
      @wl2 ScrollView scrollview, @wl2 TextView trueText, @wl2 TextView tvAllPrice,
      @wl2 TextView tvAllPriceUnit, @wl2 TextView tvBuy, @wl2 TextView tvCanUse,
      @wl2 TextView tvCheck, @wl2 TextView tvCouponPrice, @wl2 TextView tvPrice,
      @wl2 TextView tvSureMobile, @wl2 TextView tvTitle, @wl2 TextView tvTruePrice,
      @wl2 TextView tvTruePriceUnit, @wl2 TextView tvUsername) {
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
  @wl2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root of the layout are not resolved against any
   * container.
   */
  @wl2
  public static CourseBuyBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static CourseBuyBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView call below is the single place the root
    // gets attached.
    View root = inflater.inflate(R.layout.activity_course_buy, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static CourseBuyBinding bind(@wl2 View rootView) {
    // id is reassigned before every lookup, so at a break it holds the ID of the view that was not
    // found.
    int id;
    // Lookups stop at the first null result. Later IDs are never checked, so one bind call reports
    // at most one absent view.
    missingId: {
      id = R.id.all_price_tip;
      // Each result is assigned to a concrete widget type. If the layout has a different widget
      // type under an ID, the assignment fails with ClassCastException rather than reaching the
      // message below.
      TextView allPriceTip = jv4.findChildViewById(rootView, id);
      if (allPriceTip == null) {
        break missingId;
      }

      id = R.id.btn_cancel_use;
      TextView btnCancelUse = jv4.findChildViewById(rootView, id);
      if (btnCancelUse == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = jv4.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = jv4.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The included toolbar is checked as a plain View here; its own binding is built from it
      // afterwards.
      View commonToolbar = jv4.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This runs only after the null check above, so it never receives null.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.edit_coupon;
      EditText editCoupon = jv4.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = jv4.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = jv4.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = jv4.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.layout_coupon_controller;
      LinearLayout layoutCouponController = jv4.findChildViewById(rootView, id);
      if (layoutCouponController == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = jv4.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = jv4.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.true_text;
      TextView trueText = jv4.findChildViewById(rootView, id);
      if (trueText == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = jv4.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_unit;
      TextView tvAllPriceUnit = jv4.findChildViewById(rootView, id);
      if (tvAllPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = jv4.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = jv4.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = jv4.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = jv4.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = jv4.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure_mobile;
      TextView tvSureMobile = jv4.findChildViewById(rootView, id);
      if (tvSureMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = jv4.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_true_price;
      TextView tvTruePrice = jv4.findChildViewById(rootView, id);
      if (tvTruePrice == null) {
        break missingId;
      }

      id = R.id.tv_true_price_unit;
      TextView tvTruePriceUnit = jv4.findChildViewById(rootView, id);
      if (tvTruePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = jv4.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // RelativeLayout fails at this point with ClassCastException. Many arguments share the
      // TextView type, so swapping two of them still compiles.
      return new CourseBuyBinding((RelativeLayout) rootView, allPriceTip, btnCancelUse, btnDelete,
          btnUse, binding_commonToolbar, editCoupon, editMobile, ivImage, ivSet,
          layoutCouponController, rlayout, scrollview, trueText, tvAllPrice, tvAllPriceUnit, tvBuy,
          tvCanUse, tvCheck, tvCouponPrice, tvPrice, tvSureMobile, tvTitle, tvTruePrice,
          tvTruePriceUnit, tvUsername);
    }
    // getResourceName returns the qualified form, so an absent tv_buy gives a message ending in
    // "id/tv_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
