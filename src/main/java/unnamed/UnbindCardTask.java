package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;

import org.json.JSONObject;

/**
 * Unbinds a card of the card list: once the gateway has removed it, the card leaves the session's
 * list and the page shows the rest.
 */
class UnbindCardTask extends BankCardRemoveTask {
    final BankCardSelectActivity owner;
    final BankCard card;

    UnbindCardTask(BankCardSelectActivity owner, Context context, PayInfoHolder payInfoHolder, String message, BankCard card) {
        super(context, payInfoHolder, message);
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onResult(JSONObject result) {
        owner.basicInfo.bankCardList.remove(card);
        owner.fillCardList();
    }
}
