package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;

import java.util.List;

/**
 * Screen actions shared by the pay screens and dialogs.
 */
class ViewActions {
    /**
     * Lists the agreements (title/URL pairs from AgreementQueryTask) to open one of them.
     */
    static void showAgreement(Context context, PayInfoHolder payInfo, List agreements) {
        new AgreementChoiceDialog(context, agreements, payInfo).show();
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
