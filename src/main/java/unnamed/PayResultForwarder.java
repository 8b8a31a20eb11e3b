/*
 * Listener for PaymentFormView state changes that calls lookupBank on the held BankCardFragment
 * when the state equals 3 and ignores all other states.
 */
package unnamed;

class PayResultForwarder implements com.zenbevio.secure.ui.PaymentFormView.OnKbdStateListener {
    final BankCardFragment fragment;

    PayResultForwarder(BankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 3) {
            this.fragment.lookupBank();
        }
    }
}
