package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;

import java.util.List;

/**
 * Actions the pay pages share: the agreement list and the session's card list.
 */
class ViewActions {

    /** Offers the agreements (or the product's default agreement when there is no list). */
    static void showAgreement(Context context, PayInfoHolder holder, List agreements) {
        new AgreementChoiceDialog(context, agreements, holder).show();
    }

    /** Puts the edited card in place of the card with the same agreement number. */
    static void updateCard(List<BankCard> cards, BankCard card) {
        if (cards == null) {
            return;
        }
        for (int i = 0; i < cards.size(); i++) {
            if (card.o00Oo0 != null && card.o00Oo0.equals(cards.get(i).o00Oo0)) {
                cards.set(i, card);
                return;
            }
        }
    }
}
