/*
 * Gives typed references to the views of activity_quality_course_pay_result: a title bar, back and
 * result images, a LinearLayout row and eight text views, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the twelve child ids one after another and
 * builds the holder only if every one is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id, so a layout edit that drops or renames any
 * of these ids fails as soon as the screen is bound.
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

import com.pellato.test.R;

/**
 * 优质课支付结果
 */
public final class QualityCoursePayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 支付结果
   */
  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final LinearLayout llCopyWeixinCode;

  /**
   * 聊天室
   */
  @NonNull
  public final TextView tvChatRoom;

  /**
   * 复制微信号
   */
  @NonNull
  public final TextView tvCopyWeixinCode;

  /**
   * 完成按钮
   */
  @NonNull
  public final TextView tvFinish;

  /**
   * 客服微信号
   */
  @NonNull
  public final TextView tvKfWeixinCode;

  /**
   * 支付金额
   */
  @NonNull
  public final TextView tvPayMoney;

  /**
   * 支付结果提示
   */
  @NonNull
  public final TextView tvPayResult;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitleTip;

  /**
   * 跳转订单详情
   */
  @NonNull
  public final TextView tvToOrderDetail;

  /**
   * Private, so instances come only from bind. The constructor takes the views in the same order
   * bind finds them and only stores references.
   */
  private QualityCoursePayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull ImageView ivBack, @NonNull ImageView ivPayResult,
      @NonNull LinearLayout llCopyWeixinCode, @NonNull TextView tvChatRoom,
      @NonNull TextView tvCopyWeixinCode, @NonNull TextView tvFinish,
      @NonNull TextView tvKfWeixinCode, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayResult, @NonNull TextView tvTitleTip,
      @NonNull TextView tvToOrderDetail) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.ivPayResult = ivPayResult;
    this.llCopyWeixinCode = llCopyWeixinCode;
    this.tvChatRoom = tvChatRoom;
    this.tvCopyWeixinCode = tvCopyWeixinCode;
    this.tvFinish = tvFinish;
    this.tvKfWeixinCode = tvKfWeixinCode;
    this.tvPayMoney = tvPayMoney;
    this.tvPayResult = tvPayResult;
    this.tvTitleTip = tvTitleTip;
    this.tvToOrderDetail = tvToOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCoursePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCoursePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params for the root, but attaching is left to the addView below;
    // with attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.activity_quality_course_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCoursePayResultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the view being sought.
    // This skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.ll_copy_weixin_code;
      LinearLayout llCopyWeixinCode = ViewBindings.findChildViewById(rootView, id);
      if (llCopyWeixinCode == null) {
        break missingId;
      }

      id = R.id.tv_chat_room;
      TextView tvChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoom == null) {
        break missingId;
      }

      id = R.id.tv_copy_weixin_code;
      TextView tvCopyWeixinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWeixinCode == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_kf_weixin_code;
      TextView tvKfWeixinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvKfWeixinCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The last of the twelve checks; reaching the return means none of the twelve lookups came
      // back null.
      id = R.id.tv_to_order_detail;
      TextView tvToOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrderDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new QualityCoursePayResultBinding((LinearLayout) rootView, conTitle, ivBack,
          ivPayResult, llCopyWeixinCode, tvChatRoom, tvCopyWeixinCode, tvFinish, tvKfWeixinCode,
          tvPayMoney, tvPayResult, tvTitleTip, tvToOrderDetail);
    }
    // Reached only through a break. id names exactly one view, the first one found missing in the
    // order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
