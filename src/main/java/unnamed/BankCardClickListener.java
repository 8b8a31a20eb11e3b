/*
 * Click handler tied to one bank card: a click asks the activity to verify that card, then
 * dismisses the activity's card confirmation dialog.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.model.BankCard;

class BankCardClickListener implements View.OnClickListener {
    final BankCardSelectActivity activity;
    final BankCard card;

    BankCardClickListener(BankCardSelectActivity activity, BankCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        this.activity.verifyCard(this.card);
        UiHelper.dismissDialogSafely(this.activity.cardConfirmDialog);
    }
}
