/*
 * Reacts to keyboard state changes on the card pay form. When the state value is 3, the owning
 * activity is not paused and it has a pending result, it calls the owner's checkBankAndToast.
 */
package unnamed;

class DelayedCloseListener implements com.zenbevio.secure.ui.CardPayFormView.OnKeyboardStateListener {
    final BankCardPayActivity2 owner;

    DelayedCloseListener(BankCardPayActivity2 bankCardPayActivity2) {
        this.owner = bankCardPayActivity2;
    }

    @Override
    public void onKeyboardState(int i) {
        if (i == 3 && !owner.paused && owner.hasPendingResult) {
            owner.checkBankAndToast();
        }
    }
}
