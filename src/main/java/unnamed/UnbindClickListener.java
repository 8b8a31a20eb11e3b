package unnamed;

import android.view.View;

/**
 * Closes the pay type dialog of the card list and asks to confirm unbinding the selected card.
 */
class UnbindClickListener implements View.OnClickListener {
    final BankCardSelectActivity owner;

    UnbindClickListener(BankCardSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.payTypeDialog);
        if (null == owner.selectedItem.card) {
            return;
        }
        owner.showConfirmDialog(owner.selectedItem.card);
    }
}
