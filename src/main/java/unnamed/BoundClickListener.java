/*
 * Click handler that closes the owning BankCardFragment's mainKnowDialog through UiHelper on any
 * click of its view.
 */
package unnamed;

import android.view.View;

class BoundClickListener implements View.OnClickListener {

    final BankCardFragment owner;

    BoundClickListener(BankCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UiHelper.dismissDialogSafely(owner.mainKnowDialog);
    }
}
