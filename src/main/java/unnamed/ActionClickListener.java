/*
 * Handles a click by showing the owner's dialog and then dismissing the owner's phone dialog, both
 * through UiHelper.
 */
package unnamed;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final BankCardAuthDialog owner;
    ActionClickListener(BankCardAuthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UiHelper.showDialogSafely(owner.dialog);
        UiHelper.dismissDialogSafely(owner.phoneDialog);
    }
}
