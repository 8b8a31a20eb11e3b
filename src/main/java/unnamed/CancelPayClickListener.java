/*
 * Click handler that closes the bank card auth dialog and then stores a cancelled-payment
 * PayResult, code 1006, on its payContext.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.model.PayResult;

/**
 * 取消支付
 */
class CancelPayClickListener implements View.OnClickListener {
    final BankCardAuthDialog dialog;

    CancelPayClickListener(BankCardAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.payContext.setPayResult(new PayResult(
                "{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
