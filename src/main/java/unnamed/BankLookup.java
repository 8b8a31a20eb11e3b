package unnamed;

import android.text.TextUtils;

import com.zenbevio.secure.model.BankItem;

import java.util.List;

/**
 * Looks up the supported bank a card number belongs to, and whether a list of supported banks is
 * all one bank or one card type.
 */
public class BankLookup {

    /**
     * A single supported bank is the match for any number; otherwise the bank whose card number
     * (bankNo) starts the entered number. Null when nothing matches.
     */
    public static BankItem findByCardNo(List banks, String cardNo) {
        if (banks == null || banks.isEmpty() || TextUtils.isEmpty(cardNo)) {
            return null;
        }
        if (banks.size() == 1) {
            return (BankItem) banks.get(0);
        }
        for (Object bank : banks) {
            BankItem item = (BankItem) bank;
            if (!TextUtils.isEmpty(item.bankNo) && cardNo.startsWith(item.bankNo)) {
                return item;
            }
        }
        return null;
    }

    public static BankItem findBankItem(List banks, String cardNo) {
        return findByCardNo(banks, cardNo);
    }

    public static boolean isSameBank(List banks) {
        if (banks == null || banks.isEmpty()) {
            return true;
        }
        String code = ((BankItem) banks.get(0)).code();
        for (Object bank : banks) {
            if (!TextUtils.equals(code, ((BankItem) bank).code())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSameCardType(List banks) {
        if (banks == null || banks.isEmpty()) {
            return true;
        }
        String type = ((BankItem) banks.get(0)).type();
        for (Object bank : banks) {
            if (!TextUtils.equals(type, ((BankItem) bank).type())) {
                return false;
            }
        }
        return true;
    }

    public static boolean allSameBank(List banks) {
        return isSameBank(banks);
    }

    public static boolean allSameCardType(List banks) {
        return isSameCardType(banks);
    }
}
