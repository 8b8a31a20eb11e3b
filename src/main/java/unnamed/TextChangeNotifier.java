/*
 * After every edit, sends message code 1 to the owning BankCardFragment's uiHandler, so the
 * reaction runs through that handler.
 */
package unnamed;

import android.text.Editable;

class TextChangeNotifier extends SimpleTextWatcher {
    final BankCardFragment owner;

    TextChangeNotifier(BankCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.owner.uiHandler.obtainMessage(1).sendToTarget();
    }
}
