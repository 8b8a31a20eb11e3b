/*
 * After each edit of the watched field, posts message 1 to the owning activity's handler.
 */
package unnamed;

import android.text.Editable;

class PhoneTextWatcher extends SimpleTextWatcher {
    final BankCardSmsVerifyActivity owner;

    PhoneTextWatcher(BankCardSmsVerifyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.handler.obtainMessage(1).sendToTarget();
    }
}
