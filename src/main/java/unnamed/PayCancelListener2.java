/*
 * When the payment dialog is cancelled, stores in its payInfo a PayResult built from a fixed JSON
 * string with return code 1006.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

/**
 * 取消支付的监听的实现类
 */
class PayCancelListener2 implements DialogInterface.OnCancelListener {
    final PayCardDialog dialog;

    PayCancelListener2(PayCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // 调用支付时，如果中途取消了，会进入这里
        this.dialog.payInfo.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
