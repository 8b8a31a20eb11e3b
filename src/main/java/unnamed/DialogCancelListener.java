/*
 * When the bank-card auth dialog is cancelled, records a result on the owner's payContext with
 * ret_code 1006 and a user-cancelled message.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final BankCardAuthDialog owner;

    DialogCancelListener(BankCardAuthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        owner.payContext.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
