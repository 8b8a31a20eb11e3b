package unnamed;

import android.view.View;

/**
 * The cancel button of the card pay page's confirm dialog: closes it.
 */
class ConfirmCancelListener implements View.OnClickListener {
    final BankCardPayActivity2 owner;

    ConfirmCancelListener(BankCardPayActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.baseDialog);
    }
}
