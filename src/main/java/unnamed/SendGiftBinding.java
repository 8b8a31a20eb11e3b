/*
 * Binds the views of the pp_send_gift layout, whose root must be a LinearLayout, to typed public
 * fields. inflate builds the view tree and passes it to bind. bind looks up twenty-two child ids
 * in a fixed order and constructs the binding only when every one is found. The first id not found
 * stops the lookup and is reported by resource name in a NullPointerException, so a binding never
 * holds a null view.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class SendGiftBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor, from a lookup that bind has already checked
   * for null.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeat;

  @NonNull
  public final ImageView ivPaypalCheck;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout llAddNumber;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llInputMoney;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final LinearLayout llSelectMoney;

  @NonNull
  public final LinearLayout llSubtractNumber;

  @NonNull
  public final LinearLayout llSureSendMoney;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottomPay;

  @NonNull
  public final TextView tvBottomSubmit;

  @NonNull
  public final TextView tvBottomSureSubmit;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final View viewTop;

  /**
   * Private, so every instance comes from bind after all lookups succeed.
   */
  private SendGiftBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivClose, @NonNull ImageView ivHeat,
      @NonNull ImageView ivPaypalCheck, @NonNull ImageView ivTitle,
      @NonNull ImageView ivWechatCheck, @NonNull LinearLayout llAddNumber,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llInputMoney,
      @NonNull LinearLayout llPaypal, @NonNull LinearLayout llSelectMoney,
      @NonNull LinearLayout llSubtractNumber, @NonNull LinearLayout llSureSendMoney,
      @NonNull LinearLayout llWechatPay, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBottomPay, @NonNull TextView tvBottomSubmit,
      @NonNull TextView tvBottomSureSubmit, @NonNull TextView tvTitleTip,
      @NonNull View viewDismiss, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivClose = ivClose;
    this.ivHeat = ivHeat;
    this.ivPaypalCheck = ivPaypalCheck;
    this.ivTitle = ivTitle;
    this.ivWechatCheck = ivWechatCheck;
    this.llAddNumber = llAddNumber;
    this.llAlipay = llAlipay;
    this.llInputMoney = llInputMoney;
    this.llPaypal = llPaypal;
    this.llSelectMoney = llSelectMoney;
    this.llSubtractNumber = llSubtractNumber;
    this.llSureSendMoney = llSureSendMoney;
    this.llWechatPay = llWechatPay;
    this.rvContent = rvContent;
    this.tvBottomPay = tvBottomPay;
    this.tvBottomSubmit = tvBottomSubmit;
    this.tvBottomSureSubmit = tvBottomSureSubmit;
    this.tvTitleTip = tvTitleTip;
    this.viewDismiss = viewDismiss;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static SendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the result goes through bind, a missing required id surfaces from inflate as the same
   * NullPointerException.
   */
  @NonNull
  public static SendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent still supplies layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.pp_send_gift, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one created by inflate.
   */
  @NonNull
  public static SendGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the one that
    // failed.
    int id;
    // Labeled block: any break jumps past the return to the exception and skips the remaining
    // lookups.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      // A null lookup result ends binding at this id, and the same check follows each lookup
      // below.
      if (etNumber == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several ids are absent only the first is
      // reported; for example, et_number is reported before iv_alipay_check.
      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_heat;
      ImageView ivHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeat == null) {
        break missingId;
      }

      id = R.id.iv_paypal_check;
      ImageView ivPaypalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypalCheck == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.ll_add_number;
      LinearLayout llAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAddNumber == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_input_money;
      LinearLayout llInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (llInputMoney == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.ll_select_money;
      LinearLayout llSelectMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMoney == null) {
        break missingId;
      }

      id = R.id.ll_subtract_number;
      LinearLayout llSubtractNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSubtractNumber == null) {
        break missingId;
      }

      id = R.id.ll_sure_send_money;
      LinearLayout llSureSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSureSendMoney == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      // The list is bound as a RecyclerView. Nothing here sets an adapter or a layout manager.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pay;
      TextView tvBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPay == null) {
        break missingId;
      }

      id = R.id.tv_bottom_submit;
      TextView tvBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubmit == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sure_submit;
      TextView tvBottomSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSureSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The last id in the order; getting past this check means all twenty-two views were found.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SendGiftBinding((LinearLayout) rootView, etNumber, ivAlipayCheck, ivClose,
          ivHeat, ivPaypalCheck, ivTitle, ivWechatCheck, llAddNumber, llAlipay, llInputMoney,
          llPaypal, llSelectMoney, llSubtractNumber, llSureSendMoney, llWechatPay, rvContent,
          tvBottomPay, tvBottomSubmit, tvBottomSureSubmit, tvTitleTip, viewDismiss, viewTop);
    }
    // getResourceName gives the full "package:id/name" form, such as "<package>:id/iv_close" when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
