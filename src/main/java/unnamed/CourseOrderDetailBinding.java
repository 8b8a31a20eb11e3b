/*
 * Wraps a view tree built from the activity_quality_course_order_detail layout and exposes typed
 * references to 34 of its children plus the LinearLayout root. inflate builds the tree and always
 * passes it to bind. bind looks up every child by id in a fixed order, then either builds the
 * binding through the private constructor or throws when any lookup comes back null. A built
 * instance only holds references: every field is final and set once, so a view swapped out of the
 * tree later is not reflected here.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import com.pellato.test.R;

public final class CourseOrderDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. bind is the only caller of the constructor,
   * so the layout's top-level element must be a LinearLayout, or the cast throws
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The public fields are declared in the same order that bind looks them up, so this order also
   * decides which one is reported when several are missing.
   */
  @NonNull
  public final ConstraintLayout conCourseInfo;

  /**
   * Typed as the library's CountdownView, so the element under R.id.countdownView must be that
   * class. A view of another type fails at its assignment in bind with ClassCastException, rather
   * than being reported as missing.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final ImageView ivWeixinPay;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llOperateWaitComment;

  @NonNull
  public final LinearLayout llOperateWaitDelete;

  @NonNull
  public final LinearLayout llOperateWaitPay;

  @NonNull
  public final LinearLayout llOtherStatus;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWeixinPay;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContinuePay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFactPrice;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind
   * guarantees every argument was found non-null before this runs.
   */
  private CourseOrderDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout conCourseInfo, @NonNull CountdownView countdownView,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivPaypal, @NonNull ImageView ivWeixinPay,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llOperateWaitComment, @NonNull LinearLayout llOperateWaitDelete,
      @NonNull LinearLayout llOperateWaitPay, @NonNull LinearLayout llOtherStatus,
      @NonNull LinearLayout llPaypal, @NonNull LinearLayout llWaitPay,
      @NonNull LinearLayout llWeixinPay, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvComment, @NonNull TextView tvContinuePay, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCreateTime, @NonNull TextView tvDelete,
      @NonNull TextView tvEndDate, @NonNull TextView tvFactPrice, @NonNull TextView tvGift,
      @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayTip, @NonNull TextView tvSize,
      @NonNull TextView tvTitleTip, @NonNull TextView tvTotalPrice) {
    this.rootLayout = rootLayout;
    this.conCourseInfo = conCourseInfo;
    this.countdownView = countdownView;
    this.ivAliPay = ivAliPay;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPaypal = ivPaypal;
    this.ivWeixinPay = ivWeixinPay;
    this.llAliPay = llAliPay;
    this.llGift = llGift;
    this.llOperateWaitComment = llOperateWaitComment;
    this.llOperateWaitDelete = llOperateWaitDelete;
    this.llOperateWaitPay = llOperateWaitPay;
    this.llOtherStatus = llOtherStatus;
    this.llPaypal = llPaypal;
    this.llWaitPay = llWaitPay;
    this.llWeixinPay = llWeixinPay;
    this.tvCancelOrder = tvCancelOrder;
    this.tvComment = tvComment;
    this.tvContinuePay = tvContinuePay;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvEndDate = tvEndDate;
    this.tvFactPrice = tvFactPrice;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTip = tvPayTip;
    this.tvSize = tvSize;
    this.tvTitleTip = tvTitleTip;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the same LinearLayout that bind was given; no view is created or looked up per call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as passing a null parent with no attaching. The root's layout_ attributes then get no
   * LayoutParams, because LayoutInflater needs a parent to build them.
   */
  @NonNull
  public static CourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. A non-null parent still lets
   * LayoutInflater build matching LayoutParams, and inflate would return the parent instead of the
   * new root if it attached. Attaching is instead done with addView, so the new root itself
   * reaches bind. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quality_course_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing child throws only after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * A labeled block serves as the single failure exit. Any lookup that returns null breaks out,
   * skipping the constructor call, and control falls to the code after the block with id still
   * holding the id that failed. Only the first missing view in lookup order is reported, even when
   * several are absent.
   */
  @NonNull
  public static CourseOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if con_course_info and countdownView are found but iv_ali_pay is not, the third
    // check breaks with id equal to R.id.iv_ali_pay, and the exception message ends with that
    // resource's name.
    missingId: {
      id = R.id.con_course_info;
      // Each result goes into a typed local; the generic lookup is cast at this assignment, so a
      // wrong view class throws here instead of breaking out.
      ConstraintLayout conCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (conCourseInfo == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      ImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.iv_weixin_pay;
      ImageView ivWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinPay == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_operate_wait_comment;
      LinearLayout llOperateWaitComment = ViewBindings.findChildViewById(rootView, id);
      if (llOperateWaitComment == null) {
        break missingId;
      }

      id = R.id.ll_operate_wait_delete;
      LinearLayout llOperateWaitDelete = ViewBindings.findChildViewById(rootView, id);
      if (llOperateWaitDelete == null) {
        break missingId;
      }

      id = R.id.ll_operate_wait_pay;
      LinearLayout llOperateWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llOperateWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_other_status;
      LinearLayout llOtherStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOtherStatus == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      LinearLayout llWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      TextView tvContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = com.lzf.easyfloat.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_fact_price;
      TextView tvFactPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFactPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. Arguments must follow the
      // constructor's parameter order, and because many neighbours share a type, for example the
      // run of TextViews, swapping two of them would still compile and silently bind the wrong
      // views.
      return new CourseOrderDetailBinding((LinearLayout) rootView, conCourseInfo, countdownView,
          ivAliPay, ivBack, ivCover, ivPaypal, ivWeixinPay, llAliPay, llGift,
          llOperateWaitComment, llOperateWaitDelete, llOperateWaitPay, llOtherStatus, llPaypal,
          llWaitPay, llWeixinPay, tvCancelOrder, tvComment, tvContinuePay, tvCoupon, tvCouponPrice,
          tvCreateTime, tvDelete, tvEndDate, tvFactPrice, tvGift, tvName, tvOrderNum,
          tvOrderStatus, tvPayStatus, tvPayTip, tvSize, tvTitleTip, tvTotalPrice);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable rather than a bare number. It throws Resources.NotFoundException instead if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, keeping its NonNull promise: a caller either gets a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
