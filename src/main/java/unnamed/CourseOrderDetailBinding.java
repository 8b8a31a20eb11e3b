package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import com.pellato.test.R;

/**
 * Typed handle to every view in the course order detail layout that this class reads. Instances
 * come only from bind, whose checks leave every field below non-null for the life of the object.
 */
public final class CourseOrderDetailBinding implements iv4 {
  @wl2
  private final LinearLayout rootLayout;

  @wl2
  public final ConstraintLayout conCourseInfo;

  @wl2
  public final CountdownView countdownView;

  @wl2
  public final ImageView ivAliPay;

  @wl2
  public final ImageView ivBack;

  @wl2
  public final ImageView ivCover;

  @wl2
  public final ImageView ivPaypal;

  @wl2
  public final ImageView ivWeixinPay;

  @wl2
  public final LinearLayout llAliPay;

  @wl2
  public final LinearLayout llGift;

  @wl2
  public final LinearLayout llOperateWaitComment;

  @wl2
  public final LinearLayout llOperateWaitDelete;

  @wl2
  public final LinearLayout llOperateWaitPay;

  @wl2
  public final LinearLayout llOtherStatus;

  @wl2
  public final LinearLayout llPaypal;

  @wl2
  public final LinearLayout llWaitPay;

  @wl2
  public final LinearLayout llWeixinPay;

  @wl2
  public final TextView tvCancelOrder;

  @wl2
  public final TextView tvComment;

  @wl2
  public final TextView tvContinuePay;

  @wl2
  public final TextView tvCoupon;

  @wl2
  public final TextView tvCouponPrice;

  @wl2
  public final TextView tvCreateTime;

  @wl2
  public final TextView tvDelete;

  @wl2
  public final TextView tvEndDate;

  @wl2
  public final TextView tvFactPrice;

  @wl2
  public final TextView tvGift;

  @wl2
  public final TextView tvName;

  @wl2
  public final TextView tvOrderNum;

  @wl2
  public final TextView tvOrderStatus;

  @wl2
  public final TextView tvPayStatus;

  @wl2
  public final TextView tvPayTip;

  @wl2
  public final TextView tvSize;

  @wl2
  public final TextView tvTitleTip;

  @wl2
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only caller. The argument order must match the call at the end of bind
   * exactly: many parameters share a type, so a swapped pair would still compile and wire the
   * wrong view.
   */
  private CourseOrderDetailBinding(@wl2 LinearLayout rootLayout,
      @wl2 ConstraintLayout conCourseInfo, @wl2 CountdownView countdownView,
      @wl2 ImageView ivAliPay, @wl2 ImageView ivBack, @wl2 ImageView ivCover,
      @wl2 ImageView ivPaypal, @wl2 ImageView ivWeixinPay,
      @wl2 LinearLayout llAliPay, @wl2 LinearLayout llGift,
      @wl2 LinearLayout llOperateWaitComment, @wl2 LinearLayout llOperateWaitDelete,
      @wl2 LinearLayout llOperateWaitPay, @wl2 LinearLayout llOtherStatus,
      @wl2 LinearLayout llPaypal, @wl2 LinearLayout llWaitPay,
      @wl2 LinearLayout llWeixinPay, @wl2 TextView tvCancelOrder,
      @wl2 TextView tvComment, @wl2 TextView tvContinuePay, @wl2 TextView tvCoupon,
      @wl2 TextView tvCouponPrice, @wl2 TextView tvCreateTime, @wl2 TextView tvDelete,
      @wl2 TextView tvEndDate, @wl2 TextView tvFactPrice, @wl2 TextView tvGift,
      @wl2 TextView tvName, @wl2 TextView tvOrderNum, @wl2 TextView tvOrderStatus,
      @wl2 TextView tvPayStatus, @wl2 TextView tvPayTip, @wl2 TextView tvSize,
      @wl2 TextView tvTitleTip, @wl2 TextView tvTotalPrice) {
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

  @Override
  @wl2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to build layout
   * params from.
   */
  @wl2
  public static CourseOrderDetailBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws NullPointerException.
   */
  @wl2
  public static CourseOrderDetailBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent only supplies layout params here, and
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_quality_course_order_detail, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing, the exception is thrown
      // with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static CourseOrderDetailBinding bind(@wl2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first miss. When several views are absent,
    // only the first one in this order is named.
    missingId: {
      id = R.id.con_course_info;
      ConstraintLayout conCourseInfo = jv4.findChildViewById(rootView, id);
      if (conCourseInfo == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = jv4.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = jv4.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = jv4.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = jv4.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      ImageView ivPaypal = jv4.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.iv_weixin_pay;
      ImageView ivWeixinPay = jv4.findChildViewById(rootView, id);
      if (ivWeixinPay == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = jv4.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = jv4.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_operate_wait_comment;
      LinearLayout llOperateWaitComment = jv4.findChildViewById(rootView, id);
      if (llOperateWaitComment == null) {
        break missingId;
      }

      id = R.id.ll_operate_wait_delete;
      LinearLayout llOperateWaitDelete = jv4.findChildViewById(rootView, id);
      if (llOperateWaitDelete == null) {
        break missingId;
      }

      id = R.id.ll_operate_wait_pay;
      LinearLayout llOperateWaitPay = jv4.findChildViewById(rootView, id);
      if (llOperateWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_other_status;
      LinearLayout llOtherStatus = jv4.findChildViewById(rootView, id);
      if (llOtherStatus == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = jv4.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = jv4.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      LinearLayout llWeixinPay = jv4.findChildViewById(rootView, id);
      if (llWeixinPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = jv4.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = jv4.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      TextView tvContinuePay = jv4.findChildViewById(rootView, id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = jv4.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = jv4.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = jv4.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // This id is taken from the com.lzf.easyfloat R class rather than the app's own, so the
      // delete text view in the layout must carry that id.
      id = com.lzf.easyfloat.R.id.tv_delete;
      TextView tvDelete = jv4.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = jv4.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_fact_price;
      TextView tvFactPrice = jv4.findChildViewById(rootView, id);
      if (tvFactPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = jv4.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = jv4.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = jv4.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = jv4.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = jv4.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = jv4.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = jv4.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = jv4.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = jv4.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after every lookup
      // succeeds, so a different root type surfaces as ClassCastException, not as the missing-view
      // message.
      return new CourseOrderDetailBinding((LinearLayout) rootView, conCourseInfo, countdownView,
          ivAliPay, ivBack, ivCover, ivPaypal, ivWeixinPay, llAliPay, llGift,
          llOperateWaitComment, llOperateWaitDelete, llOperateWaitPay, llOtherStatus, llPaypal,
          llWaitPay, llWeixinPay, tvCancelOrder, tvComment, tvContinuePay, tvCoupon, tvCouponPrice,
          tvCreateTime, tvDelete, tvEndDate, tvFactPrice, tvGift, tvName, tvOrderNum,
          tvOrderStatus, tvPayStatus, tvPayTip, tvSize, tvTitleTip, tvTotalPrice);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a
    // "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
