/*
 * When its dialog is cancelled, stores on the pay flow's payInfo a PayResult built from a fixed
 * string with ret_code 1006 and a user-cancel message.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

class PayCancelListener implements DialogInterface.OnCancelListener {
	final PayFlowHandler payFlowHandler;

	PayCancelListener(PayFlowHandler payFlowHandler) {
		this.payFlowHandler = payFlowHandler;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.payFlowHandler.payInfo.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
	}
}
