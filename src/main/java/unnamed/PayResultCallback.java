/*
 * Runs a TransTokenSignTask for a pay request and reports only failures to the given
 * PayAuthDialog. showFailResult receives the returned JSON and message, and successful results are
 * dropped.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayResultCallback extends TransTokenSignTask {

   final PayAuthDialog resultView;

   PayResultCallback(
      final PayAuthDialog resultView, final Context context,
      final PayRequest payReq) {
      super(context, payReq);
      this.resultView = resultView;
   }

   @Override
   public void handleResult(final PayResult payResult) {
      // 此处不处理支付结果
   }

   @Override
   public void showError(final JSONObject retJson, final String result,
                         final String ret_msg) {

      resultView.showFailResult(retJson, ret_msg);
   }

}
