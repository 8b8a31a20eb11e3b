/*
 * Click handler for a payment dialog's cancel button: it dismisses the dialog, then stores a
 * PayResult with code 1006 and a user-cancelled message in the dialog's payContext.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.model.PayResult;

/**
 * 取消支付按钮
 */
class CancelPayClickListener2 implements View.OnClickListener {
    /**
     * 所在支付弹框
     */
    final PayAuthDialog dialog;

    CancelPayClickListener2(PayAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        dialog.payContext.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
