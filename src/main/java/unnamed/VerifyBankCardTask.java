package unnamed;

import android.app.Activity;
import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;

import java.util.List;

/**
 * Checks the full number the user typed for the selected card (the card-number check); a known
 * card takes the number and the page closes with RESULT_OK.
 */
class VerifyBankCardTask extends BankCardQueryTask {
    final BankCardPayActivity owner;
    final String cardNo;

    VerifyBankCardTask(BankCardPayActivity owner, Context context, PayInfoHolder payInfoHolder, String message, String cardNo) {
        super(context, payInfoHolder, message);
        this.owner = owner;
        this.cardNo = cardNo;
    }

    /** Sends the number with the query flag "1", as the other card-number checks do. */
    void start(String cardNumber) {
        startTask(new String[]{cardNumber, "1"});
    }

    @Override
    public void onCardsParsed(List cards, boolean certValidated, String cardNumber) {
        BindCardData basicInfo = paySession.getBasicInfo();
        BankCard card = basicInfo == null ? null : basicInfo.selectedBankCard;
        if (card != null) {
            card.OoooooO = cardNumber;
        }
        owner.activity.setResult(Activity.RESULT_OK);
        owner.finish();
    }

    @Override
    public void onError() {
        paySession.setPayResult(new PayResult("{'ret_code':'1008','ret_msg':'银行卡号无效'}"));
    }
}
