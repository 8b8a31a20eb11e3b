package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Card-bin lookup of the bank card form: the banks found for the typed card number become the
 * form's supported banks and the form shows them; a failed lookup clears the pass flag.
 */
class SmsTaskImpl extends BankCardQueryTask {
    final BankCardFragment owner;

    SmsTaskImpl(BankCardFragment owner, Context context, PayInfoHolder payInfoHolder, int messageResId) {
        super(context, payInfoHolder, messageResId);
        this.owner = owner;
    }

    @Override
    public void onCardsParsed(List cards, boolean certValidated, String cardNumber) {
        owner.mainSupportBanks = cards;
        owner.mainBankCodeCardBinCheckIsPass = certValidated;
        owner.lastSuccessBankNo = cardNumber;
        owner.lookupBank();
    }

    @Override
    public void onError() {
        owner.mainBankCodeCardBinCheckIsPass = false;
    }
}
