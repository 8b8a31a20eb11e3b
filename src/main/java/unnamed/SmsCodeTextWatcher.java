/*
 * Every change to the watched text posts message code 2 to the activity's handler, which reacts
 * when its looper runs the message.
 */
package unnamed;

import android.text.Editable;

class SmsCodeTextWatcher extends SimpleTextWatcher {
    final BankCardSmsVerifyActivity owner;

    SmsCodeTextWatcher(BankCardSmsVerifyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.handler.obtainMessage(2).sendToTarget();
    }
}
