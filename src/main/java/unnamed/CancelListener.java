/*
 * Handles cancellation of a BankCardDialog: when its exitSdk flag is set a cancel PayResult is
 * stored on payInfo, and the completion listener's onCancel runs in every case.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

class CancelListener implements DialogInterface.OnCancelListener {
    
    final BankCardDialog bankCardDialog;

    CancelListener(BankCardDialog bankcarddialog) {
        this.bankCardDialog = bankcarddialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (bankCardDialog.exitSdk) {
            bankCardDialog.payInfo.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
        }
        bankCardDialog.completeListener.onCancel();

    }
}
