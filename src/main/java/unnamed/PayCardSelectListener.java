/*
 * Relays the card dialog's choices to the PayCardDialog. Picking a different card updates the
 * dialog's selection, and choosing another card opens the PayMain screen through BaseActivity's
 * activity_proxy extra.
 */
package unnamed;

import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;

/**
 * Passes card choices from the card dialog on to its PayCardDialog.
 */
class PayCardSelectListener implements BankCardDialog2.CardSelectListener {
    final PayCardDialog dialog;

    PayCardSelectListener(PayCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(BankCard bankCard) {
        // This is a reference comparison, so picking the current card again changes nothing.
        if (dialog.selectedCard != bankCard) {
            dialog.updateSelectCard(bankCard);
        }
    }

    @Override
    public void onSelectOther() {
        Intent intent = new Intent(dialog.activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        dialog.activity.startActivity(intent);
    }
}
