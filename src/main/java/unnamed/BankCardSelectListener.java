/*
 * Passes card-picker choices on to a BankCardAuthDialog, reading and updating that dialog's
 * selectedCard and context directly.
 */
package unnamed;

import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;

class BankCardSelectListener implements BankCardDialog2.CardSelectListener {
    final BankCardAuthDialog dialog;

    BankCardSelectListener(BankCardAuthDialog bankCardAuthDialog) {
        this.dialog = bankCardAuthDialog;
    }

    @Override
    public void onSelect(BankCard bankCard) {
        // The check compares references, so picking the card that is already selected changes
        // nothing and leaves the SMS info as it is.
        if (this.dialog.selectedCard != bankCard) {
            this.dialog.updateSelectCard(bankCard);
            this.dialog.hideSMSInfo();
        }
    }

    @Override
    public void onSelectOther() {
        // Starts BaseActivity from the dialog's context, with the "PayMain" proxy extra.
        Intent intent = new Intent(this.dialog.context, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        this.dialog.context.startActivity(intent);
    }
}
