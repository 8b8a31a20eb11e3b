/*
 * Click handler that closes the owning BankCardSelectActivity's payTypeDialog through UiHelper on
 * any click of its view.
 */
package unnamed;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final BankCardSelectActivity owner;

    ItemClickListener2(BankCardSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.payTypeDialog);
    }
}
