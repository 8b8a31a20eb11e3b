package unnamed;

import com.zenbevio.secure.model.BankCard;

import java.util.List;

/**
 * Keeps the session's card list in step with a card changed on another screen.
 */
class BankCardHelper {
    /**
     * Gives every listed card with the same agreement number the changed card's phone.
     */
    static void updateBankCard(BindCardData basicInfo, BankCard changed) {
        if (basicInfo == null || basicInfo.bankCardList == null || changed == null) {
            return;
        }
        List<BankCard> cards = basicInfo.bankCardList;
        for (BankCard card : cards) {
            if (card != null && card.o00Oo0.equals(changed.o00Oo0)) {
                card.o00Ooo = changed.phone;
                card.phone = changed.phone;
            }
        }
    }
}
