/*
 * Handles the outcomes of a bank-card payment task for a PayAuthDialog, reaching into that
 * dialog's fields to swap in follow-up dialogs, reset its verification inputs or record results. A
 * bound card replaces the dialog's owner with a fresh PayAuthDialog. A bound card with extra data
 * instead shows a BankCardDialog whose completion goes through PayProgressCallback. Failures that
 * come with codes open BaseActivity with the result in the intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

class PayCallbackHandler extends BankCardPayTask2 {
   final PayAuthDialog dialog;

   PayCallbackHandler(PayAuthDialog dialog, Context context, PayInfoHolder payInfo, BankCard card, String extra) {
      super(context, payInfo, card, extra);
      this.dialog = dialog;
   }

   @Override
   public void onCardBound() {
      TimeCounter.getTimeCount(3).start();
      // Any owner dialog still showing is dismissed before it is replaced, so two are never
      // stacked.
      if (this.dialog.owner != null && this.dialog.owner.isShowing()) {
         this.dialog.owner.dismiss();
      }

      PayAuthDialog current = this.dialog;
      current.owner = new PayAuthDialog(this.context, this.paySession, current.bankCard, this.paySession.getBasicInfo().phone, "");
      this.dialog.owner.show();
   }

   @Override
   public void onCardBoundWithData(JSONObject data) {
      this.dialog.dismiss();
      PayAuthDialog current = this.dialog;
      // The add_pay_para value from the response goes to the new dialog; optString does not throw
      // when the key is absent.
      current.loadingHelper = new BankCardDialog(this.context, this.paySession, current.bankCard, this.paySession.getBasicInfo().phone, "", data.optString("add_pay_para"));
      this.dialog.loadingHelper.show();
      this.dialog.loadingHelper.setCompleteListner(new PayProgressCallback(this));
   }

   @Override
   public void onNeedVerify() {
      // Clears the code field and disables resending so the user starts verification afresh.
      this.dialog.authCodeEdit.setText("");
      this.dialog.resendButton.setEnabled(false);
   }

   @Override
   public void onPasswordRequired(String message) {
   }

   @Override
   public void onPayResult(PayResult result) {
      this.paySession.setPayResult(result);
   }

   @Override
   public void onPayResultWithCodes(PayResult result, String retCode, String retMsg) {
      Intent intent = new Intent(this.context, BaseActivity.class);
      Bundle bundle = new Bundle();
      bundle.putParcelable("PAY_RESULT_FAILURE", result);
      intent.putExtra("PAY_RESULT_RETCODE", retCode);
      intent.putExtra("PAY_RESULT_RETMSG", result.getRet_msg());
      intent.putExtra("activity_proxy", "PayFailure");
      intent.putExtras(bundle);
      this.context.startActivity(intent);
   }

   @Override
   public void showError(JSONObject data, String retCode, String retMsg) {
      // Only retCode 700315 leads to the phone-number change flow; every other error falls back to
      // the superclass handling.
      if ("700315".equals(retCode)) {
         this.dialog.gotoModifyPhoneNum(retMsg);
      } else {
         super.showError(data, retCode, retMsg);
      }

   }
}
