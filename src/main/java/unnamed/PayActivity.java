package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import java.util.List;

/**
 * Decides which payment screen or task follows, using the request held by this session's
 * controller. Lifecycle callbacks other than onCreate do nothing here.
 */
public class PayActivity extends ActivityProxy {
   PayRequest payRequest;
   PayInfoHolder payController;
   BindCardData bindCardData;
   PayAuthDialog loadingDialog = null;
   BankCardDialog payHandler;
   String agreeNo = "0";

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Assumes the session cache holds a controller for the host activity's OoooooO and that it
      // carries a request.
      this.payController = SessionCache.getPayController(this.activity.OoooooO);
      PayRequest request = this.payController.getPayRequest();
      this.payRequest = request;
      // Sign mode is checked before the product code. Product "7" goes to the channel callback,
      // and every other product starts with the pay query.
      if (request.isSignMode) {
         (new SignCardCallback(this, this.activity, this.payRequest, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000Oo0)).execute(new String[0]);
      } else if ("7".equals(this.payRequest.pay_product)) {
         (new PayChannelCallback(this, this.activity, this.payController)).execute(new String[0]);
      } else {
         this.startPayQuery();
      }

   }

   final void startPayQuery() {
      QueryPayRequestTask task = new QueryPayRequestTask(this, this.activity, this.payController.getPayRequest(), com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000);
      task.execute(new String[0]);
   }

   final void routePayFlow() {
      if (this.payRequest.getPay_product().equals("8")) {
         this.openMobileBankProxy();
      } else {
         PayRequest request = this.payRequest;
         String cardAgreeNo = request.agree_no;
         BindCardData info = bindCardData;
         List cards = info.bankCardList;
         String bankNoPrefix;
         // A prefix exists only when bank_no is longer than 10 characters. A 16-digit number gives
         // its first 10 digits, but a 10-digit number gives "" and skips the card-number branch.
         if (request.bank_no.length() > 10) {
            bankNoPrefix = this.payRequest.bank_no.substring(0, 10);
         } else {
            bankNoPrefix = "";
         }

         // The default agreement number is used only when the request has none, so a value in the
         // request takes precedence.
         if (!UiHelper.isBlank(info.defaultAgreeNo) && UiHelper.isBlank(cardAgreeNo)) {
            cardAgreeNo = bindCardData.defaultAgreeNo;
         }

         BankCard card;
         Intent intent;
         // Checked in this order: agreement number, then bank-number prefix, then the bound-card
         // list, then the main pay screen.
         if (!TextUtils.isEmpty(cardAgreeNo)) {
            card = null;
            if (cards != null && !cards.isEmpty()) {
               // The first card whose o00Oo0 equals the agreement number is used, and any later
               // match is ignored.
               for(int i = 0; i < cards.size(); ++i) {
                  if (((BankCard)cards.get(i)).o00Oo0.equals(cardAgreeNo)) {
                     card = (BankCard)cards.get(i);
                     break;
                  }
               }
            }

            if (card != null) {
               String payType = bindCardData.payType;
               // Only payType "1" or "4" goes on to pay. Any other value, or a missing card, ends
               // with an error result instead of a new screen.
               if (payType.equals("1") || payType.equals("4")) {
                  this.payWithBankCard(card);
                  return;
               }

               this.payController.setPayResult(new PayResult("{'ret_code':'1011','ret_msg':'该SDK并未支持此验密方式[mod_passwd]'}"));
            } else {
               this.payController.setPayResult(new PayResult("{'ret_code':'1007','ret_msg':'不存在绑定的卡'}"));
            }
         } else if (!TextUtils.isEmpty(bankNoPrefix)) {
            (new BankCardPayCallback(this, this.activity, this.payController, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000)).execute(new String[]{bankNoPrefix, "1"});
         } else if (cards != null && !cards.isEmpty() && SupportBankCache.hasUnsupportedCard(bindCardData, cards)) {
            // Each route finishes this activity after starting the next one, so it does not stay
            // on the back stack.
            intent = new Intent(this.activity, BaseActivity.class);
            intent.putExtra("activity_proxy", "PayBankList");
            this.activity.startActivity(intent);
            this.activity.finish();
         } else {
            intent = new Intent(this.activity, BaseActivity.class);
            intent.putExtra("activity_proxy", "PayMain");
            this.activity.startActivity(intent);
            this.activity.finish();
         }
      }

   }

   @Override
   public void onStart() {
   }

   private void openMobileBankProxy() {
      Intent intent = new Intent(this.activity, BaseActivity.class);
      intent.putExtra("activity_proxy", "MobileBankProxy");
      this.activity.startActivity(intent);
      this.activity.finish();
   }

   @Override
   public void onStop() {
   }

   final void openSignCard() {
      Intent intent;
      if (this.payRequest.pay_product.equals("0")) {
         intent = new Intent(this.activity, BaseActivity.class);
         intent.putExtra("activity_proxy", "SignQuickCard");
         this.activity.startActivity(intent);
         this.activity.finish();
      } else {
         intent = new Intent(this.activity, BaseActivity.class);
         intent.putExtra("activity_proxy", "SignCard");
         this.activity.startActivity(intent);
         this.activity.finish();
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
   }

   private void payWithBankCard(BankCard card) {
      BankCard cardCopy = UiHelper.copyBankCard(card, this.payController);
      // Receives both the copy and the original card.
      BankCardPayTask task = new BankCardPayTask(this, this.activity, this.payController, cardCopy, com.zenbevio.secure.ui.UiConstants.OooOOOO.o000000O, true, card);
      BindCardData info = bindCardData;
      // The arguments are payType, two empty strings and agreeNo, which stays "0" within this
      // class.
      task.execute(new String[]{info.payType, "", "", this.agreeNo});
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
   }

   @Override
   public void dismissLoading() {
      // Read into a local once so the null check and dismiss use the same dialog.
      PayAuthDialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
