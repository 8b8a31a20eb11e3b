/*
 * When the owning PayAuthDialog is cancelled, stores a user-cancelled payment result on that
 * dialog's payment context.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

class PayCancelListener3 implements DialogInterface.OnCancelListener {
    final PayAuthDialog owner;

    PayCancelListener3(final PayAuthDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The message in this fixed result says the user cancelled the payment midway.
        this.owner.payContext.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
