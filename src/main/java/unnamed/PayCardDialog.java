/*
 * Drives a card-payment dialog. show builds the dialog lazily, fills in the product text and picks
 * a bank card. doPay either starts a verification activity with request code 4, whose result comes
 * back through onActivityResult and then pays, or pays at once. selectedCard, selectedCardNo and
 * resultData carry state between these steps.
 */
package unnamed;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.ButtonBright;

import java.util.List;
import java.util.Locale;

public class PayCardDialog implements BaseActivity.OnActivityResultListener {
   BankCard selectedCard;
   BankCardDialog cardListHolder;
   private BindCardData basicInfo;
   BaseActivity activity = null;
   private TextView productText;
   PayInfoHolder payInfo;
   private CommonDialog dialogBuilder = null;
   BankCardDialog2 progressDialog = null;
   SmsVerifyDialog popup = null;
   String selectedCardNo = "0";
   String resultData = "";
   private View confirmButton;
   private TextView cardText;
   BankCardDialog2.CardSelectListener callback = new PayCardSelectListener(this);

   public PayCardDialog(BaseActivity activity, PayInfoHolder phandler) {
      this.activity = activity;
      this.payInfo = phandler;
      this.basicInfo = phandler.getBasicInfo();
   }

   /**
    * Pay types "2" and "5" first go through verification. Type "1" pays directly with a copy of
    * the selected card, and any other type does nothing.
    */
   final void doPay() {
      String type = this.basicInfo.payType;
      if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("5")) {
         Intent signCode = new Intent(this.activity, BaseActivity.class);
         signCode.putExtra("activity_proxy", "PatternLock");
         signCode.putExtra("SIGNCODE_EXTRA_ACTION", "VERIFY");
         signCode.putExtra("SIGNCODE_SELECT_CARD", this.selectedCard);
         // Request code 4 must match the check in onActivityResult, which performs the payment
         // after verification succeeds.
         this.activity.startActivityForResult(signCode, 4);
      } else if (type.equalsIgnoreCase("1")) {
         BankCard card = UiHelper.copyBankCard(this.selectedCard, this.payInfo);
         this.doSignaturePay(card);
      }

   }

   /**
    * Passes, in order, the pay type, the data returned by verification, an empty string and
    * selectedCardNo.
    */
   private void doSignaturePay(BankCard selectedCard) {
      PayResultHandler3 payTask = new PayResultHandler3(this, this.activity, this.payInfo, selectedCard, UiConstants.Strings.paying);
      String[] params = new String[]{this.basicInfo.payType, this.resultData, "", this.selectedCardNo};
      payTask.c(params);
   }

   /**
    * Walks the list from its end and skips special or suspended cards. It stops at the first
    * eligible card whose cardFlag is "0"; failing that, it keeps the eligible card nearest the
    * start. For example, eligible cards A(flag 1), B(flag 0), C(flag 1) give B, while A, C with no
    * flag "0" give A. If no card is eligible, the current selection is left unchanged.
    */
   private void initBankCard() {
      List<BankCard> cards = this.payInfo.getBasicInfo().bankCardList;
      BankCard selectedCard = null;
      BankCard defaultCard = null;

      for(int i = cards.size() - 1; i >= 0; --i) {
         BankCard item = (BankCard)cards.get(i);
         if (!SupportBankCache.isSpecialCard(item) && !SupportBankCache.isBankSuspended(this.payInfo.getBasicInfo(), item)) {
            defaultCard = item;
            if (item.cardFlag.equals("0")) {
               defaultCard = item;
               selectedCard = item;
               break;
            }
         }
      }

      if (selectedCard != null) {
         this.updateSelectCard(selectedCard);
      } else if (defaultCard != null) {
         this.updateSelectCard(defaultCard);
      }

   }

   private void initDialog() {
      this.activity.a(4, this);
      this.dialogBuilder = new CommonDialog(this.activity);
      
      View layout = new com.zenbevio.secure.e.y(this.activity);
      this.productText = (TextView) layout.findViewById(UiConstants.Ids.productText);
      this.confirmButton = layout.findViewById(UiConstants.Ids.cardSelect);
      this.cardText = (TextView) layout.findViewById(UiConstants.Ids.cardText);

      if (this.payInfo.getPayRequest() != null) {
         // pay_product "2" selects the prepay wording. The amount goes in first, wrapped in a
         // colored font tag that Html.fromHtml renders, and the goods name goes in second.
         String strGoodsInfo = this.payInfo.getPayRequest().pay_product.equals("2") ? UiHelper.getStringByName(this.activity, "ll_googds_info_prepay") : UiHelper.getStringByName(this.activity, "ll_googds_info");
         strGoodsInfo = String.format(Locale.getDefault(), strGoodsInfo, "<font color='#028ad7'>" + this.payInfo.getPayRequest().money_order + "元</font>", this.payInfo.getPayRequest().name_goods);
         this.productText.setText(Html.fromHtml(strGoodsInfo));
      }

      if (this.payInfo.getBasicInfo() != null) {
         this.initBankCard();
      }

      this.dialogBuilder.button(new PayClickListener2(this), UiConstants.Strings.confirm, new ButtonBright(this.activity));
      this.confirmButton.setOnClickListener(new DialogShowClickListener(this));
      this.dialogBuilder.buildButtons();
      this.dialogBuilder.title(UiHelper.getStringByName(this.activity, "ll_title"));
      this.dialogBuilder.titleIcon(UiHelper.loadAssetDrawable(this.activity, "ll_dialog_logo"));
      this.dialogBuilder.titleRightIcon(UiHelper.createDrawableById(this.activity, 300114), new TitleIconClickListener(this));
      this.dialogBuilder.view(layout);
      this.dialogBuilder.setOnCancelListener(new PayCancelListener2(this));
   }

   /**
    * Switching to a card with a different cardId resets selectedCardNo to "0". The first
    * selection, or reselecting the same card, keeps it.
    */
   final void updateSelectCard(BankCard card) {
      if (this.selectedCard != null && !this.selectedCard.cardId.equals(card.cardId)) {
         this.selectedCardNo = "0";
      }

      this.selectedCard = card;
      String cardType = this.selectedCard.getCardTypeString();
      String cardNo = this.selectedCard.cardNo;
      // Shows only the last four digits, so "6222001234" becomes "1234"; shorter numbers are shown
      // whole.
      if (cardNo.length() >= 4) {
         cardNo = cardNo.substring(cardNo.length() - 4);
      }

      String display = String.format(Locale.getDefault(), UiConstants.Strings.cardTitleWithTail, this.selectedCard.bankName, cardType, cardNo);
      this.cardText.setText(display);
   }

   public void dismiss() {
      UiHelper.dismissDialogSafely(this.dialogBuilder);
      UiHelper.dismissDialogSafely(this.progressDialog);
      if (this.popup != null) {
         this.popup.dismiss();
      }

   }

   public boolean isShowing() {
      return this.dialogBuilder != null ? this.dialogBuilder.isShowing() : false;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Acts only on request code 4 with RESULT_OK (-1) and a non-null Intent.
      if (requestCode == 4 && resultCode == -1 && data != null) {
         String type = this.basicInfo.payType;
         this.resultData = data.getStringExtra("");
         if (type.equals("2") || type.equals("5")) {
            BankCard card = UiHelper.copyBankCard(this.selectedCard, this.payInfo);
            this.doSignaturePay(card);
         }

      }
   }

   /**
    * Does nothing before a card is selected or while basic info is null. A card still found by
    * cardId keeps the current selection.
    */
   public void onResume() {
      if (this.selectedCard != null && this.payInfo.getBasicInfo() != null) {
         List<BankCard> cards = this.payInfo.getBasicInfo().bankCardList;
         BankCard newcard = null;

         int i;
         for(i = 0; i < cards.size(); ++i) {
            if (((BankCard)cards.get(i)).cardId.equals(this.selectedCard.cardId)) {
               newcard = (BankCard)cards.get(i);
               break;
            }
         }

         // the selected card is gone from the list: pick a card again
         if (newcard == null && !cards.isEmpty()) {
            this.initBankCard();
         }

      }
   }

   public void show() {
      // Builds the dialog only on the first call. Later calls reshow the same dialog.
      if (this.dialogBuilder == null) {
         this.initDialog();
      }

      this.dialogBuilder.show();
   }
}
