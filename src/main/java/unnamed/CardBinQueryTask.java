package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The card pay page's card-bin query: the banks found for the typed number become the page's bank
 * list; the bank is picked from the number when it can be, else offered.
 */
class CardBinQueryTask extends BankCardQueryTask {
    final BankCardPayActivity2 owner;

    CardBinQueryTask(BankCardPayActivity2 owner, Context context, PayInfoHolder payInfoHolder, int messageResId) {
        super(context, payInfoHolder, messageResId);
        this.owner = owner;
    }

    @Override
    public void onCardsParsed(List cards, boolean certValidated, String cardNumber) {
        owner.bankItems = cards;
        owner.lastBinNo = cardNumber;
        owner.bankListLoaded = true;
        owner.showIdValidToggle = certValidated;
        if (!owner.matchBankFromInput()) {
            owner.showBankChoice();
        }
    }

    @Override
    public void onError() {
    }
}
